/*
 * Bundles two untyped arguments with an integer selector into one Runnable, so a single class can
 * be posted and later run any of thirty UI-side handlers. Most of these handlers receive a
 * JS-prefixed object from the http.json package together with an activity or view. run() chooses
 * the handler with a when on kind, and each branch casts args0 and args1 to the types that handler
 * takes before forwarding them to a static method. The argument order differs from kind to kind,
 * so the creator must match both the kind and each position. Casts are checked only when run()
 * executes, and instances share no state.
 */
package com.dallarex.chocspoapp.ui

import com.dallarex.chocspoapp.databinding.InflateMatchInfoPredictionBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoKeypointBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoKeypointItemBinding
import com.dallarex.chocspoapp.http.json.JSBoardDetailRes
import com.dallarex.chocspoapp.http.json.JSChangeNicknameReq
import com.dallarex.chocspoapp.http.json.JSCouponCateListRes
import com.dallarex.chocspoapp.http.json.JSCouponGoodsDetailRes
import com.dallarex.chocspoapp.http.json.JSCouponGoodsListRes
import com.dallarex.chocspoapp.http.json.JSFreePoint
import com.dallarex.chocspoapp.http.json.JSGameListRes
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.dallarex.chocspoapp.http.json.JSInquireListRes
import com.dallarex.chocspoapp.http.json.JSLeagueFilterListRes
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.http.json.JSMatchReplyListRes
import com.dallarex.chocspoapp.http.json.JSPickUserRes
import com.dallarex.chocspoapp.http.json.JSRealtimeMessageRes
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.AIReportWebViewActivity
import com.dallarex.chocspoapp.ui.tab.common.AlarmActivity
import com.dallarex.chocspoapp.ui.tab.common.AlarmPickUserCallback
import com.dallarex.chocspoapp.ui.tab.common.CalendarPopup
import com.dallarex.chocspoapp.ui.tab.common.CalendarToggleCallback
import com.dallarex.chocspoapp.ui.tab.common.FilterView
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.ui.tab.common.FreePointObserverCallback
import com.dallarex.chocspoapp.ui.tab.common.FreePointResultCallback
import com.dallarex.chocspoapp.ui.tab.common.MatchGameView
import com.dallarex.chocspoapp.ui.tab.common.MatchHistoryView
import com.dallarex.chocspoapp.ui.tab.common.MatchHistoryViewEx
import com.dallarex.chocspoapp.ui.tab.common.MatchReplyListCallback
import com.dallarex.chocspoapp.ui.tab.common.PredictResultCallback
import com.dallarex.chocspoapp.ui.tab.common.PredictResultActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileNicknameCallback
import com.dallarex.chocspoapp.ui.tab.common.ProfileEditActivity
import com.dallarex.chocspoapp.ui.tab.common.TeamInfoActivity
import com.dallarex.chocspoapp.ui.tab.common.WinningListActivity
import com.dallarex.chocspoapp.ui.tab.common.WinningListCallback
import com.dallarex.chocspoapp.ui.tab.common.MatchReplyView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeTextFlowCallback
import com.dallarex.chocspoapp.ui.tab.home.section.HomeTextFlowView
import com.dallarex.chocspoapp.ui.tab.more.AIReportActivity
import com.dallarex.chocspoapp.ui.tab.more.AIReportMatchGameCallback
import com.dallarex.chocspoapp.ui.tab.more.FilterActivity
import com.dallarex.chocspoapp.ui.tab.more.FilterLeagueCallback
import com.dallarex.chocspoapp.ui.tab.more.InquireListActivity
import com.dallarex.chocspoapp.ui.tab.more.InquireListCallback
import com.dallarex.chocspoapp.ui.tab.more.NoticeActivity
import com.dallarex.chocspoapp.ui.tab.more.NoticeFreePointCallback
import com.dallarex.chocspoapp.ui.tab.more.TokTokDataActivity
import com.dallarex.chocspoapp.ui.tab.more.TokTokLeagueCallback
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsDetailActivityAdapter
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardCallback
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardDetailView
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorActivity
import com.dallarex.chocspoapp.ui.tab.more.market.CouponCategoryCallback
import com.dallarex.chocspoapp.ui.tab.more.market.CouponGoodsDetailCallback
import com.dallarex.chocspoapp.ui.tab.more.market.GoodsPurchaseCallback
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointDetailActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointHeaderView
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointListCallback
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointListActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsDetailActivity
import com.dallarex.chocspoapp.ui.tab.more.store.StoreActivity
import com.dallarex.chocspoapp.ui.tab.more.store.UserStatusCallback
import kotlin.jvm.internal.v_2
import kotlin.jvm.internal.w_2
import kotlin.jvm.internal.y

/** Runs one of several two-argument UI callbacks, selected by [kind]. */
class GoodsDetailUpdateTask(val kind: Int, val args0: Any?, val args1: Any?) : Runnable {

    /**
     * A shortcut for kind 1 that takes the activity first but stores it in args1 and the status in
     * args0. For example, GoodsDetailUpdateTask(main, status) gives kind=1, args0=status and
     * args1=main, and run() casts them back to call showDailyCheck(main, status).
     */
    constructor(activity: MainActivity, status: JSUserStatusRes) : this(1, status, activity)

    override fun run() {
        // Kinds 0 to 28 each have a branch, and every other value, including negatives, reaches
        // the else branch. A wrong kind is therefore not ignored: it runs the StoreActivity
        // handler and fails on the cast if args0 is not a StoreActivity.
        when (kind) {
            // Kind 0 stores the data object first and the activity second, the reverse of most
            // kinds; kinds 3, 13, 16, 19 and 23 use the same data-first order.
            0 -> UserInfoCallback.forwardUserInfoResult(
                args0 as JSUserInfo,
                args1 as MainActivity,
            )
            // args1 is read before args0 because showDailyCheck takes the activity first, while
            // the secondary constructor places the status in args0.
            1 -> DailyCheckCallback.showDailyCheck(
                args1 as MainActivity,
                args0 as JSUserStatusRes,
            )
            2 -> AIReportWebViewActivity.WebViewResizer.applyHeight(
                args0 as AIReportWebViewActivity,
                args1 as String,
            )
            3 -> AlarmPickUserCallback.deliverPickUserResult(
                args0 as JSPickUserRes,
                args1 as AlarmActivity,
            )
            // args0 is itself a CalendarToggleCallback, passed as the first argument to that
            // class's own static dispatchToggleDay together with the popup.
            4 -> CalendarToggleCallback.dispatchToggleDay(
                args0 as CalendarToggleCallback,
                args1 as CalendarPopup,
            )
            5 -> FilterView.applyFilterResult(
                args0 as FilterView,
                args1 as y,
            )
            6 -> FreePointResultCallback.showPopupTitle(
                args0 as FreePointActivity,
                args1 as JSFreePoint,
            )
            // Kinds 6 and 7 both take a FreePointActivity first and differ only in args1, a
            // JSFreePoint for 6 and a JSUserStatusRes for 7, so choosing the wrong one fails on
            // the args1 cast.
            7 -> FreePointObserverCallback.refreshFromResult(
                args0 as FreePointActivity,
                args1 as JSUserStatusRes,
            )
            // Kinds 8 and 14 pass two view-side objects instead of an activity plus data: here a
            // prediction binding with its PredictionAdapter, and in kind 14 a keypoint binding
            // with one of its item bindings.
            8 -> MatchGameView.adjustProgressWidth(
                args0 as InflateMatchInfoPredictionBinding,
                args1 as MatchGameView.PredictionAdapter,
            )
            9 -> MatchHistoryView.runSummaryUpdate(
                args0 as MatchHistoryView,
                args1 as JSMatchHistoryRes,
            )
            // Kinds 9 and 10 carry the same JSMatchHistoryRes type and differ only in the view
            // class in args0, MatchHistoryView or MatchHistoryViewEx, so the kind must match the
            // stored view.
            10 -> MatchHistoryViewEx.runUpdateSummary(
                args0 as MatchHistoryViewEx,
                args1 as JSMatchHistoryRes,
            )
            11 -> MatchReplyListCallback.applyReplyList(
                args0 as MatchReplyView,
                args1 as JSMatchReplyListRes,
            )
            12 -> PredictResultCallback.updateLayoutOnUi(
                args0 as PredictResultActivity,
                args1 as JSMatchInfoRes,
            )
            13 -> ProfileNicknameCallback.applyNickname(
                args0 as JSChangeNicknameReq,
                args1 as ProfileEditActivity,
            )
            14 -> TeamInfoActivity.alignTouchMore(
                args0 as InflateTeamInfoKeypointBinding,
                args1 as InflateTeamInfoKeypointItemBinding,
            )
            15 -> WinningListCallback.applyGameList(
                args0 as WinningListActivity,
                args1 as JSGameListRes,
            )
            16 -> HomeTextFlowCallback.processResponse(
                args0 as JSRealtimeMessageRes,
                args1 as HomeTextFlowView,
            )
            17 -> AIReportMatchGameCallback.handleResponse(
                args0 as AIReportActivity,
                args1 as JSMatchGameRes,
            )
            18 -> FilterLeagueCallback.deliverLeagues(
                args0 as FilterActivity,
                args1 as JSLeagueFilterListRes,
            )
            19 -> InquireListCallback.applyListResponse(
                args0 as JSInquireListRes,
                args1 as InquireListActivity,
            )
            // Kind 20, kind 7 and the else branch all forward a JSUserStatusRes in args1; only the
            // receiver in args0 (NoticeActivity, FreePointActivity or StoreActivity) decides which
            // of them applies.
            20 -> NoticeFreePointCallback.forwardFreePoint(
                args0 as NoticeActivity,
                args1 as JSUserStatusRes,
            )
            // Kinds 18 and 21 share JSLeagueFilterListRes in args1 and are told apart only by
            // FilterActivity versus TokTokDataActivity in args0.
            21 -> TokTokLeagueCallback.handleLeagueResponse(
                args0 as TokTokDataActivity,
                args1 as JSLeagueFilterListRes,
            )
            22 -> AwardsDetailActivityAdapter.ViewHolder.applyWatermarkPosition(
                args0 as v_2,
                args1 as AwardsDetailActivityAdapter.ViewHolder,
            )
            23 -> HitBoardCallback.handleBoardLoaded(
                args0 as JSBoardDetailRes,
                args1 as HitBoardDetailView,
            )
            24 -> AICalculatorActivity.requestCalculatorInfoForTab(
                args0 as AICalculatorActivity,
                args1 as w_2,
            )
            25 -> {
                // The activity is cast into a local first so the purchase response in args1 can be
                // passed before it, since invokeOnResponse takes the response first while this
                // kind stores the activity in args0.
                val activity = args0 as MarketGoodsDetailActivity
                GoodsPurchaseCallback.invokeOnResponse(
                    args1 as JSGoodsPurchaseRes,
                    activity,
                )
            }
            // Kinds 26 to 28 each pair a different market screen with its own coupon type, so both
            // casts must agree with the same kind.
            26 -> CouponGoodsDetailCallback.updateLayoutFromResponse(
                args0 as MarketPointDetailActivity,
                args1 as JSCouponGoodsDetailRes,
            )
            27 -> CouponCategoryCallback.handleCouponListResponse(
                args0 as MarketPointHeaderView,
                args1 as JSCouponCateListRes,
            )
            28 -> MarketPointListCallback.applyGoodsList(
                args0 as MarketPointListActivity,
                args1 as JSCouponGoodsListRes,
            )
            else -> UserStatusCallback.invokeOnResponse(
                args0 as StoreActivity,
                args1 as JSUserStatusRes,
            )
        }
    }
}
