/*
 * Shows how a saved match prediction came out and lets the user save it to the server.
 * PredictResultActivity reads a game id, the prediction request and the prediction response from
 * the launching intent, then fetches match info; the callback hands it to updateLayout, which
 * fills the header, totals, a home-versus-away radar chart and a list of factors the user changed
 * from their initial values. The request and response fields are written once in onCreate and only
 * read afterwards by updateLayout and doPredictSave. Both methods dereference them with !!, so all
 * three extras must be present for the screen to work.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.ui.setOnSingleClickListener
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityPredictResultBinding
import com.dallarex.chocspoapp.databinding.InflatePredictionChangeItemBinding
import com.dallarex.chocspoapp.http.IMatchInfo
import com.dallarex.chocspoapp.http.IPredictSave
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.http.json.JSPredictReq
import com.dallarex.chocspoapp.http.json.JSPredictRes
import com.dallarex.chocspoapp.http.json.JSPredictSaveReq
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.google.gson.Gson
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.amar.library.ui.interfaces.IScrollViewListener
import app.util2.ViewMasker
import java.util.concurrent.TimeUnit

/**
 * Screen showing one prediction result. Both network calls are built and enqueued from here, but
 * their results arrive through separate callback classes that call back into this activity.
 */
class PredictResultActivity : ChocActivity() {

    val tag = "PredictResultActivity"
    private lateinit var binding: ActivityPredictResultBinding
    /**
     * Stays empty when the intent has no "game_id" extra, and doMatchInfo is still called with
     * that empty id.
     */
    private var game_id = ""
    private var category = ""
    /**
     * Null until onCreate copies it from the intent. updateLayout and doPredictSave read it with
     * !!, so it must be set before either runs.
     */
    private var predictRequest: JSPredictReq? = null
    private var predictResponse: JSPredictRes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be inflated and set as the content view before any binding field is
        // touched below.
        binding = ActivityPredictResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //컬러 스테이터스 바
        alphaStatusBar()

        // The on-screen back button and the system back press both go through finishx, so both
        // exits leave the screen the same way.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // The callback is enabled from the start and is registered with this activity as lifecycle
        // owner, so it is tied to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        //get parameter
        if ( intent.hasExtra("game_id") ) {
            // A "game_id" extra that is not a String makes getStringExtra return null, and the !!
            // then throws.
            game_id = intent.getStringExtra("game_id")!!
            // These are non-nullable casts, so a missing "request" or "response" extra throws here
            // rather than leaving the field null. The three extras have to be sent together.
            predictRequest = intent.getSerializableExtra("request") as JSPredictReq
            predictResponse = intent.getSerializableExtra("response") as JSPredictRes
        }
        // Runs before the match-info fetch, so the header view is registered before updateLayout
        // later calls headerView.data.
        registerLifecycleCallback(binding.headerView)
        doMatchInfo(game_id)

        // doPredictSave only enqueues the call, so this log line runs right away, before the
        // server has answered.
        binding.flSave.setOnSingleClickListener {
            doPredictSave()
            ChocLog.v3log("prediction_result", "SAVE")
        }

        // Logs the screen view once per onCreate, which includes any recreation of the activity.
        ChocLog.v3log("prediction_result")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call. The same setup is repeated
     * in doPredictSave, so a change to interceptors, timeouts or the converter has to be made in
     * both places.
     */
    private fun doMatchInfo(gameId: String) {
        val logging = HttpLoggingInterceptor()
        // BODY level logs the headers and bodies of both the request and the response.
        logging.level = HttpLoggingInterceptor.Level.BODY
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request after RequestInterceptor has handled it.
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes, while each read or write gives up after thirty
        // seconds of inactivity.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        // Retrofit requires the base URL to end with a slash; otherwise build throws
        // IllegalArgumentException.
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        // Retrofit creates a runtime implementation of the IMatchInfo interface bound to this
        // client and converter.
        val impl = retrofit.create(IMatchInfo::class.java)
        // Falls back to "0" when there is no stored user or the user has no user_id. updateLayout
        // still needs a user, because it reads the nickname with !!.
        val user_id = ChocComm.getUserInfo()?.user_id ?: "0"
        // The callback parses the body and runs updateLayout on the UI thread. It may still
        // arrive after the activity has finished.
        impl.request(gameId, user_id).enqueue(PredictResultMatchInfoCallback(this))
    }

    /**
     * Builds the save request from the data the screen was opened with. Nothing the user does on
     * this screen changes what is sent.
     */
    private fun doPredictSave() {
        // This local shadows the game_id field and comes from the request object, not from the
        // intent's "game_id" extra.
        val game_id = predictRequest!!.game_id
        val user_id = predictRequest!!.user_id
        val league_id = predictRequest!!.league_id
        val home_team_id = predictRequest!!.home_team_id
        val away_team_id = predictRequest!!.away_team_id
        // The whole home and away blocks from the prediction response are passed on, so the saved
        // figures match what updateLayout drew.
        val home = predictResponse!!.home
        val away = predictResponse!!.away
        // The constructor arguments are positional, so their order must match JSPredictSaveReq's
        // parameter list.
        val req = JSPredictSaveReq(game_id, user_id, league_id, home_team_id, away_team_id, home, away)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val impl = retrofit.create(IPredictSave::class.java)
        // On success a confirmation popup closes the screen; an error shows a notice and the
        // screen stays open, so the user can press save again.
        impl.request(req).enqueue(PredictSaveCallback(this))
    }

    /**
     * This fills the header, title, totals, radar chart and change list from the match info and
     * the stored prediction. It needs predictRequest, predictResponse and ChocComm.getUserInfo() to be
     * non-null.
     */
    internal fun updateLayout(matchInfo: JSMatchInfoRes) {

        /* 매치정보 */
        binding.headerView.data(matchInfo)

        // The title starts as the league name. The scroll listener below switches it later.
        binding.tvTitle.text = matchInfo.league_name
        // Stores the category, while the branch below switches on matchInfo.category directly.
        category = matchInfo.category

        // Each call to updateLayout replaces any previous scroll listener on the scroll view.
        binding.scrollView.setScrollViewListener(object : IScrollViewListener {
            override fun onScrollChanged(
                scrollX: Int, scrollY: Int, oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Reads the view's current scrollY instead of the callback parameter. The title
                // shows "Home VS Away" only when the view sits exactly at the top and the league
                // name at any other offset. Before the first scroll event it stays the league name
                // even at the top.
                binding.tvTitle.text = if (binding.scrollView.scrollY == 0) "${matchInfo.home_team_name} VS ${matchInfo.away_team_name}"
                else matchInfo.league_name
            }
            // Empty, but required by the IScrollViewListener interface.
            override fun onScrollStopped(scrollFinished: Boolean) {}
        })

        // This throws if ChocComm.getUserInfo() returns null, even though doMatchInfo went ahead
        // without a user.
        binding.tvUser.text = ChocComm.getUserInfo()!!.nickname

        // The total arrives as a string. It is parsed to a float and rounded half up to an Int, so
        // "57.6" gives 58 and "57.5" gives 58. Text that is not a number throws
        // NumberFormatException.
        val homeVal = Math.round(predictResponse!!.home.total!!.toFloat())
        val awayVal = Math.round(predictResponse!!.away.total!!.toFloat())

        // Both percentages count up over 1500 ms, with "%" passed as the suffix.
        ViewMasker.animateCount(homeVal, "%", binding.tvHomeValue, 1500L)
        ViewMasker.animateCount(awayVal, "%", binding.tvAwayValue, 1500L)
        // Only the home share drives the bar. It is converted to a float first so the division is
        // not integer division: 58 gives 0.58, where 58 / 100 in integers would give 0.
        ViewMasker.setBarRatio(binding.ivValue, homeVal.toFloat() / 100)
        binding.tvPrediction.text = predictResponse!!.description
        // The prediction text zooms in over one second, while the counters are still running.
        YoYo.with(Techniques.ZoomIn)
            .duration(1000)
            .playOn(binding.tvPrediction)

        //그래프
        binding.chartView.description.isEnabled = false
        // The outer and inner web lines are styled alike, one pixel wide in light grey at partial
        // alpha.
        binding.chartView.setWebLineWidth(1f)
        binding.chartView.setWebColor(Color.LTGRAY)
        binding.chartView.setWebLineWidthInner(1f)
        binding.chartView.setWebColorInner(Color.LTGRAY)
        binding.chartView.setWebAlpha(100)
        // Touch is off, so the chart cannot be rotated or tapped.
        binding.chartView.setTouchEnabled(false)

        // Animates both axes over 1.4 seconds when the chart is drawn.
        binding.chartView.animateXY(1400, 1400)

        //x axis
        val xAxis: XAxis = binding.chartView.xAxis

        // Settings for the spoke labels around the radar. Each label's text comes from the
        // formatter chosen per category below.
        xAxis.textSize = 9f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        xAxis.textColor = Color.WHITE

        val legend: Legend = binding.chartView.legend

        // The legend shows one entry per data set, home and away, in a row above the chart and
        // outside its drawing area.
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.textColor = Color.WHITE
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 5f
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)

        //y axis
        val yAxis: YAxis = binding.chartView.yAxis

        // list1 holds the home values and list2 the away values. Each changeList entry holds a
        // label, the rounded initial value and the user's value, all as strings.
        val list1 = ArrayList<RadarEntry>()
        val list2 = ArrayList<RadarEntry>()
        val changeList = ArrayList<Triple<String, String, String>>()

        // The category is lowercased, so "SC" and "sc" both match. For any other category no
        // entries, labels or change rows are added: the chart gets two empty data sets and the
        // change container is hidden.
        when (matchInfo.category.lowercase()) {
            "sc" -> {
                // IndexAxisValueFormatter labels spoke i with array element i, so
                // prediction_soccer must list its labels in the same order as the nine entries
                // added below.
                xAxis.valueFormatter = IndexAxisValueFormatter(resources.getStringArray(R.array.prediction_soccer))
                // Entries carry only a value. The radar places them by their order in the list, so
                // home and away must be added in the same order.
                list1.add(RadarEntry(predictResponse!!.home.score!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.ranking!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.home_advantage!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.recent_game!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.recent_game_score!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.recent_game_lose_score!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.lose_score!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.head_to_head!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.key_player!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.score!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.ranking!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.home_advantage!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.recent_game!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.recent_game_score!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.recent_game_lose_score!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.lose_score!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.head_to_head!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.key_player!!.toFloat()))

                // Rounds the initial value and compares it as text with the user's value. For
                // example, initial "6.7" becomes "7": a user value of "7" adds no row, while "9"
                // adds a row with "7" and "9". A user value written as "7.0" does not match "7". A
                // null user value counts as different and then throws at the !! below.
                val s1 = Math.round(predictRequest!!.init_values.score!!.toFloat()).toString()
                if ( s1 != predictRequest!!.user_values.score ) {
                    changeList.add(Triple(getString(R.string.gf), s1, predictRequest!!.user_values.score!!))
                }
                val s2 = Math.round(predictRequest!!.init_values.ranking!!.toFloat()).toString()
                if ( s2 != predictRequest!!.user_values.ranking ) {
                    changeList.add(Triple(getString(R.string.ranking), s2, predictRequest!!.user_values.ranking!!))
                }
                val s3 = Math.round(predictRequest!!.init_values.home_advantage!!.toFloat()).toString()
                if ( s3 != predictRequest!!.user_values.home_advantage ) {
                    changeList.add(Triple(getString(R.string.home_advantage), s3, predictRequest!!.user_values.home_advantage!!))
                }
                val s4 = Math.round(predictRequest!!.init_values.recent_game!!.toFloat()).toString()
                if ( s4 != predictRequest!!.user_values.recent_game ) {
                    changeList.add(Triple(getString(R.string.recent_match), s4, predictRequest!!.user_values.recent_game!!))
                }
                val s5 = Math.round(predictRequest!!.init_values.recent_game_score!!.toFloat()).toString()
                if ( s5 != predictRequest!!.user_values.recent_game_score ) {
                    changeList.add(Triple(getString(R.string.recent_gf), s5, predictRequest!!.user_values.recent_game_score!!))
                }
                val s6 = Math.round(predictRequest!!.init_values.recent_game_lose_score!!.toFloat()).toString()
                if ( s6 != predictRequest!!.user_values.recent_game_lose_score ) {
                    changeList.add(Triple(getString(R.string.recent_ga), s6, predictRequest!!.user_values.recent_game_lose_score!!))
                }
                val s7 = Math.round(predictRequest!!.init_values.lose_score!!.toFloat()).toString()
                if ( s7 != predictRequest!!.user_values.lose_score ) {
                    changeList.add(Triple(getString(R.string.opposing_ga), s7, predictRequest!!.user_values.lose_score!!))
                }
                val s8 = Math.round(predictRequest!!.init_values.head_to_head!!.toFloat()).toString()
                if ( s8 != predictRequest!!.user_values.head_to_head ) {
                    changeList.add(Triple(getString(R.string.opposing_score), s8, predictRequest!!.user_values.head_to_head!!))
                }
                val s9 = Math.round(predictRequest!!.init_values.key_player!!.toFloat()).toString()
                if ( s9 != predictRequest!!.user_values.key_player ) {
                    changeList.add(Triple(getString(R.string.keyplayer), s9, predictRequest!!.user_values.key_player!!))
                }
            }
            "bs" -> {
                // Baseball uses eight spokes, so prediction_baseball must list eight labels in
                // this order.
                xAxis.valueFormatter = IndexAxisValueFormatter(resources.getStringArray(R.array.prediction_baseball))
                list1.add(RadarEntry(predictResponse!!.home.ranking!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.starting_pitcher_era!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.hitter_hra!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.starting_pitcher_opponent_team_wls!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.starting_pitcher_opponent_team_era!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.recent_game!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.head_to_head!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.key_player!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.ranking!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.starting_pitcher_era!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.hitter_hra!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.starting_pitcher_opponent_team_wls!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.starting_pitcher_opponent_team_era!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.recent_game!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.head_to_head!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.key_player!!.toFloat()))

                // Same compare-after-rounding rule as the soccer branch, applied to the baseball
                // factors in chart order.
                val s1 = Math.round(predictRequest!!.init_values.ranking!!.toFloat()).toString()
                if ( s1 != predictRequest!!.user_values.ranking ) {
                    changeList.add(Triple(getString(R.string.ranking), s1, predictRequest!!.user_values.ranking!!))
                }
                val s2 = Math.round(predictRequest!!.init_values.starting_pitcher_era!!.toFloat()).toString()
                if ( s2 != predictRequest!!.user_values.starting_pitcher_era ) {
                    changeList.add(Triple(getString(R.string.pitcher_era), s2, predictRequest!!.user_values.starting_pitcher_era!!))
                }
                val s3 = Math.round(predictRequest!!.init_values.hitter_hra!!.toFloat()).toString()
                if ( s3 != predictRequest!!.user_values.hitter_hra ) {
                    changeList.add(Triple(getString(R.string.hitter_hra), s3, predictRequest!!.user_values.hitter_hra!!))
                }
                val s4 = Math.round(predictRequest!!.init_values.starting_pitcher_opponent_team_wls!!.toFloat()).toString()
                if ( s4 != predictRequest!!.user_values.starting_pitcher_opponent_team_wls ) {
                    changeList.add(Triple(getString(R.string.s_pitcher_wls), s4, predictRequest!!.user_values.starting_pitcher_opponent_team_wls!!))
                }
                val s5 = Math.round(predictRequest!!.init_values.starting_pitcher_opponent_team_era!!.toFloat()).toString()
                if ( s5 != predictRequest!!.user_values.starting_pitcher_opponent_team_era ) {
                    changeList.add(Triple(getString(R.string.s_pitcher_lose_score), s5, predictRequest!!.user_values.starting_pitcher_opponent_team_era!!))
                }
                val s6 = Math.round(predictRequest!!.init_values.recent_game!!.toFloat()).toString()
                if ( s6 != predictRequest!!.user_values.recent_game ) {
                    changeList.add(Triple(getString(R.string.recent_match), s6, predictRequest!!.user_values.recent_game!!))
                }
                val s8 = Math.round(predictRequest!!.init_values.head_to_head!!.toFloat()).toString()
                if ( s8 != predictRequest!!.user_values.head_to_head ) {
                    // The head-to-head row here uses the team_opposing_score label, while the
                    // soccer branch uses opposing_score for the same field.
                    changeList.add(Triple(getString(R.string.team_opposing_score), s8, predictRequest!!.user_values.head_to_head!!))
                }
                val s9 = Math.round(predictRequest!!.init_values.key_player!!.toFloat()).toString()
                if ( s9 != predictRequest!!.user_values.key_player ) {
                    changeList.add(Triple(getString(R.string.keyplayer), s9, predictRequest!!.user_values.key_player!!))
                }
            }
            "bk" ->  {
                // Basketball has eleven spokes in the order added below, and prediction_basketball
                // must match that order.
                xAxis.valueFormatter = IndexAxisValueFormatter(resources.getStringArray(R.array.prediction_basketball))
                list1.add(RadarEntry(predictResponse!!.home.score!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.ranking!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.three_points!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.shooting!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.assist!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.recent_game!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.recent_game_score!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.recent_game_lose_score!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.lose_score!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.head_to_head!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.key_player!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.score!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.ranking!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.three_points!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.shooting!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.assist!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.recent_game!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.recent_game_score!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.recent_game_lose_score!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.lose_score!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.head_to_head!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.key_player!!.toFloat()))

                // The basketball change rows follow the chart's order, and each one compares the
                // rounded initial value with the user's value as text.
                val s1 = Math.round(predictRequest!!.init_values.score!!.toFloat()).toString()
                if ( s1 != predictRequest!!.user_values.score ) {
                    changeList.add(Triple(getString(R.string.score), s1, predictRequest!!.user_values.score!!))
                }
                val s2 = Math.round(predictRequest!!.init_values.ranking!!.toFloat()).toString()
                if ( s2 != predictRequest!!.user_values.ranking ) {
                    changeList.add(Triple(getString(R.string.ranking), s2, predictRequest!!.user_values.ranking!!))
                }
                val s3 = Math.round(predictRequest!!.init_values.three_points!!.toFloat()).toString()
                if ( s3 != predictRequest!!.user_values.three_points ) {
                    changeList.add(Triple(getString(R.string.threepoint), s3, predictRequest!!.user_values.three_points!!))
                }
                val s4 = Math.round(predictRequest!!.init_values.shooting!!.toFloat()).toString()
                if ( s4 != predictRequest!!.user_values.shooting ) {
                    changeList.add(Triple(getString(R.string.shoot), s4, predictRequest!!.user_values.shooting!!))
                }
                val s5 = Math.round(predictRequest!!.init_values.assist!!.toFloat()).toString()
                if ( s5 != predictRequest!!.user_values.assist ) {
                    changeList.add(Triple(getString(R.string.assist), s5, predictRequest!!.user_values.assist!!))
                }
                val s6 = Math.round(predictRequest!!.init_values.recent_game!!.toFloat()).toString()
                if ( s6 != predictRequest!!.user_values.recent_game ) {
                    changeList.add(Triple(getString(R.string.recent_match), s6, predictRequest!!.user_values.recent_game!!))
                }
                val s7 = Math.round(predictRequest!!.init_values.recent_game_score!!.toFloat()).toString()
                if ( s7 != predictRequest!!.user_values.recent_game_score ) {
                    changeList.add(Triple(getString(R.string.recent_gf), s7, predictRequest!!.user_values.recent_game_score!!))
                }
                val s8 = Math.round(predictRequest!!.init_values.recent_game_lose_score!!.toFloat()).toString()
                if ( s8 != predictRequest!!.user_values.recent_game_lose_score ) {
                    changeList.add(Triple(getString(R.string.recent_ga), s8, predictRequest!!.user_values.recent_game_lose_score!!))
                }
                val s9 = Math.round(predictRequest!!.init_values.lose_score!!.toFloat()).toString()
                if ( s9 != predictRequest!!.user_values.lose_score ) {
                    changeList.add(Triple(getString(R.string.opposing_ga), s9, predictRequest!!.user_values.lose_score!!))
                }
                val s10 = Math.round(predictRequest!!.init_values.head_to_head!!.toFloat()).toString()
                if ( s10 != predictRequest!!.user_values.head_to_head ) {
                    changeList.add(Triple(getString(R.string.team_opposing_score), s10, predictRequest!!.user_values.head_to_head!!))
                }
                val s11 = Math.round(predictRequest!!.init_values.key_player!!.toFloat()).toString()
                if ( s11 != predictRequest!!.user_values.key_player ) {
                    changeList.add(Triple(getString(R.string.keyplayer), s11, predictRequest!!.user_values.key_player!!))
                }
            }
            "vb" -> {
                // Volleyball has ten spokes, and prediction_volleyball must list its labels in
                // this order.
                xAxis.valueFormatter = IndexAxisValueFormatter(resources.getStringArray(R.array.prediction_volleyball))
                list1.add(RadarEntry(predictResponse!!.home.ranking!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.set!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.lose_set!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.attack!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.receive!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.recent_game!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.recent_game_set!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.recent_game_lose_set!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.head_to_head!!.toFloat()))
                list1.add(RadarEntry(predictResponse!!.home.key_player!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.ranking!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.set!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.lose_set!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.attack!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.receive!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.recent_game!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.recent_game_set!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.recent_game_lose_set!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.head_to_head!!.toFloat()))
                list2.add(RadarEntry(predictResponse!!.away.key_player!!.toFloat()))

                // The volleyball change rows follow the chart's order and use the same text
                // comparison of the rounded initial value.
                val s1 = Math.round(predictRequest!!.init_values.ranking!!.toFloat()).toString()
                if ( s1 != predictRequest!!.user_values.ranking ) {
                    changeList.add(Triple(getString(R.string.ranking), s1, predictRequest!!.user_values.ranking!!))
                }
                val s2 = Math.round(predictRequest!!.init_values.set!!.toFloat()).toString()
                if ( s2 != predictRequest!!.user_values.set ) {
                    changeList.add(Triple(getString(R.string.gfset), s2, predictRequest!!.user_values.set!!))
                }
                val s3 = Math.round(predictRequest!!.init_values.lose_set!!.toFloat()).toString()
                if ( s3 != predictRequest!!.user_values.lose_set ) {
                    changeList.add(Triple(getString(R.string.gaset), s3, predictRequest!!.user_values.lose_set!!))
                }
                val s4 = Math.round(predictRequest!!.init_values.attack!!.toFloat()).toString()
                if ( s4 != predictRequest!!.user_values.attack ) {
                    changeList.add(Triple(getString(R.string.attack), s4, predictRequest!!.user_values.attack!!))
                }
                val s5 = Math.round(predictRequest!!.init_values.receive!!.toFloat()).toString()
                if ( s5 != predictRequest!!.user_values.receive ) {
                    changeList.add(Triple(getString(R.string.receive), s5, predictRequest!!.user_values.receive!!))
                }
                val s6 = Math.round(predictRequest!!.init_values.recent_game!!.toFloat()).toString()
                if ( s6 != predictRequest!!.user_values.recent_game ) {
                    changeList.add(Triple(getString(R.string.recent_match), s6, predictRequest!!.user_values.recent_game!!))
                }
                val s8 = Math.round(predictRequest!!.init_values.recent_game_set!!.toFloat()).toString()
                if ( s8 != predictRequest!!.user_values.recent_game_set ) {
                    changeList.add(Triple(getString(R.string.gfrset), s8, predictRequest!!.user_values.recent_game_set!!))
                }
                val s10 = Math.round(predictRequest!!.init_values.recent_game_lose_set!!.toFloat()).toString()
                if ( s10 != predictRequest!!.user_values.recent_game_lose_set ) {
                    changeList.add(Triple(getString(R.string.garset), s10, predictRequest!!.user_values.recent_game_lose_set!!))
                }
                val s11 = Math.round(predictRequest!!.init_values.head_to_head!!.toFloat()).toString()
                if ( s11 != predictRequest!!.user_values.head_to_head ) {
                    changeList.add(Triple(getString(R.string.team_opposing_score), s11, predictRequest!!.user_values.head_to_head!!))
                }
                val s12 = Math.round(predictRequest!!.init_values.key_player!!.toFloat()).toString()
                if ( s12 != predictRequest!!.user_values.key_player ) {
                    changeList.add(Triple(getString(R.string.keyplayer), s12, predictRequest!!.user_values.key_player!!))
                }
            }
        }
        // The value axis is fixed from 0 to 100, so a value of 50 reaches halfway from the centre
        // no matter what the other values are. Its labels are hidden, and the inner web rings
        // follow the axis label positions.
        yAxis.labelCount = 5
        yAxis.textSize = 9f
        yAxis.axisMinimum = 0f
        yAxis.axisMaximum = 100f
        yAxis.setDrawLabels(false)

        // The home data set is labelled with the home team's name in the legend. It is filled blue
        // and fully opaque.
        val s1 = RadarDataSet(list1, matchInfo.home_team_name)
        s1.color = Color.rgb(0, 72, 191)
        s1.fillColor = Color.rgb(0, 72, 191)
        s1.setDrawFilled(true)
        s1.fillAlpha = 255
        s1.setLineWidth(2f)
        s1.setDrawHighlightCircleEnabled(true)
        s1.setDrawHighlightIndicators(false)

        // The away data set is red with a fill alpha of 60. It is added after home and so drawn on
        // top, which leaves the home area visible through it.
        val s2 = RadarDataSet(list2, matchInfo.away_team_name)
        s2.color = Color.rgb(168, 0, 0)
        s2.fillColor = Color.rgb(168, 0, 0)
        s2.setDrawFilled(true)
        s2.fillAlpha = 60
        s2.setLineWidth(2f)
        s2.setDrawHighlightCircleEnabled(true)
        s2.setDrawHighlightIndicators(false)

        val series: MutableList<RadarDataSet> = ArrayList()
        series.add(s1)
        series.add(s2)

        // Both data sets go into one RadarData. setDrawValues(false) keeps the numbers off the
        // chart.
        val data = RadarData(series)
        data.setValueTextSize(8f)
        data.setDrawValues(false)
        data.setValueTextColor(Color.WHITE)
        // Assigning the data and then calling invalidate makes the chart redraw with the new data
        // sets.
        binding.chartView.setData(data)

        binding.chartView.invalidate()

        //change
        if ( changeList.size > 0 ) {
            for (item in changeList) {
                // rootFrame is passed only so the inflater can build layout params. attachToRoot
                // is false, and the row is added to llContainer below.
                val itemBinding = InflatePredictionChangeItemBinding.inflate(
                    LayoutInflater.from(
                        this
                    ), binding.rootFrame, false)
                itemBinding.tvKey.text = item.first
                // The stored initial value is already a rounded integer string, so this parse and
                // round leaves it as it is: "7" goes to 7.0 and back to "7".
                itemBinding.tvDefault.text = Math.round(item.second.toFloat()).toString()
                itemBinding.tvChange.text = item.third
                binding.llContainer.addView(itemBinding.root)
            }
        }
        else binding.flContainer.visibility = View.GONE
    }


}
