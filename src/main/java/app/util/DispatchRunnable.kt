/*
 * Carries one deferred call as a Runnable: kind picks one of the numbered cases 0 to 28, and
 * target and argument are cast to that case's types only when run() executes. The cast order
 * differs between cases, since in some the parsed response is target and in others it is argument,
 * so each case must be read on its own. Any other kind value falls through to a DeferredAction,
 * which is executed after n_2.t receives the argument.
 */
package app.util

import android.graphics.Typeface
import androidx.fragment.app.n_2
import app.telemetry.DeferredAction
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryFullSummaryBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankBinding
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.http.json.JSBookmarkAIReportListRes
import com.dallarex.chocspoapp.http.json.JSCouponGoodsListRes
import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.dallarex.chocspoapp.http.json.JSHighlightListRes
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.http.json.JSImageUploadRes
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.http.json.JSProdRegRes
import com.dallarex.chocspoapp.http.json.JSQnaListRes
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.http.json.JSTeamInfoRes
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.MainActivityShowEventsClick
import com.dallarex.chocspoapp.ui.base.CheckActivity
import com.dallarex.chocspoapp.ui.base.CheckActivityServerCallback
import com.dallarex.chocspoapp.ui.sign.SignInPhoneCertActivity
import com.dallarex.chocspoapp.ui.tab.common.AlarmActivity
import com.dallarex.chocspoapp.ui.tab.common.AlarmActivityClick
import com.dallarex.chocspoapp.ui.tab.common.MatchGameView
import com.dallarex.chocspoapp.ui.tab.common.MatchHistoryFullView
import com.dallarex.chocspoapp.ui.tab.common.MatchHistoryView
import com.dallarex.chocspoapp.ui.tab.common.PointHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.PointHistoryUserStatusCallback
import com.dallarex.chocspoapp.ui.tab.common.ProfileEditActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileEditImageLevelCallback
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpUserStatusCallback
import com.dallarex.chocspoapp.ui.tab.common.TeamInfoActivity
import com.dallarex.chocspoapp.ui.tab.common.UserRankingActivity
import com.dallarex.chocspoapp.ui.tab.common.UserRankingUserStatusCallback
import com.dallarex.chocspoapp.ui.tab.home.HomeMainView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeBannerView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeBannerClick
import com.dallarex.chocspoapp.ui.tab.more.HighlightActivity
import com.dallarex.chocspoapp.ui.tab.more.HighlightListCallback
import com.dallarex.chocspoapp.ui.tab.more.MoreMainView
import com.dallarex.chocspoapp.ui.tab.more.MoreMainViewOnCreateClick
import com.dallarex.chocspoapp.ui.tab.more.MoreMainViewObserver
import com.dallarex.chocspoapp.ui.tab.more.QnaActivity
import com.dallarex.chocspoapp.ui.tab.more.QnaListCallback
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.VirtualBetListActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.VirtualBetListCallback
import com.dallarex.chocspoapp.ui.tab.more.market.MarketActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketCouponBrandCallback
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsConsumeCallback
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsView
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointListActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketUserStatusCallback
import com.dallarex.chocspoapp.ui.tab.more.store.StoreGoodsPurchaseCallback
import com.dallarex.chocspoapp.ui.tab.more.store.StoreGoodsView
import com.dallarex.chocspoapp.ui.tab.my.MyPredictActivity
import com.dallarex.chocspoapp.ui.tab.my.MyPredictMatchInfoCallback
import com.dallarex.chocspoapp.ui.tab.my.MyProtoBetListCallback
import com.dallarex.chocspoapp.ui.tab.my.MyProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.my.bookmark.MyBookmarkAIReportView
import com.dallarex.chocspoapp.ui.tab.my.bookmark.MyBookmarkReportCallback
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseProdCallback
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseView
import font.FontLoadCallback

/**
 * Holds no state beyond the three constructor values, so one instance run twice dispatches the
 * same call twice. Nothing checks at construction that target and argument fit kind.
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any,
    val argument: Any
) : Runnable {

    /**
     * Every cast uses as, so a target or argument of the wrong class throws ClassCastException
     * here rather than when the runnable is built.
     */
    override fun run() {
        when (kind) {
            // Kind 0 and the fallback branch are the only cases that call a method on target
            // itself. The rest hand both values to a named handler.
            0 -> (target as FontLoadCallback).onTypefaceLoaded(argument as Typeface)
            // Kinds 1, 4, 8, 10, 13, 15 and 21 all take a JSUserStatusRes as argument, each paired
            // with a different screen or view class as target.
            1 -> MainActivityShowEventsClick.forwardFreePoint(target as MainActivity, argument as JSUserStatusRes)
            2 -> CheckActivityServerCallback.showAlertPopup(target as CheckActivity, argument as JSServerRes)
            // Only the list class is checked by this cast. The element types inside ArrayList<*>
            // are left for the handler to deal with.
            3 -> SignInPhoneCertActivity.dispatchSignInPhoneResult(target as SignInPhoneCertActivity, argument as ArrayList<*>)
            4 -> AlarmActivityClick.deliverFreePointStatus(target as AlarmActivity, argument as JSUserStatusRes)
            // Kinds 5 and 6 put the response in target and the view or binding in argument, which
            // is the reverse of kind 7. Building one of them with the order swapped fails on the
            // first cast.
            5 -> MatchGameView.updateSections(target as JSMatchGameRes, argument as MatchGameView)
            6 -> MatchHistoryFullView.updateHomeLoseBar(target as JSMatchHistoryRes, argument as InflateMatchInfoHistoryFullSummaryBinding)
            7 -> MatchHistoryView.runLayoutUpdates(target as MatchHistoryView, argument as JSMatchHistoryRes)
            8 -> PointHistoryUserStatusCallback.onUserStatusResponse(target as PointHistoryActivity, argument as JSUserStatusRes)
            9 -> ProfileEditImageLevelCallback.onProfileImageLevel(target as ProfileEditActivity, argument as JSImageUploadRes)
            10 -> ProfileExpUserStatusCallback.applyUserStatus(target as ProfileExpActivity, argument as JSUserStatusRes)
            // Kind 11 casts target to the activity first, then passes the response ahead of it, so
            // the call order differs from the constructor order.
            11 -> {
                val activity = target as TeamInfoActivity
                TeamInfoActivity.postAwayMatches(argument as JSTeamInfoRes, activity)
            }
            // Kinds 11 and 12 both target TeamInfoActivity. Only the argument type, a team
            // response or a rank row binding, separates them.
            12 -> TeamInfoActivity.postRankingProgress(target as TeamInfoActivity, argument as InflateTeamInfoRankBinding)
            13 -> UserRankingUserStatusCallback.onUserStatusResponse(target as UserRankingActivity, argument as JSUserStatusRes)
            // As in kinds 17, 18, 19, 22, 24, 27 and 28, the response or user object is target
            // here and the view or activity is argument.
            14 -> HomeMainView.populateSections(target as JSHomeRes, argument as HomeMainView)
            15 -> HomeBannerClick.postResult(target as HomeBannerView, argument as JSUserStatusRes)
            16 -> HighlightListCallback.postLayoutUpdate(target as HighlightActivity, argument as JSHighlightListRes)
            17 -> MoreMainViewOnCreateClick.showPromotion(target as JSEventRes, argument as MoreMainView)
            18 -> MoreMainViewObserver.updateUserLevel(target as JSUserInfo, argument as MoreMainView)
            19 -> QnaListCallback.applyResponse(target as JSQnaListRes, argument as QnaActivity)
            20 -> VirtualBetListCallback.dispatchResponse(target as VirtualBetListActivity, argument as JSBetListRes)
            21 -> MarketUserStatusCallback.dispatchResponse(target as MarketActivity, argument as JSUserStatusRes)
            // Kinds 22 and 24 both take a JSGoodsPurchaseRes as target but need different view
            // classes as argument. Reusing one kind for the other view throws.
            22 -> MarketGoodsConsumeCallback.handlePurchaseResponse(target as JSGoodsPurchaseRes, argument as MarketGoodsView)
            23 -> MarketCouponBrandCallback.handleCouponBrandGoods(target as MarketPointListActivity, argument as JSCouponGoodsListRes)
            24 -> StoreGoodsPurchaseCallback.applyResponse(target as JSGoodsPurchaseRes, argument as StoreGoodsView)
            25 -> MyPredictMatchInfoCallback.dispatchMatchInfo(target as MyPredictActivity, argument as JSMatchInfoRes)
            // Kinds 20 and 26 share the JSBetListRes argument type and differ only in the activity
            // class target is cast to.
            26 -> MyProtoBetListCallback.forwardBetListResponse(target as MyProtoHistoryActivity, argument as JSBetListRes)
            27 -> MyBookmarkReportCallback.applyResponse(target as JSBookmarkAIReportListRes, argument as MyBookmarkAIReportView)
            28 -> PurchaseProdCallback.handleProdPurchase(target as JSProdRegRes, argument as PurchaseView)
            else -> {
                // Every kind outside 0 to 28, negatives included, reaches this branch. Target is
                // cast first, so a wrong target throws before n_2.t is called.
                val action = target as DeferredAction
                n_2.t(argument)
                // execute() runs only after n_2.t(argument) returns, so an exception from that
                // call skips the action.
                action.execute()
            }
        }
    }
}
