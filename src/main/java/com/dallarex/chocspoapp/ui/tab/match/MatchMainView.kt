/*
 * Shows one of four list views in llContainer, chosen by viewType (by league or by time) and
 * tabType (matches or AI reports), and keeps all four in step. Filter bar events and the sign-in
 * broadcast reach every view through invokeFilter; bookmark broadcasts re-filter only the views
 * they name. The refresh button and the swipe gesture call refreshData on all four. AppPrefs keeps
 * the view type, restored in onCreate, and the AI report language picked in the bottom sheet; the
 * alarm badge follows the cached Storage.instance.moreInfo.
 */
package com.dallarex.chocspoapp.ui.tab.match

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.setOnSingleClickListener
import app.util2.AppPrefs
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.databinding.InflateBsAiReportLanguageBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.databinding.ViewMainMatchBinding
import com.dallarex.chocspoapp.http.json.JSMoreInfoRes
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.ui.base.TabView
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialLeagueV2Popup
import com.dallarex.chocspoapp.ui.tab.common.FilterImplView
import com.dallarex.chocspoapp.ui.tab.common.FilterV2View
import com.dallarex.chocspoapp.ui.tab.game.GameAIReportView
import com.dallarex.chocspoapp.ui.tab.game.GameMatchView
import com.dallarex.chocspoapp.ui.tab.league.LeagueAIReportView
import com.dallarex.chocspoapp.ui.tab.league.LeagueMatchView
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Date

/**
 * The match tab, first and default bottom tab of MainActivity: the day's matches by time or by
 * league, or their AI reports, for the date, category and live state of the filter bar. Built
 * like LeagueMainView on the same four list views, which load and draw their own lists.
 */
class MatchMainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabView(context, attrs, defStyleAttr) {

    private val tag = "MatchMainView"

    lateinit var binding: ViewMainMatchBinding

    /**
     * The four views are built once in onCreate and kept while detached, so filter and refresh
     * calls reach the hidden ones too.
     */
    private lateinit var leagueMatchView: LeagueMatchView
    private lateinit var leagueAIReportView: LeagueAIReportView
    private lateinit var gameMatchView: GameMatchView
    private lateinit var gameAIReportView: GameAIReportView

    /**
     * onCreate replaces this starting value with the stored "match_view_type"; tabType is never
     * stored, so a new view always opens on matches.
     */
    private var viewType = 1    // 0: by league, 1: by time
    private var tabType = 0     // 0: matches, 1: AI reports
    /**
     * Held so onDestroy can cancel a countdown that is still running; each refresh tap replaces
     * it.
     */
    private var countDownTimer: RefreshCountDownTimer? = null

    override fun onCreate() {
        ignore = false
        super.onCreate()

        binding = ViewMainMatchBinding.inflate(LayoutInflater.from(context), this, true)

        leagueMatchView = LeagueMatchView(context)
        leagueAIReportView = LeagueAIReportView(context)
        gameMatchView = GameMatchView(context)
        gameAIReportView = GameAIReportView(context)
        // Only leagueMatchView reports back to the shared filter bar: it can set the category,
        // switch the live option on or off, and stop the swipe spinner through onUpdated.
        leagueMatchView.setOnFilterImplListener(object : FilterImplView.OnFilterImplListener {
            override fun onDispatch(ev: String) {
                binding.filterView.category = ev
            }

            override fun onLive(v: Boolean) {
                binding.filterView.setLiveEnable(v)
            }

            override fun onUpdated() {
                binding.swipeLayout.isRefreshing = false
            }
        })

        binding.flGnb.setOnSingleClickListener {
            listener?.onNavigation()
        }
        binding.flAlarm.setOnSingleClickListener {
            listener?.onAlarm()
        }

        // The button is greyed out and disabled while the countdown runs, so repeated taps cannot
        // start overlapping refreshes.
        binding.flRefresh.setOnSingleClickListener {
            binding.flRefresh.setBackgroundResource(R.drawable.circle_dark_gray)
            binding.tvCount.visibility = View.VISIBLE
            binding.flRefresh.isEnabled = false
            countDownTimer = RefreshCountDownTimer(this)
            countDownTimer?.start()
            refreshData()
        }

        binding.swipeLayout.setOnRefreshListener {
            refreshData()
            // The spinner is cleared after 3 seconds in every case; leagueMatchView's onUpdated
            // can clear it sooner.
            mainHandler.postDelayed({ binding.swipeLayout.isRefreshing = false }, 3000L)
        }

        // Every filter event ignores its own arguments; invokeFilter reads the full current state
        // back from filterView.
        binding.filterView.setOnFilterEventListener(object : FilterV2View.OnFilterEventListener {
            override fun onCategory(v: String) {
                invokeFilter()
            }

            override fun onDate(v: Date) {
                invokeFilter()
            }

            override fun onEvent(category: String?, date: Date, live: Boolean) {
                invokeFilter()
            }

            override fun onLive(v: Boolean) {
                invokeFilter()
            }
        })

        binding.flTime.setOnSingleClickListener { updateViewType(1) }
        binding.flLeague.setOnSingleClickListener { updateViewType(0) }
        binding.flAiReports.setOnSingleClickListener {
            // The AI reports button flips tabType between 0 and 1 and keeps the by-time or
            // by-league choice.
            tabType = if (tabType == 0) 1 else 0
            updateContainer()
        }

        // updateViewType writes only "0" or "1". The container is set before the first filter
        // call, so the chosen list is attached when its data is requested.
        viewType = AppPrefs.accessor.getString("match_view_type", "1").toInt()
        updateContainer()
        invokeFilter()
    }

    private fun updateViewType(type: Int) {
        viewType = type
        AppPrefs.accessor.putString("match_view_type", viewType.toString())
        updateContainer()
    }

    /**
     * Shows the one list that the view type and the match/AI report toggle select.
     */
    private fun updateContainer() {
        binding.flTime.isSelected = viewType == 1
        binding.flLeague.isSelected = viewType == 0
        binding.flAiReports.isSelected = tabType == 1
        // Clearing first keeps exactly one list attached. Example: viewType 0 with tabType 1 shows
        // leagueAIReportView; viewType 1 with tabType 0 shows gameMatchView.
        binding.llContainer.removeAllViews()
        binding.llContainer.addView(
            if (viewType == 0) {
                if (tabType == 0) leagueMatchView else leagueAIReportView
            } else {
                if (tabType == 0) gameMatchView else gameAIReportView
            }
        )
        updateLanguage(tabType)
    }

    private fun refreshData() {
        leagueMatchView.refreshData()
        leagueAIReportView.refreshData()
        gameMatchView.refreshData()
        gameAIReportView.refreshData()
    }

    /**
     * Pushes one filter state to all four views, so switching the view type or the AI report
     * toggle shows data for the same filter.
     */
    private fun invokeFilter() {
        val date = binding.filterView.date
        val category = binding.filterView.category
        val isLive = binding.filterView.isLive

        leagueMatchView.invokeFilter(date, category, isLive)
        leagueAIReportView.invokeFilter(date, category, isLive)
        gameMatchView.invokeFilter(date, category, isLive)
        gameAIReportView.invokeFilter(date, category, isLive)
    }

    private fun updateLanguage(tab: Int) {
        // The language button shows only for AI reports on a non-Korean locale. Example: tab 1
        // with "en" shows it, tab 1 with "ko" hides it. Its click handler is set again on each
        // switch.
        if (tab == 0 || ChocComm.getLocale(context).equals("ko", true)) {
            binding.flLan.visibility = GONE
        } else {
            binding.flLan.visibility = VISIBLE
            binding.flLan.setOnSingleClickListener {
                popupLanguage()
            }
        }
    }

    private fun popupLanguage() {
        val inflater = LayoutInflater.from(context)
        val dlg = BottomSheetDialog(context)
        val sheet = PopupBottomSheetBinding.inflate(inflater)
        // With no saved choice, the device locale is the current language.
        val lan = AppPrefs.accessor.getString("ai_report_language", ChocComm.getLocale(context)!!)

        var language: JSServerRes.JSAiReport? = null
        // Storage.instance.serverRes must already be loaded. Every translation becomes a row, and
        // the one whose code matches the current language, ignoring case, gives the sheet title;
        // if several match, the last one wins.
        Storage.instance.serverRes!!.ai_report_translation.forEach { report ->
            if (report.language_code.equals(lan, true)) {
                language = report
            }
            val lb = InflateBsAiReportLanguageBinding.inflate(inflater)
            lb.tvLanguage.text = report.language
            sheet.llContainer.addView(lb.root)
            lb.llLanguage.setOnSingleClickListener {
                // After 300 ms the chosen code is saved, both AI report views are invalidated and
                // the sheet closes; the match views are left as they are.
                Handler(Looper.getMainLooper()).postDelayed({
                    AppPrefs.accessor.putString("ai_report_language", report.language_code)
                    leagueAIReportView.invalidateLayout()
                    gameAIReportView.invalidateLayout()
                    dlg.dismiss()
                }, 300L)
            }
        }
        sheet.tvTitle.text = language?.popup_title
        dlg.setContentView(sheet.root)
        dlg.show()
    }

    override fun onBackPress() {
        super.onBackPress()
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun onVisible() {
        super.onVisible()
        if (Storage.instance.moreInfo != null) {
            updateLayout(Storage.instance.moreInfo!!)
        }
        if (AppPrefs.accessor.getString("tutorial_league", "N") == "N") {
            // The flag is saved before the popup opens, so the tutorial appears only the first
            // time the tab is shown.
            AppPrefs.accessor.putString("tutorial_league", "Y")
            TutorialLeagueV2Popup(context).show(NoOpDialogListener())
        }
        ChocLog.v3log("match")
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onAlarm() {
        super.onAlarm()
        if (Storage.instance.moreInfo != null) {
            updateLayout(Storage.instance.moreInfo!!)
        }
    }

    private fun updateLayout(res: JSMoreInfoRes) {
        // The badge changes only when both times are present, and the times are compared as
        // numbers. Example: insert 1500 against read 1200 shows ivNew; equal values hide it. Both
        // must be numeric text, since toLong throws otherwise.
        if (!res.last_alarm_insert_dt.isNullOrEmpty() && !res.last_alarm_read_dt.isNullOrEmpty()) {
            if (res.last_alarm_insert_dt.toLong() > res.last_alarm_read_dt.toLong()) {
                binding.ivNew.visibility = VISIBLE
            } else {
                binding.ivNew.visibility = GONE
            }
        }
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        if (intent != null && intent.hasExtra("notification_view_refresh")) {
            val date = binding.filterView.date
            val category = binding.filterView.category
            val isLive = binding.filterView.isLive
            // Each refresh key re-filters only the views it affects, with the current filter
            // state. The sign-in status reaches all four views, the bookmark status both match
            // lists, and each other key one view; unknown values do nothing.
            when (intent.getStringExtra("notification_view_refresh")) {
                "value_signin_status" -> invokeFilter()
                "value_bookmark_status" -> {
                    leagueMatchView.invokeFilter(date, category, isLive)
                    gameMatchView.invokeFilter(date, category, isLive)
                }
                "value_bookmark_league_game" -> leagueMatchView.invokeFilter(date, category, isLive)
                "value_bookmark_league_ai_report" -> leagueAIReportView.invokeFilter(date, category, isLive)
                "value_bookmark_match_game" -> gameMatchView.invokeFilter(date, category, isLive)
                "value_bookmark_match_ai_report" -> gameAIReportView.invokeFilter(date, category, isLive)
            }
        }
    }
}
