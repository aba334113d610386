/*
 * Loads one match's details and then a stored prediction for it, and draws them as a header,
 * percentage counters, a ratio bar and a two-team radar chart. onCreate reads the game_id and
 * save_id extras and calls doMatchInfo. Only when that response carries code 200 does it store
 * matchInfo and call doMyPredict. doMyPredict's success path then calls the prediction overload of
 * updateLayout, which picks its radar axes from matchInfo.category, so the two requests must run
 * in this order. Every error shows a notice tagged MI or MPD plus 1 (app code), 2 (HTTP status) or
 * 3 (transport failure).
 */
package com.dallarex.chocspoapp.ui.tab.my

import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMyPredictBinding
import com.dallarex.chocspoapp.http.IMatchInfo
import com.dallarex.chocspoapp.http.IMyPredict
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.http.json.JSMyPredictRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.gson.Gson
import app.util2.ViewMasker
import app.ui.setOnSingleClickListener
import network.ServerConfig
import network.RequestInterceptor
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import okhttp3.ResponseBody
import com.amar.library.ui.interfaces.IScrollViewListener
import java.util.concurrent.TimeUnit

class MyPredictActivity : ChocActivity() {
    /**
     * Log tag used by the Log calls in both request callbacks.
     */
    val tag = "MyPredictActivity"
    /**
     * Key sent by doMyPredict to the prediction request; onCreate fills it from the required
     * "save_id" extra.
     */
    private var save_id = ""
    /**
     * Sent with the user id to the match-info request; onCreate fills it from the required
     * "game_id" extra.
     */
    private var game_id = ""
    private lateinit var binding: ActivityMyPredictBinding
    /**
     * Set only after a match-info response with code 200, and read by the prediction layout for
     * its category. Reading it before that point throws UninitializedPropertyAccessException.
     */
    lateinit var matchInfo: JSMatchInfoRes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyPredictBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The on-screen back button and the system back callback both end in finishx, so leaving
        // the screen takes one path.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        // Both extras are required: if one is missing, the !! throws and onCreate fails before any
        // request starts.
        save_id = intent.getStringExtra("save_id")!!
        game_id = intent.getStringExtra("game_id")!!

        registerLifecycleCallback(binding.headerView)
        // Starts the chain with match info; the prediction is requested only from that request's
        // success path.
        doMatchInfo()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    private fun doMatchInfo() {
        // Builds a new OkHttp client and Retrofit instance on every call. Requests pass through
        // RequestInterceptor and a logger that records full bodies.
        var httpConfig = HttpLoggingInterceptor()
        httpConfig.level = HttpLoggingInterceptor.Level.BODY
        var builder =
            OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(httpConfig)
        builder
            .connectTimeout(5, TimeUnit.MINUTES)
        // The run block sets 30-second read and write timeouts on the shared builder as a side
        // effect and returns a lenient Gson. The client is built only after this, so those
        // timeouts apply to it.
        var gson = run { builder.readTimeout(30, TimeUnit.SECONDS); builder.writeTimeout(30, TimeUnit.SECONDS); GsonBuilder().setLenient().create() }

        var retrofit = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofit.client(builder.build())

        var converterFactory = GsonConverterFactory.create(gson)
        var api = retrofit.addConverterFactory(converterFactory).build().create(IMatchInfo::class.java)
        // If no user info is stored, the user id sent falls back to "0".
        api.request(game_id, ChocComm.getUserInfo()?.user_id ?: "0")
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val errorBody: ResponseBody? = response.errorBody()
                    val isSuccessful = response.isSuccessful
                    val raw = response.raw()
                    // Two checks must pass, HTTP success and status exactly 200. Any other 2xx,
                    // such as 204, takes neither branch and shows nothing.
                    if (isSuccessful){
                        val statusCode = raw.code
                        if (statusCode == 200){
                            response.body()?.let {
                                try {
                                    val gson = Gson()
                                    // The body is read once as a string and parsed with a plain
                                    // Gson, not the lenient one given to Retrofit.
                                    val resString = it.string()
                                    val jsMatchInfoRes = gson.fromJson<JSMatchInfoRes>(resString, JSMatchInfoRes::class.java)
                                    // The application code inside the JSON is checked separately
                                    // from the HTTP status.
                                    if (jsMatchInfoRes.code == 200){
                                        runOnUiThread { updateLayout(jsMatchInfoRes) }
                                        // matchInfo is stored before doMyPredict starts, because
                                        // the prediction layout reads matchInfo.category.
                                        matchInfo = jsMatchInfoRes
                                        doMyPredict()
                                    }else{
                                        // For example, app code 404 with message "not found" shows
                                        // "[MI-1-404] not found".
                                        val msg = "[MI-1-%d] ".format(jsMatchInfoRes.code) + jsMatchInfoRes.message
                                        notice(msg, getString(R.string.ok))

                                    }

                                    print(it.string())
                                    Log.d(tag, "")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else{
                        errorBody?.let{
                            try {
                                // Built from the HTTP status and reason, not the body. A 500 with
                                // reason "Internal Server Error" shows "[MI-2-500] Internal Server
                                // Error".
                                val msg = "[MI-2-%d] ".format(raw.code) + raw.message
                                notice(msg, getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        errorBody?.let{
                            // The raw error body is logged after the notice, from a separate let
                            // on the same nullable value.
                            Log.e(tag, errorBody.string())
                        }

                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Transport errors such as timeouts end here. If the throwable has no message,
                    // its simple class name follows the "[MI-3] " prefix.
                    Log.e(tag, "match info request failed", t)
                    notice("[MI-3] " + (t.message ?: t.javaClass.simpleName), getString(R.string.ok))
                }
            })
    }



    /**
     * Uses the same client, timeout and Gson setup as doMatchInfo but queries IMyPredict by
     * save_id. It is called from doMatchInfo's success path. Calling it before matchInfo is set
     * would make its layout step throw.
     */
    fun doMyPredict(){
        var httpConfig = HttpLoggingInterceptor()
        httpConfig.level = HttpLoggingInterceptor.Level.BODY
        var builder =
            OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(httpConfig)
        builder
            .connectTimeout(5, TimeUnit.MINUTES)
        var gson = run { builder.readTimeout(30, TimeUnit.SECONDS); builder.writeTimeout(30, TimeUnit.SECONDS); GsonBuilder().setLenient().create() }

        var retrofit = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofit.client(builder.build())

        var converterFactory = GsonConverterFactory.create(gson)
        var api = retrofit.addConverterFactory(converterFactory).build().create(IMyPredict::class.java)
        api.request(save_id)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val errorBody: ResponseBody? = response.errorBody()
                    val isSuccessful = response.isSuccessful
                    val raw = response.raw()
                    if (isSuccessful){
                        val statusCode = raw.code
                        if (statusCode == 200){
                            // Runs only for a successful HTTP 200; other 2xx statuses fall through
                            // silently, as in doMatchInfo.
                            response.body()?.let {
                                try {
                                    val resString = it.string()
                                    val jsBaseObj = Gson().fromJson(resString, JSMyPredictRes::class.java)
                                    // Code 200 draws the prediction. Code 326 ends quietly with
                                    // nothing drawn and the container left as it is. Every other
                                    // code shows a notice.
                                    when(jsBaseObj.code){
                                        200 -> {
                                            // The layout update is posted through the activity's
                                            // mainHandler, not run inline in the callback.
                                            this@MyPredictActivity.mainHandler.post { updateLayout(jsBaseObj) }
                                        }
                                        326 -> {
                                            // no notice for this code
                                        }
                                        else ->{
                                            // For example, app code 500 with message "error" shows
                                            // "[MPD-1-500] error".
                                            val msg = "[MPD-1-%d] ".format(jsBaseObj.code) + jsBaseObj.message
                                            notice(msg, getString(R.string.ok))
                                        }
                                    }


                                    print(it.string())
                                    Log.d(tag, "")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else{
                        errorBody?.let{
                            try {
                                // Like the MI-2 notice, this uses the HTTP status code and reason
                                // phrase rather than the error body.
                                val msg = "[MPD-2-%d] ".format(raw.code) + raw.message
                                notice(msg, getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        errorBody?.let{
                            Log.e(tag, errorBody.string())
                        }

                    }

                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Transport failures end here; the class name stands in for a missing message
                    // after "[MPD-3] ".
                    Log.e(tag, "prediction request failed", t)
                    notice("[MPD-3] " + (t.message ?: t.javaClass.simpleName), getString(R.string.ok))
                }
            })
    }

    private fun updateLayout(jsMatchInfoRes: JSMatchInfoRes) {
        // Fills the header and sets the title to the league name before any scroll has happened.
        binding.headerView.data(jsMatchInfoRes)
        binding.tvTitle.text = jsMatchInfoRes.league_name
        binding.scrollView.setScrollViewListener(object : IScrollViewListener {
            // Recomputes the title on every scroll change from the header's sticky state. With
            // home "Lions" and away "Tigers", it reads "Lions VS Tigers" while stuck.
            override fun onScrollChanged(
                x: Int,
                y: Int,
                oldX: Int,
                oldY: Int
            ) {
                // the title shows the teams while the header is stuck, the league otherwise
                binding.tvTitle.text = if (binding.scrollView.isHeaderSticky) jsMatchInfoRes.home_team_name + " VS " + jsMatchInfoRes.away_team_name else jsMatchInfoRes.league_name
            }

            override fun onScrollStopped(stopped: Boolean) { }
        })
    }

    private fun updateLayout(jsMyPredictRes: JSMyPredictRes) {
        // Requires stored user info; if there is none, the !! throws here.
        binding.tvUser.text = ChocComm.getUserInfo()!!.nickname
        val home = jsMyPredictRes.home!!
        val away = jsMyPredictRes.away!!
        // Both totals are required (!!) and converted with toFloat before rounding.
        val homePercentage = home.total!!
        val awayPercentage = away.total!!
        val homeP = homePercentage.toFloat()
        val awayP = awayPercentage.toFloat()

        // Math.round on a Float returns an Int, rounding halves up: 62.5 becomes 63 and 37.4
        // becomes 37.
        val homeP_I = Math.round(homeP)
        val awayP_I = Math.round(awayP)

        // Both counters animate up to the rounded value with a "%" suffix over 1500 ms.
        ViewMasker.animateCount(homeP_I, "%", binding.tvHomeValue, 1500L)
        ViewMasker.animateCount(awayP_I, "%", binding.tvAwayValue, 1500L)

        // 100.toFloat() makes the division floating point, so 63 gives a ratio of 0.63 rather than
        // the integer result 0.
        ViewMasker.setBarRatio(binding.ivValue, homeP_I/100.toFloat())

        binding.tvPrediction.text = jsMyPredictRes.description

        // The prediction text zooms in over 1000 ms.
        val info = YoYo.with(Techniques.ZoomIn)
        info.duration(1000).playOn(binding.tvPrediction)
        val charView = binding.chartView
        charView.description.isEnabled = false
        charView.setWebLineWidth(1f)
        charView.setWebColor(Color.LTGRAY)
        charView.setWebLineWidthInner(1f)
        charView.setWebColorInner(Color.LTGRAY)
        charView.setWebAlpha(100)

        // The X and Y animation is requested here, before setData supplies the entries at the end
        // of this method.
        charView.animateXY(1400, 1400)
        val xAxis = charView.xAxis
        // Axis labels are small and white, with zero offsets from the web.
        xAxis.textSize = 9f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        xAxis.textColor = Color.WHITE

        // legend placement, entry spacing and text color
        val charViewLegend = charView.legend
        charViewLegend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        charViewLegend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        charViewLegend.orientation = Legend.LegendOrientation.HORIZONTAL
        charViewLegend.setDrawInside(false)
        charViewLegend.xEntrySpace = 7f
        charViewLegend.yEntrySpace = 5f
        charViewLegend.textColor = Color.WHITE

        val yAxis = charView.yAxis
        // entry1 takes the home values and entry2 the away values, in one fixed order per
        // category.
        val entry1 = ArrayList<RadarEntry?>()
        val entry2 = ArrayList<RadarEntry?>()


        // each sport category has its own set of radar axes
        val xxValues: Array<String>
        // The category is lowercased first, so "BS" matches "bs". In each branch the entries must
        // follow the order of the label array, because IndexAxisValueFormatter labels axis point i
        // with element i. Baseball adds 8 points per team, basketball 11, soccer 9 and volleyball
        // 10. Any other category leaves both lists empty and sets no formatter.
        when (matchInfo.category.lowercase()) {
            "bs" -> {
                xxValues = resources.getStringArray(R.array.prediction_baseball)
                xAxis.valueFormatter = IndexAxisValueFormatter(xxValues)
                // Every field read in a branch is required; a null one throws NullPointerException
                // here, before the chart gets any data.
                entry1.add(RadarEntry(home.ranking!!.toFloat()))
                entry1.add(RadarEntry(home.starting_pitcher_era!!.toFloat()))
                entry1.add(RadarEntry(home.hitter_hra!!.toFloat()))
                entry1.add(RadarEntry(home.starting_pitcher_opponent_team_wls!!.toFloat()))
                entry1.add(RadarEntry(home.starting_pitcher_opponent_team_era!!.toFloat()))
                entry1.add(RadarEntry(home.recent_game!!.toFloat()))
                entry1.add(RadarEntry(home.head_to_head!!.toFloat()))
                entry1.add(RadarEntry(home.key_player!!.toFloat()))

                entry2.add(RadarEntry(away.ranking!!.toFloat()))
                entry2.add(RadarEntry(away.starting_pitcher_era!!.toFloat()))
                entry2.add(RadarEntry(away.hitter_hra!!.toFloat()))
                entry2.add(RadarEntry(away.starting_pitcher_opponent_team_wls!!.toFloat()))
                entry2.add(RadarEntry(away.starting_pitcher_opponent_team_era!!.toFloat()))
                entry2.add(RadarEntry(away.recent_game!!.toFloat()))
                entry2.add(RadarEntry(away.head_to_head!!.toFloat()))
                entry2.add(RadarEntry(away.key_player!!.toFloat()))

            }

            "bk" -> {
                // Basketball adds 11 values per team in the same home-then-away order; both lists
                // must match the label array's length.
                xxValues = resources.getStringArray(R.array.prediction_basketball)
                xAxis.valueFormatter = IndexAxisValueFormatter(xxValues)
                entry1.add(RadarEntry(home.score!!.toFloat()))
                entry1.add(RadarEntry(home.ranking!!.toFloat()))
                entry1.add(RadarEntry(home.three_points!!.toFloat()))
                entry1.add(RadarEntry(home.shooting!!.toFloat()))
                entry1.add(RadarEntry(home.assist!!.toFloat()))
                entry1.add(RadarEntry(home.recent_game!!.toFloat()))
                entry1.add(RadarEntry(home.recent_game_score!!.toFloat()))
                entry1.add(RadarEntry(home.recent_game_lose_score!!.toFloat()))
                entry1.add(RadarEntry(home.lose_score!!.toFloat()))
                entry1.add(RadarEntry(home.head_to_head!!.toFloat()))
                entry1.add(RadarEntry(home.key_player!!.toFloat()))

                entry2.add(RadarEntry(away.score!!.toFloat()))
                entry2.add(RadarEntry(away.ranking!!.toFloat()))
                entry2.add(RadarEntry(away.three_points!!.toFloat()))
                entry2.add(RadarEntry(away.shooting!!.toFloat()))
                entry2.add(RadarEntry(away.assist!!.toFloat()))
                entry2.add(RadarEntry(away.recent_game!!.toFloat()))
                entry2.add(RadarEntry(away.recent_game_score!!.toFloat()))
                entry2.add(RadarEntry(away.recent_game_lose_score!!.toFloat()))
                entry2.add(RadarEntry(away.lose_score!!.toFloat()))
                entry2.add(RadarEntry(away.head_to_head!!.toFloat()))
                entry2.add(RadarEntry(away.key_player!!.toFloat()))

            }

            "sc" -> {
                // Soccer uses 9 values per team, including home_advantage, in the order of the
                // soccer label array.
                xxValues = resources.getStringArray(R.array.prediction_soccer)
                xAxis.valueFormatter = IndexAxisValueFormatter(xxValues)
                entry1.add(RadarEntry(home.score!!.toFloat()))
                entry1.add(RadarEntry(home.ranking!!.toFloat()))
                entry1.add(RadarEntry(home.home_advantage!!.toFloat()))
                entry1.add(RadarEntry(home.recent_game!!.toFloat()))
                entry1.add(RadarEntry(home.recent_game_score!!.toFloat()))
                entry1.add(RadarEntry(home.recent_game_lose_score!!.toFloat()))
                entry1.add(RadarEntry(home.lose_score!!.toFloat()))
                entry1.add(RadarEntry(home.head_to_head!!.toFloat()))
                entry1.add(RadarEntry(home.key_player!!.toFloat()))

                entry2.add(RadarEntry(away.score!!.toFloat()))
                entry2.add(RadarEntry(away.ranking!!.toFloat()))
                entry2.add(RadarEntry(away.home_advantage!!.toFloat()))
                entry2.add(RadarEntry(away.recent_game!!.toFloat()))
                entry2.add(RadarEntry(away.recent_game_score!!.toFloat()))
                entry2.add(RadarEntry(away.recent_game_lose_score!!.toFloat()))
                entry2.add(RadarEntry(away.lose_score!!.toFloat()))
                entry2.add(RadarEntry(away.head_to_head!!.toFloat()))
                entry2.add(RadarEntry(away.key_player!!.toFloat()))

            }

            "vb" -> {
                // Volleyball uses 10 values per team, built from set and lose_set counts, again
                // ordered to match its label array.
                xxValues = resources.getStringArray(R.array.prediction_volleyball)
                xAxis.valueFormatter = IndexAxisValueFormatter(xxValues)
                entry1.add(RadarEntry(home.ranking!!.toFloat()))
                entry1.add(RadarEntry(home.set!!.toFloat()))
                entry1.add(RadarEntry(home.lose_set!!.toFloat()))
                entry1.add(RadarEntry(home.attack!!.toFloat()))
                entry1.add(RadarEntry(home.receive!!.toFloat()))
                entry1.add(RadarEntry(home.recent_game!!.toFloat()))
                entry1.add(RadarEntry(home.recent_game_set!!.toFloat()))
                entry1.add(RadarEntry(home.recent_game_lose_set!!.toFloat()))
                entry1.add(RadarEntry(home.head_to_head!!.toFloat()))
                entry1.add(RadarEntry(home.key_player!!.toFloat()))

                entry2.add(RadarEntry(away.ranking!!.toFloat()))
                entry2.add(RadarEntry(away.set!!.toFloat()))
                entry2.add(RadarEntry(away.lose_set!!.toFloat()))
                entry2.add(RadarEntry(away.attack!!.toFloat()))
                entry2.add(RadarEntry(away.receive!!.toFloat()))
                entry2.add(RadarEntry(away.recent_game!!.toFloat()))
                entry2.add(RadarEntry(away.recent_game_set!!.toFloat()))
                entry2.add(RadarEntry(away.recent_game_lose_set!!.toFloat()))
                entry2.add(RadarEntry(away.head_to_head!!.toFloat()))
                entry2.add(RadarEntry(away.key_player!!.toFloat()))

            }

        }

        // five labels, fixed range 0..100, labels hidden
        yAxis.setLabelCount(5, false)
        yAxis.textSize = 9f
        // Fixing the range at 0 to 100 keeps both teams on one shared scale instead of fitting the
        // axis to the data.
        yAxis.axisMinimum = 0f

        yAxis.axisMaximum = 100f

        yAxis.setDrawLabels(false)

        // The home team name becomes this data set's legend label.
        val xSetHome =
            RadarDataSet(
                entry1,
                home.team_name
            )
        // Home is blue with a fully opaque fill (alpha 255). Away, added second, is red with fill
        // alpha 60 of 255.
        xSetHome.color = Color.rgb(0, 72, 191)
        xSetHome.fillColor = Color.rgb(0, 72, 191)
        xSetHome.setDrawFilled(true)
        xSetHome.fillAlpha = 255
        xSetHome.setLineWidth(2f)
        xSetHome.setDrawHighlightCircleEnabled(true)
        xSetHome.setDrawHighlightIndicators(false)

        val xSetAway =
            RadarDataSet(
                entry2,
                away.team_name
            )
        xSetAway.color = Color.rgb(168, 0, 0)
        xSetAway.fillColor = Color.rgb(168, 0, 0)
        xSetAway.setDrawFilled(true)
        xSetAway.fillAlpha = 60
        xSetAway.setLineWidth(2f)
        xSetAway.setDrawHighlightCircleEnabled(true)
        xSetAway.setDrawHighlightIndicators(false)


        // The data sets are added home first, then away.
        val dataSets = ArrayList<RadarDataSet>()
        dataSets.add(xSetHome)
        dataSets.add(xSetAway)

        val lineData = RadarData(dataSets)

        for (dataSetX in lineData.dataSets) dataSetX.setValueTextSize(8f)

        // Point values are not drawn on the chart.
        for (dataSetX in lineData.dataSets) dataSetX.setDrawValues(false)

        lineData.setValueTextColor(Color.WHITE)
        // setData followed by invalidate redraws the chart with both teams.
        charView.setData(lineData)
        charView.invalidate()

        // The container is hidden only here, after a code-200 prediction has been drawn; on every
        // error path it keeps its state.
        binding.flContainer.visibility = View.GONE
    }

}
