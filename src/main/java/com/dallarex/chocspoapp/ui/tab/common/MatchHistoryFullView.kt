/*
 * Builds the full match-history screen for one game: when the view becomes visible it fetches the
 * history from the server, parses it with Gson and appends a series of sections to one vertical
 * container. The sections are, in order, a summary card (rankings, win/draw/lose records and
 * proportional bars), the head-to-head list, a medium ad, the home team's lists, the away team's
 * lists and a final ad. The calls run onCreate, then onVisible, doMatchHistory, the response
 * callback, updateLayout, and finally a worker thread that posts each section to the main thread.
 * mainHandler, notice, showLoader and hideLoader come from the MatchView base. binding must
 * already be inflated by onCreate before any section is built.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateAdsMrecBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryFullAwayBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryFullHomeBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryFullMatchBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryFullSummaryBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoMatchItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRecentsItemBinding
import com.dallarex.chocspoapp.databinding.ViewMatchInfoHistoryFullBinding
import com.dallarex.chocspoapp.http.IMatchHistory
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.google.gson.Gson
import app.util2.DateUtils2.DateFormatter
import app.util2.ViewMasker
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class MatchHistoryFullView @JvmOverloads constructor(
    context: Context,
    private val matchinfo: JSMatchInfoRes,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MatchView(context, attrs, defStyleAttr) {
    /**
     * Log tag for the ad-listener messages and for error bodies that the server returns.
     */
    val tag = "MatchHistoryFullView"
    /**
     * Inflated in onCreate; every update method adds to binding.llContainer, so calling one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewMatchInfoHistoryFullBinding
    private var isAnim = false
    /**
     * Set to true by updateAds when it is called with once = true.
     */
    private var isAds = false
    private var listener: OnScrollChangeListener? = null

    /**
     * ignore is cleared before super.onCreate() runs, so the base class sees false if it reads the
     * flag during its own setup.
     */
    override fun onCreate() {
        ignore = false
        super.onCreate()

        // Attaches the inflated layout to this view (attachToRoot = true); each section is later
        // added to its llContainer.
        binding = ViewMatchInfoHistoryFullBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call starts a new history request for matchinfo.game_id, and the sections that request
     * builds are appended to llContainer.
     */
    override fun onVisible() {
        super.onVisible()

        doMatchHistory(matchinfo.game_id)
    }
    /**
     * Appends either an MREC banner or a fixed spacer to llContainer. The choice depends only on
     * ChocComm.isAds(): when it returns false the banner is requested for the given placement, and
     * otherwise a 30dp gap is added in its place. The once flag only controls whether isAds is set
     * afterwards.
     */
    private fun updateAds(placement: String, once: Boolean){
        if(!ChocComm.isAds()){
            // Inflated with attachToRoot = false so the ad row is added to llContainer below,
            // after the other sections already there.
            val b = InflateAdsMrecBinding.inflate(LayoutInflater.from(context), binding.root, false)

            // The listener only logs each banner event with the placement id; no event changes the
            // layout.
            val listener = object: BannerListener {
                override fun onShow(placementId: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_MREC : onShow $placementId")
                }
                override fun onClick(placementId: String) {
                    Log.d(tag, "DT_MREC : onClick $placementId")
                }
                override fun onRequestStart(placementId: String, impressionId: String) {
                    Log.d(tag, "DT_MREC : onRequestStart $placementId - $impressionId")
                }
                override fun onLoad(placementId: String) {
                    Log.d(tag, "DT_MREC : onLoad $placementId")
                }
                override fun onError(placementId: String, bannerError: BannerError) {
                    Log.d(tag, "DT_MREC : onError $placementId, error:${bannerError.errorMessage}")
                }
            }

            // The banner renders inside b.llMRec at MREC size. Banner.show needs an Activity, so
            // this cast throws if the view was built with any other Context.
            val options = BannerOptions().placeInContainer(b.llMRec).withSize(BannerSize.MREC)
            Banner.show(placement, options, context as Activity)
            Banner.setBannerListener(listener)
            // The ad row is added right away, before the banner has loaded, so it keeps its place
            // in the section order.
            binding.llContainer.addView(b.root)

            if(once) {
                isAds = true
            }
        } else {
            val f = 30.0f
            // Converts 30dp to pixels: dp * densityDpi / DENSITY_DEFAULT (160). For example, at
            // 480 dpi this gives 30 * 3 = 90 px. System resources are used if context is null.
            val w = (f / 1 * ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
            binding.llContainer.addView(ChocComm.getSpacingView(context, w))
        }
    }
    /**
     * Builds a new OkHttp client and Retrofit instance on every call, then issues an asynchronous
     * IMatchHistory request for gameid. Only a parsed response whose own code is 200 leads to
     * updateLayout. Other outcomes either show a notice or do nothing.
     */
    private fun doMatchHistory(gameid: String){
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // RequestInterceptor is added before the logging interceptor, so the log shows the request
        // as RequestInterceptor passes it on. BODY level logs full request and response bodies.
        // The whole call may take up to 5 minutes, while connect and each read are limited to 30
        // seconds.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .callTimeout(5, TimeUnit.MINUTES)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val service = retrofit.create(IMatchHistory::class.java)
        // enqueue returns at once, and the result arrives in the callback below; nothing else in
        // this view waits for it.
        service.request(gameid).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                val ok = response.isSuccessful
                val rawResponse = response.raw()
                if (ok) {
                    // Only an HTTP 200 is handled; any other 2xx status, or a null body, leaves
                    // the screen unchanged without a notice.
                    if (rawResponse.code == 200) {
                        val result = response.body()
                        if (result != null) {
                            try {
                                // ResponseBody.string() reads and closes the body, so it can be
                                // read only once; res is built from this single copy.
                                val json: String = result.string()
                                val res = Gson().fromJson<JSMatchHistoryRes>(json, JSMatchHistoryRes::class.java)

                                // The JSON carries its own status code apart from HTTP. For
                                // example, HTTP 200 with code 500 shows the notice "[MH-1-500] "
                                // followed by res.message. Parse or read errors go to the catch
                                // and produce no notice.
                                if (res.code == 200) {
                                    // The layout work is posted through mainHandler so views are
                                    // created and changed on the main thread.
                                    mainHandler.post { updateLayout(res) }
                                } else {
                                    notice(String.format("[MH-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // For a non-2xx response the notice uses the HTTP status and reason, such as
                    // "[MH-2-404] " plus the message, with the localized OK label for its button.
                    if (errorBody != null) {
                        try {
                            notice(String.format("[MH-2-%d] ", rawResponse.code) + rawResponse.message, context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (errorBody != null) {
                        // The error body is logged after the notice; string() reads it, so the
                        // body cannot be read again after this line.
                        Log.e(tag, errorBody.string())
                    }
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Shows the loader, then uses a worker thread to post each section to the main thread. Posts
     * on one Handler run in the order they were posted, so the sections always appear as summary,
     * head-to-head, medium ad, home, away, final ad. The 100 ms sleeps space the posts out so the
     * sections appear one after another instead of all in a single pass.
     */
    private fun updateLayout(res: JSMatchHistoryRes){
        showLoader()

        val t1 = Thread {
            try {
                //통계
                mainHandler.post { updateSummary(res) }
                // An InterruptedException from any sleep lands in the catch, which skips the posts
                // that were not yet made.
                Thread.sleep(100)

                //매치 전적
                mainHandler.post { updateMatches(res) }
                Thread.sleep(100)

                //ads
                mainHandler.post { updateAds(context.getString(R.string.dt_placement_mrec_history_medium), false) }
                Thread.sleep(100)

                //홈팀 경기
                mainHandler.post { updateHome(res) }
                Thread.sleep(100)

                //원정팀 경기
                mainHandler.post { updateAway(res) }
                // Only this final ad call passes once = true, so isAds is set only after the last
                // ad placement.
                mainHandler.post { updateAds(context.getString(R.string.dt_placement_mrec_history), true) }
            } catch (e: Exception){
                e.printStackTrace()
            }

            // Runs on the worker thread as soon as all posts are queued, which is not the same
            // moment at which the posted sections finish building.
            hideLoader()
        }

        t1.start()
    }

    /**
     * Builds the summary card: team logos, home/away marks, animated rankings, season record,
     * head-to-head record, recent-form record, and the record at home (home team) or away (away
     * team) with three bars each. The card is added to llContainer as one view at the end.
     */
    private fun updateSummary(res: JSMatchHistoryRes) {
        val b = InflateMatchInfoHistoryFullSummaryBinding.inflate(LayoutInflater.from(context), binding.root, false)
        b.layoutHome.flLayer.setBackgroundResource(R.drawable.round_corner_10_home)
        b.layoutAway.flLayer.setBackgroundResource(R.drawable.round_corner_10_away)

        // The !! operators throw NullPointerException if the category or either team id is null.
        Glide.with(context).load(ChocComm.logoUrl(matchinfo.category!!, matchinfo.home_team_id!!)).into(b.layoutHome.ivTeamLogo)
        Glide.with(context).load(ChocComm.logoUrl(matchinfo.category!!, matchinfo.away_team_id!!)).into(b.layoutAway.ivTeamLogo)

        // Each mark shows the first character of the localized home or away string.
        b.layoutHome.tvMark.text = context.getString(R.string.home).substring(0, 1)
        b.layoutAway.tvMark.text = context.getString(R.string.away).substring(0, 1)
        b.layoutAway.tvMark.setBackgroundResource(R.drawable.circle_away_red)
        b.layoutHome.tvTeamName.text = matchinfo.home_team_name
        b.layoutAway.tvTeamName.text = matchinfo.away_team_name

        // The suffix goes to ViewMasker.animateCount along with the ranking number. For locales
        // other than "ko" (compared ignoring case), only exact rankings 1, 2 and 3 get "st ", "nd
        // " and "rd ", and every other value, such as 4 or 12, gets "th ".
        val locale = ChocComm.getLocale(context)
        var homeRankSuffix = ""
        var awayRankSuffix = ""
        if(!locale.equals("ko", true)){
            if (res.ranking.home.ranking == 1) homeRankSuffix = "st "
            else if (res.ranking.home.ranking == 2) homeRankSuffix = "nd "
            else if (res.ranking.home.ranking == 3) homeRankSuffix = "rd "
            else homeRankSuffix = "th "

            if (res.ranking.away.ranking == 1) awayRankSuffix = "st "
            else if (res.ranking.away.ranking == 2) awayRankSuffix = "nd "
            else if (res.ranking.away.ranking == 3) awayRankSuffix = "rd "
            else awayRankSuffix = "th "
        }

        // In the "ko" locale the first block was skipped, so the suffix is just the localized
        // ranked string.
        if(locale.equals("ko", true)){
            homeRankSuffix = "${homeRankSuffix}${context.getString(R.string.ranked)}"
            awayRankSuffix = "${awayRankSuffix}${context.getString(R.string.ranked)}"
        }
        // Both rankings count up over 500 ms into their text views.
        ViewMasker.animateCount(res.ranking.home.ranking, homeRankSuffix, b.layoutHome.tvRanking, 500L)
        ViewMasker.animateCount(res.ranking.away.ranking, awayRankSuffix, b.layoutAway.tvRanking, 500L)

        val won: String = context.getString(R.string.won)
        val draw: String = context.getString(R.string.draw)
        val lose: String = context.getString(R.string.lose)
        // Each record reads as count plus label, joined by " - ". For example, 5 wins, 2 draws and
        // 3 losses become "5" + won + " - 2" + draw + " - 3" + lose.
        b.layoutHome.tvScore.text = "${res.ranking.home.win}$won - ${res.ranking.home.draw}$draw - ${res.ranking.home.lose}$lose"
        b.layoutAway.tvScore.text = "${res.ranking.away.win}$won - ${res.ranking.away.draw}$draw - ${res.ranking.away.lose}$lose"

        // The head-to-head records come from h2h_match_stat, separately for the home and away
        // sides.
        b.tvHomeH2h.text = "${res.h2h_match_stat.home.win}$won - ${res.h2h_match_stat.home.draw}$draw - ${res.h2h_match_stat.home.lose}$lose"
        b.tvAwayH2h.text = "${res.h2h_match_stat.away.win}$won - ${res.h2h_match_stat.away.draw}$draw - ${res.h2h_match_stat.away.lose}$lose"

        // Overall recent-match records for each team.
        b.tvHomeRecent.text = "${res.home_team_match_stat.win}$won - ${res.home_team_match_stat.draw}$draw - ${res.home_team_match_stat.lose}$lose"
        b.tvAwayRecent.text = "${res.away_team_match_stat.win}$won - ${res.away_team_match_stat.draw}$draw - ${res.away_team_match_stat.lose}$lose"

        b.layoutHomeStat.tvTitle.text = context.getString(R.string.match_info_history_home_at_matches)
        b.layoutAwayStat.tvTitle.text = context.getString(R.string.match_info_history_away_at_matches)

        // The home team's record in home games, and the away team's record in away games.
        b.layoutHomeStat.tvScore.text = "${res.home_in_home_match_stat.win}$won - ${res.home_in_home_match_stat.draw}$draw - ${res.home_in_home_match_stat.lose}$lose"
        b.layoutAwayStat.tvScore.text = "${res.away_in_away_match_stat.win}$won - ${res.away_in_away_match_stat.draw}$draw - ${res.away_in_away_match_stat.lose}$lose"

        // bar widths are proportional to each share of the total games
        b.layoutHomeStat.ivWinBar.post {
            // The sum is computed inside the post, after layout, so the width of flWinBar is
            // already measured. When all three counts are 0, 0/0 gives NaN as a float, and
            // NaN.toInt() sets the bar width to 0.
            val total = res.home_in_home_match_stat.win + res.home_in_home_match_stat.draw + res.home_in_home_match_stat.lose
            // Bar width = track width * share of games. For example, win 6, draw 2, lose 2 gives a
            // total of 10, and a 300 px track gives 300 * 60 / 100 = 180 px. The * 100 / 100
            // leaves the value unchanged apart from float rounding.
            val width = b.layoutHomeStat.flWinBar.width * (res.home_in_home_match_stat.win.toFloat() / total * 100.0f) / 100.0f
            b.layoutHomeStat.ivWinBar.layoutParams.width = width.toInt()
            // requestLayout is needed because changing layoutParams.width alone does not
            // re-measure the view.
            b.layoutHomeStat.ivWinBar.requestLayout()
        }
        b.layoutHomeStat.ivDrawBar.post {
            val total = res.home_in_home_match_stat.win + res.home_in_home_match_stat.draw + res.home_in_home_match_stat.lose
            val width = b.layoutHomeStat.flDrawBar.width * (res.home_in_home_match_stat.draw.toFloat() / total * 100.0f) / 100.0f
            b.layoutHomeStat.ivDrawBar.layoutParams.width = width.toInt()
            b.layoutHomeStat.ivDrawBar.requestLayout()
        }
        b.layoutHomeStat.ivLoseBar.post {
            val total = res.home_in_home_match_stat.win + res.home_in_home_match_stat.draw + res.home_in_home_match_stat.lose
            val width = b.layoutHomeStat.flLoseBar.width * (res.home_in_home_match_stat.lose.toFloat() / total * 100.0f) / 100.0f
            b.layoutHomeStat.ivLoseBar.layoutParams.width = width.toInt()
            b.layoutHomeStat.ivLoseBar.requestLayout()
        }

        // Same bar calculation as above, using away_in_away_match_stat and the away card's tracks.
        b.layoutAwayStat.ivWinBar.post {
            val total = res.away_in_away_match_stat.win + res.away_in_away_match_stat.draw + res.away_in_away_match_stat.lose
            val width = b.layoutAwayStat.flWinBar.width * (res.away_in_away_match_stat.win.toFloat() / total * 100.0f) / 100.0f
            b.layoutAwayStat.ivWinBar.layoutParams.width = width.toInt()
            b.layoutAwayStat.ivWinBar.requestLayout()
        }
        b.layoutAwayStat.ivDrawBar.post {
            val total = res.away_in_away_match_stat.win + res.away_in_away_match_stat.draw + res.away_in_away_match_stat.lose
            val width = b.layoutAwayStat.flDrawBar.width * (res.away_in_away_match_stat.draw.toFloat() / total * 100.0f) / 100.0f
            b.layoutAwayStat.ivDrawBar.layoutParams.width = width.toInt()
            b.layoutAwayStat.ivDrawBar.requestLayout()
        }
        b.layoutAwayStat.ivLoseBar.post {
            val total = res.away_in_away_match_stat.win + res.away_in_away_match_stat.draw + res.away_in_away_match_stat.lose
            val width = b.layoutAwayStat.flLoseBar.width * (res.away_in_away_match_stat.lose.toFloat() / total * 100.0f) / 100.0f
            b.layoutAwayStat.ivLoseBar.layoutParams.width = width.toInt()
            b.layoutAwayStat.ivLoseBar.requestLayout()
        }

        // The card is added only after every field is set; the posted bar updates run later, once
        // it has been laid out.
        binding.llContainer.addView(b.root)
    }
    /**
     * Builds the head-to-head section, with one row per past meeting, under the home team's
     * head-to-head record and a title made from the home team's name.
     */
    private fun updateMatches(res: JSMatchHistoryRes){
        // Returns with no section at all when the list is null or empty, so the medium ad posted
        // next follows the summary directly.
        if(res.h2h_match_list == null || res.h2h_match_list.size == 0) return

        val b = InflateMatchInfoHistoryFullMatchBinding.inflate(LayoutInflater.from(context), binding.root, false)

        val won: String = context.getString(R.string.won)
        val draw: String = context.getString(R.string.draw)
        val lose: String = context.getString(R.string.lose)

        b.tvHomeScore.text = res.h2h_match_stat.home.win.toString() + won + " - " + res.h2h_match_stat.home.draw.toString() + draw + " - " + res.h2h_match_stat.home.lose.toString() + lose
        b.tvTeam.text = matchinfo.home_team_name + " " + context.getString(R.string.match_info_history_standards)

        var i = 0
        for(match in res.h2h_match_list){
            // Inside the loop, binding is the row's own binding and hides the class field of the
            // same name; outside the loop, binding again means the view's root binding.
            val binding = InflateTeamInfoRecentsItemBinding.inflate(LayoutInflater.from(context), b.root as ViewGroup, false)
            // match_date is parsed with the pattern yyyyMMddHHmmss and then shown in
            // DateFormatter's format for this context.
            binding.tvDate.text = DateFormatter.formatDate(context, DateFormatter.parseDate(match.match_date, "yyyyMMddHHmmss"))
            binding.tvHome.text = match.home_team_name
            binding.tvHomeScore.text = match.home_score.toString()
            binding.tvAway.text =  match.away_team_name
            binding.tvAwayScore.text =  match.away_score.toString()
            // The result codes "W", "D" and "L" map to the localized labels, and any other value
            // is shown as it came from the server.
            when(match.result){
                "W" -> binding.tvResult.text = context.getString(R.string.won)
                "D" -> binding.tvResult.text = context.getString(R.string.draw)
                "L" -> binding.tvResult.text = context.getString(R.string.lose)
                else -> binding.tvResult.text = match.result
            }

            // When the viewed home team was the home side of that game, the home name, home score
            // and result are coloured by that side's outcome: one colour for a higher score, one
            // for a tie and one for a lower score. Otherwise, the away side is coloured the same
            // way from its own score. Scores are compared after toFloat().
            if(matchinfo.home_team_id == match.home_team_id) {
                if (match.home_score.toFloat() > match.away_score.toFloat()) {
                    binding.tvHome.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvHomeScore.setTextColor(Color.parseColor("#198FFE"))
                } else if (match.home_score.toFloat() == match.away_score.toFloat()) {
                    binding.tvHome.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvResult.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvHomeScore.setTextColor(Color.parseColor("#FFA820"))
                } else {
                    binding.tvHome.setTextColor(Color.parseColor("#E40000"))
                    binding.tvResult.setTextColor(Color.parseColor("#E40000"))
                    binding.tvHomeScore.setTextColor(Color.parseColor("#E40000"))
                }
            } else {
                if (match.away_score.toFloat() > match.home_score.toFloat()) {
                    binding.tvAway.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvAwayScore.setTextColor(Color.parseColor("#198FFE"))
                } else if (match.home_score.toFloat() == match.away_score.toFloat()) {
                    binding.tvAway.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvResult.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvAwayScore.setTextColor(Color.parseColor("#FFA820"))
                } else {
                    binding.tvAway.setTextColor(Color.parseColor("#E40000"))
                    binding.tvResult.setTextColor(Color.parseColor("#E40000"))
                    binding.tvAwayScore.setTextColor(Color.parseColor("#E40000"))
                }
            }

            b.llContainer.addView(binding.root)
            i++
        }

        // Adds the whole head-to-head block to the outer container.
        binding.llContainer.addView(b.root)
    }
    /**
     * Builds the home team's section: a list of its recent matches, and a list of its home games
     * showing the opponent and a score with the home side tinted.
     */
    private fun updateHome(res: JSMatchHistoryRes){
        // Skips the whole section if either list is null; an empty list still adds the section,
        // with no rows.
        if(res.home_team_match_list == null || res.home_in_home_match_list == null) return

        val b = InflateMatchInfoHistoryFullHomeBinding.inflate(LayoutInflater.from(context), binding.root, false)

        val won: String = context.getString(R.string.won)
        val draw: String = context.getString(R.string.draw)
        val lose: String = context.getString(R.string.lose)

        // tvRecentSummary shows the overall recent record, and tvHomeSummary shows the record in
        // home games.
        b.tvRecentSummary.text = res.home_team_match_stat.win.toString() + won + " - " + res.home_team_match_stat.draw.toString() + draw + " - " + res.home_team_match_stat.lose.toString() + lose
        b.tvHomeSummary.text = res.home_in_home_match_stat.win.toString() + won + " - " + res.home_in_home_match_stat.draw.toString() + draw + " - " + res.home_in_home_match_stat.lose.toString() + lose

        var i = 0
        // The recent rows are built and coloured as in updateMatches, keyed on
        // matchinfo.home_team_id.
        for(match in res.home_team_match_list){
            val binding = InflateTeamInfoRecentsItemBinding.inflate(LayoutInflater.from(context), b.root as ViewGroup, false)
            binding.tvDate.text = DateFormatter.formatDate(context, DateFormatter.parseDate(match.match_date, "yyyyMMddHHmmss"))
            binding.tvHome.text = match.home_team_name
            binding.tvHomeScore.text = match.home_score.toString()
            binding.tvAway.text =  match.away_team_name
            binding.tvAwayScore.text =  match.away_score.toString()
            when(match.result){
                "W" -> binding.tvResult.text = context.getString(R.string.won)
                "D" -> binding.tvResult.text = context.getString(R.string.draw)
                "L" -> binding.tvResult.text = context.getString(R.string.lose)
                else -> binding.tvResult.text = match.result
            }

            if(matchinfo.home_team_id == match.home_team_id) {
                if (match.home_score.toFloat() > match.away_score.toFloat()) {
                    binding.tvHome.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvHomeScore.setTextColor(Color.parseColor("#198FFE"))
                } else if (match.home_score.toFloat() == match.away_score.toFloat()) {
                    binding.tvHome.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvResult.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvHomeScore.setTextColor(Color.parseColor("#FFA820"))
                } else {
                    binding.tvHome.setTextColor(Color.parseColor("#E40000"))
                    binding.tvResult.setTextColor(Color.parseColor("#E40000"))
                    binding.tvHomeScore.setTextColor(Color.parseColor("#E40000"))
                }
            } else {
                if (match.away_score.toFloat() > match.home_score.toFloat()) {
                    binding.tvAway.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvAwayScore.setTextColor(Color.parseColor("#198FFE"))
                } else if (match.home_score.toFloat() == match.away_score.toFloat()) {
                    binding.tvAway.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvResult.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvAwayScore.setTextColor(Color.parseColor("#FFA820"))
                } else {
                    binding.tvAway.setTextColor(Color.parseColor("#E40000"))
                    binding.tvResult.setTextColor(Color.parseColor("#E40000"))
                    binding.tvAwayScore.setTextColor(Color.parseColor("#E40000"))
                }
            }

            b.llRecentContainer.addView(binding.root)
            i++
        }

        // Resets the row counter for the second list.
        i = 0
        for(match in res.home_in_home_match_list){
            val binding = InflateTeamInfoMatchItemBinding.inflate(LayoutInflater.from(context), b.root as ViewGroup, false)
            binding.tvDate.text = DateFormatter.formatDate(context, DateFormatter.parseDate(match.match_date, "yyyyMMddHHmmss"))
            // In a home game the opponent is the away team, so only its name is shown.
            binding.tvTeam.text =  match.away_team_name

            when(match.result){
                "W" -> binding.tvResult.text = context.getString(R.string.won)
                "D" -> binding.tvResult.text = context.getString(R.string.draw)
                "L" -> binding.tvResult.text = context.getString(R.string.lose)
                else -> binding.tvResult.text = match.result
            }

            // The home score is tinted by its outcome: higher than the away score, lower, or
            // equal. For example, 2-1 tints the "2" with the win colour, and the result label uses
            // the same colour.
            if (match.home_score.toFloat() > match.away_score.toFloat()) {
                binding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                binding.tvScore.text = Html.fromHtml("<font color='#198FFE'>${match.home_score}</font> - ${match.away_score}")
            } else if (match.home_score.toFloat() < match.away_score.toFloat()) {
                binding.tvResult.setTextColor(Color.parseColor("#E40000"))
                binding.tvScore.text = Html.fromHtml("<font color='#E40000'>${match.home_score}</font> - ${match.away_score}")
            } else {
                binding.tvResult.setTextColor(Color.parseColor("#FFA820"))
                binding.tvScore.text = Html.fromHtml("<font color='#FFA820'>${match.home_score}</font> - ${match.away_score}")
            }

            b.llHomeContainer.addView(binding.root)
            i++
        }

        binding.llContainer.addView(b.root)
    }

    /**
     * Mirror of updateHome for the away team: its recent matches, then its away games, where the
     * opponent is the home team and the away score is tinted.
     */
    private fun updateAway(res: JSMatchHistoryRes){
        // Skips the whole section if either list is null.
        if(res.away_team_match_list == null || res.away_in_away_match_list == null) return

        val b = InflateMatchInfoHistoryFullAwayBinding.inflate(LayoutInflater.from(context), binding.root, false)

        val won: String = context.getString(R.string.won)
        val draw: String = context.getString(R.string.draw)
        val lose: String = context.getString(R.string.lose)

        // Despite the name tvHomeSummary, here it shows the away team's record in away games.
        b.tvRecentSummary.text = res.away_team_match_stat.win.toString() + won + " - " + res.away_team_match_stat.draw.toString() + draw + " - " + res.away_team_match_stat.lose.toString() + lose
        b.tvHomeSummary.text = res.away_in_away_match_stat.win.toString() + won + " - " + res.away_in_away_match_stat.draw.toString() + draw + " - " + res.away_in_away_match_stat.lose.toString() + lose

        var i = 0
        for(match in res.away_team_match_list){
            val binding = InflateTeamInfoRecentsItemBinding.inflate(LayoutInflater.from(context), b.root as ViewGroup, false)
            binding.tvDate.text = DateFormatter.formatDate(context, DateFormatter.parseDate(match.match_date, "yyyyMMddHHmmss"))
            binding.tvHome.text = match.home_team_name
            binding.tvHomeScore.text = match.home_score.toString()
            binding.tvAway.text =  match.away_team_name
            binding.tvAwayScore.text =  match.away_score.toString()
            when(match.result){
                "W" -> binding.tvResult.text = context.getString(R.string.won)
                "D" -> binding.tvResult.text = context.getString(R.string.draw)
                "L" -> binding.tvResult.text = context.getString(R.string.lose)
                else -> binding.tvResult.text = match.result
            }

            // The row colouring is keyed on matchinfo.away_team_id. If the viewed away team was
            // the home side of that game, the home columns are coloured; otherwise the away
            // columns are.
            if(matchinfo.away_team_id == match.home_team_id) {
                if (match.home_score.toFloat() > match.away_score.toFloat()) {
                    binding.tvHome.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvHomeScore.setTextColor(Color.parseColor("#198FFE"))
                } else if (match.home_score.toFloat() == match.away_score.toFloat()) {
                    binding.tvHome.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvResult.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvHomeScore.setTextColor(Color.parseColor("#FFA820"))
                } else {
                    binding.tvHome.setTextColor(Color.parseColor("#E40000"))
                    binding.tvResult.setTextColor(Color.parseColor("#E40000"))
                    binding.tvHomeScore.setTextColor(Color.parseColor("#E40000"))
                }
            } else {
                if (match.away_score.toFloat() > match.home_score.toFloat()) {
                    binding.tvAway.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                    binding.tvAwayScore.setTextColor(Color.parseColor("#198FFE"))
                } else if (match.home_score.toFloat() == match.away_score.toFloat()) {
                    binding.tvAway.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvResult.setTextColor(Color.parseColor("#FFA820"))
                    binding.tvAwayScore.setTextColor(Color.parseColor("#FFA820"))
                } else {
                    binding.tvAway.setTextColor(Color.parseColor("#E40000"))
                    binding.tvResult.setTextColor(Color.parseColor("#E40000"))
                    binding.tvAwayScore.setTextColor(Color.parseColor("#E40000"))
                }
            }

            b.llRecentContainer.addView(binding.root)
            i++
        }

        i = 0
        // These rows go into b.llHomeContainer, the container of the same name in the away layout.
        for(match in res.away_in_away_match_list){
            val binding = InflateTeamInfoMatchItemBinding.inflate(LayoutInflater.from(context), b.root as ViewGroup, false)
            binding.tvDate.text = DateFormatter.formatDate(context, DateFormatter.parseDate(match.match_date, "yyyyMMddHHmmss"))
            // In an away game the opponent is the home side, so home_team_name is shown.
            binding.tvTeam.text =  match.home_team_name

            when(match.result){
                "W" -> binding.tvResult.text = context.getString(R.string.won)
                "D" -> binding.tvResult.text = context.getString(R.string.draw)
                "L" -> binding.tvResult.text = context.getString(R.string.lose)
                else -> binding.tvResult.text = match.result
            }

            // Here the away side wins when home_score < away_score. For example, 1-3 tints the "3"
            // with the win colour, and a tie uses the draw colour.
            if (match.home_score.toFloat() < match.away_score.toFloat()) {
                binding.tvResult.setTextColor(Color.parseColor("#198FFE"))
                binding.tvScore.text = Html.fromHtml("${match.home_score} - <font color='#198FFE'>${match.away_score}</font>")
            } else if (match.home_score.toFloat() > match.away_score.toFloat()) {
                binding.tvResult.setTextColor(Color.parseColor("#E40000"))
                binding.tvScore.text = Html.fromHtml("${match.home_score} - <font color='#E40000'>${match.away_score}</font>")
            } else {
                binding.tvResult.setTextColor(Color.parseColor("#FFA820"))
                binding.tvScore.text = Html.fromHtml("${match.home_score} - <font color='#FFA820'>${match.away_score}</font>")
            }

            b.llHomeContainer.addView(binding.root)
            i++
        }

        binding.llContainer.addView(b.root)
    }

    /**
     * Callback that receives the current and previous scroll offsets; the listener field is typed
     * as this interface.
     */
    interface OnScrollChangeListener {
        fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }


}
