/*
 * Shows the home screen's banner carousel: a ViewPager of JSMain body items that advances one page
 * every 4000 ms and shows a "current/total" label. onSectionLayout inflates the binding, builds
 * the adapter, wires the click and page listeners and starts the timer. onResume and onPause start
 * and stop the timer, and startTimer always cancels any old timer first. A tapped banner is routed
 * by its name field, and target_url holds a package name, a URL or a screen key. The signed-in
 * user's status is fetched before the attendance and free-point screens open.
 */
package com.dallarex.chocspoapp.ui.tab.home.section

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import app.billing.tasks.AppLog
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.ViewHomeBannerBinding
import com.dallarex.chocspoapp.http.json.JSHomeRes.JSMain
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.DailyCheckActivity
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.ui.tab.common.ProtoHistoryActivity
import com.dallarex.chocspoapp.ui.tab.common.WinningListActivity
import com.dallarex.chocspoapp.ui.tab.home.section.base.SectionImplView
import com.dallarex.chocspoapp.ui.tab.more.AIReportV2Activity
import com.dallarex.chocspoapp.ui.tab.more.HighlightActivity
import com.dallarex.chocspoapp.ui.tab.more.RankingActivity
import com.dallarex.chocspoapp.ui.tab.more.ScoreActivity
import com.dallarex.chocspoapp.ui.tab.more.TokTokDataActivity
import com.dallarex.chocspoapp.ui.tab.more.awards.AwardsActivity
import com.dallarex.chocspoapp.ui.tab.more.board.hit.HitBoardListActivity
import com.dallarex.chocspoapp.ui.tab.more.calculator.AICalculatorActivity
import com.dallarex.chocspoapp.ui.tab.pick.PickListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import com.dallarex.chocspoapp.Storage
import com.jalnedor.external.BrowserManager

/**
 * All views and listeners are created in onSectionLayout, not at construction, so binding and
 * adapter can only be used after that call has run.
 */
class HomeBannerView @JvmOverloads constructor(context: Context, data:JSMain, position:Int, attr: AttributeSet? = null, defStyle:Int = 0): SectionImplView(context, data, position, attr, defStyle) {

    private val tag = "HomeBannerView"

    /**
     * Non-null only while auto-advance is scheduled; stopTimer cancels it and resets it to null so
     * a later startTimer creates a new one.
     */
    private var timer : Timer? = null

    /**
     * Assigned in onSectionLayout; lateinit, so reading it earlier throws.
     */
    lateinit var binding: ViewHomeBannerBinding
    internal lateinit var adapter : HomeBannerViewAdapter

    /**
     * Opens an external browser only for a non-empty string that contains something URL-like;
     * null, empty or non-matching values do nothing.
     */
    private fun callBrowser(url:String?) {

        if (!url.isNullOrEmpty()) {

            // find() looks for a match anywhere in the string, so an http or https address inside
            // longer text is also accepted. The whole string is then passed to the browser.
            val p: Pattern = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")
            if (p.matcher(url).find()) {
                BrowserManager.callBrowser(context, url)
            }
        }
    }

    /**
     * Updates the "n/total" label from a raw pager position, which keeps growing as the timer
     * advances.
     */
    private fun setIndex(index: Int) {

        // Maps the position back into the banner list, for example position 7 with 5 banners gives
        // 7 % 5 = 2. The body must be non-null and non-empty, because size 0 makes the modulo
        // throw.
        val bannerIndex = index % data.body!!.size

        // Shows a 1-based index, so position 7 with 5 banners reads "3/5".
        binding.tvIndex.text = String.format("%d/%d", bannerIndex+1, data.body!!.size)
    }

    /**
     * Schedules an advance every 4000 ms, starting after a first wait of 4000 ms.
     */
    private fun startTimer() {

        // Cancels any running timer first, so repeated calls (onSectionLayout and then onResume)
        // never leave two timers advancing the pager.
        stopTimer()

        timer = AppLog.createTimer()
        timer!!.schedule(object : TimerTask() {

            override fun run() {

                // The TimerTask runs on the Timer's own thread, so the page change is handed to
                // mainHandler instead of touching the ViewPager from there.
                mainHandler.post {
                    // Skips the advance while the adapter reports no items.
                    if (adapter.getSize() > 0) {
                        // Always moves one page forward; setIndex wraps the growing position back
                        // into the list.
                        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1)
                    }
                }
            }

        }, 4000, 4000)
    }

    private fun stopTimer() {

        timer?.cancel()
        timer = null
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Stops auto-advance so the timer does not keep posting page changes after the section is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopTimer()
    }

    /**
     * Pausing stops the timer, and onResume starts a fresh one, so the carousel does not move
     * while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()

        stopTimer()
    }

    override fun onResume() {
        super.onResume()

        startTimer()
    }

    /**
     * Builds the whole section. It must run before onResume's startTimer can act on the pager,
     * because the timer task reads adapter and binding.
     */
    override fun onSectionLayout(data: JSMain) {
        super.onSectionLayout(data)

        // Inflates and attaches the banner layout to this view; binding is only valid from this
        // point.
        binding = ViewHomeBannerBinding.inflate(LayoutInflater.from(context), this, true)

        // The adapter receives data.body directly, so a null body throws here.
        adapter = HomeBannerViewAdapter(context, data.body!!)
        binding.viewPager.adapter = adapter

        binding.viewPager.setScrollDuration(1000)

        // Tap handling: item.name picks the kind of action and item.target_url supplies its
        // argument.
        adapter.setOnBannerEventListener(object : HomeBannerViewAdapter.OnBannerEventListener {

            override fun onClick(item: JSMain.JSBody) {

                val ctx: Context = context

                // Every banner tap is logged, even one whose type ends up doing nothing.
                ChocLog.v3log("home", "BANNER")

                // Unknown name values fall through to the final else, which tries the external
                // browser.
                when (item.name) {
                    "web_view" -> {
                        // web_view banners take no action
                    }
                    "external_app" -> {

                        // For this type target_url is treated as an app package name.
                        if (item.target_url!=null && item.target_url!!.isNotEmpty()) {

                            try {

                                // getLaunchIntentForPackage gives null for an app that isn't
                                // installed. The !! then throws, and the catch below sends the
                                // user to the store page for that package.
                                val intent =
                                    ctx.packageManager.getLaunchIntentForPackage(item.target_url!!)
                                intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                ctx.startActivity(intent)

                            } catch (e: java.lang.Exception) {

                                // 구글 마켓으로 이동
                                e.printStackTrace()
                                // Fallback when the app cannot be launched: a market URI built
                                // from the same package name.
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + item.target_url)
                                )
                                ctx.startActivity(intent)
                            }
                        }
                    }
                    "inner_browser" -> {

                        // Same URL pattern as callBrowser, but a match opens the in-app
                        // WebViewActivity instead of an external browser.
                        val p: Pattern = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")

                        if (!item.target_url.isNullOrEmpty() && p.matcher(item.target_url!!).find()) {

                            val intent = Intent(ctx, WebViewActivity::class.java)
                            intent.putExtra("target_url", item.target_url)
                            this@HomeBannerView.startActivityRight(intent)
                        }
                    }
                    "inner_app" -> {

                        // target_url is a fixed screen key; each key opens one activity, and the
                        // three pick keys share PickListActivity.
                        when (item.target_url) {
                            "goals" -> {
                                val intent = Intent(ctx, ScoreActivity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "highlight" -> {
                                val intent = Intent(ctx, HighlightActivity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "hit_board" -> {
                                val intent = Intent(ctx, HitBoardListActivity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "ranking" -> {
                                val intent = Intent(ctx, RankingActivity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "virtual_bet" -> {
                                val intent = Intent(ctx, ProtoHistoryActivity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "pick_choc", "pick_user", "pick_pro" -> {
                                val intent = Intent(ctx, PickListActivity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "ai_report" -> {
                                val intent = Intent(ctx, AIReportV2Activity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "toktok_data" -> {
                                val intent = Intent(ctx, TokTokDataActivity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "calculator" -> {
                                val intent = Intent(ctx, AICalculatorActivity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "winning_list" -> {
                                val intent = Intent(ctx, WinningListActivity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "user_ranking" -> {
                                val intent = Intent(ctx, AwardsActivity::class.java)
                                this@HomeBannerView.startActivityRight(intent)
                            }
                            "invitation", "free_point", "attendance_check" -> {

                                // These three keys need a signed-in user. Otherwise a confirm
                                // popup is shown instead.
                                if(!ChocComm.isSignIn()) {

                                    CommPopup(ctx)
                                        .show(
                                            ctx.getString(R.string.popup_signin_confirm),
                                            ctx.getString(R.string.signin),
                                            object : CommPopup.OnDialogListener {

                                                override fun onClick(which: Int) {

                                                    // Only which == 1 (the sign-in button) opens
                                                    // SignInActivity; other choices just close the
                                                    // popup.
                                                    if (which == 1) {
                                                        val intent = Intent(ctx, SignInActivity::class.java)
                                                        this@HomeBannerView.startActivityBottom(intent)
                                                    }
                                                }
                                            },
                                            ctx.getString(R.string.cancel),
                                            true
                                        )

                                } else {

                                    // The outer when already matched these keys exactly, so each
                                    // startsWith here is true for exactly one of them.
                                    when {
                                        item.target_url!!.startsWith("attendance_check") -> {

                                            // Fetches the current user's status before opening the
                                            // screen. The !! calls assume user info and its id are
                                            // present whenever isSignIn() is true.
                                            ChocServer.doUserStatus(
                                                ChocComm.getUserInfo()!!.user_id!!,
                                                object : ChocServer.Companion.OnUserStatusListener {
                                                    override fun onResult(
                                                        resultCode: Int,
                                                        res: JSUserStatusRes
                                                    ) {

                                                        // Only a 200 result opens the screen; any other code
                                                        // leaves the tap without effect.
                                                        if (resultCode == 200) {

                                                            // The result may arrive off the main thread, so
                                                            // starting the activity is posted to the main
                                                            // looper.
                                                            Handler(Looper.getMainLooper()).post {

                                                                val intent = Intent(
                                                                    ctx,
                                                                    DailyCheckActivity::class.java
                                                                )
                                                                // The fetched status object is passed to the next
                                                                // screen under the "object" key.
                                                                intent.putExtra(
                                                                    "object",
                                                                    res!!
                                                                )
                                                                this@HomeBannerView.startActivityRight(
                                                                    intent
                                                                )
                                                            }
                                                        }
                                                    }
                                                })
                                        }
                                        item.target_url!!.startsWith("invitation") -> {

                                            if (Storage.instance.userInfo != null) {
                                                Handler(Looper.getMainLooper()).sendMessage(
                                                    Message().apply {
                                                        obj = "invitation"
                                                        what = 10
                                                    }
                                                )
                                            }
                                        }
                                        item.target_url!!.startsWith("free_point") -> {
                                            // Same flow as attendance_check: the status is fetched
                                            // and, on 200, FreePointActivity opens with the result
                                            // as "object".
                                            ChocServer.doUserStatus(
                                                ChocComm.getUserInfo()!!.user_id!!,
                                                object : ChocServer.Companion.OnUserStatusListener {
                                                    override fun onResult(
                                                        resultCode: Int,
                                                        res: JSUserStatusRes
                                                    ) {

                                                        if (resultCode == 200) {

                                                            Handler(Looper.getMainLooper()).post {

                                                                val intent = Intent(
                                                                    ctx,
                                                                    FreePointActivity::class.java
                                                                )
                                                                intent.putExtra(
                                                                    "object",
                                                                    res!!
                                                                )
                                                                this@HomeBannerView.startActivityRight(
                                                                    intent
                                                                )
                                                            }
                                                        }
                                                    }
                                                })
                                        }
                                    }
                                }
                            }
                            else -> if (item.target_url!=null && item.target_url!!.isNotEmpty()){

                                // Unknown inner_app keys that look like a URL open in the in-app
                                // web view; other unknown keys do nothing.
                                val p: Pattern = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)")

                                if (p.matcher(item.target_url!!).find()) {

                                    val intent = Intent(ctx, WebViewActivity::class.java)
                                    intent.putExtra("target_url", item.target_url)
                                    this@HomeBannerView.startActivityRight(intent)
                                }
                            }
                        }
                    }
                    else -> {
                        // Any other banner type goes to the external browser if target_url passes
                        // the URL check.
                        callBrowser(item.target_url)
                    }
                }
            }
        })

        // Only the scroll-state callback is used; the other two are left empty.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {

                // State 0 is ViewPager's idle state, so the label updates once a swipe or
                // auto-advance has fully settled, not during the animation.
                if (state == 0) {

                    // 화면이 멈춘 상태에서 호출된다.

                    setIndex(binding.viewPager.getCurrentItem())
                }
            }

        })

        // Shows "1/total" before any scrolling has happened.
        setIndex(0)

        // Starts auto-advance as soon as the layout is built; a later onResume restarts it without
        // creating a second timer.
        startTimer()
    }
}
