/*
 * Builds a screen with three tabs (odds, fold, win), each backed by a view stacked in one
 * container, where picking a tab shows its view and hides the other two. Every tab view receives
 * the same starting status string, which comes from the "type" intent extra, else from Storage's
 * awards status, else "ongoing". On the first visit a tutorial popup runs; on later visits the
 * help sheet opens by itself until the user opts out through "guide_awards". A sign-in status
 * broadcast refreshes all three tab views, and a banner ad is placed into llBanner when
 * ChocComm.isAds() returns false.
 */
package com.dallarex.chocspoapp.ui.tab.more.awards

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ActivityAwardsBinding
import com.dallarex.chocspoapp.databinding.IncludeAwardsTabBinding
import com.dallarex.chocspoapp.databinding.InflateAwardsGuideBottomBinding
import com.dallarex.chocspoapp.databinding.InflateAwardsGuideItemBinding
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialAwardsPopup
import com.dallarex.chocspoapp.ui.popup.SlideUpTextPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import app.util2.AppPrefs
import java.text.DecimalFormat
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class AwardsActivity : ChocActivity() {
    private val tag = "AwardsActivity"

    private lateinit var binding: ActivityAwardsBinding
    /**
     * tabs and tabViews are index-aligned: tabs[i] is the header that controls tabViews[i], and
     * each header's root tag also holds its view so updateLayout can reach it.
     */
    private lateinit var tabs: ArrayList<IncludeAwardsTabBinding>
    private lateinit var tabViews: Array<ChocView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAwardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        binding.layoutTabOdds.tvTab.text = getString(com.dallarex.chocspoapp.R.string.awards_tab_odds)
        binding.layoutTabFold.tvTab.text = getString(com.dallarex.chocspoapp.R.string.awards_tab_fold)
        binding.layoutTabWin.tvTab.text = getString(com.dallarex.chocspoapp.R.string.awards_tab_win)

        // The order here must match the tabViews array below, because the loop pairs them by
        // index.
        tabs = arrayListOf(binding.layoutTabOdds, binding.layoutTabFold, binding.layoutTabWin)

        // Precedence: if the "type" extra exists it wins even over a stored status; if the chosen
        // value is null or empty, "ongoing" is used.
        var defaultIndex: String? = null
        if (intent.hasExtra("type")) {
            defaultIndex = intent.getStringExtra("type")!!
        } else {
            defaultIndex = Storage.instance.awardsStatus
        }
        if (defaultIndex.isNullOrEmpty()) {
            defaultIndex = "ongoing"
        }
        tabViews = arrayOf(AwardsOddsView(this, defaultIndex), AwardsFoldView(this, defaultIndex), AwardsWinView(this, defaultIndex))
        tabs.forEachIndexed { i, binding ->
            binding.root.tag = tabViews[i]
            this.binding.flContainer.addView(tabViews[i])

            binding.flTab.setOnSingleClickListener {
                updateLayout(binding)
            }

            addSubView(tabViews[i])
        }

        // The odds tab is always selected first, whatever defaultIndex holds.
        updateLayout(tabs[0])

        // 도움말
        binding.flHelp.setOnSingleClickListener {
            showHelp()
        }

        val preferenceManager = AppPrefs.accessor
        // The flag is written before the popup is shown, so later launches skip the tutorial even
        // if this one is dismissed without a choice.
        if (preferenceManager.getString("tutorial_awards", "N") == "N") {
            preferenceManager.putString("tutorial_awards", "Y")

            val popup = TutorialAwardsPopup(this)
            popup.show(object : TutorialAwardsPopup.OnDialogListener {
                override fun onClick(result: Int) {
                    // 0 opens help, 1 opens sign-in with a slide-up animation, and 2 closes this
                    // screen and broadcasts "notification_change_navigation" with "1"; any other
                    // result does nothing.
                    when (result) {
                        0 -> {
                            showHelp()
                        }
                        1 -> {
                            val intent_signin = Intent(this@AwardsActivity, SignInActivity::class.java)
                            startActivity(intent_signin)
                            overridePendingTransition(com.dallarex.chocspoapp.R.anim.slide_bottom_in, com.dallarex.chocspoapp.R.anim.fade_out)
                        }
                        2 -> {
                            finish()
                            BaseActivity.sendLocalBroadcast(this@AwardsActivity, "notification_change_navigation", "1")
                        }
                    }
                }
            })
        } else {
            // On non-tutorial visits help opens 1000 ms after onCreate each time until
            // "guide_awards" is "Y", which only the help sheet's tvNever button writes.
            if (preferenceManager.getString("guide_awards", "N") == "N") {
                mainHandler.postDelayed({ showHelp() }, 1000)
            }
        }

        // The flow view is first updated with no data, then registered for lifecycle callbacks.
        binding.flowView.update(null)
        registerLifecycleCallback(binding.flowView)

        ChocLog.v3log("hof")

        // 배너
        if (!ChocComm.isAds()) {
            val bannerOptions =
                BannerOptions()
                    .placeInContainer(binding.llBanner)
                    .withSize(BannerSize.SMART)
            val placement = getString(com.dallarex.chocspoapp.R.string.dt_placement_banner_awards)
            Banner.show(placement, bannerOptions, this)
            // Every callback only logs; the banner's behaviour does not depend on them.
            Banner.setBannerListener(object : BannerListener {
                override fun onRequestStart(placement: String, requestId: String) {
                    Log.d(tag, "DT_BANNER : onRequestStart $placement - $requestId")
                }

                override fun onShow(placement: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_BANNER : onShow $placement")
                }

                override fun onClick(placement: String) {
                    Log.d(tag, "DT_BANNER : onClick $placement")
                }

                override fun onLoad(placement: String) {
                    Log.d(tag, "DT_BANNER : onLoad $placement")
                }

                override fun onError(placement: String, error: BannerError) {
                    Log.d(tag, "DT_BANNER : onError $placement, error:${error.errorMessage}")
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // Only the "value_signin_status" refresh value triggers a reload, and each tab view is
        // updated with null data.
        if (intent!!.hasExtra("notification_view_refresh")) {
            if (intent.getStringExtra("notification_view_refresh") == "value_signin_status") {
                tabViews.forEach { view ->
                    view.update(null)
                }
            }
        }
    }

    /**
     * Walks all tabs so only the passed header ends up selected. Example: tapping the fold tab
     * makes fold VISIBLE with bold white text and a visible indicator, while odds and win become
     * GONE with grey normal text; status(true) goes to fold and status(false) to the other two.
     */
    private fun updateLayout(binding: IncludeAwardsTabBinding) {
        tabs.forEach {
            it.flTab.isSelected = it == binding
            val view = it.root.tag as ChocView
            val visibility: Int
            if (it.flTab.isSelected) {
                visibility = View.VISIBLE
                // Keeps the current typeface family and only adds bold.
                it.tvTab.setTypeface(it.tvTab.typeface, Typeface.BOLD)
                it.tvTab.setTextColor(Color.parseColor("#ffffff"))
                it.ivTab.visibility = visibility
            } else {
                visibility = View.GONE
                // A null typeface falls back to the default family in normal style.
                it.tvTab.setTypeface(null, Typeface.NORMAL)
                it.tvTab.setTextColor(Color.parseColor("#999999"))
                it.ivTab.visibility = visibility
            }
            view.visibility = visibility
            view.status(it.flTab.isSelected)
        }
    }

    private fun showHelp() {
        val guide = ArrayList<Pair<String, String>>()

        // Rows for ranks 1 to 3: each digit is prefixed to the "ranked" string, and "#,###" groups
        // thousands, so 1000 shows as "1,000" in locales using a comma, while 500 and 300 stay as
        // they are.
        guide.add(Pair("1${getString(com.dallarex.chocspoapp.R.string.ranked)}", "${DecimalFormat("#,###").format(1000)} ${getString(com.dallarex.chocspoapp.R.string.point)}"))
        guide.add(Pair("2${getString(com.dallarex.chocspoapp.R.string.ranked)}", "${DecimalFormat("#,###").format(500)} ${getString(com.dallarex.chocspoapp.R.string.point)}"))
        guide.add(Pair("3${getString(com.dallarex.chocspoapp.R.string.ranked)}", "${DecimalFormat("#,###").format(300)} ${getString(com.dallarex.chocspoapp.R.string.point)}"))

        // The vertical container gets one inflated item row per guide entry, with the bottom bar
        // appended last.
        val parent = LinearLayout(this)
        parent.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        parent.orientation = LinearLayout.VERTICAL
        guide.forEach {
            val binding = InflateAwardsGuideItemBinding.inflate(LayoutInflater.from(this), parent, false)
            binding.tvRank.text = it.first
            binding.tvPoint.text = it.second
            parent.addView(binding.root)
        }
        // The bottom bar holds the "never" and "close" buttons, wired after the popup is shown.
        val binding = InflateAwardsGuideBottomBinding.inflate(LayoutInflater.from(this), parent, false)
        parent.addView(binding.root)

        val descr_1 = getString(com.dallarex.chocspoapp.R.string.awards_guide_descr)
        val descr_2 = getString(com.dallarex.chocspoapp.R.string.awards_guide_descr_caution)
        // The caution text sits on its own line after the description, and spans are applied to
        // this combined string.
        val descr = "$descr_1\n$descr_2"

        val str = SpannableString(descr)

        // Colours the caution text red from its first occurrence through its length.
        descr.indexOf(descr_2).let { s ->
            val e = s + descr_2.length
            str.setSpan(ForegroundColorSpan(Color.parseColor("#E40000")), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The start-time and result-time strings are coloured blue at their first occurrence in
        // the combined text.
        val startTime = getString(com.dallarex.chocspoapp.R.string.awards_guide_descr_start_time)
        descr.indexOf(startTime).let { s ->
            val e = s + startTime.length
            str.setSpan(ForegroundColorSpan(Color.parseColor("#198FFE")), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val resultTime = getString(com.dallarex.chocspoapp.R.string.awards_guide_descr_result_time)
        descr.indexOf(resultTime).let { s ->
            val e = s + resultTime.length
            str.setSpan(ForegroundColorSpan(Color.parseColor("#198FFE")), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val popup = SlideUpTextPopup(this)
        // The listener is empty; the sheet is closed only through the bottom bar buttons.
        popup.show(getString(com.dallarex.chocspoapp.R.string.more_awards), str, parent, object : SlideUpTextPopup.OnDialogListener {
            override fun onClick(result: Int) {
            }
        })
        // "Never" saves the opt-out that stops onCreate from auto-showing help, then closes the
        // sheet; "close" only closes it.
        binding.tvNever.setOnSingleClickListener {
            val preferenceManager = AppPrefs.accessor
            preferenceManager.putString("guide_awards", "Y")
            popup.dismiss()
        }
        binding.tvClose.setOnSingleClickListener {
            popup.dismiss()
        }
    }
}
