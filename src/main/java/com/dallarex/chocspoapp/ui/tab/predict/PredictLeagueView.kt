/*
 * Shows prediction data as a nested, expandable list: countries, then their leagues, then
 * per-match score predictions from several sources. When the view becomes visible or receives one
 * of three refresh broadcasts, doPredictLeagueList fetches the country and league tree, and
 * updateLayout(JSPredictLeagueListRes) rebuilds the container from it, appending an MREC banner
 * when ChocComm.isAds() returns false. Tapping a country expands its leagues. Tapping a league
 * calls doPredictCollectList, whose result updateLayout(JSPredictCollectListRes, LinearLayout)
 * draws into that league's own llPredicts container. Both network methods build a new Retrofit
 * client for each call and parse the raw body themselves, and binding must be inflated in onCreate
 * before any of this runs.
 */
package com.dallarex.chocspoapp.ui.tab.predict

import android.util.DisplayMetrics
import com.google.gson.GsonBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import network.ServerConfig
import network.RequestInterceptor
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateAdsMrecBinding
import com.dallarex.chocspoapp.databinding.InflatePredictLeagueBinding
import com.dallarex.chocspoapp.databinding.InflatePredictMatchBinding
import com.dallarex.chocspoapp.databinding.InflatePredictMatchItemBinding
import com.dallarex.chocspoapp.databinding.InflatePredictNationBinding
import com.dallarex.chocspoapp.databinding.ViewPredictLeagueBinding
import com.dallarex.chocspoapp.http.IPredictCollectList
import com.dallarex.chocspoapp.http.IPredictLeagueList
import com.dallarex.chocspoapp.http.json.JSPredictCollectListRes
import com.dallarex.chocspoapp.http.json.JSPredictLeagueListRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.setOnSingleClickListener
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util2.DateUtils2
import java.util.concurrent.TimeUnit

/**
 * Screen content built on ChocView, whose lifecycle hooks (onCreate, onVisible, onObserver) drive
 * inflation and data loading here.
 */
class PredictLeagueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ChocView(context, attrs, defStyle) {

    /**
     * Assigned only in onCreate; touching it before then throws
     * UninitializedPropertyAccessException, so every layout method depends on onCreate having run
     * first.
     */
    private lateinit var binding: ViewPredictLeagueBinding

    private val tag: String = "PredictLeagueView"

    override fun onCreate() {
        super.onCreate()
        // Attaches the inflated layout directly to this view (attachToRoot is true), so
        // llContainer and scrollView live inside it.
        binding = ViewPredictLeagueBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // Reloads the league list only when notification_view_refresh equals value_signin_status,
        // value_predictions_refresh or value_store_apply; any other value, or a missing extra, is
        // ignored. The intent must not be null because of the !! assertion.
        if (intent!!.hasExtra("notification_view_refresh")) when (intent.getStringExtra("notification_view_refresh")) {
            "value_signin_status",
            "value_predictions_refresh",
            "value_store_apply",
            -> doPredictLeagueList()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Refetches every time the view becomes visible, so each visit rebuilds the list from
        // scratch with all countries collapsed.
        doPredictLeagueList()
    }

    /**
     * Fetches the country and league tree with the fixed argument "sc" and hands a good result to
     * updateLayout. An HTTP 2xx response with status exactly 200 and JSON code 200 rebuilds the
     * layout, a JSON code other than 200 shows a notice, a non-2xx response shows a notice with
     * the HTTP code, and a transport failure does nothing.
     */
    private fun doPredictLeagueList() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        val unit = TimeUnit.SECONDS
        // The run block sets 30-second read and write timeouts on the same builder as a side
        // effect before returning a lenient Gson, so both timeouts are in place when
        // clientBuilder.build() runs below.
        val gson = run { clientBuilder.readTimeout(30L, unit); clientBuilder.writeTimeout(30L, unit); GsonBuilder().setLenient().create() }
        val restBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        restBuilder.client(clientBuilder.build())
        val converter = GsonConverterFactory.create(gson)
        // The call returns a raw ResponseBody, so the Gson converter is not involved in it; the
        // body is parsed by hand with a new Gson in onResponse.
        restBuilder.addConverterFactory(converter).build().create(IPredictLeagueList::class.java)
            .request("sc")
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val error = response.errorBody()
                    if (response.isSuccessful) {
                        // isSuccessful accepts any 2xx code, but only exactly 200 is processed; a
                        // 204, for example, passes the first check and then does nothing.
                        if (response.raw().code == 200) {
                            response.body()?.let {
                                try {
                                    // string() consumes the body, so it can be read only once.
                                    val res = Gson().fromJson(it.string(), JSPredictLeagueListRes::class.java)
                                    // The JSON carries its own status code; for code 500 with
                                    // message "x", the notice text is "[PLL-1-500] x".
                                    if (res.code == 200) {
                                        mainHandler.post { updateLayout(res) }
                                    } else {
                                        notice(
                                            String.format("[PLL-1-%d] ", res.code) + res.message,
                                            context.getString(R.string.ok)
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // A notice appears only when an error body exists, and it shows the HTTP
                        // status and reason, such as "[PLL-2-404] Not Found".
                        error?.let {
                            try {
                                notice(
                                    String.format("[PLL-2-%d] ", response.raw().code) + response.raw().message,
                                    context.getString(R.string.ok)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The error body text is read here for the log, after the notice; this is
                        // its only read.
                        error?.let { Log.e(tag, it.string()) }
                    }
                }
            })
    }

    /**
     * Rebuilds the whole list: it clears llContainer, then adds one collapsible row per nation, or
     * a single error view when nations is null or empty, then appends the ad block when applicable
     * and scrolls to the top.
     */
    private fun updateLayout(res: JSPredictLeagueListRes) {
        binding.llContainer.removeAllViews()
        if (res.nations != null && res.nations.size > 0) {
            for (nation in res.nations) {
                // Inflated against binding.root without attaching, so it gets layout params; it is
                // added to llContainer explicitly at the end of the loop.
                val nationBinding = InflatePredictNationBinding.inflate(
                    LayoutInflater.from(context),
                    binding.root,
                    false
                )
                // The flag loads only when ChocComm.flagUrl returns non-null; the news thumbnail
                // stands in while loading and after a load error.
                ChocComm.flagUrl(nation.nation_id)?.let {
                    Glide.with(this).load(it)
                        .placeholder(R.drawable.news_thumbnail)
                        .error(R.drawable.news_thumbnail)
                        .into(nationBinding.ivFlag)
                }

                // Shows the name with the total in brackets, for example "Spain (12)" for
                // nation_name Spain and total_count 12.
                nationBinding.tvNation.text = nation.nation_name + " (" + nation.total_count + ")"

                nationBinding.flLayer.setOnSingleClickListener {
                    ChocLog.v3log("predictions", "NATION")
                    // isSelected serves as the expand state. Each tap flips it, and the league
                    // rows are cleared first, so a collapse leaves the area empty and an expand
                    // never duplicates rows.
                    nationBinding.flLayer.isSelected = !nationBinding.flLayer.isSelected
                    nationBinding.llLeague.removeAllViews()
                    if (nationBinding.flLayer.isSelected && nation.leagues != null) {
                        for (league in nation.leagues!!) {
                            val leagueBinding = InflatePredictLeagueBinding.inflate(
                                LayoutInflater.from(context),
                                nationBinding.llLeague,
                                false
                            )
                            leagueBinding.tvLeague.text = league.league_name
                            nationBinding.llLeague.addView(leagueBinding.root)
                            // Each league row toggles on its own: selecting it starts a fetch into
                            // that row's llPredicts, and deselecting it clears those views.
                            // Collapsing and re-expanding the nation inflates fresh, unselected
                            // rows.
                            leagueBinding.flLeague.setOnSingleClickListener {
                                ChocLog.v3log("predictions", "LEAGUE")
                                leagueBinding.flLeague.isSelected = !leagueBinding.flLeague.isSelected
                                if (leagueBinding.flLeague.isSelected) {
                                    // The row's own container is passed along, so the response
                                    // fills only this league's slot even when other leagues are
                                    // expanded.
                                    doPredictCollectList(league.league_id, leagueBinding.llPredicts)
                                } else {
                                    leagueBinding.llPredicts.removeAllViews()
                                }
                            }
                        }
                    }
                }
                binding.llContainer.addView(nationBinding.root)
            }
        } else {
            // The height argument converts 345 dp to pixels: densityDpi divided by the 160 dpi
            // baseline, times 345. A 480 dpi screen gives 3.0 × 345 = 1035 px. When context is
            // null, the system Resources are used instead.
            binding.llContainer.addView(
                ChocComm.getError(
                    context,
                    context.getString(R.string.error_no_league),
                    ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345f).toInt()
                )
            )
        }

        // MREC banner ad
        if (!ChocComm.isAds()) {
            val adsBinding = InflateAdsMrecBinding.inflate(
                LayoutInflater.from(context),
                binding.root,
                false
            )
            // The banner is placed inside llMRec of the newly inflated ad layout, and that layout
            // is added to llContainer after the listener is set.
            val bannerOption = BannerOptions().placeInContainer(adsBinding.llMRec).withSize(BannerSize.MREC)
            // context is cast to Activity, so this view must be created with an Activity context,
            // or the cast throws ClassCastException.
            Banner.show(context.getString(R.string.dt_placement_mrec_predictions_league), bannerOption, context as Activity)
            // Every callback in this listener only writes a log line; none of them changes the
            // layout.
            Banner.setBannerListener(object : BannerListener {
                override fun onRequestStart(placement: String, requestId: String) {
                    Log.d(tag, "DT_MREC_REDICTIONS_LEAGUE : onRequestStart $placement - $requestId")
                }

                override fun onLoad(placement: String) {
                    Log.d(tag, "DT_MREC_REDICTIONS_LEAGUE : onLoad $placement")
                }

                override fun onError(placement: String, error: BannerError) {
                    Log.d(tag, "DT_MREC_REDICTIONS_LEAGUE : onError $placement, error:${error.errorMessage}")
                }

                override fun onShow(placement: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_MREC_REDICTIONS_LEAGUE : onShow $placement")
                }

                override fun onClick(placement: String) {
                    Log.d(tag, "DT_MREC_REDICTIONS_LEAGUE : onClick $placement")
                }
            })
            binding.llContainer.addView(adsBinding.root)
        }

        // The scroll is posted with a 100 ms delay after all new children have been added, so it
        // runs against the rebuilt content rather than immediately.
        mainHandler.postDelayed({
            binding.scrollView.smoothScrollTo(0, 0)
        }, 100)
    }

    /**
     * Fetches predictions for one league and draws them into llPredicts. It uses the same client
     * setup as doPredictLeagueList and the PCL prefix in its notices. leagueId must be non-null
     * because of the !! assertion. showLoader runs before the request, and hideLoader runs on
     * failure and at the end of onResponse.
     */
    private fun doPredictCollectList(leagueId: String?, llPredicts: LinearLayout) {
        showLoader()
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        val unit = TimeUnit.SECONDS
        val gson = run { clientBuilder.readTimeout(30L, unit); clientBuilder.writeTimeout(30L, unit); GsonBuilder().setLenient().create() }
        val restBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        restBuilder.client(clientBuilder.build())
        val converter = GsonConverterFactory.create(gson)
        restBuilder.addConverterFactory(converter).build().create(IPredictCollectList::class.java)
            .request(leagueId!!)
            .enqueue(object : Callback<ResponseBody> {
                // Hides the loader even when no response arrives; no message is shown.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideLoader()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val error = response.errorBody()
                    if (response.isSuccessful) {
                        if (response.raw().code == 200) {
                            response.body()?.let {
                                try {
                                    val res = Gson().fromJson(it.string(), JSPredictCollectListRes::class.java)
                                    if (res.code == 200) {
                                        // Passes the same llPredicts through, so the rows land
                                        // under the league that was tapped.
                                        mainHandler.post { updateLayout(res, llPredicts) }
                                    } else {
                                        // The PCL prefix separates these errors from the
                                        // league-list ones; code 500 with message "x" reads
                                        // "[PCL-1-500] x".
                                        notice(String.format("[PCL-1-%d] ", res.code)
                                            + res.message, context.getString(R.string.ok)
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        error?.let {
                            try {
                                notice(String.format("[PCL-2-%d] ", response.raw().code)
                                        + response.raw().message, context.getString(R.string.ok)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        error?.let { Log.e(tag, it.string()) }
                    }
                    // Runs after every response branch, including the error and non-200 ones.
                    hideLoader()
                }
            })
    }

    /**
     * Builds one match table for the league: a single InflatePredictMatchBinding wrapper holds one
     * item row per match, and the wrapper is added to llPredicts once, after the loop. A null
     * result or an empty list adds nothing, but the no-op listener and the fade-in below still
     * run.
     */
    private fun updateLayout(res: JSPredictCollectListRes?, llPredicts: LinearLayout) {
        res?.let {
            if (it.list != null && it.list.size > 0) {
                val matchBinding = InflatePredictMatchBinding.inflate(
                    LayoutInflater.from(context),
                    llPredicts,
                    false
                )
                for (match in it.list) {
                    val itemBinding = InflatePredictMatchItemBinding.inflate(
                        LayoutInflater.from(context),
                        llPredicts,
                        false
                    )

                    itemBinding.tvHome.text = match.home_team_name
                    itemBinding.tvAway.text = match.away_team_name
                    // When `match_date` is null, the date text is left unset. The string must be
                    // 14 digits in yyyyMMddHHmmss form, for example
                    // "20000101183000" for 18:30.
                    match.match_date?.let { matchDate -> DateUtils2.parseDate(matchDate, "yyyyMMddHHmmss")
                        .let { date ->
                            DateUtils2.formatDate(context, date)
                                .let { dateText ->
                                    itemBinding.tvDate.text = dateText + "\n" + DateUtils2.format(date, "HH:mm")
                                }
                        } }

                    // One column per prediction source, each filled by setScore from that source's
                    // home score, away score and result code.
                    setScore(itemBinding.tvDallarex, match.dallarex_home_score, match.dallarex_away_score, match.dallarex_result)
                    setScore(itemBinding.tvForebet, match.forebet_home_score, match.forebet_away_score, match.forebet_result)
                    setScore(itemBinding.tvPredictz, match.predictz_home_score, match.predictz_away_score, match.predictz_result)
                    setScore(itemBinding.tvVitibet, match.vitibet_home_score, match.vitibet_away_score, match.vitibet_result)
                    setScore(itemBinding.tvWindrawwin, match.windrawwin_home_score, match.windrawwin_away_score, match.windrawwin_result)

                    itemBinding.flLayer.setOnSingleClickListener {
                        // Opens match details only when game_id is present and sub_game_id is
                        // empty. Otherwise, for example for a match with a sub_game_id, a popup
                        // with a fixed message and an OK button is shown, and its listener does
                        // nothing.
                        if (match.game_id.isNullOrEmpty() || !match.sub_game_id.isNullOrEmpty()) {
                            CommPopup(context).show(context.getString(R.string.popup_dallarex_match),
                                context.getString(R.string.ok),
                                object : CommPopup.OnDialogListener {
                                    override fun onClick(which: Int) {}
                                },
                                null,
                                true
                            )
                        } else {
                            // The details screen receives game_id as its only extra.
                            startActivityRight(Intent(context, MatchInfoActivity::class.java).apply {
                                putExtra("game_id", match.game_id)
                            })
                            ChocLog.v3log("predictions", "PREDICTIONS_MATCH")
                        }
                    }
                    matchBinding.llContainer.addView(itemBinding.root)
                }
                // Added after every item row is in place, so the whole table appears under the
                // league at once.
                llPredicts.addView(matchBinding.root)
            }
        }
        llPredicts.setOnSingleClickListener {} // no-op click handler on the container

        // Each call fades llPredicts in over 500 ms, whether or not any rows were added.
        YoYo.with(Techniques.FadeIn)
            .duration(500)
            .playOn(llPredicts)
    }

    /**
     * Writes one prediction cell. An empty, null or "-" result shows just "-" and leaves the text
     * color unchanged. W, D and L each set a fixed color and put the won, draw or lose string
     * under the score. Any other code shows only the score line.
     */
    private fun setScore(v: TextView, homeScore: String?, awayScore: String?, result: String?) {
        // Built before the result check. For scores "2" and "1" it is "2:1" followed by a newline,
        // so the outcome word lands on a second line; result "W" gives "2:1", a newline, then the
        // won string.
        val predictScore = StringBuilder().append(homeScore).append(":").append(awayScore).append("\n").toString()
        if (result.isNullOrEmpty() || result == "-") {
            v.text = "-"
            return
        }
        when (result) {
            "W" -> {
                v.setTextColor(Color.parseColor("#1397F8"))
                v.text = predictScore + context.getString(R.string.won)
            }
            "D" -> {
                v.setTextColor(Color.parseColor("#FFA820"))
                v.text = predictScore + context.getString(R.string.draw)
            }
            "L" -> {
                v.setTextColor(Color.parseColor("#ed2424"))
                v.text = predictScore + context.getString(R.string.lose)
            }
            else -> v.text = predictScore
        }
    }
}
