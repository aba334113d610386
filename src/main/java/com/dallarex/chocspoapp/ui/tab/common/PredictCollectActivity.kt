/*
 * Shows a screen that compares match predictions from five sources, grouped by nation and league.
 * After creation it requests the nation and league list and builds one expandable row per nation.
 * Tapping a nation lists its leagues, and tapping a league requests that league's predictions and
 * adds them under that league's row. Each request builds its own Retrofit client, runs
 * asynchronously, and posts layout work through mainHandler. Server-side problems are shown as
 * notices whose prefix (PLL or PCL, then 1 or 2) tells which request and which branch produced
 * them.
 */
package com.dallarex.chocspoapp.ui.tab.common

import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response
import okhttp3.ResponseBody
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityPredictCollectBinding
import com.dallarex.chocspoapp.databinding.InflatePredictLeagueBinding
import com.dallarex.chocspoapp.databinding.InflatePredictMatchBinding
import com.dallarex.chocspoapp.databinding.InflatePredictMatchItemBinding
import com.dallarex.chocspoapp.databinding.InflatePredictNationBinding
import com.dallarex.chocspoapp.http.IPredictCollectList
import com.dallarex.chocspoapp.http.IPredictLeagueList
import com.dallarex.chocspoapp.http.json.JSPredictCollectListRes
import com.dallarex.chocspoapp.http.json.JSPredictLeagueListRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener
import retrofit2.Retrofit
import network.ServerConfig
import network.RequestInterceptor
import java.util.concurrent.TimeUnit

class PredictCollectActivity : ChocActivity() {

    /**
     * Log tag used when an error body is written to the log after a failed response.
     */
    private val tag = "PredictCollectActivity"
    /**
     * Assigned in onCreate before any listener or layout method can use it.
     */
    private lateinit var binding: ActivityPredictCollectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPredictCollectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The on-screen back button and the system back gesture both go through finishx, so both
        // leave the screen the same way.
        binding.flBack.setOnSingleClickListener { finishx() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Korean locales get no help button; all other locales get a tooltip listing each source's
        // short name and full name, one source per line.
        if (ChocComm.getLocale(this).startsWith("ko")) {
            binding.flHelp.visibility = View.GONE
        } else {
            val helpText =
                getString(R.string.service_dallarex_s) + " : " + getString(R.string.service_dallarex) + "\n" +
                        getString(R.string.service_forebet_s) + " : " + getString(R.string.service_forebet) + "\n" +
                        getString(R.string.service_predictz_s) + " : " + getString(R.string.service_predictz) + "\n" +
                        getString(R.string.service_vitibet_s) + " : " + getString(R.string.service_vitibet) + "\n" +
                        getString(R.string.service_windrawwin_s) + " : " + getString(R.string.service_windrawwin)

            binding.tvTooltip.text = helpText
            binding.flHelp.setOnSingleClickListener {
                // The help button's selected state tracks whether the tooltip is open; selecting
                // shows it with a 500 ms bounce, deselecting hides it.
                binding.flHelp.isSelected = !binding.flHelp.isSelected
                if (binding.flHelp.isSelected) {
                    binding.flTooltip.visibility = View.VISIBLE

                    val animation = YoYo.with(Techniques.Bounce)
                    animation.duration(500)
                    animation.playOn(binding.flTooltip)

                    // Tapping the tooltip closes it and also clears the help selection, so the
                    // next help tap opens it again instead of only toggling back.
                    binding.flTooltip.setOnSingleClickListener {
                        binding.flTooltip.visibility = View.GONE
                        binding.flHelp.isSelected = false
                    }
                } else {
                    binding.flTooltip.visibility = View.GONE
                }
            }
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // The league list is requested once, after creation completes, and fills
        // binding.llContainer.
        doPredictLeagueList()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun doPredictLeagueList() {
        // Full request and response bodies are logged.
        val config = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // RequestInterceptor is added before the logging interceptor, so the log shows the request
        // after RequestInterceptor has handled it; connections may take up to five minutes.
        val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(config).apply {
            connectTimeout(5L, TimeUnit.MINUTES)
        }

        // Besides returning a lenient Gson, this block sets 30-second read and write timeouts on
        // the client builder; it must run before client.build() below or those timeouts would not
        // apply.
        val gson = run { client.readTimeout(30L, TimeUnit.SECONDS); client.writeTimeout(30L, TimeUnit.SECONDS); GsonBuilder().setLenient().create() }

        val builder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        builder.client(client.build())

        val converterFactory = GsonConverterFactory.create(gson)

        val service = builder.addConverterFactory(converterFactory).build().create(IPredictLeagueList::class.java)

        // The fixed argument "sc" is passed unchanged to the league list request.
        service.request("sc").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()

                if (response.isSuccessful) {
                    val raw = response.raw()
                    // Only HTTP 200 is handled; any other successful status ends without a notice
                    // or a layout change.
                    if (raw.code == 200) {
                        try {
                            // A null body is skipped, and a parse error is only printed, so the
                            // user sees no notice in either case.
                            response.body()?.string()?.let { payload ->
                                val json = Gson()
                                val result = json.fromJson(payload, JSPredictLeagueListRes::class.java)
                                if (result.code == 200) {
                                    mainHandler.post { updateLayout(result) }
                                } else {
                                    // For example, an app-level code 500 with message "busy"
                                    // produces the notice "[PLL-1-500] busy".
                                    val reason = String.format("[PLL-1-%d] ", result.code) + result.message
                                    notice(reason, getString(R.string.ok))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    try {
                        if (errorBody != null) {
                            // This notice uses the HTTP status and reason phrase, for example
                            // "[PLL-2-404] " followed by the server's reason text.
                            val reason = String.format("[PLL-2-%d] ", response.raw().code) + response.raw().message
                            notice(reason, getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The error body is read here, after the notice, so it reaches the log only once.
                errorBody?.let { Log.e(tag, it.string()) }
            }

            // A network failure shows no notice and writes no log.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    private fun doPredictCollectList(predictId: String, linearLayout: LinearLayout) {
        // The loader is hidden at the end of onResponse and in onFailure.
        showLoader()

        val config = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(config).apply {
            connectTimeout(5L, TimeUnit.MINUTES)
        }

        val gson = run { client.readTimeout(30L, TimeUnit.SECONDS); client.writeTimeout(30L, TimeUnit.SECONDS); GsonBuilder().setLenient().create() }

        val builder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        builder.client(client.build())

        val converterFactory = GsonConverterFactory.create(gson)

        val service = builder.addConverterFactory(converterFactory).build().create(IPredictCollectList::class.java)

        // predictId is the league_id of the tapped league, and the results are added to that
        // league's own llPredicts container.
        service.request(predictId).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()

                if (response.isSuccessful) {
                    val raw = response.raw()
                    if (raw.code == 200) {
                        try {
                            response.body()?.string()?.let { payload ->
                                val json = Gson()
                                val result = json.fromJson(payload, JSPredictCollectListRes::class.java)
                                if (result.code == 200) {
                                    mainHandler.post { updateLayout(result, linearLayout) }
                                } else {
                                    val reason = String.format("[PCL-1-%d] ", result.code) + result.message
                                    notice(reason, getString(R.string.ok))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    try {
                        if (errorBody != null) {
                            val reason = String.format("[PCL-2-%d] ", response.raw().code) + response.raw().message
                            notice(reason, getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                errorBody?.let { Log.e(tag, it.string()) }
                hideLoader()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }
        })
    }

    /**
     * Adds one match block with one row per prediction to container; it never clears container,
     * because the league toggle does that when it is deselected.
     */
    fun updateLayout(result: JSPredictCollectListRes?, container: LinearLayout) {
        val list = result?.list
        if (list != null && list.isNotEmpty()) {
            // The block is attached only when the list has entries, so an empty or null result
            // adds nothing, although the bounce below still plays.
            val inflateBinding = InflatePredictMatchBinding.inflate(layoutInflater, container, false)
            for (collect in list) {
                val binding = InflatePredictMatchItemBinding.inflate(layoutInflater, container, false)
                binding.tvHome.text = collect.home_team_name
                binding.tvAway.text = collect.away_team_name

                // A null match_date leaves the date text unset.
                collect.match_date?.let { matchDate ->
                    val date = DateUtils2.parseDate(matchDate, "yyyyMMddHHmmss")
                    // The shown text has two lines: the date as DateUtils2.formatDate renders it,
                    // then the time as HH:mm.
                    val dateTime = DateUtils2.formatDate(this@PredictCollectActivity, date) + "\n"
                    val matchTime = dateTime + DateUtils2.format(date, "HH:mm")
                    binding.tvDate.text = matchTime
                }

                // Each of the five sources gets the same score and result formatting from
                // setScore.
                setScore(binding.tvDallarex, collect.dallarex_home_score, collect.dallarex_away_score, collect.dallarex_result)
                setScore(binding.tvForebet, collect.forebet_home_score, collect.forebet_away_score, collect.forebet_result)
                setScore(binding.tvPredictz, collect.predictz_home_score, collect.predictz_away_score, collect.predictz_result)
                setScore(binding.tvVitibet, collect.vitibet_home_score, collect.vitibet_away_score, collect.vitibet_result)
                setScore(binding.tvWindrawwin, collect.windrawwin_home_score, collect.windrawwin_away_score, collect.windrawwin_result)

                // Rows without a game_id are not clickable; the others open MatchInfoActivity with
                // the game_id extra and a custom transition.
                if (!collect.game_id.isNullOrEmpty()) {
                    binding.flLayer.setOnSingleClickListener {
                        val intent = Intent(this@PredictCollectActivity, MatchInfoActivity::class.java)
                        intent.putExtra("game_id", collect.game_id)
                        startActivity(intent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                }

                inflateBinding.llContainer.addView(binding.root)
            }

            container.addView(inflateBinding.root)
        }

        // Consumes taps on the container
        container.setOnSingleClickListener {
        }

        // The bounce plays on the league's container on every call, whether or not rows were
        // added.
        val animation = YoYo.with(Techniques.Bounce)
        animation.duration(500)
        animation.playOn(container)
    }

    /**
     * A null, empty or "-" result shows "-" and leaves the text color as it is. W, D and L put the
     * score on the first line and the localized word on the second, each in its own color. For
     * example, scores "2" and "1" with result "W" show "2:1", then the won text, in blue. Any
     * other result code shows the score line with no word and no color change.
     */
    private fun setScore(tv: TextView, homeScore: String?, awayScore: String?, result: String?) {
        if (!result.isNullOrEmpty() && result != "-") {
            var temp = "$homeScore:$awayScore\n"
            when (result) {
                "W" -> {
                    tv.setTextColor(Color.parseColor("#1397F8"))
                    temp += getString(R.string.won)
                }
                "D" -> {
                    tv.setTextColor(Color.parseColor("#FFA820"))
                    temp += getString(R.string.draw)
                }
                "L" -> {
                    tv.setTextColor(Color.parseColor("#E40000"))
                    temp += getString(R.string.lose)
                }
            }

            tv.text = temp
        } else {
            tv.text = "-"
        }
    }

    fun updateLayout(result: JSPredictLeagueListRes) {
        // The container is cleared first, so calling this again replaces the nation list instead
        // of adding to it.
        binding.llContainer.removeAllViews()

        val nations = result.nations
        if (nations != null && nations.isNotEmpty()) {
            for (nation in nations) {
                val inflateBinding = InflatePredictNationBinding.inflate(layoutInflater, binding.rootFrame, false)

                // If flagUrl gives null, no image is loaded; otherwise a failed load falls back to
                // the news thumbnail.
                ChocComm.flagUrl(nation.nation_id)?.let { url ->
                    Glide.with(this).asDrawable().load(url)
                        .placeholder(R.drawable.news_thumbnail)
                        .error(R.drawable.news_thumbnail)
                        .into(inflateBinding.ivFlag)
                }
                // For example, a nation named "X" with total_count 12 shows "X (12)".
                inflateBinding.tvNation.text = nation.nation_name + " (" + nation.total_count + ")"

                inflateBinding.flLayer.setOnSingleClickListener {
                    // League rows are removed on every toggle and rebuilt only when the nation is
                    // selected, so reopening a nation starts with all leagues collapsed and no
                    // predictions shown.
                    inflateBinding.flLayer.isSelected = !inflateBinding.flLayer.isSelected
                    inflateBinding.llLeague.removeAllViews()

                    if (inflateBinding.flLayer.isSelected && nation.leagues != null) {
                        for (league in nation.leagues!!) {
                            val binding = InflatePredictLeagueBinding.inflate(layoutInflater, inflateBinding.llLeague, false)
                            binding.tvLeague.text = league.league_name
                            inflateBinding.llLeague.addView(binding.root)

                            binding.flLeague.setOnSingleClickListener {
                                // Selecting a league starts a fresh request each time, and
                                // deselecting removes its predictions; nothing is cached between
                                // taps.
                                binding.flLeague.isSelected = !binding.flLeague.isSelected
                                if (binding.flLeague.isSelected) {
                                    doPredictCollectList(league.league_id, binding.llPredicts)
                                } else {
                                    binding.llPredicts.removeAllViews()
                                }
                            }
                        }
                    }
                }

                binding.llContainer.addView(inflateBinding.root)
            }
        } else {
            // When there are no nations, an error view is shown instead. Its size argument is 345
            // scaled by density: at 480 dpi, 480 / 160 × 345 = 1035 pixels.
            val displayMetrics = resources.displayMetrics
            val error = ChocComm.getError(
                this,
                getString(R.string.error_no_league),
                (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345.0f).toInt()
            )
            binding.llContainer.addView(error)
        }
    }
}
