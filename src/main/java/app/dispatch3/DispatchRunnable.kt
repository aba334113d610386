/*
 * Runs one action selected by id against receiver, casting receiver to the type that action needs.
 * A receiver of the wrong type throws ClassCastException when run() executes, not when the object
 * is constructed. Id 0 recreates an Activity; below API 28 it may first try a relaunch built from
 * the g_2 fields, falling back to a plain recreate() on any failure. Ids 17 and 18 run only while
 * ErrorReporter has their class enabled, and report failures instead of throwing. Ids 1–16 and
 * 19–28 each make one delegated call, and every other id, including negatives, is handled as wj.
 */
package app.dispatch3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.View
import app.dispatch3.d_2
import app.dispatch3.e
import app.dispatch3.g_2
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.ui.popup.LoadingPopup
import com.dallarex.chocspoapp.ui.tab.admin.AutoFanPostActivity
import com.dallarex.chocspoapp.ui.tab.admin.`AutoFanPostActivity$doMatchReplyReg$1`
import com.dallarex.chocspoapp.ui.tab.game.GameMainView
import com.dallarex.chocspoapp.ui.tab.game.`GameMainView$onCreate$7`
import com.dallarex.chocspoapp.ui.tab.history.HistoryMainView
import com.dallarex.chocspoapp.ui.tab.history.`HistoryMainView$onCreate$3$2`
import com.dallarex.chocspoapp.ui.tab.league.LeagueMainView
import com.dallarex.chocspoapp.ui.tab.league.`LeagueMainView$onCreate$9`
import com.dallarex.chocspoapp.ui.tab.match.MatchMainView
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardEditActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.`HitBoardEditActivity$doHitBoardEdit$1`
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointDetailActivity
import com.dallarex.chocspoapp.ui.tab.more.market.`MarketPointDetailActivity$doCouponPurchase$1`
import com.dallarex.chocspoapp.ui.tab.more.settings.ChangePhoneActivity
import com.dallarex.chocspoapp.ui.tab.more.settings.`ChangePhoneActivity$doPhoneAuth$1`
import com.dallarex.chocspoapp.ui.tab.more.settings.ChangePhoneCertActivity
import com.dallarex.chocspoapp.ui.tab.my.MyPredictListActivity
import com.dallarex.chocspoapp.ui.tab.my.`MyPredictListActivity$doMyPredictList$1`
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStoragePointView
import com.dallarex.chocspoapp.ui.tab.my.storage.`MyStoragePointView$doCouponCancel$1`
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserReplyEditActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.`PickUserReplyEditActivity$doPickUserReplyEdit$1`
import com.dallarex.chocspoapp.ui.tab.predict.PredictLeagueView
import com.facebook.appevents.f_2
import com.facebook.appevents.l_2
import com.facebook.internal.p_2
import com.facebook.internal.r_2
import com.fyber.fairbid.ads.FairBidListener
import com.fyber.fairbid.ig
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.ma_2
import com.fyber.fairbid.mediation.MediationManager
import com.fyber.fairbid.mediation.adapter.AdapterPool
import com.fyber.fairbid.na_2
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository
import com.fyber.fairbid.wj
import errors.ErrorReporter
import filters.ViewFilter
import functions.VoidFunction
import java.lang.reflect.Method
import suggestedevents.SuggestedEventCollector
import suggestedevents.SuggestedEventHandler
import suggestedevents.ViewTreeUtils
import uiutils.ActivityUtils

class DispatchRunnable constructor (
    val receiver: Any,
    val id: Int
) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                val activity = receiver as Activity
                // A finishing activity is left alone, so none of the recreate paths run for it.
                if (!activity.isFinishing) {
                    var success = false
                    // On API 28 and above, recreate() is used directly and the relaunch path is
                    // skipped.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                        success = true
                    } else if (!(Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) || g_2.f != null) {
                        // If both g_2.e and g_2.d are null, success stays false and the plain
                        // recreate() below runs.
                        if (g_2.e != null || g_2.d != null) {
                            // Any failure here falls back to a plain recreate() below.
                            try {
                                // A null token or a null value read through g_2.b leaves success
                                // false, which leads to the fallback.
                                val token: Any? = g_2.c.get(activity)
                                if (token != null) {
                                    val activityThread: Any? = g_2.b.get(activity)
                                    if (activityThread != null) {
                                        val application: Application = activity.application
                                        val lifecycleCallbacks = g_2.a_2(activity)
                                        // The same callbacks object is registered here, given to
                                        // d_2 before the relaunch, and given with the application
                                        // to e afterwards.
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                                        val mainHandler: Handler = g_2.g
                                        // post() queues d_2 on the handler's looper, so it does
                                        // not run inline before the relaunch call.
                                        mainHandler.post(d_2(lifecycleCallbacks, token))
                                        var relaunchThrowable: Throwable? = null
                                        if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                                            // API 26 and 27 relaunch through the activity thread.
                                            val relaunchMethod: Method = g_2.f
                                            try {
                                                // The argument list must match the parameters of the
                                                // Method held in g_2.f. A mismatch makes invoke
                                                // throw, and that is handled like any other relaunch
                                                // failure.
                                                relaunchMethod.invoke(
                                                    activityThread,
                                                    *arrayOf<Any?>(token, null, null, 0, false, null, null, false, false)
                                                )
                                            } catch (throwUnknownThrowable: Throwable) {
                                                // The failure is held rather than thrown at once, so
                                                // the post of e below still happens before it is
                                                // rethrown.
                                                relaunchThrowable = throwUnknownThrowable
                                            }
                                        } else {
                                            try {
                                                activity.recreate()
                                            } catch (throwUnboundProperty: Throwable) {
                                                relaunchThrowable = throwUnboundProperty
                                            }
                                        }
                                        // Posted whether the relaunch succeeded or failed.
                                        mainHandler.post(e(application, lifecycleCallbacks))
                                        if (relaunchThrowable != null) {
                                            // Rethrowing lands in the outer catch, leaving success
                                            // false so the activity still gets a plain recreate().
                                            throw relaunchThrowable
                                        }
                                        success = true
                                    }
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                    }
                    if (!success) {
                        // Reached when the SDK checks, the null checks, the token lookups or the
                        // relaunch itself did not succeed.
                        activity.recreate()
                    }
                }
            }
            // Ids 1 through 16 each pass the receiver, cast to the named app class, to a single
            // method and do nothing else.
            1 -> ChocActivity.showLoader(receiver as ChocActivity)
            2 -> ChocView.hideLoader(receiver as ChocView)
            3 -> LoadingPopup.fadeOutLayer(receiver as LoadingPopup)
            4 -> `AutoFanPostActivity$doMatchReplyReg$1`.a(receiver as AutoFanPostActivity)
            5 -> `GameMainView$onCreate$7`.a(receiver as GameMainView)
            6 -> `HistoryMainView$onCreate$3$2`.a(receiver as HistoryMainView)
            7 -> `LeagueMainView$onCreate$9`.a(receiver as LeagueMainView)
            8 -> MatchMainView.refreshingFalse(receiver as MatchMainView)
            9 -> `HitBoardEditActivity$doHitBoardEdit$1`.a(receiver as HitBoardEditActivity)
            10 -> `MarketPointDetailActivity$doCouponPurchase$1`.a(receiver as MarketPointDetailActivity)
            11 -> `ChangePhoneActivity$doPhoneAuth$1`.a(receiver as ChangePhoneActivity)
            12 -> ChangePhoneCertActivity.updateButtonStates(receiver as ChangePhoneCertActivity)
            13 -> `MyPredictListActivity$doMyPredictList$1`.a(receiver as MyPredictListActivity)
            14 -> `MyStoragePointView$doCouponCancel$1`.a(receiver as MyStoragePointView)
            15 -> `PickUserReplyEditActivity$doPickUserReplyEdit$1`.a(receiver as PickUserReplyEditActivity)
            16 -> PredictLeagueView.scrollToTop(receiver as PredictLeagueView)
            17 -> {
                val reason = receiver as l_2
                // When reporting is disabled for f_2 nothing runs. Otherwise any Throwable from
                // f_2.d is reported rather than propagated.
                if (!ErrorReporter.isDisabled(f_2::class.java)) {
                    try {
                        f_2.d(reason)
                    } catch (throwUnreachableField: Throwable) {
                        ErrorReporter.reportError(f_2::class.java, throwUnreachableField)
                    }
                }
            }
            18 -> {
                val callback: SuggestedEventCollector = receiver as SuggestedEventCollector
                if (!ErrorReporter.isDisabled(SuggestedEventCollector::class.java)) {
                    try {
                        // The reference is read twice. If either the root view or the activity is
                        // null, the method returns without recording anything.
                        val rootView: View? = ActivityUtils.getRootView(callback.activityReference.get() as Activity?)
                        val activity2: Activity? = callback.activityReference.get() as Activity?
                        if (rootView == null || activity2 == null) return
                        for (view in ViewTreeUtils.getAllChildren(rootView)) {
                            // Views excluded by ViewFilter are skipped before their text is read.
                            if (ViewFilter.isExcluded(view)) {
                                continue
                            }
                            val viewInfo: String = ViewTreeUtils.getViewText(view)
                            // Only text of 1 to 300 characters is recorded. Empty text or text of
                            // 301 characters is skipped.
                            if (viewInfo.length <= 0 || viewInfo.length > 300) {
                                continue
                            }
                            // Each qualifying view is recorded with the root view and the
                            // activity's localClassName.
                            SuggestedEventHandler.EventRecorder.record(
                                view,
                                rootView,
                                activity2.localClassName
                            )
                        }
                    } catch (ignorableThrowable: Exception) {
                    } catch (throwUnknownThrowable: Throwable) {
                        ErrorReporter.reportError(SuggestedEventCollector::class.java, throwUnknownThrowable)
                    }
                }
            }
            // Ids 19 through 28 each make one call on the cast receiver, so each needs a receiver
            // of exactly the type it casts to.
            19 -> (receiver as p_2.a_2).onCompleted()
            20 -> (receiver as r_2.b_2).a()
            21 -> (receiver as ig.a_2).notifyDataSetChanged()
            22 -> Logger.a(receiver as Context)
            23 -> ma_2.b(receiver as ma_2)
            24 -> MediationManager.b(receiver as VoidFunction)
            25 -> AdapterPool.c(receiver as AdapterPool)
            26 -> na_2.b(receiver as na_2)
            27 -> FairBidListenerHandler.a(receiver as FairBidListener)
            28 -> AdapterStatusRepository.a(receiver as AdapterStatusRepository)
            else -> wj.a(receiver as wj)
        }
    }
}
