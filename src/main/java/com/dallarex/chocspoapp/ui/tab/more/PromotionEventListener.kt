/*
 * Shows or hides the promotion banner on the More screen from a server event response, and sends
 * banner taps to a destination. For a 200 code with a non-empty body, onResult posts work to the
 * view's mainHandler, so every view change runs there; any other code leaves the view untouched.
 * Only the first body entry is used. A "web_view" entry loads its url into the embedded WebView,
 * while any other entry loads an image into ivPromotion and sets a click handler that dispatches
 * on the entry's name and target_url. The companion functions keep no state and take the
 * MoreMainView as a parameter on each call.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.http.json.JSEventRes
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.ProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.WinningListActivity
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.HitBoardListActivity
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorActivity
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import android.widget.Toast
import app.util2.AppContextHolder
import app.ui.RoundedOutlineProvider
import app.ui.setOnSingleClickListener
import com.jalnedor.external.BrowserManager
import java.util.regex.Pattern

class PromotionEventListener(view: MoreMainView) : ChocServer.Companion.OnChocServerEventListener {
    /**
     * Kept so the posted callbacks can reach the screen's binding and mainHandler.
     */
    private val view = view

    /**
     * A null body and an empty list both take the hide path, so a banner from an earlier result is
     * cleared; non-200 codes change nothing and leave whatever was shown before.
     */
    override fun onResult(code: Int, res: JSEventRes) {
        if (code == 200) {
            if (res?.body != null && res.body!!.size > 0) {
                // 프로모션이 존재하는 경우 노출 세팅
                view.mainHandler.post {
                    showPromotion(res, view)
                }
            } else {
                // 프로모션이 존재하지 않는 경우 hide 처리
                view.mainHandler.post {
                    showPromotionNone(view)
                }
            }
        }
    }

    /**
     * These functions receive the view as an argument instead of reading the instance field, so
     * they depend only on what the caller passes.
     */
    companion object {
        /**
         * Hides both containers; binding must be non-null or the !! throws.
         */
        private fun hidePromotion(view: MoreMainView) {
            view.binding!!.flPromotion.visibility = View.GONE
            view.binding!!.webView.visibility = View.GONE
        }

        // http(s) URL 형식인지 검사 (null 이면 false)
        private fun isUrl(url: String?): Boolean {
            val pattern = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
            // find() accepts a match anywhere in the string, so text that merely contains such a
            // URL also passes.
            return if (url == null) false else pattern.matcher(url).find()
        }

        /**
         * Runs on the main handler with a non-empty body and reads only body[0]; any further
         * entries are ignored.
         */
        private fun showPromotion(
            res: JSEventRes,
            view: MoreMainView
        ) {
            // web_view 타입의 경우 웹뷰 구성
            if (res.body!![0].name == "web_view") {
                // Each branch sets both containers, so exactly one is visible afterwards, even
                // when a web_view result follows an image result.
                view.binding!!.flPromotion.visibility = View.GONE
                view.binding!!.webView.visibility = View.VISIBLE
                // The corner radius is 10 dp in pixels: densityDpi / 160 * 10, so at densityDpi
                // 480 it is 3 * 10 = 30 px. Without a context, the system Resources supply the
                // density.
                view.binding!!.webView.outlineProvider = RoundedOutlineProvider(
                    (view.context?.resources
                        ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f
                )
                // Clipping to the outline makes the page content itself follow the rounded shape,
                // not just its outline.
                view.binding!!.webView.clipToOutline = true
                val webSettings = view.binding!!.webView.settings
                webSettings.javaScriptEnabled = true
                // Pages opened in new windows are handled by MoreWebViewClient, not by the
                // default client.
                webSettings.setSupportMultipleWindows(true)
                // Together with multiple-window support, this lets page scripts request new
                // windows without a user gesture.
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                view.binding!!.webView.webViewClient = MoreWebViewClient()
                // The !! throws if the web_view entry has no url.
                view.binding!!.webView.loadUrl(res.body!![0].url!!)
            }
            // 그 외
            else {
                view.binding!!.webView.visibility = View.GONE
                view.binding!!.flPromotion.visibility = View.VISIBLE
                // Uses the same 10 dp radius, truncated to Int because RoundedCorners takes whole
                // pixels: at densityDpi 420, 26.25 becomes 26. CenterCrop runs first, so the
                // corners are rounded on the cropped image.
                val requestOptions = RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(
                        ((view.context?.resources
                            ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt()
                    )
                )
                Glide.with(view.context)
                    .load(ChocComm.imageUrl(res.body!![0].url!!))
                    .apply(requestOptions)
                    .into(view.binding!!.ivPromotion)
                // The lambda captures this res, so a tap always acts on the response that built
                // the banner and re-reads body[0] at tap time.
                view.binding!!.flPromotion.setOnSingleClickListener {
                    // Every tap is logged before the dispatch, whichever branch follows.
                    ChocLog.v3log("more","BANNER")
                    when (res.body!![0].name) {
                        // 외부 앱 열기
                        "external_app" -> {
                            // Here target_url is a package name, not a URL; null or empty values
                            // do nothing.
                            if (res.body!![0].target_url != null && res.body!![0].target_url!!.isNotEmpty()) {
                                val context = view.context
                                var url = res.body!![0].target_url!!
                                try {
                                    // getLaunchIntentForPackage returns null when the package has
                                    // no launchable app, and the !! turns that into an exception.
                                    // The catch handles it by opening the store page for the same
                                    // id.
                                    val launchIntent =
                                        context.packageManager.getLaunchIntentForPackage(url)!!
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(launchIntent)
                                } catch (exception: java.lang.Exception) { // 설치되지 않은 경우
                                    exception.printStackTrace()
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$url")
                                    )
                                    context.startActivity(intent)
                                }
                            }
                        }
                        // 내부 앱 열기
                        "inner_app" -> {
                            // A null target_url does nothing. A value that matches no key, such as
                            // a web address, ends in the else branch.
                            if (res.body!![0].target_url != null) {
                                // Most branches only set intent, and the single start after the
                                // when launches it. winning_list starts its activity directly, and
                                // the sign-in branches leave intent null, so nothing starts there.
                                var intent: Intent? = null
                                // Example: "pick_user" opens PickListActivity, the same screen as
                                // "pick_choc" and "pick_pro".
                                when (res.body!![0].target_url) {
                                    "highlight" -> intent =
                                        Intent(view.context, HighlightActivity::class.java)
                                    "goals" -> intent =
                                        Intent(view.context, ScoreActivity::class.java)
                                    "toktok_data" -> intent =
                                        Intent(view.context, TokTokDataActivity::class.java)
                                    // AI 분석
                                    "ai_report" -> intent = Intent(
                                        view.context,
                                        AIReportV2Activity::class.java
                                    )
                                    "ranking" -> intent =
                                        Intent(view.context, RankingActivity::class.java)
                                    "winning_list" -> view.startActivityRight(Intent(view.context, WinningListActivity::class.java)
                                    )
                                    "hit_board" -> intent =
                                        Intent(view.context, HitBoardListActivity::class.java)
                                    // AI 계산기
                                    "calculator" -> intent =
                                        Intent(view.context, AICalculatorActivity::class.java)
                                    // 사용자 랭킹
                                    "user_ranking" -> intent =
                                        Intent(view.context, AwardsActivity::class.java)
                                    // 픽 목록 ( pick_choc, pick_user, pick_pro )
                                    "pick_choc", "pick_user", "pick_pro" -> intent =
                                        Intent(view.context, PickListActivity::class.java)
                                    "virtual_bet" -> intent =
                                        Intent(view.context, ProtoHistoryActivity::class.java)
                                    // 로그인 후 접근
                                    "free_point" -> {

                                        // 로그인 체크
                                        if (!ChocComm.isSignIn()) {
                                            // When not signed in, a confirm popup offers sign-in
                                            // through MoreFreePointSignInDialog, and no user
                                            // status request is sent.
                                            CommPopup(view.context).show(
                                                view.context.getString(R.string.popup_signin_confirm),
                                                view.context.getString(R.string.signin),
                                                MoreFreePointSignInDialog(view),
                                                view.context.getString(R.string.cancel),
                                                true
                                            )
                                            // This returns from the click lambda only, not from
                                            // showPromotion, which already finished when the
                                            // listener was set. The status request after it runs
                                            // only for signed-in users, and getUserInfo() and its
                                            // user_id must then be non-null or the !! throws.
                                            return@setOnSingleClickListener
                                        }

                                        // 유저상태 조회
                                        ChocServer.doUserStatus(
                                            ChocComm.getUserInfo()!!.user_id!!,
                                            MoreFreePointRouteStatusListener(view)
                                        )
                                    }
                                    // 출석체크
                                    "attendance_check" -> {
                                        // 로그인 체크
                                        if (!ChocComm.isSignIn()) {
                                            // Same gate as free_point, but sign-in goes through
                                            // MoreDailyCheckSignInDialog, and the later status
                                            // result goes to MoreDailyCheckStatusListener.
                                            CommPopup(view.context).show(
                                                view.context.getString(R.string.popup_signin_confirm),
                                                view.context.getString(R.string.signin),
                                                MoreDailyCheckSignInDialog(view),
                                                view.context.getString(R.string.cancel),
                                                true
                                            )
                                            return@setOnSingleClickListener
                                        }

                                        // 유저상태 조회
                                        ChocServer.doUserStatus(
                                            ChocComm.getUserInfo()!!.user_id!!,
                                            MoreDailyCheckStatusListener(view)
                                        )
                                    }
                                    // 친구 초대
                                    "invitation" -> {
                                        // 로그인 체크
                                        if (!ChocComm.isSignIn()) {
                                            // The invitation gate uses the same
                                            // MoreFreePointSignInDialog as free_point.
                                            CommPopup(view.context).show(
                                                view.context.getString(R.string.popup_signin_confirm),
                                                view.context.getString(R.string.signin),
                                                MoreFreePointSignInDialog(view),
                                                view.context.getString(R.string.cancel),
                                                true
                                            )
                                            return@setOnSingleClickListener
                                        }

                                        // For a signed-in user, this branch only shows a short
                                        // toast. It is skipped when the holder has no current
                                        // context, and no intent is set.
                                        if(AppContextHolder.instance.current().context != null) {
                                            Toast.makeText(AppContextHolder.instance.current().context, "invitation", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                    // 일반 웹페이지 열기
                                    else -> {
                                        // Fallback for unknown keys: only a value that passes
                                        // isUrl opens WebViewActivity, with the address under the
                                        // "target_url" extra. Anything else is silently ignored.
                                        if (isUrl(res.body!![0].target_url)) {
                                            intent = Intent(view.context, WebViewActivity::class.java)
                                            intent.putExtra("target_url", res.body!![0].target_url)
                                        }
                                    }
                                }
                                // Stays null for winning_list, the sign-in branches and rejected
                                // fallback values.
                                if (intent != null) {
                                    view.startActivityRight(intent)
                                }
                            }
                        }
                        // 외부 브라우저 열기
                        "external_browser" -> {
                            // isUrl returns false for null, so the !! below cannot throw once this
                            // check passes.
                            if (isUrl(res.body!![0].target_url)) {
                                // 외부 브라우저 실행
                                val context = view.context
                                var url = res.body!![0].target_url!!
                                BrowserManager.callBrowser(context,url)
                            }
                        }
                        // 내부 브라우저 열기
                        "inner_browser" -> {
                            // Uses the same "target_url" extra key as the inner_app fallback, so
                            // WebViewActivity reads one key for both routes.
                            if (isUrl(res.body!![0].target_url)) {
                                val intent = Intent(view.context, WebViewActivity::class.java)
                                intent.putExtra("target_url", res.body!![0].target_url)
                                view.startActivityRight(intent)
                            }
                        }
                        // 그 외 ( 외부 브라우저 오픈 )
                        else -> {
                            // Any other name, including a null name, behaves like
                            // external_browser.
                            if (isUrl(res.body!![0].target_url)) {
                                val context = view.context
                                var url = res.body!![0].target_url!!
                                BrowserManager.callBrowser(context,url)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Public entry for hiding the banner; onResult calls it on the main handler when the body
         * is null or empty.
         */
        fun showPromotionNone(view: MoreMainView){
            hidePromotion(view)
        }
    }
}
