/*
 * Shows AI reports for games as a list grouped by league, loaded from the server one category and
 * one day at a time. Filter changes, swipe-to-refresh and the refresh button all call
 * doReportList, and updateLayout turns a successful result into header and content rows. Reaching
 * the bottom of the list moves the filter date forward a day and appends that day's games, until a
 * day comes back empty. The row list objxs is filled in place and is also read by the StickyProc
 * scroll listener, which keeps the pinned league header matched to the topmost league. The isApi
 * and endOOfAiReport flags gate paging, and tapping a row either toggles its bookmark or opens the
 * report in a web view.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityAiReportBinding
import com.dallarex.chocspoapp.databinding.InflateBsAiReportLanguageBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.IGameReportList
import com.dallarex.chocspoapp.http.IMatchGame
import com.dallarex.chocspoapp.http.json.JSGameListRes
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.http.json.JSMatchGameRes
import com.dallarex.chocspoapp.http.json.JSServerRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.AIReportWebViewActivity
import com.dallarex.chocspoapp.ui.tab.common.FilterView
import com.dallarex.chocspoapp.ui.tab.more.objects.ObjxAIReport
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import extension.click
import network.HttpInterceptor
import network.ServerConfig
import util.AppPrefs
import util.DateFormatter

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class AIReportActivity : ChocActivity() {
    lateinit var binding: ActivityAiReportBinding

    /**
     * Category code sent with each list request. refreshReport copies it from the filter view, and
     * it is also passed as the category extra when a report is opened.
     */
    private var category = ""
    /**
     * Day sent with each list request, in yyyyMMdd form. Paging moves it forward one day per
     * append and moves it back one day when an appended day is empty.
     */
    private var date = ""
    /**
     * When true, updateLayout keeps only matches whose status is "I".
     */
    private var isLive = false

    /**
     * Rows shown by the list. The same list object is handed to StickyProc, so updateLayout clears
     * and refills it in place rather than replacing it.
     */
    private lateinit var objxs: ArrayList<ObjxAIReport>
    lateinit var adapter: AIReportActivityAdapter

    /**
     * Set before each list request and cleared at the end of updateLayout. While it is true, the
     * bottom-of-list listener starts no new page.
     */
    private var isApi = false
    /**
     * Set once a requested day returns no leagues, which stops bottom-of-list paging.
     * refreshReport and swipe-to-refresh clear it again.
     */
    private var endOOfAiReport = false
    val tag = AIReportActivity::class.java.simpleName

    /**
     * Cooldown timer for the refresh button, kept in a field so onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAiReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        objxs = arrayListOf()
        adapter = AIReportActivityAdapter(this)
        adapter.setItems(objxs)
        binding.recyclerView.adapter = adapter

        binding.layoutHeader.vPaddingView.visibility = View.GONE

        // The toolbar back button and system back both go through finishx, so both leave the
        // screen the same way.
        binding.flBack.click {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // The listener's first argument is treated as an action code, not a row index. 1 toggles
        // the row's bookmark, 2 opens its report, and any other value does nothing.
        adapter.setOnAIReportListener { position, item ->
            when (position) {
                1 -> {
                    ChocLog.v3log("aireport_list", "BOOKMARK")
                    // Bookmarking needs a signed-in user. Without one, a confirm popup is shown,
                    // its button 1 opens the sign-in screen, and the bookmark is left unchanged.
                    if (!ChocComm.isSignIn()) {
                        val popup = CommPopup(this@AIReportActivity)
                        popup.show(getString(R.string.popup_signin_confirm), getString(R.string.signin), object : CommPopup.OnDialogListener {
                                override fun onClick(button: Int) {
                                    if (button == 1) {
                                        val intent = Intent(this@AIReportActivity, SignInActivity::class.java)
                                        startActivity(intent)
                                        overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                                    }
                                }
                            }, getString(R.string.cancel), true
                        )
                        return@setOnAIReportListener
                    }

                    // A follow value of "Y" (any case) means bookmarked. The local flag is flipped
                    // and the list redrawn only when BookmarkHelper reports code 200, so a failed
                    // call leaves the row as it was.
                    if (item.objx.follow.equals("Y", true)) {
                        BookmarkHelper(this@AIReportActivity, object : BookmarkHelper.OnBookmarkResultListener {
                            override fun onResult(code: Int) {
                                if (code == 200) {
                                    item.objx.follow = "N"
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }).doBookmarkDel("follow_ai_report", item.objx.game_id)
                    } else {
                        BookmarkHelper(this@AIReportActivity, object : BookmarkHelper.OnBookmarkResultListener {
                            override fun onResult(code: Int) {
                                if (code == 200) {
                                    item.objx.follow = "Y"
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }).doBookmarkAdd("follow_ai_report", item.objx.game_id)
                    }
                }

                2 -> {
                    // This local value shadows the activity field. The report URL uses the row's
                    // own lowercased category, while the category extra below reads the filter's
                    // category through this@AIReportActivity.
                    val category = item.objx.category.lowercase()
                    // The last argument is true only when the row's translation value is "T",
                    // ignoring case.
                    val targetUrl = ChocComm.getReportUrl(this@AIReportActivity, category, item.objx.game_id, item.objx.translation.equals("T", ignoreCase = true))

                    val intent = Intent(this@AIReportActivity, AIReportWebViewActivity::class.java)
                    intent.putExtra("title", "${item.objx.home_team_name} vs ${item.objx.away_team_name}")
                    intent.putExtra("target_url", targetUrl)
                    intent.putExtra("game_id", item.objx.game_id)
                    intent.putExtra("bookmark", item.objx.follow)
                    intent.putExtra("category", this@AIReportActivity.category)
                    intent.putExtra("date", item.objx.match_date)
                    intent.putExtra("league_name", item.objx.league_name)
                    intent.putExtra("home", item.objx.home_team_name)
                    intent.putExtra("away", item.objx.away_team_name)
                    intent.putExtra("home_team_id", item.objx.home_team_id)
                    intent.putExtra("away_team_id", item.objx.away_team_id)
                    startActivity(intent)
                    overridePendingTransition(R.anim.open_next, R.anim.close_main)

                    ChocLog.v3log("aireport_list", "AIREPORT_MATCH")
                }
            }
        }

        // StickyProc receives this same layout manager, so the first visible position it reads
        // belongs to this list.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.run {
            this.layoutManager = layoutManager
            this.adapter = this.adapter
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))

            // StickyProc reads objxs directly and sees every refill done by updateLayout.
            addOnScrollListener(StickyProc(objxs, binding.layoutHeader.ivCategory, binding.layoutHeader.tvLeague, layoutManager, binding.filterView))
        }

        binding.filterView.setOnFilterEventListener(object : FilterView.OnFilterEventListener {
            // Category and live changes reload from scratch through refreshReport, which resets
            // paging.
            override fun onCategory(code: String) {
                refreshReport()
            }

            override fun onLive(live: Boolean) {
                refreshReport()
            }

            override fun onDate(date: Date) {
                // 현재 날짜의 라이브데이터가 있는지 여부
                val isLiveBtnEnable = isLiveAvailable(date)
                // Live is offered only for today and tomorrow. On any other day the live toggle is
                // switched off and disabled before the reload.
                if (!isLiveBtnEnable) {
                    binding.filterView.setLive(false)
                }
                binding.filterView.setLiveEnable(isLiveBtnEnable)
                refreshReport()
            }

            override fun onDate(first: Boolean, date: Date) {
                // FilterView.setDate(date, true) calls this only with first = true (the date was
                // accepted), as the bottom-of-list scroll listener does. endOOfAiReport then
                // becomes false and the next day is appended with refresh=false, which keeps the
                // existing items.
                endOOfAiReport = !first
                if (!endOOfAiReport) {
                    this@AIReportActivity.date = DateFormatter.format(date, "yyyyMMdd")
                    doReportList(false, true)
                }
            }

            override fun onPopup(date: Boolean) {
            }
        })

        // The language picker is hidden when the server locale is "ko" (any case). For every other
        // locale the button opens popupLanguage.
        val serverLocale = ChocComm.getLocale(this)
        if (serverLocale.equals("ko", true)) {
            binding.flLan.visibility = View.GONE
        } else {
            binding.flLan.visibility = View.VISIBLE
            binding.flLan.click {
                popupLanguage()
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. This
                // check runs on every scroll-state change, so isApi is what stops repeated events
                // from requesting the same next day twice.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!endOOfAiReport) {
                        if (!isApi) {
                            isApi = true
                            // The next day is computed from the filter view's own date, not from
                            // the date field, and setDate then triggers the append.
                            val date = DateFormatter.addDays(binding.filterView.date, 1)
                            binding.filterView.setDate(date, true)
                        }
                    }
                }
            }
        })

        ChocLog.v3log("aireport_list")
        // Each tap disables the button for a 3-second cooldown, then reloads the list.
        binding.flRefresh.click {
            binding.flRefresh.setBackgroundResource(R.drawable.circle_dark_gray)
            binding.tvCount.visibility = View.VISIBLE
            binding.flRefresh.isEnabled = false

            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        // The +1 compensates for integer division, so the label counts 3, 2, 1.
                        // For example, 2999 ms left gives 2+1 = 3, and 997 ms left gives 0+1 = 1.
                        binding.tvCount.text = ((millisUntilFinished / 1000) + 1).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Restores the button's look and re-enables it when the cooldown ends.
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

            // Replaces the list for the current category and date field. header is false here, so
            // the pinned league name is not rewritten. After paging, date holds the last day that
            // was appended.
            doReportList(true, false)
        }

        // Resets the screen to today: paging flags are cleared, the filter date is set with the
        // second argument false, and the date field is set to today. Category and isLive keep
        // their current values.
        binding.swipeLayout.setOnRefreshListener {
            isApi = true
            endOOfAiReport = false

            binding.filterView.setDate(DateFormatter.today(), false)
            date = DateFormatter.format(DateFormatter.today(), "yyyyMMdd")

            doReportList(true, true)

            // The spinner stops as soon as a successful load arrives, and in any case after 3
            // seconds.
            mainHandler.postDelayed({ binding.swipeLayout.isRefreshing = false }, 3000)
        }

        if (intent.hasExtra("category")) {
            val category = intent.getStringExtra("category")
            // No direct load is started on this path. The first list load is left to
            // setCategoryCode.
            binding.filterView.setCategoryCode(category!!, true)
        } else {
            refreshReport()
        }
    }

    /**
     * Applies a bookmark change reported from elsewhere, such as the report web view. It needs the
     * "value_bookmark_status" target and a parameter map with a non-empty game_id and bookmark.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        if (intent!!.hasExtra("notification_view_refresh")) {
            val target = intent.getStringExtra("notification_view_refresh")
            if (target == "value_bookmark_status") {
                if (intent.hasExtra("notification_parameter")) {
                    @Suppress("UNCHECKED_CAST")
                    val param = intent.getSerializableExtra("notification_parameter") as? HashMap<String, String>
                    param?.let { map ->
                        if (map.isNotEmpty()) {
                            val game_id: String = map["game_id"] ?: ""
                            val bookmark: String = map["bookmark"] ?: ""
                            if (game_id.isNotEmpty() && bookmark.isNotEmpty()) {
                                // Only the first row with a matching game id gets the new follow
                                // value. The list is redrawn even when no row matched.
                                for (item in objxs) {
                                    if (item.objx.game_id == game_id) {
                                        item.objx.follow = bookmark
                                        break
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear scan of the current rows, header rows included, for the given game id.
     */
    private fun isInMatch(pickGameId: String): Boolean {
        for (obj in objxs) {
            if (obj.objx.game_id == pickGameId) {
                return true
            }
        }
        return false
    }

    /**
     * Compares whole days as yyyyMMdd text, so the time of day is ignored. Only today and tomorrow
     * return true.
     */
    private fun isLiveAvailable(date: Date): Boolean {
        val dateText = DateFormatter.format(date, "yyyyMMdd")
        val today = DateFormatter.format(DateFormatter.today(), "yyyyMMdd")
        val tomorrow = DateFormatter.format(DateFormatter.tomorrow(), "yyyyMMdd")
        return (dateText == today) || (dateText == tomorrow)
    }

    /**
     * Takes category, date and live state from the filter view, re-arms paging, and replaces the
     * list, header included.
     */
    private fun refreshReport() {
        category = binding.filterView.category
        date = DateFormatter.format(binding.filterView.date, "yyyyMMdd")
        isLive = binding.filterView.isLive

        isApi = true
        endOOfAiReport = false

        doReportList(true, true)
    }

    /**
     * refresh decides whether updateLayout clears the rows first. header decides whether the
     * pinned league name is rewritten after a refresh. A fresh OkHttp client and Retrofit instance
     * are built on every call, with a lenient Gson converter.
     */
    private fun doReportList(refresh: Boolean, header: Boolean) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val okClient = OkHttpClient.Builder()
            .addInterceptor(HttpInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()

        val builder = retrofit.create(IGameReportList::class.java)
        // When no user info is available, "0" is sent as the user id.
        val jsonDataCall = builder.request2(category, date, ChocComm.getUserInfo()?.user_id ?: "0")
        jsonDataCall.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody: ResponseBody? = response.errorBody()
                val isSuccessful = response.isSuccessful
                val raw: okhttp3.Response = response.raw()

                // A result counts as success only at two levels: an HTTP 200 status, and a code
                // field of 200 inside the JSON body.
                if (isSuccessful) {
                    if (raw.code == HttpURLConnection.HTTP_OK) {
                        val body: ResponseBody? = response.body()

                        if (body != null) {
                            try {
                                // The body is read once as a string and parsed with a plain Gson
                                // instance. Parse errors are only printed, and the list stays as
                                // it was.
                                val res = Gson().fromJson<JSGameListRes>(body.string(), JSGameListRes::class.java)
                                if (res.code == HttpURLConnection.HTTP_OK) {
                                    // The rows are rebuilt and the swipe spinner stopped through
                                    // mainHandler.
                                    mainHandler.post {
                                        updateLayout(refresh, header, res)
                                        binding.swipeLayout.isRefreshing = false
                                    }
                                } else {
                                    // A server-side error shows its code and message. For example,
                                    // code 500 with message "busy" shows "[GRL-1-500] busy".
                                    notice(String.format("[GRL-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // An HTTP failure shows the HTTP status and reason with the GRL-2 prefix, then
                    // logs the error body.
                    try {
                        if (errorBody != null) {
                            notice(String.format("[GRL-2-%d] ", raw.code) + raw.message, getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Builds a bottom sheet with one row per server-provided AI report language. The chosen
     * language code is stored under "ai_report_language".
     */
    private fun popupLanguage() {
        val inflater = LayoutInflater.from(this)
        val binding = PopupBottomSheetBinding.inflate(inflater)
        val dlg = BottomSheetDialog(this)

        // When no language has been stored yet, the server locale is used as the current code.
        val currentUrl = AppPrefs.getString("ai_report_language", ChocComm.getLocale(this)!!)
        var report: JSServerRes.JSAiReport? = null
        for (item in Storage.getInstance().serverRes!!.ai_report_translation) {
            // The title entry is the last translation whose language_code matches the current
            // code, ignoring case. If none matches, report stays null and the title gets no text.
            if (item.language_code.equals(currentUrl, true)) {
                report = item
            }

            val subBinding = InflateBsAiReportLanguageBinding.inflate(inflater)
            subBinding.tvLanguage.text = item.language
            binding.llContainer.addView(subBinding.root)
            subBinding.llLanguage.click {
                // After a 300 ms delay, the choice is saved, the list redrawn and the sheet
                // closed.
                Handler(Looper.getMainLooper()).postDelayed({
                    AppPrefs.putString("ai_report_language", item.language_code)
                    adapter.notifyDataSetChanged()
                    dlg.dismiss()
                }, 300)
            }
        }

        // 하단팝업 - 타이틀
        binding.tvTitle.text = report?.popup_title

        dlg.setContentView(binding.root)
        dlg.show()
    }

    /**
     * Uses the same request pattern as doReportList, but for one game. A body with code 200 goes
     * to updateLayout(JSMatchGameRes) on mainHandler, and errors show notices with the MG-1 prefix
     * (body code) or MG-2 prefix (HTTP code).
     */
    private fun doMatchGame(gameId: String) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val okClient = OkHttpClient.Builder()
            .addInterceptor(HttpInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(okClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()

        val api = retrofit.create(IMatchGame::class.java)
        val jsonDataCall = api.request(gameId)
        jsonDataCall.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody: ResponseBody? = response.errorBody()
                val isSuccessful = response.isSuccessful
                val raw: okhttp3.Response = response.raw()

                if (isSuccessful) {
                    if (raw.code == HttpURLConnection.HTTP_OK) {
                        val body: ResponseBody? = response.body()

                        if (body != null) {
                            try {
                                val res = Gson().fromJson<JSMatchGameRes>(body.string(), JSMatchGameRes::class.java)
                                if (res.code == HttpURLConnection.HTTP_OK) {
                                    mainHandler.post { updateLayout(res) }
                                } else {
                                    notice(String.format("[MG-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    try {
                        if (errorBody != null) {
                            notice(String.format("[MG-2-%d] ", raw.code) + raw.message, getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Marks whether a game's prediction came true. It looks at the first "Prediction" section,
     * finds the first non-header row for the game, compares its scores with the first section
     * entry that has no url, and writes "T" or "F" into is_correct.
     */
    internal fun updateLayout(response: JSMatchGameRes) {
        for (section in response.list) {
            if (section.section == "Prediction") {
                for (item in objxs) {
                    if (item.objx.game_id == response.game_id) {
                        // A league's first match also has a HEADER row placed before it. Skipping
                        // that row makes the result land on the CONTENTS row.
                        if (item.type !== ObjxAIReport.Companion.Type.HEADER) {
                            val objx = item.objx
                            for (result in section.body) {
                                // compare the predicted outcome with the entry that has no url
                                if (result.url.isNullOrEmpty()) {
                                    var correct = ""
                                    // For "sc" and "vb" the actual outcome is taken from the
                                    // entry's result field. Other categories derive it from
                                    // scores, and a tie counts as "L" in that derivation.
                                    val resultLatest: String?
                                    when (response.category?.lowercase()) {
                                        "sc", "vb" -> resultLatest = result.result
                                        else -> resultLatest = if (result.home_score.toFloat() > result.away_score.toFloat()) "W" else "L"
                                    }
                                    // Predicted outcome from the row's scores. For example, 2 to 1
                                    // gives "W", 1 to 1 gives "D", and 0 to 3 gives "L".
                                    val predResult: String?
                                    predResult = if (objx.home_score.toFloat() > objx.away_score.toFloat()) {
                                        "W"
                                    } else if (objx.home_score.toFloat() == objx.away_score.toFloat()) {
                                        "D"
                                    } else {
                                        "L"
                                    }
                                    // For example, a predicted "W" against an actual "W" stores
                                    // "T", and a predicted "D" against "L" stores "F". Nothing is
                                    // stored when the actual outcome is null or empty.
                                    if (predResult.isNotEmpty() && resultLatest != null && resultLatest.isNotEmpty()) {
                                        correct = if (predResult == resultLatest) "T" else "F"
                                        objx.is_correct = correct
                                    }
                                    adapter.notifyDataSetChanged()
                                    // Only the first url-less entry is compared, and the loops
                                    // then stop at the first matching row and at the first
                                    // Prediction section.
                                    break
                                }
                            }
                            break
                        }
                    }
                }
                break
            }
        }
    }

    /**
     * Rebuilds or extends the rows from one day's response. Leagues are gathered in the order sc,
     * bs, bk, vb, and each league is tagged with its category so rows know which icon and report
     * URL to use.
     */
    private fun updateLayout(refresh: Boolean, header: Boolean, res: JSGameListRes) {
        if (refresh) {
            objxs.clear()
        }

        var leagues = ArrayList<JSLeagueGame>()
        res.sc?.run {
            if (this.isNotEmpty()) {
                for (game in this) {
                    game.category = "sc"
                }
                leagues.addAll(res.sc!!)
            }
        }
        res.bs?.run {
            if (this.isNotEmpty()) {
                for (game in this) {
                    game.category = "bs"
                }
                leagues.addAll(res.bs!!)
            }
        }
        res.bk?.run {
            if (this.isNotEmpty()) {
                for (game in this) {
                    game.category = "bk"
                }
                leagues.addAll(res.bk!!)
            }
        }
        res.vb?.run {
            if (this.isNotEmpty()) {
                for (game in this) {
                    game.category = "vb"
                }
                leagues.addAll(res.vb!!)
            }
        }

        // Live
        if (isLive) {
            // In live mode, only matches with status "I" are kept, and leagues left with none are
            // dropped.
            leagues = filterLeagues(leagues, "I")
        }

        // Each league with matches adds one header row built from its first match, then one
        // content row per match. For example, a league with 3 matches adds 4 rows.
        if (leagues.size > 0) {
            for (game in leagues) {
                if (game.matches != null && game.matches!!.isNotEmpty()) {
                    for ((index, match) in game.matches!!.withIndex()) {
                        if (index == 0) {
                            val obj = ObjxAIReport(ObjxAIReport.Companion.Type.HEADER, match)
                            objxs.add(obj)
                        }
                        objxs.add(ObjxAIReport(ObjxAIReport.Companion.Type.CONTENTS, match))
                    }
                }
            }

            // Icon
            when (objxs.firstOrNull()?.objx?.category?.lowercase()) {
                "sc" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                "bs" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                "bk" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                "vb" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
            }

            // The error text is hidden only on a refresh. The pinned league name and layer are set
            // from the first row only when header is also true.
            if (refresh) {
                binding.tvError.visibility = View.GONE
                if (header && objxs.isNotEmpty()) {
                    binding.layoutHeader.tvLeague.text = objxs[0].objx.league_name
                    binding.layoutHeader.flLayer.visibility = View.VISIBLE
                }
            }

        } else {
            // An empty result on a refresh shows the error text and hides the pinned header.
            if (refresh) {
                binding.tvError.visibility = View.VISIBLE
                binding.layoutHeader.flLayer.visibility = View.GONE
            } else {
                // An empty appended day moves date back one day. For example, if onDate had moved
                // date from one day to the next and that next day is empty, date returns to the
                // last day that had data.
                date = DateFormatter.format(DateFormatter.addDays(DateFormatter.parse(date, "yyyyMMdd"), -1), "yyyyMMdd")
            }

            // Any empty result ends paging until refreshReport or swipe-to-refresh clears this
            // flag.
            endOOfAiReport = true
        }

        adapter.notifyDataSetChanged()
        // Clearing isApi here lets the bottom-of-list listener request the next page.
        isApi = false
    }

    /**
     * Returns new league objects containing only matches with the given status, with the count set
     * to the number of kept matches. The input leagues are not changed, and leagues with no kept
     * match are omitted.
     */
    fun filterLeagues(leagues: ArrayList<JSLeagueGame>, status: String): ArrayList<JSLeagueGame> {
        val filteredLeagues = ArrayList<JSLeagueGame>()
        for (league in leagues) {
            if (league.matches != null) {
                val filteredMatches = ArrayList<JSMatch>()
                for (item in league.matches!!) {
                    if (item.status == status) {
                        filteredMatches.add(item)
                    }
                }
                if (filteredMatches.isNotEmpty()) {
                    val filteredLeague = JSLeagueGame(league.league_id, league.league_name, filteredMatches.size, filteredMatches)
                    filteredLeagues.add(filteredLeague)
                }
            }
        }
        return filteredLeagues
    }

    /**
     * Keeps the pinned header in step with scrolling. Whenever the first visible row is a league
     * header, the icon and league name are updated from that row.
     */
    class StickyProc(
        val items: List<ObjxAIReport>,
        val ivCategory: ImageView,
        val tvLeague: TextView,
        val layoutManager: LinearLayoutManager,
        val filterView: FilterView
    ) : RecyclerView.OnScrollListener() {
        /**
         * Empty until the first header is seen. After that, each header reached moves the filter
         * date to that header's match day.
         */
        var prevDate = ""

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // findFirstVisibleItemPosition() is read twice; the bounds check against items.size
            // keeps a stale layout position from indexing past a list that updateLayout just
            // cleared and refilled.
            if (items.isNotEmpty() && layoutManager.findFirstVisibleItemPosition() < items.size) {
                val item = items[layoutManager.findFirstVisibleItemPosition()]
                // Content rows leave the pinned header unchanged, so it only switches when a
                // league's header row reaches the top.
                if (item.type === ObjxAIReport.Companion.Type.HEADER) {
                    when (item.objx.category.lowercase()) {
                        "sc" -> ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                        "bs" -> ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                        "bk" -> ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                        "vb" -> ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
                    }
                    tvLeague.text = item.objx.league_name

                    if (prevDate.isNotEmpty()) {
                        val matchDate = DateFormatter.parse(item.objx.match_date, "yyyyMMddHHmmss")
                        val currDate = DateFormatter.format(matchDate, "yyyyMMdd")
                        // The second argument is false here, unlike the paging call with true, so
                        // scrolling only updates the shown date.
                        filterView.setDate(matchDate, false)
                    } else {
                        prevDate = DateFormatter.convert(item.objx.match_date, "yyyyMMddHHmmss", "yyyyMMdd")
                    }
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
    }

    /**
     * Cancelling the cooldown timer stops its callbacks from touching views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }
}
