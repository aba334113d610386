/*
 * Defers one call to a UI, login, ad or download handler until run, choosing it by kind. Kinds 0
 * to 16 each map to a fixed handler, and any other value goes to the downloader branch. The three
 * stored objects are untyped, and each branch casts them to its own types and passes them in its
 * own order. A mismatch between kind and the stored objects therefore surfaces as
 * ClassCastException only when run is called. Kind 16 hands its work to an executor instead of
 * doing it here.
 */
package app.tasks

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryH2hBinding
import com.dallarex.chocspoapp.databinding.InflateTicketShareBinding
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.http.json.JSFreePoint
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.http.json.JSTeamFilterListRes
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.base.CheckActivity
import com.dallarex.chocspoapp.ui.tab.admin.MatchChooserActivity
import com.dallarex.chocspoapp.ui.tab.admin.`MatchChooserActivity$doLeagueMatchList$1`
import com.dallarex.chocspoapp.ui.tab.common.FilterView
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.ui.tab.common.`FreePointActivity$onCreate$3$onClick$1$onResult$1`
import com.dallarex.chocspoapp.ui.tab.common.MatchGameView
import com.dallarex.chocspoapp.ui.tab.common.MatchHistoryViewEx
import com.dallarex.chocspoapp.ui.tab.more.FilterActivity
import com.dallarex.chocspoapp.ui.tab.more.`FilterActivity$doTeamList$1`
import com.dallarex.chocspoapp.ui.tab.more.TokTokDataActivity
import com.dallarex.chocspoapp.ui.tab.more.`TokTokDataActivity$doTeamList$1`
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivityAdapter
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.fyber.fairbid.ba_2
import com.fyber.fairbid.bk
import com.fyber.fairbid.bm
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.so
import com.fyber.fairbid.w9_2
import com.fyber.fairbid.x9_2
import com.vungle.ads.internal.load.`c_2$c`

import java.util.concurrent.atomic.AtomicInteger

import executors.ExecutorHolder
import executors.TaskScheduler

import kotlin.jvm.internal.w_2

import app.telemetry.UrlFetchTask
import app.telemetry.SdkException

class DeferredAction(
    val target: Any,
    val extra: Any,
    val argument: Any,
    val kind: Int,
) : Runnable {
    /**
     * This constructor takes argument before extra but stores each in its same-named field. For
     * example, a call here as (activity, "a", "b", 0) stores argument "a" and extra "b", and run
     * then calls runNotice(activity, "b", "a").
     */
    constructor(activity: ChocActivity, argument: Any, extra: String, kind: Int) : this(activity, extra, argument, kind)

    override fun run() {
        val selector = kind
        val argument = this.argument
        val extra = this.extra
        val target = this.target
        // The target slot does not always hold the receiver: kind 5 puts a match list entry there,
        // and kinds 6 and 7 put a view binding there. Kinds 1 and 9 pass argument ahead of extra.
        when (selector) {
            0 -> ChocActivity.runNotice(target as ChocActivity, extra as String, argument as String)
            1 -> CheckActivity.showRecommendPopup(target as CheckActivity, argument as JSServerRes, extra as String)
            2 -> `MatchChooserActivity$doLeagueMatchList$1`.showLeagueMatchList(target as MatchChooserActivity, extra as String, argument as JSLeagueListRes)
            3 -> FilterView.updateSelectedText(target as FilterView, extra as TextView, argument as w_2)
            4 -> `FreePointActivity$onCreate$3$onClick$1$onResult$1`.showFreePointResult(target as FreePointActivity, extra as JSUserStatusRes, argument as JSFreePoint)
            5 -> MatchGameView.bindMatchGame(target as JSMatchGameRes.JSList, extra as MatchGameView, argument as JSMatchGameRes)
            6 -> MatchHistoryViewEx.bindMatchHistory(target as InflateMatchInfoHistoryH2hBinding, extra as w_2, argument as JSMatchHistoryRes)
            7 -> MatchHistoryViewEx.updateHistoryViews(target as InflateMatchInfoHistoryH2hBinding, extra as w_2, argument as w_2)
            8 -> `FilterActivity$doTeamList$1`.showFilterTeamList(target as FilterActivity, extra as JSTeamFilterListRes, argument as LinearLayout)
            9 -> `TokTokDataActivity$doTeamList$1`.showTokTokTeamList(target as TokTokDataActivity, argument as JSTeamFilterListRes, extra as String)
            10 -> MyProtoHistoryActivityAdapter.shareTicket(target as MyProtoHistoryActivityAdapter, extra as InflateTicketShareBinding, argument as JSBetListRes.JSList)
            11 -> {
                val handler = target as CustomTabLoginMethodHandler
                val request = extra as LoginClient.Request
                val bundle = argument as Bundle
                // The handler's r call runs first, and on success w gets the bundle and no error.
                // An SdkException thrown by r, or by that first w, leads to one more w call with
                // no bundle and the exception.
                try {
                    handler.r(bundle, request)
                    handler.w(request, bundle, null)
                } catch (e: SdkException) {
                    handler.w(request, null, e)
                }
            }
            12 -> ba_2.a(target as so, extra as SettableFuture<*>, argument)
            13 -> bk.a(target as bk, extra as Activity, argument as bm)
            // Kind 14 casts target to a List rather than to a handler object.
            14 -> com.fyber.fairbid.common.concurrency.a_2.a(target as List<*>, extra as AtomicInteger, argument as SettableFuture<*>)
            15 -> x9_2.a(target as x9_2, extra as Activity, argument as w9_2)
            16 -> {
                val holder = target as ExecutorHolder
                // Nothing runs here. Extra and the callback are wrapped in a UrlFetchTask with
                // kind 16 and queued on the holder's executor, so the work runs wherever that
                // executor runs it, not necessarily on this thread.
                holder.executor.execute(UrlFetchTask(16, extra as Runnable, argument as TaskScheduler.Callback))
            }
            else -> `c_2$c`.b(
                target as com.vungle.ads.internal.downloader.a_2.a_3,
                extra as com.vungle.ads.internal.load.c_2,
                argument as com.vungle.ads.internal.downloader.c_2
            )
        }
    }
}
