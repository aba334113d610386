/*
 * Defers one of several UI updates as a Runnable: the constructor stores an integer selector and
 * two untyped payloads, and run() casts both payloads to the types that selector expects and hands
 * them to a static handler on a screen, view or helper class. The slot order is not the same in
 * every case. In some cases first holds the screen and second the server response, in others the
 * reverse, so whoever builds an instance must match the slot order of the chosen case. A wrong
 * pairing of kind and payloads surfaces only when run() executes, as a cast failure. The thread it
 * runs on is whatever thread the caller hands it to.
 */
package com.dallarex.chocspoapp.ui

import android.content.Intent
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryFullSummaryBinding
import com.dallarex.chocspoapp.http.json.JSAlarmListRes
import com.dallarex.chocspoapp.http.json.JSAwardsListRes
import com.dallarex.chocspoapp.http.json.JSBase
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.http.json.JSCheckAccountRes
import com.dallarex.chocspoapp.http.json.JSCouponBrandListRes
import com.dallarex.chocspoapp.http.json.JSCouponGoodsListRes
import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.http.json.JSFreePoint
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.dallarex.chocspoapp.http.json.JSHomeRes
import com.dallarex.chocspoapp.http.json.JSImageUploadRes
import com.dallarex.chocspoapp.http.json.JSLeagueFilterListRes
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes
import com.dallarex.chocspoapp.http.json.JSNoticeListRes
import com.dallarex.chocspoapp.http.json.JSPredictInitialInfoRes
import com.dallarex.chocspoapp.http.json.JSPredictLeagueListRes
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.account.FindPwdPhoneActivity
import com.dallarex.chocspoapp.ui.account.FindPwdPhoneActivityDoEmailPhoneAuth
import com.dallarex.chocspoapp.ui.tab.common.AlarmActivity
import com.dallarex.chocspoapp.ui.tab.common.AlarmActivityDoAlarmList
import com.dallarex.chocspoapp.ui.tab.common.ExpListActivity
import com.dallarex.chocspoapp.ui.tab.common.ExpListActivityOnResume
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivityOnComplete
import com.dallarex.chocspoapp.ui.tab.common.MatchGameView
import com.dallarex.chocspoapp.ui.tab.common.MatchHistoryFullView
import com.dallarex.chocspoapp.ui.tab.common.MatchHistoryViewEx
import com.dallarex.chocspoapp.ui.tab.common.MatchPredictView
import com.dallarex.chocspoapp.ui.tab.common.MatchPredictViewDoPredictInitialInfo
import com.dallarex.chocspoapp.ui.tab.common.PredictCollectActivity
import com.dallarex.chocspoapp.ui.tab.common.PredictCollectActivityDoPredictLeagueList
import com.dallarex.chocspoapp.ui.tab.common.ProfileEditActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileEditActivityDoProfileImageUpload
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpHeaderView
import com.dallarex.chocspoapp.ui.tab.home.HomeMainView
import com.dallarex.chocspoapp.ui.tab.home.HomeMainViewDoHome
import com.dallarex.chocspoapp.ui.tab.home.section.HomeBannerView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeBannerViewOnSectionLayoutClick
import com.dallarex.chocspoapp.ui.tab.match.MatchMainView
import com.dallarex.chocspoapp.ui.tab.more.NoticeActivity
import com.dallarex.chocspoapp.ui.tab.more.NoticeActivityDoNoticeList
import com.dallarex.chocspoapp.ui.tab.more.RankingActivity
import com.dallarex.chocspoapp.ui.tab.more.RankingActivityDoLeagueList
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsDetailActivity
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsDetailActivityDoBetList
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsView
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsViewDoAwardsList
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsDetailActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsDetailActivityDoGoodsConsume
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsView
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsViewDoGoodsList
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointDetailActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointDetailActivityOnCreate
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointListActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointListActivityDoCouponCateBrandList
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointView
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointViewDoCouponGoodsList
import com.dallarex.chocspoapp.ui.tab.more.store.StoreActivity
import com.dallarex.chocspoapp.ui.tab.more.store.StoreActivityDoGoodsList
import kotlin.jvm.internal.w_2
import kotlin.jvm.internal.y

/**
 * kind selects the branch in run(). first and second are nullable Any, but every branch casts them
 * with a non-null as, so a null payload throws at run time instead of reaching a handler.
 */
class CallbackDispatcher(val kind: Int,
                         val first: Any?,
                         val second: Any?) : Runnable {

    /**
     * Stores jsBase as first and activity as second, the layout kinds 1 and 2 expect, where second
     * is cast to MainActivity and first to a response type. For example (activity, eventRes, 1)
     * ends in MainActivityDoEvent.forwardResult(activity, eventRes).
     */
    constructor(activity: MainActivity, jsBase: JSBase, kind: Int) : this(kind, jsBase, activity)

    // kind 값에 따라 해당 처리로 분기
    override fun run() {
        val second = this.second
        val first = this.first
        when (kind){
            // Kind 0 is the only case whose payload is an Intent rather than a response: first is
            // the Intent and second the MainActivity that handles it.
            0 -> {
                MainActivity.handleIntent(
                    first as Intent,
                    second as MainActivity)
            }
            1 -> {
                MainActivityDoEvent.forwardResult(
                    second as MainActivity,
                    first as JSEventRes
                )
            }
            2 -> {
                MainActivityShowEventsClick.forwardDailyCheck(
                    second as MainActivity,
                    first as JSUserStatusRes
                )
            }
            // From here most cases put the screen or view in first and the response in second.
            // Kinds 6, 8, 10, 15, 19, 20 and 24 keep the payload in first instead, and 17 has the
            // view in first but passes the response to its handler first.
            3 -> {
                FindPwdPhoneActivityDoEmailPhoneAuth.forwardResult(
                    first as FindPwdPhoneActivity,
                    second as JSCheckAccountRes
                )
            }
            4 -> {
                AlarmActivityDoAlarmList.forwardResult(first as AlarmActivity,
                    second as JSAlarmListRes)
            }
            // Kinds 2, 5, 15, 18 and 26 all carry a JSUserStatusRes, and only the kind number
            // decides which screen receives it. Of these, 2 and 15 put the response in first.
            5 -> {
                ExpListActivityOnResume.forwardResult(
                    first as ExpListActivity,
                    second as JSUserStatusRes)
            }
            // Kind 6 carries a plain String in first, not a response object, with the
            // FreePointActivity in second.
            6 -> {
                FreePointActivity.applyText(
                first as String,
                second as FreePointActivity)
            }
            7 -> {
                FreePointActivityOnComplete.forwardResult(
                first as FreePointActivity,
                second as JSFreePoint)
            }
            // The response comes first and the view second, the same order as the handler's
            // parameters.
            8 -> {
                MatchGameView.runLayoutUpdates(
                    first as JSMatchGameRes,
                    second as MatchGameView)
            }
            // Kinds 9 and 10 both use JSMatchHistoryRes with opposite slot order. Kind 9 has the
            // view in first, while 10 has the response in first and a summary layout binding, not
            // a view, in second.
            9 -> {
                MatchHistoryFullView.applyMatchesSection(
                    first as MatchHistoryFullView,
                    second as JSMatchHistoryRes
                )
            }
            10 -> {
                MatchHistoryFullView.updateAwayWinBar(
                    first as JSMatchHistoryRes,
                    second as InflateMatchInfoHistoryFullSummaryBinding
                )
            }

            11 -> {
                MatchHistoryViewEx.applyHistory(
                    first as MatchHistoryViewEx,
                    second as JSMatchHistoryRes)
            }
            12 -> {
                MatchPredictViewDoPredictInitialInfo.forwardResult(first as MatchPredictView, second as JSPredictInitialInfoRes)
            }
            13 -> {
                PredictCollectActivityDoPredictLeagueList.forwardResult(first as PredictCollectActivity, second as JSPredictLeagueListRes)
            }
            14 -> {
                ProfileEditActivityDoProfileImageUpload.forwardResult(first as ProfileEditActivity, second as JSImageUploadRes)
            }
            15 -> {
                ProfileExpHeaderView.applyUserStatus(first as JSUserStatusRes, second as ProfileExpHeaderView)
            }
            16 -> {
                // The second payload is cast to y rather than to a response type.
                HomeMainView.applyDateInfo(first as HomeMainView, second as y)
            }
            17 -> {
                // The view is cast first, but forwardResult receives the response as its first
                // argument, so the slot order and the call order differ here.
                val view = first as HomeMainView
                HomeMainViewDoHome.forwardResult(second as JSHomeRes, view)
            }
            18 -> {
                HomeBannerViewOnSectionLayoutClick.forwardResult(first as HomeBannerView, second as JSUserStatusRes)
            }
            19 -> {
                // first is cast to w_2 rather than a response, with the MatchMainView in second.
                MatchMainView.onLeagueClick(first as w_2, second as MatchMainView)
            }
            20 -> {
                NoticeActivityDoNoticeList.forwardResult(first as JSNoticeListRes, second as NoticeActivity)
            }
            21 -> {
                RankingActivityDoLeagueList.forwardResult(first as RankingActivity, second as JSLeagueFilterListRes)
            }
            22 -> {
                AwardsDetailActivityDoBetList.forwardResult(first as AwardsDetailActivity, second as JSBetListRes)
            }
            23 -> {
                AwardsViewDoAwardsList.forwardResult(first as AwardsView, second as JSAwardsListRes)
            }
            24 -> {
                // Kind 24 puts the purchase response in first and the MarketGoodsDetailActivity in
                // second.
                MarketGoodsDetailActivityDoGoodsConsume.forwardResult(first as JSGoodsPurchaseRes, second as MarketGoodsDetailActivity)
            }
            25 -> {
                // Kind 25 and the fallback branch both cast second to JSGoodsListRes and differ
                // only in the screen that receives it.
                MarketGoodsViewDoGoodsList.forwardResult(first as MarketGoodsView, second as JSGoodsListRes)
            }
            26 -> {
                MarketPointDetailActivityOnCreate.forwardResult(first as MarketPointDetailActivity, second as JSUserStatusRes)
            }
            27 -> {
                MarketPointListActivityDoCouponCateBrandList.forwardResult(first as MarketPointListActivity, second as JSCouponBrandListRes)
            }
            28 -> {
                MarketPointViewDoCouponGoodsList.forwardResult(first as MarketPointView, second as JSCouponGoodsListRes)
            }
            else -> {
                // Every kind not matched above lands here, including 29 and higher and any
                // negative value. For example kind 40 casts first to StoreActivity and throws if
                // it holds anything else.
                StoreActivityDoGoodsList.forwardResult(first as StoreActivity, second as JSGoodsListRes)
            }
        }
    }
}
