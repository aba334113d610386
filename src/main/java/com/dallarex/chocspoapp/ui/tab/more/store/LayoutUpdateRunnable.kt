/*
 * Executes one of many deferred actions on whatever thread runs it, choosing the action by
 * taskType and casting the stored target and argument to the types that branch expects. Several
 * branches only forward to static helpers for store, prediction, purchase-history and storage
 * screens, or for ad mediation classes. The inline branches do the following: publish a one-time
 * install event through a Graph request, attach a tracker to an EditText, log a named event,
 * restart a one-second timer, run work under a thread priority and StrictMode policy, and complete
 * a task source. Callers must pair each taskType with matching target and argument types, or run
 * throws ClassCastException.
 */
package com.dallarex.chocspoapp.ui.tab.more.store

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.EditText
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.dallarex.chocspoapp.http.json.JSMyPredictListRes
import com.dallarex.chocspoapp.http.json.JSPredictCollectListRes
import com.dallarex.chocspoapp.http.json.JSProdHistoryListRes
import com.dallarex.chocspoapp.ui.tab.my.MyPredictListActivity
import com.dallarex.chocspoapp.ui.tab.my.MyPredictListActivityDoMyPredictList1
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivityAdapter
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseHistoryView
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseHistoryViewDoProdHistory1
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStorageGoodsView
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStorageGoodsViewDoGoodsList1
import com.dallarex.chocspoapp.ui.tab.predict.PredictProtoView
import com.dallarex.chocspoapp.ui.tab.predict.PredictProtoViewDoPredictProtoList1
import com.facebook.GraphRequest
import com.facebook.appevents.i_2
import com.facebook.internal.x_2
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.eg
import com.fyber.fairbid.fg
import com.fyber.fairbid.gl
import com.fyber.fairbid.jo
import com.fyber.fairbid.k1_2
import com.fyber.fairbid.lb_2
import com.fyber.fairbid.n8_2
import com.fyber.fairbid.sdk.mediation.adapter.google.GoogleBaseNetworkAdapter
import com.fyber.fairbid.sdk.mediation.adapter.ironsource.IronSourceAdapter
import com.fyber.fairbid.vi
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.n_2
import com.vungle.ads.internal.f_2
import com.vungle.ads.l1_2
import com.vungle.ads.q_2
import com.vungle.ads.z_2
import concurrent.DelegatingExecutor
import concurrent.PriorityThreadFactory
import delivery.ResultDelivery
import events.EventParams
import input.EditTextTracker
import java.io.IOException
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.v_2
import logging.EventLogTask
import logging.ServerEventLogger
import org.json.JSONException
import org.json.JSONObject
import safety.ErrorReporter
import sdk.CallbackNotifier
import sdk.LogCategory
import sdk.RequestCallbacks
import sdk.SdkCore
import sdk.SdkException

/**
 * Runs one of several deferred callbacks; [taskType] selects which one,
 * [target] and [argument] are passed to it.
 */
class LayoutUpdateRunnable(@JvmField val taskType: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

    override fun run() {
        // Any taskType outside 0 to 26, negatives included, reaches the else branch, which treats
        // target as a ResultDelivery and argument as a Serializable.
        when (taskType) {
            // Argument order varies by branch: here the response is the target and the view the
            // argument, while branches 1, 3, 4 and 5 take the screen as target and the response as
            // argument.
            0 -> StoreMyViewDoGoodsConsume1.refreshStoreAfterPurchase(target as JSGoodsPurchaseRes, argument as StoreMyView)
            1 -> MyPredictListActivityDoMyPredictList1.updateLayoutFromResponse(target as MyPredictListActivity, argument as JSMyPredictListRes)
            2 -> MyProtoHistoryActivityAdapter.alignWatermarkToSpKey(target as v_2, argument as MyProtoHistoryActivityAdapter.ViewHolder)
            3 -> PurchaseHistoryViewDoProdHistory1.handleResponse(target as PurchaseHistoryView, argument as JSProdHistoryListRes)
            4 -> MyStorageGoodsViewDoGoodsList1.handleListResponse(target as MyStorageGoodsView, argument as JSGoodsListRes)
            5 -> PredictProtoViewDoPredictProtoList1.dispatchResponse(target as PredictProtoView, argument as JSPredictCollectListRes)
            6 -> {
                val context = target as Context
                val applicationId = argument as String
                val sdk = SdkCore
                // The whole install publish is skipped while ErrorReporter reports the SDK as
                // crashing.
                if (!ErrorReporter.isCrashing(sdk)) {
                    try {
                        try {
                            val identifiers = com.facebook.internal.a_2.a_3.a(context)
                            val preferences: SharedPreferences =
                                context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            // The key is built per application ID, so applicationId "123" gives
                            // key "ping123" and each ID keeps its own record.
                            val pingKey = "ping$applicationId"
                            // A default of 0 means no ping time has been stored for this ID.
                            val lastPing = preferences.getLong(pingKey, 0L)
                            val publishParams: JSONObject = try {
                                EventParams.build(
                                    EventParams.EventType.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    b0_2.k(context),
                                    SdkCore.eventDataSetting(context),
                                    context
                                )
                            } catch (e: JSONException) {
                                // The wrapped SdkException is not rethrown past this block; the
                                // catch of Exception below swallows it.
                                throw SdkException("An error occurred while publishing install.", e)
                            }
                            // The referrer is added only when one is available, so the params may
                            // lack install_referrer.
                            val installReferrer = i_2.a_2.c()
                            if (installReferrer != null) {
                                publishParams.put("install_referrer", installReferrer)
                            }
                            // The Graph path has the form "<applicationId>/activities", for
                            // example "123/activities".
                            val publishPath = String.format("%s/activities", applicationId)
                            val request = GraphRequest.c_2.h(null, publishPath, publishParams, null)
                            // the install is only sent while no ping has been recorded yet
                            if (lastPing == 0L && request.c().c == null) {
                                val editor = preferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                // apply writes the preference asynchronously, so the new ping time
                                // may not be on disk when this branch returns.
                                editor.apply()
                                x_2.a_2.a(LogCategory.APP_EVENTS, SdkCore.TAG, "MOBILE_APP_INSTALL has been logged")
                            }
                        } catch (e: Exception) {
                            // publishing the install is best effort; errors are ignored
                        }
                    } catch (t: Throwable) {
                        // Only throwables that are not Exceptions, such as Errors, get here; they
                        // are passed to ErrorReporter for the SDK.
                        ErrorReporter.handleThrowable(sdk, t)
                    }
                }
            }
            7 -> {
                val callback = target as RequestCallbacks.Callback
                // The argument is cast only to check its type; its value is not used.
                argument as CallbackNotifier
                (callback as RequestCallbacks.ExtendedCallback).onUpdate()
            }
            8 -> {
                val view = target as View
                val tracker = argument as EditTextTracker
                // Views that are not EditText are ignored without error, and tracking is skipped
                // while EditTextTracker is marked crashing.
                if (!ErrorReporter.isCrashing(EditTextTracker::class.java)) {
                    try {
                        if (view is EditText) {
                            tracker.track(view)
                        }
                    } catch (t: Throwable) {
                        ErrorReporter.handleThrowable(EditTextTracker::class.java, t)
                    }
                }
            }
            9 -> {
                val eventName = target as String
                val parameters = argument as Bundle
                if (!ErrorReporter.isCrashing(EventLogTask::class.java)) {
                    try {
                        val context = SdkCore.getContext()
                        // A new i_2 is built from the SDK context with a null second argument, and
                        // receives parameters before eventName.
                        i_2(context, null).d(parameters, eventName)
                    } catch (t: Throwable) {
                        ErrorReporter.handleThrowable(EventLogTask::class.java, t)
                    }
                }
            }
            10 -> {
                val logger = target as ServerEventLogger
                val indexingTask = argument as TimerTask
                if (!ErrorReporter.isCrashing(ServerEventLogger::class.java)) {
                    try {
                        try {
                            val oldTimer = logger.timer
                            // Cancelling the previous timer before replacing it keeps at most one
                            // timer running this logger's task.
                            oldTimer?.cancel()
                            // lastResult is cleared so that a result from before the restart is
                            // not kept.
                            logger.lastResult = null
                            val timer = Timer()
                            // The task runs at once and then every 1000 ms. A java.util.TimerTask
                            // can be scheduled only once, so passing one already scheduled throws
                            // IllegalStateException, which the catch below logs.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            logger.timer = timer
                        } catch (e: Exception) {
                            Log.e(ServerEventLogger.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (t: Throwable) {
                        ErrorReporter.handleThrowable(ServerEventLogger::class.java, t)
                    }
                }
            }
            // Branches 11 to 18 forward their cast values unchanged to static ad mediation
            // helpers.
            11 -> fg.c(target as fg, argument as eg)
            12 -> gl.a(target as k1_2, argument as gl)
            13 -> jo.a(target as jo, argument as AdDisplay)
            14 -> lb_2.a(target as lb_2.a_2, argument as IOException)
            15 -> n8_2.a_2.a(target as n8_2.a_2, argument as List<*>)
            16 -> GoogleBaseNetworkAdapter.a(target as com.fyber.fairbid.d_2.a_2, argument as GoogleBaseNetworkAdapter)
            17 -> IronSourceAdapter.a(target as IronSourceAdapter, argument as com.fyber.fairbid.d_2.a_2)
            18 -> vi.a(target as PAGRewardedAd, argument as Activity)

            19 -> {
                val factory = target as PriorityThreadFactory
                val runnable = argument as Runnable
                // Both the priority and the StrictMode policy apply to the calling thread and are
                // not restored after the runnable finishes.
                android.os.Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                // With no policy set, the thread keeps whatever StrictMode policy it already had.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }

            20 -> {
                val runnable = target as Runnable
                val completer = argument as DelegatingExecutor.Completer
                try {
                    // Success is not reported to the completer here; only a thrown Exception is.
                    runnable.run()
                } catch (e: Exception) {
                    // Errors that are not Exceptions are not caught and propagate out of run.
                    completer.setException(e)
                }
            }

            21 -> {
                val source = target as n_2
                @Suppress("UNCHECKED_CAST")
                val completion = argument as TaskCompletionSource<Any?>
                try {
                    // The source value is computed on this thread, and the task completes with
                    // either that result or the thrown Exception.
                    completion.setResult(source.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }

            // Branches 22 to 26 forward to static helpers in the Vungle ads classes, target first.
            22 -> q_2.c(target as q_2, argument as l1_2)
            23 -> com.vungle.ads.v_2.a(target as com.vungle.ads.v_2, argument as l1_2)
            24 -> z_2.a.f(target as z_2, argument as l1_2)
            25 -> f_2.b(target as f_2, argument as com.vungle.ads.h0_2)
            26 -> com.vungle.ads.internal.load.c_2.a(target as com.vungle.ads.internal.load.c_2, argument as com.vungle.ads.internal.load.a_2)
            else -> ResultDelivery.deliver(target as ResultDelivery, argument as Serializable)
        }
    }
}
