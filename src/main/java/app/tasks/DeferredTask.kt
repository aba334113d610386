/*
 * Defers one call to a UI, login, ad or loader handler until run, picked by kind. Kinds 0 to 10
 * map to fixed handlers, and any other value goes to the e.a branch with two strings. Each branch
 * casts target, extra and argument itself. A kind that does not match the stored objects therefore
 * fails with ClassCastException at run time, not at construction.
 */
package app.tasks

import android.content.Intent
import android.os.Bundle

import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.http.json.JSCalculatorInfoRes
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.dallarex.chocspoapp.http.json.JSRankingListRes
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.ui.account.FindPwdEmailActivity
import com.dallarex.chocspoapp.ui.base.CheckActivity
import com.dallarex.chocspoapp.ui.tab.more.RankingActivity
import com.dallarex.chocspoapp.ui.tab.more.`RankingActivity$doRankingList$1`
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorResultActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.PickMatchActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.`PickMatchActivity$doLeagueMatchList$1`
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.common.banner.BannerWrapper
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.k3_2
import com.fyber.fairbid.o
import com.fyber.fairbid.rc_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.h_2
import com.vungle.ads.internal.load.`d_2$a`
import com.vungle.ads.internal.network.e

import loading.LoadContext

import app.telemetry.ServiceException
import app.telemetry.SdkException

class DeferredTask(
    val target: Any,
    val extra: Any,
    val argument: Any,
    val kind: Int,
) : Runnable {
    /**
     * This constructor takes argument ahead of extra but stores each in its same-named field, so
     * only the parameter order differs from the primary constructor.
     */
    constructor(activity: ChocActivity, argument: Any, extra: String, kind: Int) : this(activity, extra, argument, kind)

    override fun run() {
        val selector = kind
        val argument = this.argument
        val extra = this.extra
        val target = this.target
        // Kinds 2 and 3 pass argument ahead of extra, and kind 4 puts a List in the target slot
        // with the activity in extra.
        when (selector) {
            0 -> ChocView.runNotice(target as ChocView, extra as String, argument as String)
            1 -> FindPwdEmailActivity.openCertActivity(target as FindPwdEmailActivity, extra as String, argument as String)
            2 -> CheckActivity.showForcePopup(target as CheckActivity, argument as JSServerRes, extra as String)
            3 -> `RankingActivity$doRankingList$1`.showRankingList(target as RankingActivity, argument as JSRankingListRes, extra as String)
            4 -> AICalculatorResultActivity.showCalculatorResult(target as List<*>, extra as AICalculatorResultActivity, argument as JSCalculatorInfoRes)
            5 -> `PickMatchActivity$doLeagueMatchList$1`.showPickLeagueMatchList(target as PickMatchActivity, extra as String, argument as JSLeagueListRes)
            6 -> {
                val handler = target as NativeAppLoginMethodHandler
                val request = extra as LoginClient.Request
                val bundle = argument as Bundle
                // r runs before x, and an exception from either one skips x and reports through w
                // instead. The ServiceException clause is checked first, so that case reports the
                // request error's fields. Any other SdkException reports only its message.
                try {
                    handler.r(bundle, request)
                    handler.x(bundle, request)
                } catch (e: ServiceException) {
                    val requestError = e.requestError
                    handler.w(request, requestError.d, requestError.a(), requestError.b.toString())
                } catch (e: SdkException) {
                    handler.w(request, null, e.message, null)
                }
            }
            7 -> k3_2.a(target as k3_2, extra as o, argument as ImpressionData)
            8 -> rc_2.a(target as rc_2, extra as BannerWrapper, argument as AdDisplay)
            9 -> h_2.b(target as h_2, extra as Intent, argument as TaskCompletionSource<*>)
            10 -> `d_2$a`.b(target as com.vungle.ads.internal.load.d_2, extra as Throwable, argument as LoadContext)
            else -> e.a(target as e, extra as String, argument as String)
        }
    }
}
