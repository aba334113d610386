/*
 * Hosts the game tab, which has a filter bar, a sticky two-tab switcher and a container showing
 * either a GameMatchView or a GameAIReportView. Date, category and live changes from the
 * FilterView pass through invokeFilter into both child views, and refresh intents in onObserver
 * re-run the filter on one or both of them. onCreate must run before any other member is used,
 * because binding and both child views are lateinit and are set there. The alarm badge is driven
 * by Storage.instance.moreInfo, and a bottom-sheet picker stores the AI report language in
 * AppPrefs.
 */
package com.dallarex.chocspoapp.ui.tab.game

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.databinding.InflateBsAiReportLanguageBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.databinding.ViewMainGameBinding
import com.dallarex.chocspoapp.http.json.JSMoreInfoRes
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.ui.base.TabView
import com.dallarex.chocspoapp.ui.tab.common.FilterImplView
import com.dallarex.chocspoapp.ui.tab.common.FilterView
import com.dallarex.chocspoapp.ui.tab.common.ProtoGameListActivity
import com.dallarex.chocspoapp.ui.tab.common.StickyView
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util2.AppPrefs
import java.util.Date
import app.ui.setOnSingleClickListener
import com.amar.library.ui.interfaces.IScrollViewListener

class GameMainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabView(context, attrs, defStyleAttr) {
    private val tag = "GameMainView"
    lateinit var binding        : ViewMainGameBinding
    private lateinit var gameMatchView    : GameMatchView
    lateinit var gameAIReportView : GameAIReportView

    /**
     * Reads the filter bar's current state once and pushes the same triple to both child views, so
     * the detached tab stays in step; switching tabs in the sticky listener does not call this
     * again.
     */
    private fun invokeFilter() {
        val date        = binding.filterView.date
        val category    = binding.filterView.category
        val live        = binding.filterView.isLive
        gameMatchView.invokeFilter(date, category, live)
        gameAIReportView.invokeFilter(date, category, live)
    }

    @SuppressLint("InflateParams")
    private fun popupLanguage() {
        val inflater        = LayoutInflater.from(context)
        val bottomSheet     = BottomSheetDialog(context)
        val bottomBinding   = PopupBottomSheetBinding.inflate(inflater)

        var selectLanguage = AppPrefs.accessor.getString("ai_report_language", ChocComm.getLocale(context)!!)
        var language : JSServerRes.JSAiReport? = null
        for(report in Storage.instance.serverRes!!.ai_report_translation) {
            // The code is compared case-insensitively and the last matching entry wins. If nothing
            // matches, language stays null and the sheet title is set to null.
            if(report.language_code.equals(selectLanguage, true)) {
                language = report
            }
            // Every translation gets its own row, including the currently selected one.
            val itemBinding = InflateBsAiReportLanguageBinding.inflate(inflater)
            itemBinding.tvLanguage.text = report.language
            bottomBinding.llContainer.addView(itemBinding.root)
            itemBinding.llLanguage.setOnSingleClickListener {
                // After a tap, the sheet stays open for 300 ms on the main looper. Then the code
                // is saved, the AI report view re-renders, and the sheet closes.
                val runnable = Runnable {
                    AppPrefs.accessor.putString("ai_report_language", report.language_code)
                    gameAIReportView.invalidateLayout()
                    bottomSheet.dismiss()
                }

                val mainHandler: Handler = Handler(Looper.getMainLooper())
                mainHandler.postDelayed(runnable, 300)
            }
        }
        bottomBinding.tvTitle.text = language?.popup_title
        bottomSheet.setContentView(bottomBinding.root)
        bottomSheet.show()
    }

    /**
     * The language button shows only when the tab is not 0 and the locale is not "ko". For
     * example, tab 1 with locale "en" gives VISIBLE, and tab 1 with "KO" gives GONE.
     */
    private fun updateLanguage(tab:Int){
        if(tab == 0 || ChocComm.getLocale(context).equals("ko", true)) {
            binding.flLan.visibility = View.GONE
        } else {
            binding.flLan.visibility = View.VISIBLE
            // Each non-zero tab switch assigns a new click listener, which replaces the previous
            // one.
            binding.flLan.setOnSingleClickListener {
                popupLanguage()
            }
        }
    }
    override fun onCreate() {
        ignore = false
        super.onCreate()

        binding = ViewMainGameBinding.inflate(LayoutInflater.from(context), this, true)

        // Both child views are created once here and reused on every tab switch; only one of them
        // is attached to llContainer at a time.
        gameMatchView = GameMatchView(context)
        gameAIReportView = GameAIReportView(context)
        // The match view's filter callbacks only log or do nothing; refiltering is driven by the
        // FilterView listener below.
        gameMatchView.setOnFilterImplListener(object : FilterImplView.OnFilterImplListener {
            override fun onDispatch(category: String) {
                Log.d(tag, "")
            }

            override fun onUpdated() {

            }

            override fun onLive(live: Boolean) {

            }
        })
        binding.flGnb.setOnSingleClickListener {
            listener?.onNavigation()
        }
        binding.flAlarm.setOnSingleClickListener {
            listener?.onAlarm()
        }
        binding.filterView.setOnFilterEventListener(object : FilterView.OnFilterEventListener {
            override fun onPopup(show: Boolean) {
                // The scroll is posted so it runs after the pending layout pass. It happens
                // whether show is true or false.
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_UP) }
            }

            // Only the one-argument onDate triggers refiltering; this overload ignores its input.
            override fun onDate(flag: Boolean, date: Date?) {

            }

            override fun onDate(date: Date?) {
                invokeFilter()
            }

            override fun onCategory(category: String?) {
                invokeFilter()
            }

            override fun onLive(live: Boolean) {
                invokeFilter()
            }
        })
        binding.stickyView.setOnStickyEventListener(object : StickyView.OnStickyEventListener {
            override fun onClick(tab: Int) {
                // Tab 0 attaches the match view, and any other tab value attaches the AI report
                // view.
                binding.llContainer.removeAllViews()
                binding.llContainer.addView(if(tab==0) gameMatchView else gameAIReportView)
                updateLanguage(tab)
            }
        })
        // Starts on tab 0 with the language button hidden, then runs the filter once so both views
        // load.
        updateLanguage(0)
        binding.llContainer.addView(gameMatchView)
        invokeFilter()

        // The proto shortcut and its floating icon are set up only when the locale equals "kkk",
        // ignoring case.
        if(ChocComm.getLocale(context).equals("kkk", true)) {
            binding.flProto.visibility = View.VISIBLE
            binding.flProto.setOnSingleClickListener {
                val intent = Intent(context, ProtoGameListActivity::class.java)
                startActivityRight(intent)
            }

            // 50dp converted to pixels
            val dip = 50F
            val r = context?.resources ?: Resources.getSystem()
            // Converts 50 dp to pixels as densityDpi / 160 * 50. For example, densityDpi 480 gives
            // 480 / 160 * 50 = 150 px of scroll before the icon appears.
            val scrollOffset = r.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dip

            binding.scrollView.setScrollViewListener(object : IScrollViewListener {
                override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                    if (y > scrollOffset) {
                        // The visibility check stops the fade-in from restarting on every scroll
                        // event once the icon is shown.
                        if (binding.flProtoIco.visibility == View.GONE) {
                            binding.flProtoIco.post {
                                binding.flProtoIco.visibility = View.VISIBLE
                                YoYo.with(Techniques.FadeIn)
                                    .duration(500)
                                    .playOn(binding.flProtoIco)
                            }
                        }
                    } else {
                        if (binding.flProtoIco.visibility == View.VISIBLE) {
                            // The view stays VISIBLE until the fade-out ends, and is only set to
                            // GONE in onAnimationEnd.
                            YoYo.with(Techniques.FadeOut)
                                .withListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {}
                                    override fun onAnimationRepeat(animation: Animator) {}
                                    override fun onAnimationEnd(animation: Animator) {
                                        binding.flProtoIco.visibility = View.GONE
                                    }

                                    override fun onAnimationCancel(animation: Animator) {}
                                }).duration(500).playOn(binding.flProtoIco)
                        }
                    }
                }

                override fun onScrollStopped(stopped: Boolean) {

                }

            })



            binding.flProtoIco.setOnSingleClickListener {
                val intent = Intent(context, ProtoGameListActivity::class.java)
                startActivityRight(intent)
            }
        }

        binding.flTop.setOnSingleClickListener {
            // Jumps to the top at once, while onBackPress below scrolls smoothly.
            binding.scrollView.fullScroll(View.FOCUS_UP)
        }
    }

    override fun onBackPress() {
        super.onBackPress()
        // Scrolling by the negated current offsets brings the scroll view back to (0, 0).
        binding.scrollView.smoothScrollBy(- binding.scrollView.scrollX, - binding.scrollView.scrollY)
    }
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // The intent must be non-null, and only the "notification_view_refresh" extra is acted on.
        // Sign-in refreshes both views, each bookmark value refreshes one view, and unknown values
        // are ignored.
        if(intent!!.hasExtra("notification_view_refresh")) {
            val value = intent.getStringExtra("notification_view_refresh")
            when (value) {
                "value_bookmark_status" -> {
                    gameMatchView.invokeFilter(binding.filterView.date, binding.filterView.category, binding.filterView.isLive)
                }
                "value_signin_status" -> {
                    invokeFilter()
                }
                "value_bookmark_match_game" -> {
                    gameMatchView.invokeFilter(binding.filterView.date, binding.filterView.category, binding.filterView.isLive)
                }
                "value_bookmark_match_ai_report" -> {
                    gameAIReportView.invokeFilter(binding.filterView.date, binding.filterView.category, binding.filterView.isLive)
                }
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Brings the date strip back to today each time the tab becomes visible, then refreshes
        // the alarm badge if more-info data is already stored.
        binding.filterView.scrollToToday()
        if(Storage.instance.moreInfo != null) {
            updateLayout(Storage.instance.moreInfo!!)
        }
    }

    override fun onAlarm() {
        super.onAlarm()
        if(Storage.instance.moreInfo != null) {
            updateLayout(Storage.instance.moreInfo!!)
        }
    }

    private fun updateLayout(res: JSMoreInfoRes) {
        // Both timestamps must be non-empty and are parsed as Long. If either is missing, the
        // badge keeps its current visibility. For example, insert 200 and read 150 shows the
        // badge.
        if (!res.last_alarm_insert_dt.isNullOrEmpty() && !res.last_alarm_read_dt.isNullOrEmpty()){
            // The badge is hidden again once the read time catches up with the insert time.
            binding.ivNew.visibility = if (res.last_alarm_insert_dt.toLong() > res.last_alarm_read_dt.toLong()) View.VISIBLE else View.GONE
        }
    }
}
