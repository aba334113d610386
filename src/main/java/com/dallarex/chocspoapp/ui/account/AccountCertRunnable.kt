/*
 * Packs a deferred call into a Runnable: the constructor stores an integer kind and two untyped
 * slots, target and extra. When run, it casts both slots to the types that kind expects and hands
 * them to one static or companion method. The caller must pair each kind with objects of matching
 * types, because every branch casts without checking and a mismatch throws ClassCastException when
 * the runnable runs, not when it is built. Argument order varies by branch: in some, the response
 * sits in target and the view in extra. Kinds 25 to 27 run their logic inline rather than
 * forwarding it.
 */
package com.dallarex.chocspoapp.ui.account

import android.content.Context
import android.os.Bundle
import com.dallarex.chocspoapp.databinding.IncludeTeamInfoNavigationBinding
import com.dallarex.chocspoapp.http.json.JSBoardDetailRes
import com.dallarex.chocspoapp.http.json.JSBookmarkMatchListRes
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.dallarex.chocspoapp.http.json.JSLeagueFilterListRes
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes
import com.dallarex.chocspoapp.http.json.JSMyContentListRes
import com.dallarex.chocspoapp.http.json.JSPointListRes
import com.dallarex.chocspoapp.http.json.JSPredictCollectListRes
import com.dallarex.chocspoapp.http.json.JSProdListRes
import com.dallarex.chocspoapp.http.json.JSProdUsedListRes
import com.dallarex.chocspoapp.http.json.JSProtoBetRoundListRes
import com.dallarex.chocspoapp.http.json.JSProtoRoundListRes
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.http.json.JSSignInRes
import com.dallarex.chocspoapp.http.json.JSUserRankingListRes
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.base.CheckActivity
import com.dallarex.chocspoapp.ui.base.CheckServerCallback
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.sign.SignInCallback
import com.dallarex.chocspoapp.ui.tab.common.AlarmActivity
import com.dallarex.chocspoapp.ui.tab.common.AlarmDailyCheckCallback
import com.dallarex.chocspoapp.ui.tab.common.MatchHistoryView
import com.dallarex.chocspoapp.ui.tab.common.MatchHistoryViewEx
import com.dallarex.chocspoapp.ui.tab.common.PointHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.PointListCallback
import com.dallarex.chocspoapp.ui.tab.common.ProtoGameListActivity
import com.dallarex.chocspoapp.ui.tab.common.ProtoRoundListCallback
import com.dallarex.chocspoapp.ui.tab.common.ProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.ProtoBetRoundListCallback
import com.dallarex.chocspoapp.ui.tab.common.TeamInfoActivity
import com.dallarex.chocspoapp.ui.tab.common.UserRankingActivity
import com.dallarex.chocspoapp.ui.tab.common.UserRankingListCallback
import com.dallarex.chocspoapp.ui.tab.home.section.HomeAttendanceView
import com.dallarex.chocspoapp.ui.tab.home.section.HomeAttendanceCallback
import com.dallarex.chocspoapp.ui.tab.more.AIReportV2Activity
import com.dallarex.chocspoapp.ui.tab.more.MatchGameCallback
import com.dallarex.chocspoapp.ui.tab.more.NoticeActivity
import com.dallarex.chocspoapp.ui.tab.more.NoticeDailyCheckCallback
import com.dallarex.chocspoapp.ui.tab.more.ScoreActivity
import com.dallarex.chocspoapp.ui.tab.more.LeagueListCallback
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardReplyView
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardCallback
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsDetailActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketGoodsUserStatusCallback
import com.dallarex.chocspoapp.ui.tab.more.market.MarketPointListActivity
import com.dallarex.chocspoapp.ui.tab.more.market.MarketUserStatusCallback
import com.dallarex.chocspoapp.ui.tab.more.store.StoreGoodsView
import com.dallarex.chocspoapp.ui.tab.more.store.GoodsConsumeCallback
import com.dallarex.chocspoapp.ui.tab.my.MyContentListActivity
import com.dallarex.chocspoapp.ui.tab.my.MyContentListCallback
import com.dallarex.chocspoapp.ui.tab.my.bookmark.MyBookmarkMatchView
import com.dallarex.chocspoapp.ui.tab.my.bookmark.BookmarkMatchListCallback
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseUseView
import com.dallarex.chocspoapp.ui.tab.my.purchase.ProdUsedListCallback
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseView
import com.dallarex.chocspoapp.ui.tab.my.purchase.ProdListCallback
import com.dallarex.chocspoapp.ui.tab.predict.PredictTotoView
import com.dallarex.chocspoapp.ui.tab.predict.PredictTotoListCallback
import com.facebook.AccessToken
import com.facebook.appevents.i_2
import com.facebook.internal.g0_2
import com.facebook.login.n_2
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.internal.ActivityProvider
import error.ErrorReporter
import app.telemetry.SdkSettings
import events.ServerEventLogger
import java.util.ArrayList

// Deferred callbacks, chosen by `kind`.
class AccountCertRunnable(val kind: Int, val target: Any?, val extra: Any?) : Runnable {

    /**
     * Builds a kind 17 runnable with the activity in target and the point list in extra, the
     * reverse of the parameter order. This is why branch 17 reads extra first when calling
     * applyPointList.
     */
    constructor(points: ArrayList<*>, activity: MarketPointListActivity): this(17, activity, points)

    /**
     * Does no work beyond the dispatch, so the chosen method runs on whichever thread calls run().
     * Posting this runnable to a handler or executor decides where the UI update happens.
     */
    override fun run() {
        when (kind) {
            // Kinds 0 to 24 only forward: each pairs one receiver type with one payload type, so
            // kind values must stay in step with whoever constructs these runnables.
            0 -> FindIdCertActivity.launchFindIdResult(target as FindIdCertActivity, extra as ArrayList<*>)
            1 -> CheckServerCallback.showWebAlertPopup(target as CheckActivity, extra as JSServerRes)
            2 -> SignInCallback.showCertPopup(target as SignInActivity, extra as JSSignInRes)
            3 -> AlarmDailyCheckCallback.deliverDailyCheckStatus(target as AlarmActivity, extra as JSUserStatusRes)
            4 -> MatchHistoryView.runHighlightUpdate(target as MatchHistoryView, extra as JSMatchHistoryRes)
            5 -> MatchHistoryViewEx.runUpdateH2HMatches(target as MatchHistoryViewEx, extra as JSMatchHistoryRes)
            6 -> PointListCallback.onPointListResponse(target as PointHistoryActivity, extra as JSPointListRes)
            7 -> ProtoRoundListCallback.handleResponse(target as ProtoGameListActivity, extra as JSProtoRoundListRes)
            8 -> ProtoBetRoundListCallback.runRoundsUpdate(target as ProtoHistoryActivity, extra as JSProtoBetRoundListRes)
            // Here target is a view binding and extra is the activity, so the usual
            // activity-then-payload order does not apply.
            9 -> TeamInfoActivity.scrollToTab(target as IncludeTeamInfoNavigationBinding, extra as TeamInfoActivity)
            10 -> UserRankingListCallback.onRankingResponse(target as UserRankingActivity, extra as JSUserRankingListRes)
            11 -> HomeAttendanceCallback.handleAttendance(target as HomeAttendanceView, extra as JSUserStatusRes)
            12 -> MatchGameCallback.updateMatchLayout(target as AIReportV2Activity, extra as JSMatchGameRes)
            13 -> NoticeDailyCheckCallback.forwardDailyCheck(target as NoticeActivity, extra as JSUserStatusRes)
            14 -> LeagueListCallback.handleLeagueResponse(target as ScoreActivity, extra as JSLeagueFilterListRes)
            // Kinds 15, 19, 20 and 21 put the response in target and the view or activity in
            // extra.
            15 -> HitBoardCallback.handleBoardDetail(target as JSBoardDetailRes, extra as HitBoardReplyView)
            16 -> MarketGoodsUserStatusCallback.invokeOnResult(target as MarketGoodsDetailActivity, extra as JSUserStatusRes)
            17 -> MarketPointListActivity.applyPointList(extra as ArrayList<*>, target as MarketPointListActivity)
            18 -> MarketUserStatusCallback.handleUserStatus(target as MarketPointListActivity, extra as JSUserStatusRes)
            19 -> GoodsConsumeCallback.applyResponse(target as JSGoodsPurchaseRes, extra as StoreGoodsView)
            20 -> MyContentListCallback.handleResponse(target as JSMyContentListRes, extra as MyContentListActivity)
            21 -> BookmarkMatchListCallback.handleListResult(target as JSBookmarkMatchListRes, extra as MyBookmarkMatchView)
            22 -> ProdUsedListCallback.handleResponse(target as PurchaseUseView, extra as JSProdUsedListRes)
            23 -> ProdListCallback.handleProdList(target as PurchaseView, extra as JSProdListRes)
            24 -> PredictTotoListCallback.updateLayoutFromResponse(target as PredictTotoView, extra as JSPredictCollectListRes)
            25 -> {
                // Flags each kit class found on the classpath and logs when the resulting bitmask changes.
                val context = target as Context
                // Target must be a Context because the stored bitmask lives in its
                // SharedPreferences, and extra must be the logger whose f method receives the
                // event.
                val logger = extra as i_2
                val bundle = Bundle()
                // The class-name array and the key array are parallel. Index i picks the class,
                // its key and bit i, so both arrays must keep the same length and order.
                // Reordering either one changes which key and bit a kit maps to.
                val facebookSdks = arrayOf("com.facebook.core.Core", "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService")
                val sdKsKeys = arrayOf("core_lib_included", "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included")
                // The loop bound comes only from the class-name array, so a shorter key array
                // would throw ArrayIndexOutOfBoundsException.
                val numKnownKits = facebookSdks.size
                var kitsBitmask = 0
                var i = 0
                // The loop tries index 0 before checking the bound, so it needs at least one
                // entry. With 11 entries, bits 0 to 10 are used and the mask fits in an Int. If
                // only the core, login and billing client classes resolve, the mask is 1 + 2 + 512
                // = 515.
                while (true) {
                    val next = i + 1
                    val facebookSdk = facebookSdks[i]
                    val key = sdKsKeys[i]
                    try {
                        // Class.forName loads and initializes the named class. Only
                        // ClassNotFoundException is caught, so another failure, such as an error
                        // thrown from a static initializer, propagates out of run().
                        Class.forName(facebookSdk)
                        // The bundle only gets keys for classes that were found, each set to 1; a
                        // missing kit leaves no key rather than a 0.
                        bundle.putInt(key, 1)
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                    if (next >= numKnownKits) {
                        break
                    }
                    i = next
                }
                // Mode 0 is MODE_PRIVATE. The stored value defaults to 0, so a first run logs the
                // event only if at least one class was found; an empty mask matches the default
                // and writes nothing.
                val preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                if (preferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                    // apply writes asynchronously, and the event is logged right after without
                    // waiting. The event is sent once per change of the mask, not once per run.
                    preferences.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    logger.f("fb_sdk_initialize", bundle)
                }
            }
            26 -> {
                // Passes the tree on when its MD5 hash is missing or differs from the stored one.
                val tree = target as String
                val serverLogger = extra as ServerEventLogger
                val lastTreeHash = ServerEventLogger.lastTreeHash
                // The branch is skipped when ErrorReporter marks ServerEventLogger as disabled.
                // Otherwise, any Throwable inside is reported for that class instead of
                // propagating out of run().
                if (!ErrorReporter.isDisabled(ServerEventLogger::class.java)) {
                    // The tree is encoded as UTF-8 before hashing, so the hash depends on those
                    // bytes and not on the platform default charset.
                    try { g0_2.a.javaClass; val bytes = tree.toByteArray(Charsets.UTF_8)
                        val treeHash = g0_2.u("MD5", bytes)
                        val accessTokenDate = AccessToken.l; val token = AccessToken.b_2.b()
                        // A null hash counts as changed and always leads to a send. A hash equal
                        // to the logger's lastHash sends nothing.
                        if (treeHash == null || treeHash != serverLogger.lastHash) {
                            // The payload combines the tree with the token from
                            // AccessToken.b_2.b() and SdkSettings.settingsToken(). The new hash is
                            // passed to send alongside it.
                            val payload = ServerEventLogger.Payload.build(tree, token, SdkSettings.settingsToken())
                            serverLogger.send(payload, treeHash)
                        }
                    } catch (t: Throwable) { ErrorReporter.report(ServerEventLogger::class.java, t) }
                }
            }
            27 -> {
                val login = target as n_2
                val bundle = extra as Bundle
                val executor = n_2.d
                // This branch uses the same guard as kind 26, keyed on n_2: it is skipped when
                // that class is disabled, and any Throwable goes to ErrorReporter.
                if (!ErrorReporter.isDisabled(n_2::class.java)) {
                    // Passes the bundle under the event name fb_mobile_login_heartbeat.
                    try { login.b.a(bundle, "fb_mobile_login_heartbeat")
                    } catch (t: Throwable) { ErrorReporter.report(n_2::class.java, t) }
                }
            }
            // Kind 28 and the else branch forward to ad classes. Every unlisted kind, including
            // negative ones, falls into else, so a wrong kind shows up there as a
            // ClassCastException.
            28 -> BannerView.a(target as BannerView, extra as BannerError)
            else -> AdDisplay.a(target as ActivityProvider, extra as ActivityProvider.a_2)
        }
    }
}
