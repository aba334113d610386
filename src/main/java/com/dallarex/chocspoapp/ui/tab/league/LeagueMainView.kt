/*
 * Hosts the league tab screen, which builds four child list views (league match, league AI report,
 * game match, game AI report) and shows one of them at a time in llContainer, chosen by viewType
 * and tabType. The shared FilterView's date, category and live flag are pushed to all four
 * children through invokeFilter when the screen is created, when a filter changes or when a
 * sign-in broadcast arrives. Bookmark broadcasts refresh only the affected children. The
 * StickyExView switches tab and view type, and the view type is saved under match_view_type and
 * restored on the next onCreate. onCreate must run before any other callback because it sets up
 * the lateinit binding and child views.
 */
package com.dallarex.chocspoapp.ui.tab.league

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.databinding.InflateBsAiReportLanguageBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.databinding.ViewMainLeagueBinding
import com.dallarex.chocspoapp.http.json.JSMoreInfoRes
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.ui.base.TabView
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialLeaguePopup
import com.dallarex.chocspoapp.ui.tab.common.FilterImplView
import com.dallarex.chocspoapp.ui.tab.common.FilterView
import com.dallarex.chocspoapp.ui.tab.common.ProtoGameListActivity
import com.dallarex.chocspoapp.ui.tab.common.StickyExView
import com.dallarex.chocspoapp.ui.tab.game.GameAIReportView
import com.dallarex.chocspoapp.ui.tab.game.GameMatchView
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.setOnSingleClickListener
import app.util2.AppPrefs
import java.util.Date
import com.amar.library.ui.interfaces.IScrollViewListener

class LeagueMainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabView(context, attrs, defStyleAttr) {

    private val tag = "LeagueMainView"

    /**
     * Assigned in onCreate, so touching it from any callback that runs earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ViewMainLeagueBinding

    private lateinit var leagueMatchView: LeagueMatchView
    /**
     * Internal rather than private, so other code in the module can reach the league AI report
     * list directly.
     */
    internal lateinit var leagueAIReportView: LeagueAIReportView
    private lateinit var gameMatchView: GameMatchView
    private lateinit var gameAIReportView: GameAIReportView

    /**
     * Restored from AppPrefs in onCreate and compared with StickyExView.TYPE_LEAGUE when tabs
     * switch.
     */
    private var viewType = 0  // 0:양식, 1:게임
    /**
     * Last tab value sent by StickyExView, kept so a view-type switch reopens the same tab in the
     * other pair of views.
     */
    private var tabType = 0
    /**
     * Held in a field so onDestroy can cancel a cooldown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate() {
        ignore = false
        super.onCreate()

        // Passing this with attachToParent true inflates the layout straight into this view.
        binding = ViewMainLeagueBinding.inflate(LayoutInflater.from(context), this, true)

        leagueMatchView = LeagueMatchView(context)
        // Only the league match list reports category, live and update events, so it alone drives
        // the filter bar and the swipe indicator.
        leagueMatchView.setOnFilterImplListener(object : FilterImplView.OnFilterImplListener {
            override fun onDispatch(category: String) {
                binding.filterView.setCategory(
                    ChocComm.categoryToDisplayName(
                        context,
                        category
                    ), true
                )
            }

            override fun onLive(need: Boolean) {
                binding.filterView.setLiveEnable(need)

                // When live data is not available, the live flag is cleared on all four children
                // and on the filter so no list stays stuck in live mode.
                if (!need) {
                    leagueAIReportView.isLive = false
                    leagueMatchView.isLive = false
                    gameMatchView.isLive = false
                    gameAIReportView.isLive = false
                    binding.filterView.setLive(false)
                }
            }

            override fun onUpdated() {
                // Stops the swipe spinner as soon as the league match list reports new data,
                // possibly before the 3-second fallback below.
                binding.swipeLayout.isRefreshing = false
            }
        })
        leagueAIReportView = LeagueAIReportView(context)
        gameMatchView = GameMatchView(context)
        gameAIReportView = GameAIReportView(context)

        // Event Handler
        binding.flGnb.setOnSingleClickListener {
            listener?.onNavigation()
        }
        binding.flAlarm.setOnSingleClickListener {
            listener?.onAlarm()
        }

        // Manual refresh greys out and disables the button, then re-enables it after a 3-second
        // countdown to limit repeated reloads.
        binding.flRefresh.setOnSingleClickListener {
            binding.flRefresh.setBackgroundResource(R.drawable.circle_dark_gray)
            binding.tvCount.visibility = View.VISIBLE
            binding.flRefresh.isEnabled = false
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        // Adding 1 makes the label count down 3, 2, 1: with 2999 ms left,
                        // 2999/1000 = 2, and 2 + 1 shows 3.
                        binding.tvCount.text = ((millisUntilFinished / 1000) + 1).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinish() {
                    try {
                        binding.flRefresh.setBackgroundResource(R.drawable.circle_dallarex_bg)
                        binding.tvCount.visibility = View.GONE
                        binding.flRefresh.isEnabled = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.start()

            // All four lists are reloaded, not just the visible one, so switching tabs afterwards
            // shows fresh data.
            leagueMatchView.refreshData()
            leagueAIReportView.refreshData()
            gameMatchView.refreshData()
            gameAIReportView.refreshData()
        }

        binding.swipeLayout.setOnRefreshListener {
            leagueMatchView.refreshData()
            leagueAIReportView.refreshData()
            gameMatchView.refreshData()
            gameAIReportView.refreshData()
            // Fallback that hides the spinner after 3 seconds even if no child ever reports
            // onUpdated.
            mainHandler.postDelayed({ binding.swipeLayout.isRefreshing = false }, 3000L)
        }

        binding.filterView.setOnFilterEventListener(object : FilterView.OnFilterEventListener {
            override fun onDate(back: Boolean, date: Date?) {
            }

            override fun onDate(date: Date?) {
                invokeFilter()
            }

            override fun onCategory(category: String?) {
                invokeFilter()
            }

            override fun onPopup(value: Boolean) {
                // scroll back to the top once the popup is shown
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                }
            }

            override fun onLive(value: Boolean) {
                invokeFilter()
            }
        })

        binding.stickyExView.setOnStickyExEventListener(object : StickyExView.OnStickyExEventListener {
            override fun onClick(kind: Int, value: Int) {
                when (kind) {
                    // The container is cleared first so that only one child list is ever attached;
                    // the pair used depends on viewType.
                    StickyExView.COMMAND_TAB -> {  // match, ai report
                        binding.llContainer.removeAllViews()
                        if (viewType == StickyExView.TYPE_LEAGUE) {
                            val view = if (value == StickyExView.TAB_MATCH) {
                                leagueMatchView
                            } else {
                                leagueAIReportView
                            }

                            binding.llContainer.addView(view)
                        } else {
                            val view = if (value == StickyExView.TAB_MATCH) {
                                gameMatchView
                            } else {
                                gameAIReportView
                            }

                            binding.llContainer.addView(view)
                        }
                        tabType = value
                        // Shows or hides the AI report language button to match the new tab.
                        updateLanguage(value)
                    }

                    StickyExView.COMMAND_VIEW_TYPE -> {  // 양식, 게임
                        viewType = value

                        AppPrefs.accessor.putString("match_view_type", viewType.toString())
                        // Re-runs the tab branch with the saved tabType so the container swaps to
                        // the matching view of the new type.
                        onClick(StickyExView.COMMAND_TAB, tabType)

                        var category = binding.filterView.categoryDisplayName
                        if (viewType == StickyExView.TYPE_LEAGUE) {  // 양식
                            binding.filterView.delAll()
                            // In league mode the filter's all option is removed, so a selected all
                            // is replaced by the first category the league match list has
                            // available.
                            if (binding.filterView.category == "all")
                                category = ChocComm.categoryToDisplayName(
                                    context,
                                    leagueMatchView.getAvailableCategory()
                                )
                        } else {
                            binding.filterView.addAll()
                        }
                        // Re-applies the category label after delAll or addAll has changed the
                        // filter's options.
                        binding.filterView.setCategory(category, true)
                    }
                }
            }
        })

        updateLanguage(0)
        // View Type
        val store = AppPrefs.accessor
        // Defaults to 1, so a fresh install starts in the game-match view unless the check below
        // overrides it.
        viewType = store.getString("match_view_type", "1").toInt()
        if (viewType  ==  0) {
            binding.llContainer.addView(leagueMatchView)
            binding.filterView.delAll()
        } else {
            // When execute_count is exactly 1 and the device locale is not ko, league mode is
            // forced and saved so later launches keep it.
            val isFirst = store.getString("execute_count", "0").toInt()  ==  1
            if (isFirst && !ChocComm.getLocale(context).equals("ko", true)) {
                viewType = 0
                binding.llContainer.addView(leagueMatchView)
                binding.filterView.delAll()
                store.putString("match_view_type", 0.toString())
            } else {
                binding.llContainer.addView(gameMatchView)
                binding.filterView.addAll()
                val category  = context.getString(R.string.all)
                // The game view starts on the localised all category, passed with false unlike the
                // other setCategory calls.
                binding.filterView.setCategory(category, false)
            }
        }

        binding.stickyExView.setViewType(viewType)
        // Loads the first data set into all four children using the filter's initial state.
        invokeFilter()

        // The proto game entry point and its floating scroll icon are set up only when the locale
        // equals the string checked here.
        if (ChocComm.getLocale(context).equals("kkk", true)) {
            binding.flProto.visibility = VISIBLE
            binding.flProto.setOnSingleClickListener {
                startActivityRight(Intent(context, ProtoGameListActivity::class.java))
            }

            // Converts 50dp to pixels by scaling with densityDpi / 160; for example at 480 dpi the
            // scale is 3.0, giving a 150 px threshold.
            val scale = (context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi / 160f
            val imageHeight = (50 * scale) //(50dp)의 effectiveHeight 계산

            binding.scrollView.setScrollViewListener(object : IScrollViewListener {
                override fun onScrollStopped(clampedY: Boolean) {
                }

                override fun onScrollChanged(t: Int, t1: Int, t2: Int, t3: Int) {
                    // Compares the second scroll argument with the threshold: above it the
                    // floating icon fades in, and at or below it the icon fades out.
                    if (t1 > imageHeight) {
                        // The visibility checks stop a new fade from starting on every scroll
                        // event while the icon is already in the target state.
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
                            YoYo.with(Techniques.FadeOut)
                                .withListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {}

                                    override fun onAnimationEnd(animation: Animator) {
                                        // Visibility is only set to GONE after the fade-out ends,
                                        // so the icon stays VISIBLE while it animates.
                                        binding.flProtoIco.visibility = View.GONE
                                    }

                                    override fun onAnimationCancel(animation: Animator) {}

                                    override fun onAnimationRepeat(animation: Animator) {}
                                })
                                .duration(500)
                                .playOn(binding.flProtoIco)
                        }
                    }
                }
            })

            binding.flProtoIco.setOnSingleClickListener {
                startActivityRight(Intent(context, ProtoGameListActivity::class.java))
            }
        }
    }

    override fun onBackPress() {
        super.onBackPress()
        // After the base back handling, the scroll view returns to the top.
        binding.scrollView.smoothScrollTo(0, 0)
    }

    private fun updateLanguage(pager: Int) {
        // The language button is hidden on tab value 0 and for Korean locales; elsewhere it opens
        // the AI report language sheet.
        if (pager  ==  0 || ChocComm.getLocale(context).equals("ko", true)) {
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
        // This local binding shadows the field, so the language rows below go into the bottom
        // sheet's own container.
        val binding = PopupBottomSheetBinding.inflate(inflater)
        val store = AppPrefs.accessor
        // The stored AI report language defaults to the device locale; the !! throws if getLocale
        // returns null.
        val lan = store.getString("ai_report_language", ChocComm.getLocale(context)!!)

        var language: JSServerRes.JSAiReport? = null
        // One row is added per server translation entry, and the entry whose code matches the
        // stored language supplies the sheet title; with no match the title is null.
        Storage.instance.serverRes!!.ai_report_translation.forEach { report ->
            if (report.language_code.equals(lan, true)) {
                language = report
            }
            val lb = InflateBsAiReportLanguageBinding.inflate(inflater)
            lb.tvLanguage.text = report.language
            binding.llContainer.addView(lb.root)
            lb.llLanguage.setOnSingleClickListener {
                // The choice is saved after a 300 ms delay, then both AI report lists are re-laid
                // out and the sheet is dismissed.
                Handler(Looper.getMainLooper()).postDelayed({
                    store.putString("ai_report_language", report.language_code)
                    leagueAIReportView.invalidateLayout()
                    gameAIReportView.invalidateLayout()
                    dlg.dismiss()
                }, 300L)
            }
        }
        binding.tvTitle.text = language?.popup_title
        dlg.setContentView(binding.root)
        dlg.show()
    }

    override fun onVisible() {
        super.onVisible()

        // Each time the tab becomes visible, the date strip scrolls back to today.
        binding.filterView.scrollToToday()

        if (Storage.instance.moreInfo != null) {
            // Updates the unread-alarm dot from cached info, if any has been loaded.
            updateLayout(Storage.instance.moreInfo!!)
        }

        val store = AppPrefs.accessor
        // The tutorial is shown once; the flag is set to Y before showing, so it never reappears
        // even if the popup is closed at once.
        if (store.getString("tutorial_league", "N") == "N") {
            store.putString("tutorial_league", "Y")
            TutorialLeaguePopup(context).show(object : TutorialLeaguePopup.OnDialogListener {
                override fun onClick(index: Int) {

                }
            })
        }
        ChocLog.v3log("league")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the views after the tab is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onAlarm() {
        super.onAlarm()
        // The alarm dot is recomputed from cached info, so it can be hidden after the alarms have
        // been read.
        if (Storage.instance.moreInfo != null) {
            updateLayout(Storage.instance.moreInfo!!)
        }
    }

    private fun updateLayout(res: JSMoreInfoRes) {
        // Both timestamps must be present and numeric; the new-alarm dot shows while an alarm is
        // unread and is hidden once all are read.
        if (!res.last_alarm_insert_dt.isNullOrEmpty() && !res.last_alarm_read_dt.isNullOrEmpty()) {
            val last_alarm_insert_dt = res.last_alarm_insert_dt.toLong()
            val last_alarm_read_dt = res.last_alarm_read_dt.toLong()
            // For example, inserted 1700 and read 1600 gives 1700 > 1600, so the dot is shown;
            // equal values hide it.
            if (last_alarm_insert_dt > last_alarm_read_dt) {
                binding.ivNew.visibility = VISIBLE
            } else {
                binding.ivNew.visibility = GONE
            }
        }
    }

    override fun onWorker() {
        super.onWorker()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // The intent is asserted non-null, and only intents carrying a notification_view_refresh
        // extra take effect.
        if (intent!!.hasExtra("notification_view_refresh")) {
            when (intent.getStringExtra("notification_view_refresh")) {
                "value_signin_status" -> {
                    // A sign-in change can affect every list, so all four are refiltered.
                    invokeFilter()
                }

                "value_bookmark_status" -> {
                    // A general bookmark change refreshes both match lists but not the AI report
                    // lists.
                    leagueMatchView.invokeFilter(binding.filterView.date, binding.filterView.category, binding.filterView.isLive)
                    gameMatchView.invokeFilter(binding.filterView.date, binding.filterView.category, binding.filterView.isLive)
                }

                "value_bookmark_league_game" -> {
                    // Each specific bookmark key refreshes only the one list it names.
                    leagueMatchView.invokeFilter(binding.filterView.date, binding.filterView.category, binding.filterView.isLive)
                }

                "value_bookmark_league_ai_report" -> {
                    leagueAIReportView.invokeFilter(binding.filterView.date, binding.filterView.category, binding.filterView.isLive)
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

    /**
     * Reads the filter state once and sends the same date, category and live flag to every child,
     * so all four stay consistent whichever one is shown.
     */
    private fun invokeFilter() {
        val date = binding.filterView.date
        val category =  binding.filterView.category
        val isLive = binding.filterView.isLive

        leagueMatchView.invokeFilter(date, category, isLive)
        leagueAIReportView.invokeFilter(date, category, isLive)
        gameMatchView.invokeFilter(date, category, isLive)
        gameAIReportView.invokeFilter(date, category, isLive)
    }
}
