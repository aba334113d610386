/*
 * Runs one of several callbacks on a stored target, chosen by an integer code. Each numbered
 * branch casts target to the type its callee expects and calls it directly on the calling thread.
 * Because target and taskId are fixed at construction, one instance repeats the same call each
 * time run is invoked. A target whose type does not match the chosen branch fails with
 * ClassCastException at run time, and codes outside 0 to 25, negative ones included, fall to the
 * navigation launch in the else branch.
 */
package app.dispatch2

import android.app.Activity
import com.amar.library.ui.StickyScrollView
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.ui.base.CheckActivity
import com.dallarex.chocspoapp.ui.base.CheckVersionCallback
import com.dallarex.chocspoapp.ui.sign.PhoneAuthCallback
import com.dallarex.chocspoapp.ui.sign.SignInSnsConnActivity
import com.dallarex.chocspoapp.ui.sign.SignUpAccountCertActivity
import com.dallarex.chocspoapp.ui.sign.SignUpCompleteActivity
import com.dallarex.chocspoapp.ui.sign.SignUpPhoneActivity
import com.dallarex.chocspoapp.ui.sign.SignUpPhoneCertActivity
import com.dallarex.chocspoapp.ui.tab.game.GameMainScrollCallback
import com.dallarex.chocspoapp.ui.tab.game.GameMainView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeTextFlowView
import com.dallarex.chocspoapp.ui.tab.league.LeagueFilterCallback
import com.dallarex.chocspoapp.ui.tab.league.LeagueMainView
import com.dallarex.chocspoapp.ui.tab.more.AIReportV2Activity
import com.dallarex.chocspoapp.ui.tab.more.HistoryActivity
import com.dallarex.chocspoapp.ui.tab.more.HistoryDeleteCallback
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardReplyDeleteCallback
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardReplyView
import com.dallarex.chocspoapp.ui.tab.more.settings.ChangePhoneCertActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.PickUserRegActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.PickUserRegCallback
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserDeleteCallback
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserDetailView
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserReplyDeleteCallback
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserReplyView
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.fm
import com.fyber.fairbid.la_2
import com.fyber.fairbid.ma_2
import com.fyber.fairbid.o0_2
import com.fyber.fairbid.yd_2
import com.vungle.ads.q_2
import com.vungle.ads.z_2
import navigation.ActivityNavKt

/**
 * Both fields are read-only, so the branch is chosen once per instance; calling a different
 * callback needs a new runner.
 */
class LifecycleCallbackRunner(
    val target: Any,

    // Selects which callback runs on the target
    val taskId: Int,
) : Runnable {
    /**
     * Every branch is a single call with no result, and nothing here catches, so any exception
     * from the callee propagates to whoever invoked run.
     */
    override fun run() {
        when (taskId) {
            // Code 0 forwards to a static helper on StickyScrollView rather than setting fields
            // inline, unlike code 0 in CallbackRunner.
            0 -> StickyScrollView.y(target as StickyScrollView)
            1 -> ChocActivity.runHideLoader(target as ChocActivity)
            2 -> CheckVersionCallback.exitAppFromRecommendUpdate(target as CheckActivity)
            3 -> SignInSnsConnActivity.navigateToMain(target as SignInSnsConnActivity)
            4 -> SignUpAccountCertActivity.navigateToSignUpProfile(target as SignUpAccountCertActivity)
            5 -> SignUpCompleteActivity.refreshSignInStatus(target as SignUpCompleteActivity)
            6 -> PhoneAuthCallback.enableNextButton(target as SignUpPhoneActivity)
            7 -> SignUpPhoneCertActivity.openSignUpAccount(target as SignUpPhoneCertActivity)
            8 -> GameMainScrollCallback.scrollToTop(target as GameMainView)
            9 -> HomeTextFlowView.postTextScroll(target as HomeTextFlowView)
            10 -> LeagueFilterCallback.scrollToFilter(target as LeagueMainView)
            11 -> AIReportV2Activity.stopRefreshing(target as AIReportV2Activity)
            12 -> HistoryDeleteCallback.reloadAfterDelete(target as HistoryActivity)
            13 -> HitBoardReplyDeleteCallback.onReplyDeleted(target as HitBoardReplyView)
            14 -> ChangePhoneCertActivity.focusCertKey(target as ChangePhoneCertActivity)
            15 -> PickUserRegCallback.showRegisteredPopup(target as PickUserRegActivity)
            16 -> PickUserDeleteCallback.postRefreshNotify(target as PickUserDetailView)
            17 -> PickUserReplyDeleteCallback.dispatchUpdate(target as PickUserReplyView)
            // Codes 18 and 19 cast to a platform or library type instead of an app class, so the
            // target must be exactly a BannerView or an Activity respectively.
            18 -> BannerView.a(target as BannerView)
            19 -> fm.a(target as Activity)
            20 -> la_2.a(target as la_2)
            21 -> ma_2.a(target as ma_2)
            22 -> o0_2.a(target as o0_2)
            23 -> yd_2.a(target as yd_2)
            // Codes 24 and 25 both call d through the a member of their class, while
            // CallbackRunner's code 23 calls e on the same q_2 member.
            24 -> q_2.a.d(target as q_2)
            // Code 25 is the last numbered case; anything above it reaches the else branch below,
            // which casts target to ActivityNavKt.
            25 -> z_2.a.d(target as z_2)
            else -> ActivityNavKt.launch(target as ActivityNavKt)
        }
    }
}
