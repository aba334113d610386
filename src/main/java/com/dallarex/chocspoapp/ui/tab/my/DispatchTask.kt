/*
 * Wraps one deferred call in a Runnable: the constructor stores a selector and two untyped
 * arguments, and run() casts those arguments to the types its branch expects and hands them to a
 * matching handler. Whoever builds a task must pair each kind with arguments of the right types
 * and order, because a mismatch only shows up as a ClassCastException when run() executes, on
 * whatever thread runs it. Kinds 0 to 18 each have their own branch, and any other value,
 * including negatives, falls through to message delivery. Most branches simply forward, while
 * kinds 8, 9 and 18 carry logic of their own.
 */
package com.dallarex.chocspoapp.ui.tab.my

import android.content.Context
import billing.BillingClientWrapper
import clicks.ClickEventTracker
import com.dallarex.chocspoapp.http.json.JSBookmarkUserPickListRes
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.dallarex.chocspoapp.http.json.JSMyCouponListRes
import com.dallarex.chocspoapp.http.json.JSMyPredictRes
import com.dallarex.chocspoapp.http.json.JSPickUserRes
import com.dallarex.chocspoapp.http.json.JSPredictLeagueListRes
import com.dallarex.chocspoapp.ui.tab.my.bookmark.MyBookmarkPickView
import com.dallarex.chocspoapp.ui.tab.my.bookmark.MyBookmarkPickViewDoBookmarkUserPickList1
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStorageGoodsView
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStorageGoodsViewDoGoodsConsume1
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStoragePointView
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStoragePointViewDoMyCouponList1
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserDetailView
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserDetailViewDoPickUser1
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserReplyView
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserReplyViewDoPickUser1
import com.dallarex.chocspoapp.ui.tab.predict.PredictLeagueView
import com.dallarex.chocspoapp.ui.tab.predict.PredictLeagueViewDoPredictLeagueList1
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.EventStream
import com.fyber.fairbid.d_2
import com.fyber.fairbid.jk
import com.fyber.fairbid.jo
import com.fyber.fairbid.lb_2
import com.fyber.fairbid.mediation.MediationManager
import com.fyber.fairbid.sdk.mediation.adapter.hyprmx.HyprmxAdapter
import errors.ErrorReporter
import events.EventRetryState
import messaging.MessageDispatcher
import tasks.TaskFuture
import java.util.ArrayList

/**
 * Runs one of several deferred callbacks; [kind] selects the callback,
 * [first] and [second] are its arguments.
 */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    /**
     * Casts to generic types such as lists, futures, listeners and the function in kind 13 can't
     * be checked at run time, so a wrong element type fails later, where the value is used, not at
     * the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Exceptions from the casts or the handlers leave run() uncaught, except for what kinds 9
        // and 18 catch around their own calls.
        when (kind) {
            0 ->
                MyPredictActivityDoMyPredict1.dispatchMyPredict(first as MyPredictActivity, second as JSMyPredictRes)
            // Argument order is not the same in every branch: here and in kinds 2 and 3 the view
            // or activity is second, while kinds 0 and 4 to 7 take it first.
            1 ->
                MyProtoHistoryActivityDoMyBetDelete1.forwardMyBetDeleteResponse(first as String, second as MyProtoHistoryActivity)
            2 ->
                MyBookmarkPickViewDoBookmarkUserPickList1.handleResponse(first as JSBookmarkUserPickListRes, second as MyBookmarkPickView)
            3 ->
                MyStorageGoodsViewDoGoodsConsume1.handlePurchaseResponse(first as JSGoodsPurchaseRes, second as MyStorageGoodsView)
            4 ->
                MyStoragePointViewDoMyCouponList1.applyCouponList(first as MyStoragePointView, second as JSMyCouponListRes)
            5 ->
                PickUserDetailViewDoPickUser1.postUpdateLayout(first as PickUserDetailView, second as JSPickUserRes)
            6 ->
                PickUserReplyViewDoPickUser1.dispatchUpdateLayout(first as PickUserReplyView, second as JSPickUserRes)
            7 ->
                PredictLeagueViewDoPredictLeagueList1.handleResponse(first as PredictLeagueView, second as JSPredictLeagueListRes)
            8 -> {
                // The code is nullable, so a null code leads to a retry only if retryCodes
                // contains null and excludedCodes does not.
                val code = first as Int?
                val processedEvents = second as List<Nothing>

                // A retryable code puts the events back in front of the pending list;
                // after 5 such retries the pending list is dropped instead.
                if (code !in EventRetryState.excludedCodes && code in EventRetryState.retryCodes) {
                    val retryCount = EventRetryState.retryCount
                    val pendingEvents = EventRetryState.pendingEvents()

                    // Counts 0 through 4 each re-queue the batch and leave the count at 1 through
                    // 5, so a sixth retryable failure in a row sees 5, clears the pending list and
                    // starts counting again from 0.
                    if (retryCount >= 5) {
                        pendingEvents.clear()
                        EventRetryState.retryCount = 0
                    } else {
                        // Inserting at index 0 places the failed batch ahead of events that were
                        // already pending.
                        pendingEvents.addAll(0, processedEvents)
                        EventRetryState.retryCount++
                    }
                }
            }
            9 -> {
                val wrapper = first as BillingClientWrapper
                val runnable = second as Runnable

                // When reporting has disabled this class, the query is skipped entirely and the
                // runnable is never passed on.
                if (!ErrorReporter.isDisabled(BillingClientWrapper::class.java)) {
                    try {
                        // The ArrayList constructor copies purchaseItems, so the query works on
                        // the items as they were at this moment.
                        val arrayList = ArrayList(wrapper.purchaseItems)

                        wrapper.queryDetails(arrayList, runnable)
                    } catch (th: Throwable) {
                        // Any Throwable, errors included, is reported against the wrapper class
                        // instead of leaving run().
                        ErrorReporter.report(BillingClientWrapper::class.java, th)
                    }
                }
            }
            10 -> {
                val str = first as String
                val str2 = second as String
                ClickEventTracker.track(str, str2, FloatArray(0))
            }
            11 ->
                com.fyber.fairbid.common.concurrency.a_2.a(first as SettableFuture<Any?>, second as SettableFuture<Any?>)
            12 ->
                EventStream.a(first as EventStream<Any?>, second as EventStream.EventListener<Any?>)
            13 ->
                jk.a(first as jk, second as (Any?) -> Unit)
            14 ->
                jo.b(first as jo, second as SettableFuture<Any?>)
            15 ->
                lb_2.b(first as lb_2.a_2, second as Exception)
            16 ->
                MediationManager.a(first as MediationManager, second as Context)
            17 ->
                HyprmxAdapter.a(first as d_2.a_2, second as HyprmxAdapter)
            18 -> {
                val runnable2 = first as Runnable
                val callback = second as TaskFuture.Callback

                // onSuccess runs inside the try, so an exception it throws is passed to onFailure
                // as well, and one task can reach both callbacks; Throwables that are not
                // Exceptions escape run().
                try {
                    runnable2.run()
                    callback.onSuccess(null)
                } catch (e2: Exception) {
                    callback.onFailure(e2)
                }
            }
            else ->
                MessageDispatcher.deliver(first as MessageDispatcher, second as String)
        }
    }
}
