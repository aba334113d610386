/*
 * Shows a report page from the "target_url" extra in a WebView, with banner ads and a periodic
 * reward ad when ChocComm.isAds() is false. onCreate sets things up in order: the binding comes
 * first because every later step reads it, then ads, WebView settings and client, the page load,
 * and finally the back, bookmark and share buttons. The button handlers capture the intent extras
 * read in onCreate. A successful bookmark toggle flips the button's selected state and announces
 * the change with a local broadcast through sendObserver. After each page load, injected
 * JavaScript reports the body height back to WebViewResizer, which resizes the WebView to fit the
 * content.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.animation.Animator
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityAiReportWebviewBinding
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.utils.AdsHelper
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import app.util2.AppPrefs
import app.util2.DateUtils2
import app.billing.tasks.AppLog
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class AIReportWebViewActivity : ChocActivity() {
    /**
     * Log tag for the banner listener callbacks below.
     */
    private val tag = "WebViewActivity"
    /**
     * Assigned in onCreate before any other use; WebViewResizer and every click handler read it,
     * so nothing may touch it before setContentView.
     */
    lateinit var binding: ActivityAiReportWebviewBinding

    /**
     * Registered with the WebView under the JavaScript name "WebViewResizer" so page script can
     * call processHeight.
     */
    inner class WebViewResizer {
        /**
         * Only methods carrying this annotation are callable from page JavaScript; the WebView
         * calls them on its own background thread, not the UI thread.
         */
        @JavascriptInterface
        fun processHeight(height: String?) {
            Log.d("", "")
            if (!height.isNullOrEmpty()) {
                // Layout changes must happen on the main thread, so the resize is posted to the
                // main looper instead of being done in this JavaScript callback thread.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    val webView: View = binding.webView
                    // The string is the body's offsetHeight in CSS pixels, so it is expected to
                    // parse as a number.
                    val heightValue = height.toFloat()
                    val dpi = resources.displayMetrics.densityDpi
                    // convert the reported CSS height to device pixels
                    val finalPx = (dpi.toFloat() / 160 * heightValue).toInt()
                    // If the WebView has no layout params yet, the height is left unchanged.
                    val layoutParams = webView.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height = finalPx
                        webView.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiReportWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ads run only when isAds() returns false; the title, WebView and buttons below are set up
        // either way.
        if(!ChocComm.isAds()) {
            // The view counter is stored as a string and starts at "1" on first use, so the first
            // open reads 1 and saves 2.
            var wvtCount = AppPrefs.accessor.getString("ai_report_view_count", "1").toInt()
            // The reward ad appears on opens where the stored count is a multiple of 5. For
            // example, the fifth open reads 5, shows the ad and saves 6; the sixth through ninth
            // opens skip it.
            if(wvtCount != 1 && wvtCount % 5 == 0) {
                AdsHelper.showAdsReward(this, "ai_report")
                ChocLog.v3log("ads_interstitial_ai_report")
            }
            AppPrefs.accessor.putString("ai_report_view_count", (wvtCount + 1).toString())

            // The top container gets a SMART-sized banner and the bottom container gets an MREC.
            // Each uses its own placement id from resources.
            Banner.show(getString(R.string.dt_placement_banner_aireport), BannerOptions().placeInContainer(binding.llMRecTop).withSize(BannerSize.SMART), this)
            Banner.show(getString(R.string.dt_placement_mrec_aireport_bottom), BannerOptions().placeInContainer(binding.llMRecBottom).withSize(BannerSize.MREC), this)
            // The listener only logs events; it does not change layout or retry after errors.
            Banner.setBannerListener(object :
                BannerListener {
                override fun onClick(placement: String) {
                    Log.d(tag, ("DT_MREC : onClick $placement"))
                }

                override fun onError(placement: String, error: BannerError) {
                    Log.d(tag, ("DT_MREC : onError $placement, error:${error.errorMessage}"))
                }

                override fun onLoad(placement: String) {
                    Log.d(tag, ("DT_MREC : onLoad $placement"))
                }

                override fun onRequestStart(placement: String, requestId: String) {
                    Log.d(tag, ("DT_MREC : onRequestStart $placement - $requestId"))
                }

                override fun onShow(placement: String, impressionData: ImpressionData) {
                    Log.d(tag, ("DT_MREC : onShow $placement"))
                }
            })

        }

        // A missing or blank title leaves the layout's default text in place.
        val title = intent?.getStringExtra("title")
        if(!title.isNullOrBlank()) {
            binding.tvTitle.text = title
        }

        val settings: WebSettings = binding.webView.getSettings()
        // JavaScript must be on for the height-reporting script injected in onPageFinished to run.
        settings.javaScriptEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Wide viewport together with overview mode scales the page to fit the screen width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        binding.webView.addJavascriptInterface(WebViewResizer(), "WebViewResizer")
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs after each page load finishes and passes the body height to
                // WebViewResizer.processHeight, which turns it into device pixels.
                binding.webView.loadUrl("javascript:window.WebViewResizer.processHeight(document.querySelector('body').offsetHeight);")
                super.onPageFinished(view, url)
                // The loader shown in onPageStarted is hidden here, or in onReceivedError when a
                // resource fails.
                hideLoader()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoader()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                hideLoader()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A "tel:" link is given to the system to handle as a view intent, so it opens
                // outside this WebView.
                if(request?.url.toString().startsWith("tel:")) {
                    val tel = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                    startActivity(tel)
                    return true
                }
                // Every other URL is loaded in this same WebView. Returning true means the WebView
                // does not also handle the navigation itself.
                view?.loadUrl(request?.url.toString())
                return true
            }
        })


        val targetUrl = intent?.getStringExtra("target_url")
        // Nothing loads when the extra is missing or blank, and the share text then includes the
        // string "null" in place of the URL.
        if(!targetUrl.isNullOrBlank()) {
            binding.webView.loadUrl(targetUrl)
        }

        binding.flBack.setOnSingleClickListener { finishx() }

        /*************************************************************************
         * ********************* Intent Parameter ****************************
         * *************************************************************************/
        val gameId = intent.getStringExtra("game_id")
        // The click is reported to the server only when a game id was passed in.
        if (!gameId.isNullOrEmpty()) {
            ChocServer.doClick(this, "ai_report", gameId)
        }

        val bookmark = intent.getStringExtra("bookmark")
        if(!bookmark.isNullOrEmpty()) {
            // The button's selected state stands for "bookmarked". The extra "Y" in any letter
            // case selects it; any other non-empty value clears it.
            binding.flBookmark.isSelected = bookmark.equals("Y", true)
        }

        binding.flBookmark.setOnSingleClickListener {
            ChocLog.v3log("aireport_detail", "BOOKMARK")
            // Signed-out users get a confirm popup instead of a bookmark change. Choosing button 1
            // opens SignInActivity, and the bookmark state stays as it was.
            if (!ChocComm.isSignIn()) {
                val dialog = CommPopup(this)
                dialog.show(getString(R.string.popup_signin_confirm), getString(R.string.signin), object : CommPopup.OnDialogListener {
                    override fun onClick(n: Int) {
                        if (n == 1) {
                            val intent = Intent(this@AIReportWebViewActivity, SignInActivity::class.java)
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                        }
                    }
                }, getString(R.string.cancel), true)
                return@setOnSingleClickListener
            }

            // A selected button means the game is bookmarked, so a tap removes it; otherwise a tap
            // adds it. Both branches use the "follow_ai_report" type and the game id.
            if (binding.flBookmark.isSelected) {
                val bookmarkHelper = BookmarkHelper(this@AIReportWebViewActivity, object : BookmarkHelper.OnBookmarkResultListener {
                    override fun onResult(status: Int) {
                        // Only status 200 changes anything. Any other status leaves the button
                        // state as it was and sends no broadcast.
                        when (status) {
                            200 -> {
                                // The result callback may arrive off the main thread, so the view
                                // update is posted to the UI thread.
                                runOnUiThread { binding.flBookmark.isSelected = false }
                                sendObserver(gameId!!, "N")
                            }
                        }
                    }
                })
                bookmarkHelper.doBookmarkDel("follow_ai_report", gameId!!)
            } else {
                val bookmarkHelper = BookmarkHelper(this@AIReportWebViewActivity, object : BookmarkHelper.OnBookmarkResultListener {
                    override fun onResult(status: Int) {
                        when (status) {
                            200 -> {
                                runOnUiThread { binding.flBookmark.isSelected = true }
                                sendObserver(gameId!!, "Y")
                            }
                        }
                    }
                })
                bookmarkHelper.doBookmarkAdd("follow_ai_report", gameId!!)
            }
        }


        val league = intent.getStringExtra("league_name") ?: ""
        val date = intent.getStringExtra("date") ?: ""
        var category = intent.getStringExtra("category") ?: ""
        // Only the codes sc, bs, bk and vb, in any letter case, are accepted from the intent.
        // Anything else is replaced by the category derived from the game id, or by an empty
        // string if none is found.
        if (!category.equals("sc", true)
            && !category.equals("bs", true)
            && !category.equals("bk", true)
            && !category.equals("vb", true)
        ) {
            category = ChocComm.getCategoryFromGameId(gameId!!) ?: ""
        }
        val home = intent.getStringExtra("home") ?: ""
        val away = intent.getStringExtra("away") ?: ""
        binding.flShare.setOnSingleClickListener {
            ChocLog.v3log("aireport_detail", "SHARE")
            // The thread only posts to the UI thread, so the share text is built and the share
            // sheet opened on the main thread.
            Thread {
                runOnUiThread {
                    // The "date" extra is expected in yyyyMMddHHmmss form, for example
                    // 20240101193000 for 19:30.
                    val strDate = DateUtils2.parseDate(date, "yyyyMMddHHmmss")
                    val weekend = DateUtils2.formatDate(this, strDate)
                    // An unknown category keeps this newline instead of a sport emoji, so the
                    // league name starts on its own line.
                    var emoji = "\n";
                    when (category.lowercase()) {
                        "sc" -> {
                            emoji = "⚽ "
                        }
                        "bs" -> {
                            emoji = "⚾ "
                        }
                        "bk" -> {
                            emoji = "🏀 "
                        }
                        "vb" -> {
                            emoji = "🏐 "
                        }
                    }
                    // The text reads: emoji and league, then clock emoji with formatted day and
                    // HH:mm time, then "home vs away", then a share label, the report URL and a
                    // closing description, with sections separated by blank lines.
                    val descr =
                        emoji + league + '\n' + "🕛 " + weekend + " " + DateUtils2.format(strDate, "HH:mm") + "\n\n" + home + " vs " + away + "\n\n" + getString(
                            R.string.share_ai_report
                        ) + '\n' + targetUrl + "\n\n" + getString(R.string.share_match_descr)
                    val subject = getString(R.string.share_dallarex_title)
                    val dynamicLink = getString(R.string.dynamiclink)
                    AppLog.shareText(this@AIReportWebViewActivity, subject, descr, dynamicLink)
                }
            }.apply {
                start()
            }
        }

        ChocLog.v3log("aireport_detail")
    }

    fun sendObserver(data: String?, bookmark: String?) {
        // Other screens listening for local broadcasts recognise this message by the
        // "notification_view_refresh" value "value_bookmark_status".
        val intent = BaseActivity.createIntent()
        intent.putExtra(
            "notification_view_refresh",
            "value_bookmark_status"
        )
        // The parameters carry the game id and the new bookmark value, "Y" after an add and "N"
        // after a removal.
        val parameter = HashMap<String, String?>()
        parameter["game_id"] = data!!
        parameter["bookmark"] = bookmark
        intent.putExtra("notification_parameter", parameter)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // Broadcasts without the refresh key are ignored.
        if (!intent!!.hasExtra("notification_view_refresh")) return
        when (intent.getStringExtra("notification_view_refresh")) {
            "value_bookmark_status" -> {
                // 즐겨찾기 상태 변경
            }
        }

    }


    /**
     * Fades the view in over 700 ms. After that delay it then shifts and zooms it out together
     * over 1000 ms, and sets it to GONE once the zoom ends.
     */
    private fun moveLayer(frameLayout: View, moveX: Float, moveY: Float) {

        frameLayout.visibility = View.VISIBLE
        YoYo.with(Techniques.FadeIn).duration(700)
            .playOn(frameLayout)

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // The translation shifts the view by moveX minus half its width and by moveY minus its
            // current y. For a 100 px wide view and moveX 300, translationX becomes 250.
            frameLayout.animate()
                .translationX(moveX - frameLayout.width / 2)
                .translationY(moveY - frameLayout.y)
                .setDuration(1000)

            YoYo.with(Techniques.ZoomOut)
                .withListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        frameLayout.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}

                })
                .duration(1000)
                .playOn(frameLayout)

        }, 700)
    }


}
