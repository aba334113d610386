/*
 * Packs three untyped arguments and an integer selector into one Runnable, so a single class can
 * be posted and later run any of twelve three-argument handlers. run() picks the handler from
 * kind. Each handler casts arg0, arg1 and arg2 to the types it needs and forwards them to a static
 * method. Whoever builds an instance must therefore match both the kind and the position of every
 * argument. Instances share no state, and the casts are only checked when run() executes, so a
 * mismatch surfaces there as an exception rather than at construction.
 */
package com.dallarex.chocspoapp.ui

import android.widget.LinearLayout
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryH2hBinding
import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.http.json.JSFreePoint
import com.dallarex.chocspoapp.http.json.JSPredictCollectListRes
import com.dallarex.chocspoapp.http.json.JSPredictReq
import com.dallarex.chocspoapp.http.json.JSPredictRes
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.sign.SignUpAccountActivity
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.ui.tab.common.FreePointCompleteCallback
import com.dallarex.chocspoapp.ui.tab.common.MatchHistoryViewEx
import com.dallarex.chocspoapp.ui.tab.common.MatchPredictCallback
import com.dallarex.chocspoapp.ui.tab.common.MatchPredictView
import com.dallarex.chocspoapp.ui.tab.common.PredictCollectActivity
import com.dallarex.chocspoapp.ui.tab.common.PredictCollectListCallback
import com.dallarex.chocspoapp.ui.tab.more.store.LayoutUpdateRunnable
import com.dallarex.chocspoapp.ui.tab.predict.PredictLeagueCallback
import com.dallarex.chocspoapp.ui.tab.predict.PredictLeagueView
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.common.banner.BannerWrapper
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.sdk.mediation.adapter.meta.MetaAdapter
import com.fyber.fairbid.te_2
import com.vungle.ads.internal.downloader.a_2
import com.vungle.ads.internal.downloader.c_2
import com.vungle.ads.internal.load.f_2
import kotlin.jvm.internal.w_2
import nf.a0
import nf.d_2
import nf.h_2
import java.io.File
import java.io.IOException

/** Runs one of several three-argument callbacks, selected by [kind]. */
class BarWidthRunnable(val arg0: Any?, val arg1: Any?, val arg2: Any?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) return run0()
        if (kind == 1) return run1()
        if (kind == 2) return run2()
        if (kind == 3) return run3()
        if (kind == 4) return run4()
        if (kind == 5) return run5()
        if (kind == 6) return run6()
        if (kind == 7) return run7()
        if (kind == 8) return run8()
        if (kind == 9) return run9()
        if (kind == 10) return run10()
        // Any kind not matched above falls through to run11, including 11 itself, negative values
        // and anything above 11, so an unexpected selector is not ignored but is treated as a
        // call-response delivery.
        return run11()
    }
    private fun run0() {
        // None of the three arguments is checked for null; a null arg0 fails the cast to the
        // non-null Array type before showEventPopups is reached.
        MainActivity.showEventPopups(
            arg0 as Array<JSEventRes.JSBody>,
            arg1 as String,
            arg2 as MainActivity,
        )
    }

    private fun run1() {
        SignUpAccountActivity.openSignUpAccountCert(
            arg0 as SignUpAccountActivity,
            arg1 as String,
            arg2 as String,
        )
    }

    private fun run2() {
        FreePointCompleteCallback.refreshAfterResult(
            arg0 as FreePointActivity,
            arg1 as JSUserStatusRes,
            arg2 as JSFreePoint,
        )
    }

    private fun run3() {
        // Both arg1 and arg2 are cast to w_2, so swapping them when building a kind-3 instance
        // raises no cast error; only their position tells the two apart.
        MatchHistoryViewEx.updateHomeHomeBar(
            arg0 as InflateMatchInfoHistoryH2hBinding,
            arg1 as w_2,
            arg2 as w_2,
        )
    }

    private fun run4() {
        MatchPredictCallback.dispatchPredictResult(
            arg0 as MatchPredictView,
            arg1 as JSPredictReq,
            arg2 as JSPredictRes,
        )
    }

    private fun run5() {
        PredictCollectListCallback.updateLayoutOnResponse(
            arg0 as PredictCollectActivity,
            arg1 as JSPredictCollectListRes,
            arg2 as LinearLayout,
        )
    }

    private fun run6() {
        PredictLeagueCallback.handleResponse(
            arg0 as PredictLeagueView,
            arg1 as JSPredictCollectListRes,
            arg2 as LinearLayout,
        )
    }

    private fun run7() {
        BannerView.a(
            arg0 as BannerView,
            arg1 as BannerWrapper,
            arg2 as AdDisplay,
        )
    }

    private fun run8() {
        MetaAdapter.a(
            arg0 as FetchOptions,
            arg1 as te_2,
            arg2 as SettableFuture<*>,
        )
    }

    private fun run9() {
        val executorHolder = arg0 as ka.f_2
        val runnable = arg1 as Runnable
        val task = arg2 as ka.g_2.b_2
        // The Runnable and task are not run here; they are wrapped together in a
        // LayoutUpdateRunnable with selector 20 and handed to execute on executorHolder.a, which
        // decides when and where they run.
        executorHolder.a.execute(LayoutUpdateRunnable(20, runnable, task))
    }

    private fun run10() {
        f_2.b.a(
            arg0 as a_2.a_3,
            arg1 as c_2,
            arg2 as File,
        )
    }

    private fun run11() {
        val wrapper = arg0 as h_2.a_2.a
        val callback = arg1 as d_2
        val response = arg2 as a0
        // `this$0` is the enclosing instance of the wrapper; that same call object is passed to
        // both callback methods, and its b field supplies the cancellation state checked next.
        val call = wrapper.`this$0`
        // A call cancelled meanwhile is reported as a failure instead of delivering the response.
        if (call.b.isCanceled()) {
            callback.onFailure(call, IOException("Canceled"))
        } else {
            callback.onResponse(call, response)
        }
    }

}
