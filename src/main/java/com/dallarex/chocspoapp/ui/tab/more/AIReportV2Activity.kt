/*
 * Shows a day-by-day list of AI game reports grouped by league, loaded from the server for the
 * filter view's category and date. doReportList builds a Retrofit client for each call and, when
 * the server's code is 200, posts the response to updateLayout on the main handler, which either
 * replaces or extends objxs and redraws the adapter. Two flags control paging: isApi is raised
 * before each request and lowered only at the end of a list update, and endOOfAiReport is set when
 * a day has no matches, which stops the bottom-of-list loader from moving to the next day. Row
 * taps either toggle a bookmark through BookmarkHelper or open AIReportWebViewActivity, and
 * bookmark changes sent from elsewhere arrive in onObserver. StickyProc keeps the pinned header
 * and the filter date in step with the header row at the top of the list.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityAiReportV2Binding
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
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.AIReportWebViewActivity
import com.dallarex.chocspoapp.ui.tab.common.FilterV2View
import com.dallarex.chocspoapp.ui.tab.more.objects.ObjxAIReport
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import network.RequestInterceptor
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
import java.util.Date
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.ServerConfig

class AIReportV2Activity: ChocActivity() {

    private lateinit var binding: ActivityAiReportV2Binding

    /**
     * Holds the refresh button's 3-second cooldown so that onDestroy can cancel it while it is
     * still running.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Rows of the list, with one HEADER row before each league's CONTENTS rows. It is handed to
     * the adapter and to StickyProc, which reads this same list, so every change here must be
     * followed by notifyDataSetChanged.
     */
    private lateinit var objxs: ArrayList<ObjxAIReport>
    private lateinit var adapter: AIReportActivityAdapter
    /**
     * Set by updateLayout when a loaded day has no matches. While it is true the bottom-of-list
     * loader does nothing; refreshReport and swipe-to-refresh set it back to false.
     */
    private var endOOfAiReport: Boolean = false
    /**
     * True from the moment a list request is started until updateLayout has applied its result.
     * The bottom-of-list loader starts a request only while this is false.
     */
    private var isApi: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiReportV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The list and the adapter are created before any listener or scroll callback below can
        // read them.
        objxs = arrayListOf()
        adapter = AIReportActivityAdapter(this)
        adapter.setItems(objxs)
        binding.recyclerView.adapter = adapter

        binding.layoutHeader.vPaddingView.visibility = View.GONE

        // The header back button and the system back gesture both go through finishx, so they
        // leave the screen the same way.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            })

        // idx 1 toggles the row's bookmark and idx 2 opens its report; any other value is ignored.
        adapter.setOnAIReportListener(object : AIReportActivityAdapter.OnAIReportListener {
            override fun onClick(idx: Int, objx: ObjxAIReport) {
                when (idx) {
                    1 -> {
                        // Bookmark
                        ChocLog.v3log("aireport_list", "BOOKMARK")

                        // A guest gets a confirmation popup instead. Only res == 1 opens the
                        // sign-in screen; any other answer leaves the screen as it is.
                        if (!ChocComm.isSignIn()) {
                            val commPopup = CommPopup(this@AIReportV2Activity)
                            val msg = getString(R.string.popup_signin_confirm)
                            val btnP = getString(R.string.signin)
                            val btnM = getString(R.string.cancel)
                            commPopup.show(
                                msg,
                                btnP,
                                object : CommPopup.OnDialogListener {
                                    override fun onClick(res: Int) {
                                        if (res == 1) {
                                            val intent_ = Intent(
                                                this@AIReportV2Activity,
                                                SignInActivity::class.java
                                            )
                                            startActivity(intent_)
                                            overridePendingTransition(
                                                R.anim.slide_bottom_in,
                                                R.anim.fade_out
                                            )
                                        }
                                    }
                                },
                                btnM,
                                true
                            )
                        } else {
                            // A follow value of "Y", in any case, means the game is already
                            // bookmarked, so the bookmark is deleted; any other value adds one.
                            // The local flag changes only when the helper reports 200, and the
                            // redraw is posted to mainHandler.
                            if (objx.objx.follow.equals("Y", ignoreCase = true)) {
                                BookmarkHelper(this@AIReportV2Activity, object : BookmarkHelper.OnBookmarkResultListener {
                                    override fun onResult(resultCode: Int) {
                                        if (resultCode == 200) {
                                            objx.objx.follow = "N"
                                            mainHandler.post { adapter.notifyDataSetChanged() }
                                        }
                                    }
                                }).doBookmarkDel("follow_ai_report", objx.objx.game_id)
                            } else {
                                BookmarkHelper(this@AIReportV2Activity, object : BookmarkHelper.OnBookmarkResultListener {
                                    override fun onResult(resultCode: Int) {
                                        if (resultCode == 200) {
                                            objx.objx.follow = "Y"
                                            mainHandler.post { adapter.notifyDataSetChanged() }
                                        }
                                    }
                                }).doBookmarkAdd("follow_ai_report", objx.objx.game_id)
                            }
                        }
                    }
                    2 -> {
                        // Report
                        val category = objx.objx.category.lowercase()
                        val url = ChocComm.getReportUrl(this@AIReportV2Activity, category, objx.objx.game_id, (objx.objx.translation.equals("T", ignoreCase = true)))

                        val intent_ =
                            Intent(
                                this@AIReportV2Activity,
                                AIReportWebViewActivity::class.java
                            )
                        // The title is built as "home team vs away team".
                        intent_.putExtra(
                            "title",
                            objx.objx.home_team_name + " vs " + objx.objx.away_team_name
                        )
                        intent_.putExtra("target_url", url)
                        intent_.putExtra("game_id", objx.objx.game_id)
                        intent_.putExtra("bookmark", objx.objx.follow)

                        // This is the filter's current category, not the row's own category, so
                        // the two can differ when several sports are listed.
                        intent_.putExtra("category", binding.filterView.category)
                        intent_.putExtra("date", objx.objx.match_date)
                        intent_.putExtra("league_name", objx.objx.league_name)
                        intent_.putExtra("home", objx.objx.home_team_name)
                        intent_.putExtra("away", objx.objx.away_team_name)
                        intent_.putExtra("home_team_id", objx.objx.home_team_id)
                        intent_.putExtra("away_team_id", objx.objx.away_team_id)
                        startActivity(intent_)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main)

                        ChocLog.v3log("aireport_list", "AIREPORT_MATCH")
                    }
                }
            }
        })

        // The same layout manager is passed to StickyProc so that it can look up the first visible
        // position.
        val layoutManager = LinearLayoutManager(this)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = recyclerView.adapter
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))

        // StickyProc receives objxs itself, so rows appended later are visible to it without being
        // registered again.
        recyclerView.addOnScrollListener(
            StickyProc(
                objxs,
                binding.layoutHeader.ivCategory,
                binding.layoutHeader.tvLeague,
                layoutManager,
                binding.filterView
            )
        )

        // The report-language button is hidden for the "ko" locale and shown with its popup for
        // every other locale.
        val localeCode = ChocComm.getLocale(this)
        if (localeCode.equals("ko", ignoreCase = true)) {
            // ko
            binding.flLan.visibility = View.GONE
        } else {
            // not ko
            binding.flLan.visibility = View.VISIBLE
            binding.flLan.setOnSingleClickListener {
                popupLanguage()
            }
        }

        // At the bottom of the list, load the reports of the next day
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, meaning
                // the last row is reached.
                val c = recyclerView.canScrollVertically(1)
                if (!c) {
                    if (!endOOfAiReport) {
                        if (!isApi) {
                            // The flag is raised before the request so that further scroll-state
                            // changes at the bottom do not start a second request for the same
                            // day.
                            isApi = true
                            // The next day is counted from the filter date, which StickyProc moves
                            // to the header at the top of the list. The request appends (isRefresh
                            // false), so the rows already loaded stay in place.
                            val date = DateUtils2.addDays(binding.filterView.date, 1)
                            binding.filterView.date = date
                            doReportList(false, true)
                        }
                    }
                }
            }
        })

        ChocLog.v3log("aireport_list")

        val flRefresh: FrameLayout = binding.flRefresh
        flRefresh.setOnSingleClickListener {
            binding.flRefresh.setBackgroundResource(R.drawable.circle_dark_gray)
            binding.tvCount.visibility = View.VISIBLE
            binding.flRefresh.isEnabled = false
            // Ticks every second for 3 seconds. The text is millisUntilFinished / 1000 + 1, so
            // about 2999 ms shows 3, 1999 ms shows 2 and 999 ms shows 1, and onFinish then
            // restores the button.
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        val count = (millisUntilFinished / 1000 + 1).toString()
                        binding.tvCount.text = count
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Restores the button's look and enables it again, so it can be pressed at most
                // once every 3 seconds.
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
            // Like the first load, the refresh returns to today and clears the end marker.
            refreshReport(true)
         }

        // Applies the same reset as refreshReport(true): back to today, end marker cleared, and
        // the list replaced.
        binding.swipeLayout.setOnRefreshListener {
            isApi = true
            endOOfAiReport = false
            binding.filterView.date = DateUtils2.now()
            doReportList(true, true)
            // The spinner is turned off after 3 seconds even when no successful response has
            // cleared it.
            mainHandler.postDelayed({
                binding.swipeLayout.isRefreshing = false
            }, 3000L)
        }

        // An incoming category, which must be a non-null string, is lowercased and placed in the
        // filter before the first load at the end of onCreate.
        if (intent.hasExtra("category")) {
            val category = intent.getStringExtra("category")
            binding.filterView.category = category!!.lowercase()
        } else {
            refreshReport(true)
        }

        // Changing the category or the live switch sends the filter back to today. A picked date
        // keeps that date, and onEvent does nothing.
        binding.filterView.setOnFilterEventListener(object :
            FilterV2View.OnFilterEventListener {
            override fun onCategory(category: String) {
                refreshReport(true)
            }

            override fun onDate(date: Date) {
                refreshReport(false)
            }

            override fun onEvent(category: String?, date: Date, isLive: Boolean) {
            }

            override fun onLive(isLive: Boolean) {
                refreshReport(true)
            }
        })

        // First load, using the category taken from the intent when one was given.
        refreshReport(true)
    }

    /**
     * Resets the paging state and always replaces the list with the header shown. Only when
     * isDateChange is true does the filter date go back to today; otherwise the date already in
     * the filter is loaded.
     */
    private fun refreshReport(isDateChange: Boolean) {
        if (isDateChange) binding.filterView.date = DateUtils2.now()

        isApi = true
        endOOfAiReport = false
        doReportList(true, true)
    }

    /**
     * Cancelling the timer stops its callbacks from touching the views of a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Builds a bottom sheet with one row for each entry of ai_report_translation in the stored
     * server response, which must not be null. The saved language falls back to the device locale.
     */
    private fun popupLanguage() {
        val inflater = LayoutInflater.from(this)
        val bottomSheetDialog = BottomSheetDialog(this)

        val sheetBinding = PopupBottomSheetBinding.inflate(inflater)

        val aiLan = ChocComm.getLocale(this)!!
        val savedLanguage = AppPrefs.accessor.getString("ai_report_language", aiLan)

        val storage = Storage.instance
        val js = storage.serverRes!!
        var report: JSServerRes.JSAiReport? = null

        for (o in js.ai_report_translation) {
            // The popup title comes from the entry whose code matches the saved language; if
            // several match, the last one wins, and if none matches the title is set to null.
            if (o.language_code.equals(savedLanguage, ignoreCase = true)) report = o
            val rowBinding = InflateBsAiReportLanguageBinding.inflate(inflater)
            rowBinding.tvLanguage.text = o.language
            sheetBinding.llContainer.addView(rowBinding.root)
            rowBinding.llLanguage.setOnSingleClickListener {
                val handler = Handler(Looper.getMainLooper())
                // After a 300 ms delay the chosen code is saved, the list is redrawn so it can
                // pick up the new language, and the sheet is closed.
                handler.postDelayed({
                    AppPrefs.accessor.putString("ai_report_language", o.language_code)
                    adapter.notifyDataSetChanged()
                    bottomSheetDialog.dismiss()
                }, 300)
            }
        }

        sheetBinding.tvTitle.text = report?.popup_title

        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.show()
    }

    /**
     * Compares days only, as yyyyMMdd text, so any time today or tomorrow gives true and any other
     * day gives false.
     */
    private fun isLiveAvailable(date: Date): Boolean {
        val thisDay = DateUtils2.format(date, "yyyyMMdd")
        val today = DateUtils2.format(DateUtils2.now(), "yyyyMMdd")
        val tommo = DateUtils2.format(DateUtils2.addDays(DateUtils2.now(), 1), "yyyyMMdd")
        return (thisDay == today || thisDay == tommo)
    }

    /**
     * Tag for the error bodies written to the log by both requests.
     */
    private val tag = "AIReportV2Activity"

    /**
     * Requests one game's details. On server code 200 it marks the prediction result through
     * updateLayout(res); other codes show "[MG-1-code] message", and a non-success HTTP reply
     * shows "[MG-2-httpcode] message". onFailure takes no action.
     */
    private fun doMatchGame(gameId: String) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
        val gson = GsonBuilder()
        val mGson = gson.setLenient().setPrettyPrinting().create()

        // OkHttp builder methods return the same builder, so these timeouts are added to the
        // interceptors and connect timeout set above.
        val mBuilder = okHttpClient.readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
        val ret = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        ret.client(mBuilder.build())
        ret.addConverterFactory(GsonConverterFactory.create(mGson))
        val service = ret.build().create(IMatchGame::class.java)
        val request = service.request(gameId)

        request.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The error body is read before branching because it is used both for the notice
                // and for the log.
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val json = body.string()
                                val res = Gson().fromJson(json, JSMatchGameRes::class.java)
                                if (res.code == 200) {
                                    mainHandler.post {
                                        updateLayout(res)
                                    }
                                } else {
                                    // For example, server code 500 with message "X" shows
                                    // "[MG-1-500] X".
                                    var msg = String.format("[MG-1-%d] ", res.code)
                                    msg += res.message

                                    val ok = getString(R.string.ok)
                                    notice(msg, ok)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            var msg = String.format("[MG-2-%d] ", response.code())
                            msg += response.message()

                            val ok = getString(R.string.ok)
                            notice(msg, ok)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The error body is read as a string only here, after the notice has been
                    // shown.
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * Requests the reports for the filter's category and day, with user id "0" when no user is
     * signed in. isRefresh and isHeader are passed through unchanged to updateLayout.
     */
    private fun doReportList(isRefresh: Boolean, isHeader: Boolean) {
        val category = binding.filterView.category
        // The server receives the day as yyyyMMdd text, so the time of day in the filter date has
        // no effect.
        val date = DateUtils2.format(binding.filterView.date, "yyyyMMdd")
        val userId = ChocComm.getUserInfo()?.user_id ?: "0"

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
        val gson = GsonBuilder()
        val mGson = gson.setLenient().setPrettyPrinting().create()

        val mBuilder = okHttpClient.readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
        val ret = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        ret.client(mBuilder.build())
        ret.addConverterFactory(GsonConverterFactory.create(mGson))
        val service = ret.build().create(IGameReportList::class.java)
        val request = service.request2(category, date, userId)

        request.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val json = body.string()
                                // The body is parsed by hand, so the server's own code field is
                                // checked in addition to the HTTP status.
                                val res = Gson().fromJson(json, JSGameListRes::class.java)
                                if (res.code == 200) {
                                    // The list update and the end of the swipe spinner run
                                    // together on the main thread.
                                    mainHandler.post {
                                        updateLayout(isRefresh, isHeader, res)
                                        binding.swipeLayout.isRefreshing = false
                                    }
                                } else {
                                    // For example, server code 404 with message "none" shows
                                    // "[GRL-1-404] none".
                                    var msg = String.format("[GRL-1-%d] ", res.code)
                                    msg += res.message

                                    val ok = getString(R.string.ok)
                                    notice(msg, ok)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    var msg = ""
                    if (errorBody != null) {
                        try {
                            // An HTTP 503 with reason "Service Unavailable" shows "[GRL-2-503]
                            // Service Unavailable".
                            msg = String.format("[GRL-2-%d] ", response.code())
                            msg += response.message()

                            val ok = getString(R.string.ok)
                            notice(msg, ok)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    // Marks whether the AI prediction of the game matched its final score
    private fun updateLayout(res: JSMatchGameRes) {
        // Only the first section named exactly "Prediction" is read, and only the first non-header
        // row with the same game_id is marked.
        val size = res.list.size
        for (i in 0 until size) {
            if (res.list[i].section.equals("Prediction")) {
                for (j in 0 until objxs.size) {
                    if (objxs[j].objx.game_id.equals(res.game_id) && objxs[j].type != ObjxAIReport.Companion.Type.HEADER) {
                        val objx = objxs[j].objx
                        for (k in 0 until res.list[i].body.size) {
                            val body = res.list[i].body[k]
                            // The first body entry with an empty url holds the prediction that is
                            // compared.
                            if (body.url.isNullOrEmpty()) {
                                // For sc and vb the predicted result is taken as given. For other
                                // sports the predicted scores are compared: a home score of 101
                                // against 98 gives "W", and a tie gives "L".
                                val result = when (res.category?.lowercase()) {
                                    "sc", "vb" -> body.result
                                    else -> if (body.home_score.toFloat() > body.away_score.toFloat()) "W" else "L"
                                }
                                // The actual result comes from the row's own scores: higher home
                                // gives "W", equal gives "D", lower gives "L". For example, 95
                                // against 99 gives "L", so a "W" prediction is marked "F".
                                var actual = "W"
                                if (!(objx.home_score.toFloat() > objx.away_score.toFloat())) {
                                    actual = if (objx.home_score.toFloat() == objx.away_score.toFloat()) "D" else "L"
                                }
                                if (actual.isNotEmpty() && !result.isNullOrEmpty()) {
                                    objx.is_correct = if (actual.equals(result)) "T" else "F"
                                }
                                adapter.notifyDataSetChanged()
                                return
                            }
                        }
                        // A matching row with no url-free body is left unmarked and the list is
                        // not redrawn.
                        return
                    }
                }
                // Only the first Prediction section is read, whether or not a row matched.
                break
            }
        }
    }

    /**
     * Merges the response's sport lists into rows. isRefresh replaces the rows instead of
     * appending, and isHeader decides whether the pinned header is filled in on a refresh. This is
     * the only place where isApi goes back to false.
     */
    private fun updateLayout(isRefresh: Boolean, isHeader: Boolean, res: JSGameListRes) {
        if (isRefresh) objxs.clear()

        // Leagues are added in a fixed order (sc, bs, bk, vb). Each league is stamped with its
        // sport, because the response groups leagues by sport rather than naming it in each
        // league.
        var leagues: ArrayList<JSLeagueGame> = arrayListOf()
        if (!res.sc.isNullOrEmpty()) {
            for (o in res.sc!!) {
                o.category = "sc"
            }
            leagues.addAll(res.sc!!)
        }
        if (!res.bs.isNullOrEmpty()) {
            for (o in res.bs!!) {
                o.category = "bs"
            }
            leagues.addAll(res.bs!!)
        }
        if (!res.bk.isNullOrEmpty()) {
            for (o in res.bk!!) {
                o.category = "bk"
            }
            leagues.addAll(res.bk!!)
        }
        if (!res.vb.isNullOrEmpty()) {
            for (o in res.vb!!) {
                o.category = "vb"
            }
            leagues.addAll(res.vb!!)
        }

        // Live mode keeps only the matches whose status is "I" and drops leagues left with none.
        if (binding.filterView.isLive) {
            leagues = filterLeagues(leagues, "I")
        }

        // For example, league A with 2 matches and league B with 1 match give 5 rows: header A,
        // A1, A2, header B, B1. The header is built from the league's first match.
        if (leagues.any { !it.matches.isNullOrEmpty() }) {
            leagues.forEachIndexed { _, lg ->
                if (lg.matches != null && lg.matches!!.size > 0) {
                    lg.matches!!.forEachIndexed { hi, mt ->
                        if (hi == 0) objxs.add(ObjxAIReport(ObjxAIReport.Companion.Type.HEADER, mt))
                        objxs.add(ObjxAIReport(ObjxAIReport.Companion.Type.CONTENTS, mt))
                    }
                }
            }

            // objxs[0] is the first row of the whole list, so on an append the icon still follows
            // the first league. This branch is taken only when some league has matches, so the
            // list has a row here.
            when (objxs[0].objx.category.lowercase()) {
                "sc" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                "bs" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                "bk" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                "vb" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
            }

            // An appended day leaves the error view and the pinned header as they were.
            if (isRefresh) {
                binding.tvError.visibility = View.GONE
                if (isHeader) {
                    binding.layoutHeader.tvLeague.text = objxs[0].objx.league_name
                    binding.layoutHeader.flLayer.visibility = View.VISIBLE
                }
            }
        } else {
            // On a refresh with no matches the error text replaces the pinned header; an empty
            // appended day changes no view.
            if (isRefresh) {
                binding.tvError.visibility = View.VISIBLE
                binding.layoutHeader.flLayer.visibility = View.GONE
            } else {
                Log.d(tag, "")
            }

            // Set on refreshes too, so after an empty day nothing further loads on scroll until
            // the next refresh.
            endOOfAiReport = true
        }

        // Redraws after every outcome, including an empty append, and then lets the bottom-of-list
        // loader start again.
        adapter.notifyDataSetChanged()
        isApi = false
    }

    /**
     * Returns new league objects that hold only the matches whose status equals status, with the
     * count set to the number kept. Leagues with null matches or no match left are dropped; the
     * input list is not changed.
     */
    fun filterLeagues(leagues: ArrayList<JSLeagueGame>, status: String): ArrayList<JSLeagueGame> {
        val res = arrayListOf<JSLeagueGame>()
        for (league in leagues) {
            if (league.matches != null) {
                val matches = league.matches!!.filter { ele -> ele.status == status }
                if (matches.isNotEmpty()) res.add(JSLeagueGame(league.league_id, league.league_name, matches.size, matches as ArrayList<JSMatch>))
            }
        }
        return res
    }

    /**
     * Scroll listener that copies the league of the top visible HEADER row into the pinned icon
     * and league text, and moves the filter date to that header's day, which the next-day loader
     * then builds on.
     */
    class StickyProc(val items: List<ObjxAIReport>,
                     val ivCategory: ImageView,
                     val tvLeague: TextView,
                     val layoutManager: LinearLayoutManager,
                     val filterView: FilterV2View) : RecyclerView.OnScrollListener() {

        /**
         * Empty until the first header is seen; after that it is never reassigned, so every later
         * header sets the filter date.
         */
        var prevDate: String = ""

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Runs on every scroll step, so the check stays limited to one row lookup.
            if (items.isNotEmpty()) {
                val currIdx = layoutManager.findFirstVisibleItemPosition()
                // The index can be NO_POSITION (-1) or outside the list while the list is being
                // rebuilt, so only indexes from 0 to below the size are read.
                if (currIdx in 0 until items.size) {
                    val objx = items[currIdx]
                    // Content rows keep the header of the league above them, so nothing changes
                    // until another header reaches the top.
                    if (objx.type == ObjxAIReport.Companion.Type.HEADER) {
                        when (objx.objx.category.lowercase()) {
                            "sc" -> ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                            "bs" -> ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                            "bk" -> ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                            "vb" -> ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
                        }
                        tvLeague.text = objx.objx.league_name

                        // The first header seen only records its day; each later header sets the
                        // filter date to its parsed match time, and a match_date that cannot be
                        // parsed leaves the filter date as it was.
                        if (prevDate.isNotEmpty()) {
                            val date = DateUtils2.parseDate(objx.objx.match_date, "yyyyMMddHHmmss")
                            date?.let {
                                val currDate = DateUtils2.format(it, "yyyyMMdd")
                                filterView.date = it
                            }
                        } else {
                            // Keeps the day part of the match time, for example the first 8 of its
                            // 14 digits.
                            prevDate = DateUtils2.convertFormat(objx.objx.match_date, "yyyyMMddHHmmss", "yyyyMMdd")
                        }
                    }
                }
            }
        }

    }

    /**
     * Handles "value_bookmark_status" notices from other screens. The map must hold non-empty
     * game_id and bookmark strings; the first row with that game_id gets the new follow value, and
     * the list is redrawn even when no row matched.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        if (intent!!.hasExtra("notification_view_refresh") && intent.getStringExtra("notification_view_refresh") == "value_bookmark_status") {
            if (intent.hasExtra("notification_parameter")) {
                val param = intent.getSerializableExtra("notification_parameter") as? HashMap<*, *>
                if (!param.isNullOrEmpty()) {
                    val game_id = param?.get("game_id") as String? ?: ""
                    val bookmark = param?.get("bookmark") as String? ?: ""
                    if (game_id.isNotEmpty() && bookmark.isNotEmpty()) {
                        for (objx in objxs) {
                            if (objx.objx.game_id == game_id) {
                                objx.objx.follow = bookmark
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
