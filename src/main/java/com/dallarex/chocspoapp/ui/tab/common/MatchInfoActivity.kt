/*
 * Shows the detail screen for one match. It reads a game id from the launching intent, fetches the
 * match info over Retrofit and, on the first successful response, builds five tab views stacked in
 * one container, with only the selected one visible. Later refreshes, from the button or a pull,
 * request the same game again but only rebind the header. Each tab binding in `tabs` is paired by
 * index with a view in `tabViews`, and that view is also stored in the tab's root tag; the
 * selection logic and `activateView` use this tag to find the view. Posting, bookmarking and side
 * posting all check sign-in first, and bookmark changes update the response object in place and
 * send a local broadcast.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import network.ServerConfig
import network.RequestInterceptor
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMatchInfoBinding
import com.dallarex.chocspoapp.databinding.IncludeMatchInfoTabBinding
import com.dallarex.chocspoapp.http.IMatchInfo
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialMatchPopup
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.billing.tasks.AppLog
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.AppPrefs
import app.util2.DateUtils2
import com.amar.library.ui.interfaces.IScrollViewListener
import java.util.concurrent.TimeUnit

class MatchInfoActivity : ChocActivity() {

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
    }

    override fun onPostCreate() {
        super.onPostCreate()
    }

    lateinit var binding: ActivityMatchInfoBinding
    val tag: String = "MatchInfoActivity"

    /**
     * Tab bindings in display order: game, history, pattern, prediction, reply. `initialIndex` and
     * the `tabViews` array both index into this same order.
     */
    private lateinit var tabs: ArrayList<IncludeMatchInfoTabBinding>
    /**
     * Assigned only by `updateLayout(res)`. Until the first load succeeds it stays uninitialized,
     * which is why the refresh handlers check `isInitialized` first.
     */
    private lateinit var tabViews: Array<MatchView>
    /**
     * Stays empty when the intent has neither a "match" nor a "game_id" extra, and the request is
     * still sent with that empty id.
     */
    private var game_id = ""
    /**
     * Parsed from a string extra. It must be an integer from 0 to 4, because `updateLayout(res)`
     * uses it directly as `tabs[initialIndex]`.
     */
    private var initialIndex = 0
    /**
     * Any "history" extra turns this off, whatever its value, so successful responses are then not
     * added to the history.
     */
    var insertHistory = true

    /**
     * Holds only the latest refresh countdown, so `onDestroy` can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMatchInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        alphaStatusBar()

        // The on-screen back button and the system back gesture both end in `finishx()`.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            }
        )

        // A "match" extra wins over "game_id". The serializable extra must be a `JSMatch`, or the
        // cast throws in `onCreate`.
        if (this.intent.hasExtra("match")) {
            val match = this.intent.getSerializableExtra("match")
            game_id = (match!! as JSMatch).game_id
        } else if (this.intent.hasExtra("game_id")) {
            game_id = this.intent.getStringExtra("game_id")!!
        }

        if (this.intent.hasExtra("index")) {
            initialIndex = this.intent.getStringExtra("index")!!.toInt()
        }

        if (this.intent.hasExtra("history")) {
            insertHistory = false
        }

        // These label texts matter beyond display: `updateLayout(selectedView)` compares a tab's
        // text with the reply label to decide whether to show the post controls.
        binding.layoutTabGame.tvTab.text = getString(R.string.match_info_tab_game)
        binding.layoutTabHistory.tvTab.text = getString(R.string.match_info_tab_history)
        binding.layoutTabPattern.tvTab.text = getString(R.string.match_info_tab_pattern)
        binding.layoutTabPrediction.tvTab.text = getString(R.string.match_info_tab_prediction)
        binding.layoutTabReply.tvTab.text = getString(R.string.match_info_tab_reply)

        tabs = arrayListOf(
            binding.layoutTabGame, binding.layoutTabHistory, binding.layoutTabPattern,
            binding.layoutTabPrediction, binding.layoutTabReply
        )

        this.registerLifecycleCallback(binding.headerView)

        // Opens the reply editor only for signed-in users. Otherwise a popup offers sign-in, and
        // only button index 1 opens `SignInActivity`.
        binding.flReg.setOnSingleClickListener {
            ChocLog.v3log("match_detail", "POSTING")

            if(!ChocComm.isSignIn()) {
                val dlg = CommPopup(this@MatchInfoActivity)
                dlg.show(getString(R.string.popup_signin_confirm),
                    getString(R.string.signin), object : CommPopup.OnDialogListener {
                        override fun onClick(i: Int) {
                            if(i == 1) {
                                val intent = Intent(this@MatchInfoActivity, SignInActivity::class.java)
                                startActivity(intent)
                                overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                            }
                        }
                    }, getString(R.string.cancel), true)
            } else {
                val intent = Intent(this, MatchReplyRegActivity::class.java)
                intent.putExtra("game_id", game_id)
                startActivityForResultCallback(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        }

        this.registerForActivityResultCallback()
        // The first load passes `isRefresh = false`, so a successful response builds the tabs
        // instead of only rebinding the header.
        doMatchInfo(game_id, false)

        // The flag is set to "Y" before the popup is shown, so the tutorial appears once per
        // install even if the user dismisses it. The popup listener ignores the button pressed.
        if (AppPrefs.accessor.getString("tutorial_match", "N") == "N") {
            AppPrefs.accessor.putString("tutorial_match", "Y")

            val tutorial = TutorialMatchPopup(this)
            tutorial.show(object : TutorialMatchPopup.OnDialogListener {
                    override fun onClick(i: Int) {}
            })
        }

        ChocLog.v3log("match_detail")

        binding.flRefresh.setOnSingleClickListener {
            // Refreshing
            binding.flRefresh.setBackgroundResource(R.drawable.circle_dark_gray)
            binding.tvCount.visibility = View.VISIBLE
            binding.flRefresh.isEnabled = false

            // Runs for 3000 ms and ticks each 1000 ms. `onTick` receives the milliseconds left, so
            // for example 2990 gives 2 + 1 = 3, then about 1990 gives 2 and 990 gives 1. The
            // button stays disabled until `onFinish`, so it allows at most one refresh per three
            // seconds.
            countDownTimer = object : CountDownTimer(3 * 1000, 1000) {
                override fun onTick(seconds: Long) {
                    try {
                        binding.tvCount.text = (seconds / 1000 + 1).toString()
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
            }
            countDownTimer?.start()

            // A refresh only rebinds the header. `tabViews[0]`, the game tab, is updated whichever
            // tab is selected.
            doMatchInfo(game_id, true)
            // tabViews is assigned only in updateLayout, which runs after the first successful
            // load; until then the tab update is skipped.
            if (::tabViews.isInitialized) tabViews[0].update(null)
        }

        // A pull refresh has no countdown, so it can repeat as often as the user pulls.
        binding.swipeLayout.setOnRefreshListener {
            doMatchInfo(game_id, true)
            // Same lateinit rule as the refresh button: a pull before the first successful load
            // skips the tab update.
            if (::tabViews.isInitialized) tabViews[0].update(null)
            // The spinner is cleared after three seconds even if the request fails or never
            // answers.
            mainHandler.postDelayed({
                binding.swipeLayout.isRefreshing = false
            }, 3000)
        }
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call. Connect timeout is five
     * minutes, read and write timeouts are 30 seconds, and full request and response bodies are
     * logged. The lenient Gson only backs the converter; the response is typed `ResponseBody` and
     * is parsed by hand below.
     */
    private fun doMatchInfo(game_id: String, isRefresh: Boolean) {
        // The retrofit client instance
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // make a request to the client instance
        val apiCall = retrofit.create(IMatchInfo::class.java)

        // With no stored user info, the request is sent with user id "0".
        val info = ChocComm.getUserInfo()
        val user_id = info?.user_id ?: "0"
        apiCall.request(game_id, user_id).enqueue(
            object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>, response: Response<ResponseBody?>
            ) {
                val errbody = response.errorBody()

                // A result is applied only when the HTTP status is 2xx, the raw code is exactly
                // 200, a body is present and the JSON `code` is 200. Any other 2xx code or a null
                // body does nothing.
                if (response.isSuccessful) {
                    val raw = response.raw()
                    if (raw.code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val str = body.string()
                                val res = Gson().fromJson(str, JSMatchInfoRes::class.java)
                                if (res.code == 200) {
                                    if (insertHistory) {
                                        ChocComm.addHistory(this@MatchInfoActivity, res)
                                    }

                                    runOnUiThread {
                                        // A refresh that succeeds when no earlier first load
                                        // succeeded still fills only the header; tabs are built
                                        // only from a call with `isRefresh` false.
                                        if (!isRefresh) {
                                            updateLayout(res)
                                        } else {
                                            binding.headerView.data(res)
                                            binding.swipeLayout.isRefreshing = false
                                        }
                                    }
                                } else {
                                    // For example, JSON code 500 with message "x" shows
                                    // "[MI-1-500] x".
                                    var msg = String.format("[MI-1-%d] ", res.code)
                                    msg += res.message
                                    notice(msg, getString(R.string.ok))
                                }

                                print(body.string())
                                Log.d(tag, "")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // error case
                    if (errbody != null) {
                        try {
                            val raw = response.raw()
                            // For example, an HTTP 404 with message "Not Found" shows "[MI-2-404]
                            // Not Found". The notice appears only when an error body is present.
                            var msg = String.format("[MI-2-%d] ", raw.code)
                            msg += raw.message
                            notice(msg, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errbody != null) {
                        Log.e(tag, errbody.string())
                    }
                }
            }

            // Network failures show a message; on the first load the screen stays without tabs.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                runOnUiThread {
                    notice(t.localizedMessage ?: t.toString(), getString(R.string.ok))
                }
            }
        })
    }

    /**
     * Runs once, after the first successful load. It creates the tab views, wires the tabs,
     * scrolling, bookmark, share and post controls, and all of these capture this `res` object.
     */
    private fun updateLayout(res: JSMatchInfoRes) {
        binding.headerView.data(res)
        binding.tvTitle.text = res.league_name

        // tab view making
        tabViews = arrayOf(
            MatchGameView(this, res),
            MatchHistoryFullView(this, res),
            MatchPatternView(this, res),
            MatchPredictView(this, res),
            MatchReplyView(this, res)
        )

        // Tagging each tab root with its view is what lets `updateLayout(selectedView)` and
        // `activateView` reach the view from the tab binding.
        for (i in tabs.indices) {
            val tab = tabs[i]
            tab.root.tag = tabViews[i]
            binding.flContainer.addView(tabViews[i])

            tab.flTab.setOnSingleClickListener {
                updateLayout(tab)

                // The reply tab logs "POST" directly and returns null, so the shared log call
                // below does not log it a second time.
                var action: String? = if (tab === binding.layoutTabGame) {
                    "MATCH"
                } else if (tab === binding.layoutTabHistory) {
                    "STAT"
                } else if (tab === binding.layoutTabPattern) {
                    "TOKTOK"
                } else if (tab === binding.layoutTabPrediction) {
                    "PREDICTION"
                } else if (tab === binding.layoutTabReply) {
                    ChocLog.v3log("match_detail", "POST")
                    null
                } else {
                    null
                }

                if (action != null) {
                    ChocLog.v3log("match_detail", action)
                }
            }

            this.addSubView(tabViews[i])
        }

        for (tabView in tabViews) {
            tabView.setOnMatchViewEventListener(
                object : MatchView.OnMatchViewEventCallback {
                    override fun onCallback(eventType: Int, event: String) {
                        // Event type 3 makes the scroll view scroll to the bottom; 130 is
                        // `View.FOCUS_DOWN`. The scroll is posted so it runs after the pending
                        // layout pass.
                        if (eventType == 3) {
                            binding.scrollView.post {
                                binding.scrollView.fullScroll(130)
                            }
                        }
                    }
                }
            )
        }

        // Must run after the loop above, because selection reads each tab's root tag.
        updateLayout(tabs[initialIndex])

        binding.scrollView.setScrollViewListener(
            object : IScrollViewListener {
                override fun onScrollChanged(
                    l: Int, t: Int, oldl: Int, oldt: Int
                ) {
                    // While the header is stuck, the title switches to "Home VS Away" and scroll
                    // offsets are forwarded to the visible tab view. Otherwise the league name
                    // comes back and nothing is forwarded.
                    if (binding.scrollView.isHeaderSticky) {
                        binding.tvTitle.text = StringBuilder().append(res.home_team_name)
                            .append(" VS ").append(res.away_team_name).toString()

                        // `activateView` is a getter that scans `tabs` on each read, so it is read
                        // once into a local here.
                        val activateView = activateView
                        activateView?.scrollChange(binding.scrollView, l, t, oldl, oldt)
                    } else {
                        binding.tvTitle.text = res.league_name
                    }
                }

                override fun onScrollStopped(isStopped: Boolean) {

                }
            }
        )

        // Initial bookmark state comes from `follow`, compared with "Y" ignoring case.
        binding.flBookmark.isSelected = res.follow.equals("Y", true)
        binding.flBookmark.setOnSingleClickListener {
            ChocLog.v3log("match_detail", "BOOKMARK")

            if(!ChocComm.isSignIn()) {
                val dlg = CommPopup(this@MatchInfoActivity)
                dlg.show(getString(R.string.popup_signin_confirm),
                    getString(R.string.signin), object : CommPopup.OnDialogListener {
                        override fun onClick(i: Int) {
                            if(i == 1) {
                                val intent = Intent(this@MatchInfoActivity, SignInActivity::class.java)
                                startActivity(intent)
                                overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                            }
                        }
                    }, getString(R.string.cancel), true)
            } else {
                // The branch reads `res.follow` at click time. A success with code 200 flips that
                // field and the icon, so the next click goes the other way. Any other result code
                // leaves both unchanged.
                if(res.follow.equals("Y", true)) {
                    val helper = BookmarkHelper(this,
                        object : BookmarkHelper.OnBookmarkResultListener {
                            override fun onResult(code: Int) {
                                if(code == 200) {
                                    res.follow = "N"
                                    runOnUiThread { binding.flBookmark.isSelected = false }

                                    BaseActivity.sendLocalBroadcast(this@MatchInfoActivity,
                                        "notification_view_refresh", "value_bookmark_status")
                                }
                            }
                        }
                    )
                    helper.doBookmarkDel("follow_game", res.game_id)
                } else {
                    val helper = BookmarkHelper(this,
                        object : BookmarkHelper.OnBookmarkResultListener {
                            override fun onResult(code: Int) {
                                if(code == 200) {
                                    res.follow = "Y"
                                    runOnUiThread { binding.flBookmark.isSelected = true }

                                    BaseActivity.sendLocalBroadcast(this@MatchInfoActivity,
                                        "notification_view_refresh", "value_bookmark_status")
                                }
                            }
                        }
                    )
                    helper.doBookmarkAdd("follow_game", res.game_id)
                }
            }
        }

        binding.flShare.setOnSingleClickListener {
            ChocLog.v3log("match_detail", "SHARE")

            // `match_date` is expected as 14 digits in the pattern yyyyMMddHHmmss.
            val game_date = DateUtils2.DateFormatter.parseDate(
                res.match_date, "yyyyMMddHHmmss"
            )

            var msg = ""
            // Each known category code adds a sport emoji before the league name. An unknown
            // category adds a newline instead.
            msg += when(res.category.lowercase()) {
                "bk" -> { "🏀 " }
                "bs" -> { "⚾ " }
                "sc" -> { "⚽ " }
                "vb" -> { "🏐 " }
                else -> {
                    "\n"
                }
            }

            msg += res.league_name
            msg += "\n🕛 " + DateUtils2.DateFormatter.formatDate(this@MatchInfoActivity, game_date) + " "
            msg += DateUtils2.DateFormatter.format(game_date, "HH:mm")
            msg += "\n\n" + res.home_team_name
            msg += " vs " + res.away_team_name
            msg += "\n\n" + getString(R.string.share_match_descr)

            AppLog.shareText(this, getString(R.string.share_dallarex_title), msg, getString(R.string.dynamiclink) )
        }

        // The home button passes `true` and the away button passes `false` as the side to
        // `postAction`.
        binding.flPostHome.setOnSingleClickListener {
            this@MatchInfoActivity.postAction(true, res)
        }

        binding.flPostAway.setOnSingleClickListener {
            this@MatchInfoActivity.postAction(false, res)
        }
    }

    /**
     * After the sign-in check, the chosen side is sent as the boolean "type" extra and the whole
     * response as "object" to `PostListActivity`.
     */
    private fun postAction(home: Boolean, res: JSMatchInfoRes) {
        ChocLog.v3log("match_detail", "FIXED_POSTING")

        if(!ChocComm.isSignIn()) {
            val dlg = CommPopup(this@MatchInfoActivity)
            dlg.show(getString(R.string.popup_signin_confirm),
                getString(R.string.signin), object : CommPopup.OnDialogListener {
                    override fun onClick(i: Int) {
                        if(i == 1) {
                            val intent = Intent(this@MatchInfoActivity, SignInActivity::class.java)
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                        }
                    }
                }, getString(R.string.cancel), true)
        } else {
            val intent = Intent(this, PostListActivity::class.java)
            intent.putExtra("type", home)
            intent.putExtra("object", res)
            startActivityForResultCallback(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }

    /**
     * Selects exactly the tab that is identical to `selectedView` and deselects all others. Only
     * the selected tab gets a bold white label, its indicator and a visible view. The reply post
     * controls show only when the selected tab's label equals the reply text. Each view is then
     * told its new state through `status`.
     */
    private fun updateLayout(selectedView: IncludeMatchInfoTabBinding) {
        for (tab in tabs) {
            tab.flTab.isSelected = (tab === selectedView)
            val tabview = tab.root.tag as MatchView

            if (tab.flTab.isSelected) {
                tab.tvTab.setTypeface(tab.tvTab.getTypeface(), Typeface.BOLD)
                tab.tvTab.setTextColor(Color.parseColor("#ffffff"))
                tab.ivTab.visibility = View.VISIBLE
                tabview.visibility = View.VISIBLE

                if(tab.tvTab.text == getString(R.string.match_info_tab_reply)) {
                    binding.flReg.visibility = View.VISIBLE
                    binding.llPost.visibility = View.VISIBLE
                } else {
                    binding.flReg.visibility = View.GONE
                    binding.llPost.visibility = View.GONE
                }

            } else {
                tab.tvTab.setTypeface(null, Typeface.NORMAL)
                tab.tvTab.setTextColor(Color.parseColor("#999999"))
                tab.ivTab.visibility = View.GONE
                tabview.visibility = View.GONE
            }
            tabview.status(tab.flTab.isSelected)
        }
    }

    /**
     * Returns the view of the first selected tab, or null when no tab is selected.
     */
    private val activateView: MatchView?
        get() {
            var view: MatchView? = null
            for (tab in tabs) {
                if (tab.flTab.isSelected) {
                    view = tab.root.tag as MatchView
                    break
                }
            }
            return view
        }

    /**
     * The post to the main looper with zero delay runs `status(true)` after the current callback
     * returns, so the visible tab is re-notified when the user comes back from a started activity.
     */
    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)

        Handler(Looper.getMainLooper()).postDelayed({
            activateView?.status(true)
        }, 0)
    }

    override fun onDestroy() {
        super.onDestroy()

        // cancel countdown timer
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
