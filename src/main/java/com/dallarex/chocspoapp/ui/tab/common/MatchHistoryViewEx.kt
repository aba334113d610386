/*
 * Loads one match's history from the server and shows it as three stacked sections: a summary of
 * rankings, records and recent form, a head-to-head list with ratio bars, and home and away match
 * lists. The path is onVisible → doMatchHistory, which runs an async Retrofit call. A good reply
 * is posted to mainHandler as updateLayout, which starts a worker thread. That thread posts the
 * three section builders back to the main thread 100 ms apart. Each builder inflates its own
 * binding, fills it from the parsed JSMatchHistoryRes and matchinfo, and appends it to
 * binding.llContainer. The six bar-sizing functions in the companion run later, through View.post,
 * once the head-to-head section has been added.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryH2hBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryH2hItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryHomeAwayBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistoryHomeAwayItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHistorySummaryBinding
import com.dallarex.chocspoapp.databinding.ViewMatchInfoHistoryExBinding
import com.dallarex.chocspoapp.http.IMatchHistory
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import app.util2.DisplayUtil
import kotlin.jvm.internal.Ref
import network.ServerConfig
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.DateUtils2.DateFormatter
import app.util2.ViewMasker
import java.util.concurrent.TimeUnit

class MatchHistoryViewEx @JvmOverloads constructor(context: Context, private val matchinfo: JSMatchInfoRes, attrs: AttributeSet? = null, defStyle: Int = 0) : MatchView(context, attrs, defStyle) {
    /**
     * Log tag for the raw error body of a failed HTTP reply.
     */
    internal val tag = "MatchHistoryViewEx"
    private lateinit var binding: ViewMatchInfoHistoryExBinding
    interface OnScrollChangeListener {
        fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }
    private var listener: OnScrollChangeListener? = null
    private var isAnim = false

    override fun onCreate() {
        ignore = false
        super.onCreate()
        // attachToRoot is true, so the layout becomes a child of this view. binding is lateinit,
        // so the section builders throw UninitializedPropertyAccessException if they run before
        // this line.
        binding = ViewMatchInfoHistoryExBinding.inflate(LayoutInflater.from(context), this, true)
    }
    override fun onVisible() {
        super.onVisible()
        // Each call sends a new request for the current game id.
        doMatchHistory(matchinfo.game_id)
    }

    internal fun updateLayout(objx: JSMatchHistoryRes) {
        // The loader is shown on the calling thread; runUpdateLayout hides it from the worker
        // thread when it is done.
        showLoader()
        // A plain thread keeps the 100 ms sleeps in runUpdateLayout off the main thread. The
        // sections still get built on the main thread through mainHandler.
        val t = Thread { runUpdateLayout(this@MatchHistoryViewEx, objx) }
        t.start()
    }

    private fun doMatchHistory(game_id: String) {
        // BODY level logs full request and response bodies through the OkHttp logging interceptor.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // A new client and Retrofit instance are built on every call, with RequestInterceptor
        // applied ahead of the logger.
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // The connect timeout is five minutes, while reads and writes give up after 30 seconds.
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val client = retrofit.create(IMatchHistory::class.java)
        val request = client.request(game_id)
        // Only ResponseBody is requested, so the JSON is parsed by hand below instead of by the
        // Gson converter.
        request.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errBody = response.errorBody()
                val resp = response.raw()
                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx code, but only 200 is handled. A 204, for
                    // example, passes the outer check and then does nothing.
                    if (resp.code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                // string() reads the whole body stream and can be called once
                                // only.
                                val jsonStr = body.string()
                                val responseItems = Gson().fromJson(jsonStr, JSMatchHistoryRes::class.java)
                                // The payload has its own code apart from the HTTP status. For
                                // example, HTTP 200 with payload code 404 shows "[MH-1-404] "
                                // followed by the payload message.
                                if (responseItems.code == 200) {
                                    // Posted to the main thread even though updateLayout at once
                                    // hands the work to a worker thread; showLoader therefore runs
                                    // on the main thread.
                                    mainHandler.post { updateLayout(responseItems) }
                                } else {
                                    val code = String.format("[MH-1-%d] ", responseItems.code)
                                    notice(code + responseItems.message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                // A parse failure is only printed, so no dialog appears and
                                // nothing is rendered.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errBody != null) {
                        try {
                            // Uses the HTTP status and reason phrase, e.g. "[MH-2-500] Internal
                            // Server Error".
                            val code = String.format("[MH-2-%d] ", resp.code)
                            notice(code + resp.message, context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The error body is read after the notice, so it is logged regardless of
                    // whether the notice call threw.
                    if (errBody != null) Log.e(tag, errBody.string())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Builds the two-column summary: animated ranking, overall record, head-to-head record, home
     * and away records, and up to five recent form tiles for each team.
     */
    private fun updateSummary(objx: JSMatchHistoryRes) {
        val itemBinding = InflateMatchInfoHistorySummaryBinding.inflate(LayoutInflater.from(context), binding.root, false)

        itemBinding.layoutHome.tvRanking.setTextColor(Color.parseColor("#198FFE"))
        itemBinding.layoutAway.tvRanking.setTextColor(Color.parseColor("#B40000"))
        val locale = ChocComm.getLocale(context)
        var homeRk = ""
        var awayRk = ""
        // Outside Korean, only the exact ranks 1, 2 and 3 get "st", "nd" and "rd". Any other rank
        // gets "th", so 2 → "nd " but 12 and 22 → "th ". The Korean branch adds only
        // R.string.ranked, because both blocks test the same locale.
        if (!locale.equals("ko", true)) {
            when (objx.ranking.home.ranking) {
                1 -> homeRk = "st "
                2 -> homeRk = "nd "
                3 -> homeRk = "rd "
                else -> homeRk = "th "
            }
            when (objx.ranking.away.ranking) {
                1 -> awayRk = "st "
                2 -> awayRk = "nd "
                3 -> awayRk = "rd "
                else -> awayRk = "th "
            }
        }
        if (locale.equals("ko", true)) {
            homeRk += context.getString(R.string.ranked)
            awayRk += context.getString(R.string.ranked)
        }
        // The rank number and its suffix are passed apart to animateCount over 500 ms.
        ViewMasker.animateCount(objx.ranking.home.ranking, homeRk, itemBinding.layoutHome.tvRanking, 500L)
        ViewMasker.animateCount(objx.ranking.away.ranking, awayRk, itemBinding.layoutAway.tvRanking, 500L)

        val win = context.getString(R.string.won)
        val draw = context.getString(R.string.draw)
        val lose = context.getString(R.string.lose)

        // Each record reads wins, draws and losses with the localized label after each count; for
        // example 10, 3, 2 becomes "10" + won + " - 3" + draw + " - 2" + lose.
        itemBinding.layoutHome.tvTotalScore.text = objx.ranking.home.win.toString() + win + " - " + objx.ranking.home.draw + draw + " - " + objx.ranking.home.lose + lose
        itemBinding.layoutAway.tvTotalScore.text = objx.ranking.away.win.toString() + win + " - " + objx.ranking.away.draw + draw + " - " + objx.ranking.away.lose + lose

        itemBinding.layoutHome.tvOppoScore.text = objx.h2h_match_stat.home.win.toString() + win + " - " + objx.h2h_match_stat.home.draw + draw + " - " + objx.h2h_match_stat.home.lose + lose
        itemBinding.layoutAway.tvOppoScore.text = objx.h2h_match_stat.away.win.toString() + win + " - " + objx.h2h_match_stat.away.draw + draw + " - " + objx.h2h_match_stat.away.lose + lose

        itemBinding.layoutHome.tvHomeScore.text = objx.home_in_home_match_stat.win.toString() + win + " - " + objx.home_in_home_match_stat.draw + draw + " - " + objx.home_in_home_match_stat.lose + lose
        // away_in_home_match_stat and home_in_away_match_stat are null-checked and shown as "-"
        // when absent; the other two home/away stats are read directly.
        if (objx.away_in_home_match_stat != null) {
            itemBinding.layoutAway.tvHomeScore.text = objx.away_in_home_match_stat.win.toString() + win + " - " + objx.away_in_home_match_stat.draw + draw + " - " + objx.away_in_home_match_stat.lose + lose
        } else {
            itemBinding.layoutAway.tvHomeScore.text = "-"
        }

        if (objx.home_in_away_match_stat != null) {
            itemBinding.layoutHome.tvAwayScore.text = objx.home_in_away_match_stat.win.toString() + win + " - " + objx.home_in_away_match_stat.draw + draw + " - " + objx.home_in_away_match_stat.lose + lose
        } else {
            itemBinding.layoutHome.tvAwayScore.text = "-"
        }
        itemBinding.layoutAway.tvAwayScore.text = objx.away_in_away_match_stat.win.toString() + win + " - " + objx.away_in_away_match_stat.draw + draw + " - " + objx.away_in_away_match_stat.lose + lose

        // shows at most five recent results per team
        if (objx.home_team_match_list != null && objx.home_team_match_list.size > 0) {
            for (i in objx.home_team_match_list.indices) {
                // Only the first four tiles get a right margin, so the fifth tile (i = 4), the
                // last before the break, ends flush with the row.
                val textView = getMatchResultView(objx.home_team_match_list[i].result, i < 4)
                itemBinding.layoutHome.llContainer.addView(textView)
                if (i >= 4) break
            }
        }
        if (objx.away_team_match_list != null && objx.away_team_match_list.size > 0) {
            for (i in objx.away_team_match_list.indices) {
                val textView = getMatchResultView(objx.away_team_match_list[i].result, i < 4)
                itemBinding.layoutAway.llContainer.addView(textView)
                if (i >= 4) break
            }
        }
        binding.llContainer.addView(itemBinding.root)
    }

    /**
     * Returns a 20 dp square tile in bold white 11 sp. "W", "D" and "L" pick the blue, orange or
     * red background and the localized label. Any other value leaves the tile without text or
     * background color.
     */
    private fun getMatchResultView(result: String, withMargin: Boolean): TextView {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        textView.gravity = Gravity.CENTER
        textView.setTypeface(textView.typeface, Typeface.BOLD)
        textView.setTextColor(Color.parseColor("#ffffff"))
        val layoutParams = LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 20f).toInt(), DisplayUtil.dpToPx(context, 20f).toInt())
        if (withMargin) layoutParams.setMargins(0, 0, DisplayUtil.dpToPx(context, 2f).toInt(), 0)
        textView.layoutParams = layoutParams
        when (result) {
            "W" -> {
                textView.setBackgroundColor(Color.parseColor("#198FFE"))
                textView.text = context.getString(R.string.won)
            }
            "D" -> {
                textView.setBackgroundColor(Color.parseColor("#E39B27"))
                textView.text = context.getString(R.string.draw)
            }
            "L" -> {
                textView.setBackgroundColor(Color.parseColor("#B40000"))
                textView.text = context.getString(R.string.lose)
            }
        }
        return textView
    }

    /**
     * Builds the head-to-head section. It shows totals from h2h_match_stat and six counts from
     * h2h_match_list, each with a proportional bar, followed by one row per past meeting.
     */
    private fun updateH2HMatches(objx: JSMatchHistoryRes) {
        val itemBinding = InflateMatchInfoHistoryH2hBinding.inflate(LayoutInflater.from(context), binding.root, false)
        var totalMatches = 0
        var drawMatches = 0
        // The total and draw count come only from the home side's stat. For example, 4 wins, 2
        // draws and 3 losses give 9 matches and "draw 2".
        totalMatches = objx.h2h_match_stat.home.win + objx.h2h_match_stat.home.draw + objx.h2h_match_stat.home.lose
        itemBinding.tvMatches.text = totalMatches.toString()
        drawMatches = objx.h2h_match_stat.home.draw
        itemBinding.tvDraw.text = context.getString(R.string.draw) + " " + drawMatches
        if (objx.h2h_match_list != null) {
            // Ref.IntRef boxes the counts so the posted bar lambdas read the finished values. Each
            // count loop runs to the end before its lambda is posted.
            val totalHomeCount = Ref.IntRef()
            for (i in objx.h2h_match_list.indices) {
                // A "W" row counts toward the home side and an "L" row toward the away side. For
                // the results W, W, L, D, W the totals are 3 and 1, and the draw adds to neither.
                if (objx.h2h_match_list[i].result.equals("W")) {
                    totalHomeCount.element++
                }
            }
            itemBinding.layoutHomeTotal.tvValue.text = totalHomeCount.element.toString()
            itemBinding.layoutHomeTotal.ivBar.post { updateHomeTotalBar(itemBinding, totalHomeCount, objx) }

            val totalAwayCount = Ref.IntRef()
            for (i in objx.h2h_match_list.indices) {
                if (objx.h2h_match_list[i].result.equals("L")) {
                    totalAwayCount.element++
                }
            }
            itemBinding.layoutAwayTotal.tvValue.text = totalAwayCount.element.toString()
            itemBinding.layoutAwayTotal.ivBar.post { updateAwayTotalBar(itemBinding, totalAwayCount, objx) }

            val homeHomeCount = Ref.IntRef()
            for (i in objx.h2h_match_list.indices) {
                // The home-at-home count is the subset of "W" rows where the listed home team is
                // this match's home team. The bar for it is scaled against totalHomeCount, not the
                // list size.
                if (objx.h2h_match_list[i].result.equals("W") && objx.h2h_match_list[i].home_team_id.equals(matchinfo.home_team_id)) {
                    homeHomeCount.element++
                }
            }
            itemBinding.layoutHomeHome.tvValue.text = homeHomeCount.element.toString()
            itemBinding.layoutHomeHome.ivBar.post { updateHomeHomeBar(itemBinding, homeHomeCount, totalHomeCount) }

            val awayHomeCount = Ref.IntRef()
            for (i in objx.h2h_match_list.indices) {
                if (objx.h2h_match_list[i].result.equals("L") && objx.h2h_match_list[i].home_team_id.equals(matchinfo.away_team_id)) {
                    awayHomeCount.element++
                }
            }
            itemBinding.layoutAwayHome.tvValue.text = awayHomeCount.element.toString()
            itemBinding.layoutAwayHome.ivBar.post { updateAwayHomeBar(itemBinding, awayHomeCount, totalAwayCount) }

            val homeAwayCount = Ref.IntRef()
            for (i in objx.h2h_match_list.indices) {
                // Counts "W" rows where this match's home team played as the listed away team.
                // Together with homeHomeCount it splits totalHomeCount by venue.
                if (objx.h2h_match_list[i].result.equals("W") && objx.h2h_match_list[i].away_team_id.equals(matchinfo.home_team_id)) {
                    homeAwayCount.element++
                }
            }
            itemBinding.layoutHomeAway.tvValue.text = homeAwayCount.element.toString()
            itemBinding.layoutHomeAway.ivBar.post { updateHomeAwayBar(itemBinding, homeAwayCount, totalHomeCount) }

            val awayAwayCount = Ref.IntRef()
            for (i in objx.h2h_match_list.indices) {
                if (objx.h2h_match_list[i].result.equals("L") && objx.h2h_match_list[i].away_team_id.equals(matchinfo.away_team_id)) {
                    awayAwayCount.element++
                }
            }
            itemBinding.layoutAwayAway.tvValue.text = awayAwayCount.element.toString()
            itemBinding.layoutAwayAway.ivBar.post { updateAwayAwayBar(itemBinding, awayAwayCount, totalAwayCount) }

            for (i in objx.h2h_match_list.indices) {
                val h2hItemBinding = InflateMatchInfoHistoryH2hItemBinding.inflate(LayoutInflater.from(context), itemBinding.llContainer, false)
                // match_date is expected as a 14-digit "yyyyMMddHHmmss" string before being turned
                // into the app's display format.
                val d = DateFormatter.parseDate(objx.h2h_match_list[i].match_date, "yyyyMMddHHmmss")
                val sd = DateFormatter.formatDate(context, d)
                h2hItemBinding.tvLeague.text = objx.h2h_match_list[i].league_name + " | " + sd
                h2hItemBinding.tvHomeTeam.text = objx.h2h_match_list[i].home_team_name
                h2hItemBinding.tvAwayTeam.text = objx.h2h_match_list[i].away_team_name

                // Logos are loaded asynchronously by Glide from an URL built from the match
                // category and each row's team id.
                Glide.with(context).load(ChocComm.logoUrl(matchinfo.category, objx.h2h_match_list[i].home_team_id)).into(h2hItemBinding.ivHomeLogo)
                Glide.with(context).load(ChocComm.logoUrl(matchinfo.category, objx.h2h_match_list[i].away_team_id)).into(h2hItemBinding.ivAwayLogo)

                // Scores arrive as strings, and toInt() throws NumberFormatException on any
                // non-numeric value.
                var homeScore = objx.h2h_match_list[i].home_score.toInt()
                var awayScore = objx.h2h_match_list[i].away_score.toInt()
                h2hItemBinding.tvHomeScore.text = homeScore.toString()
                h2hItemBinding.tvAwayScore.text = awayScore.toString()
                // The higher score gets the blue background and the other grey. Equal scores match
                // neither branch and keep the layout's default backgrounds.
                if (homeScore > awayScore) {
                    h2hItemBinding.tvHomeScore.setBackgroundColor(Color.parseColor("#198FFE"))
                    h2hItemBinding.tvAwayScore.setBackgroundColor(Color.parseColor("#B1B1B1"))
                } else if (homeScore < awayScore) {
                    h2hItemBinding.tvHomeScore.setBackgroundColor(Color.parseColor("#B1B1B1"))
                    h2hItemBinding.tvAwayScore.setBackgroundColor(Color.parseColor("#198FFE"))
                }
                itemBinding.llContainer.addView(h2hItemBinding.root)
            }
        }
        binding.llContainer.addView(itemBinding.root)
    }

    /**
     * Builds the home-at-home and away-at-away lists, each headed by its record in the same win -
     * draw - loss format as the summary.
     */
    private fun updateHomeAwayMatches(objx: JSMatchHistoryRes) {
        val itemBinding = InflateMatchInfoHistoryHomeAwayBinding.inflate(LayoutInflater.from(context), binding.root, false)
        itemBinding.tvHomeTeam.text = matchinfo.home_team_name
        itemBinding.tvAwayTeam.text = matchinfo.away_team_name
        val win = context.getString(R.string.won)
        val draw = context.getString(R.string.draw)
        val lose = context.getString(R.string.lose)
        val homeHomeRecord = objx.home_in_home_match_stat.win.toString() + win + " - " + objx.home_in_home_match_stat.draw +
                draw + " - " + objx.home_in_home_match_stat.lose + lose
        itemBinding.tvHomeTeamDescr.text = context.getString(R.string.match_info_history_home_descr) + " (" + homeHomeRecord + ")"
        val awayAwayRecord = objx.away_in_away_match_stat.win.toString() + win + " - " + objx.away_in_away_match_stat.draw +
                draw + " - " + objx.away_in_away_match_stat.lose + lose
        itemBinding.tvAwayTeamDescr.text = context.getString(R.string.match_info_history_away_descr) + " (" + awayAwayRecord + ")"

        if (objx.home_in_home_match_list != null) {
            for (i in objx.home_in_home_match_list.indices) {
                val homeItemBinding = InflateMatchInfoHistoryHomeAwayItemBinding.inflate(LayoutInflater.from(context), itemBinding.llHomeContainer, false)
                // Home rows show the score home-first and are colored by result: blue win, red
                // loss, orange draw. Any other result keeps the default color.
                homeItemBinding.tvScore.text = objx.home_in_home_match_list[i].home_score + " : " + objx.home_in_home_match_list[i].away_score
                when (objx.home_in_home_match_list[i].result) {
                    "W" -> homeItemBinding.tvScore.setTextColor(Color.parseColor("#198FFE"))
                    "L" -> homeItemBinding.tvScore.setTextColor(Color.parseColor("#B40000"))
                    "D" -> homeItemBinding.tvScore.setTextColor(Color.parseColor("#E39B27"))
                }
                // The opponent of a home-at-home row is the listed away team.
                homeItemBinding.tvTeam.text = "vs " + objx.home_in_home_match_list[i].away_team_name
                val d = DateFormatter.parseDate(objx.home_in_home_match_list[i].match_date, "yyyyMMddHHmmss")
                val sd = DateFormatter.formatDate(context, d)
                homeItemBinding.tvDate.text = sd
                itemBinding.llHomeContainer.addView(homeItemBinding.root)
            }
        }

        if (objx.away_in_away_match_list != null) {
            for (i in objx.away_in_away_match_list.indices) {
                val awayItemBinding = InflateMatchInfoHistoryHomeAwayItemBinding.inflate(LayoutInflater.from(context), itemBinding.llAwayContainer, false)
                // Away rows put the away score first so the team's own goals lead; home 1 and away
                // 3 show as "3 : 1". The opponent is the listed home team.
                awayItemBinding.tvScore.text = objx.away_in_away_match_list[i].away_score + " : " + objx.away_in_away_match_list[i].home_score
                when (objx.away_in_away_match_list[i].result) {
                    "W" -> awayItemBinding.tvScore.setTextColor(Color.parseColor("#198FFE"))
                    "L" -> awayItemBinding.tvScore.setTextColor(Color.parseColor("#B40000"))
                    "D" -> awayItemBinding.tvScore.setTextColor(Color.parseColor("#E39B27"))
                }
                awayItemBinding.tvTeam.text = "vs " + objx.away_in_away_match_list[i].home_team_name
                val d = DateFormatter.parseDate(objx.away_in_away_match_list[i].match_date, "yyyyMMddHHmmss")
                val sd = DateFormatter.formatDate(context, d)
                awayItemBinding.tvDate.text = sd
                itemBinding.llAwayContainer.addView(awayItemBinding.root)
            }
        }
        binding.llContainer.addView(itemBinding.root)
    }

    companion object {

        /**
         * These wrappers take the view as an argument so the lambdas posted from runUpdateLayout
         * hold no implicit outer reference of their own.
         */
        private fun runUpdateSummary(ui: MatchHistoryViewEx, objx: JSMatchHistoryRes) {
            ui.updateSummary(objx)
        }

        private fun runUpdateH2HMatches(ui: MatchHistoryViewEx, objx: JSMatchHistoryRes) {
            ui.updateH2HMatches(objx)
        }

        private fun runUpdateHomeAwayMatches(ui: MatchHistoryViewEx, objx: JSMatchHistoryRes) {
            ui.updateHomeAwayMatches(objx)
        }

        // adds the sections on the main thread one after another, 100 ms apart
        private fun runUpdateLayout(ui: MatchHistoryViewEx, objx: JSMatchHistoryRes) {
            try {
                ui.mainHandler.post { runUpdateSummary(ui, objx) }
                // The posts go out in a fixed order, summary then head-to-head then home/away, and
                // each section appends to llContainer. They therefore stack in that order.
                Thread.sleep(100)
                ui.mainHandler.post { runUpdateH2HMatches(ui, objx) }
                Thread.sleep(100)
                ui.mainHandler.post { runUpdateHomeAwayMatches(ui, objx) }
                Thread.sleep(100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs on the worker thread after the last sleep, about 300 ms after the start, or at
            // once if a sleep is interrupted. It does not wait for the posted sections to finish.
            ui.hideLoader()
        }

        private fun updateHomeTotalBar(itemBinding: InflateMatchInfoHistoryH2hBinding, totalHomeCount: Ref.IntRef, objx: JSMatchHistoryRes) {
            // The bar width is the share of all head-to-head rows times the track width. For 3
            // wins in 5 rows on a 300 px flBar, that is 60% and a 180 px bar. An empty list gives
            // 0/0 = NaN, which toInt() turns into width 0.
            val percent = totalHomeCount.element.toFloat() / objx.h2h_match_list.size * 100
            val width = (itemBinding.layoutHomeTotal.flBar.width * percent / 100).toFloat()
            itemBinding.layoutHomeTotal.ivBar.layoutParams.width = width.toInt()
            itemBinding.layoutHomeTotal.ivBar.requestLayout()
        }

        private fun updateAwayTotalBar(itemBinding: InflateMatchInfoHistoryH2hBinding, totalAwayCount: Ref.IntRef, objx: JSMatchHistoryRes) {
            // The same as the home total, using "L" rows; 1 of 5 on a 300 px track gives 60 px.
            val percent = totalAwayCount.element.toFloat() / objx.h2h_match_list.size * 100f
            val width = (itemBinding.layoutAwayTotal.flBar.width * percent / 100).toFloat()
            itemBinding.layoutAwayTotal.ivBar.layoutParams.width = width.toInt()
            itemBinding.layoutAwayTotal.ivBar.requestLayout()
        }

        private fun updateHomeHomeBar(itemBinding: InflateMatchInfoHistoryH2hBinding, homeHomeCount: Ref.IntRef, totalHomeCount: Ref.IntRef) {
            // This bar is scaled against totalHomeCount, not the list size. For 2 of 3 wins on a
            // 300 px track the percent is 66.67 and the width 200.0, so 200 px. With no home wins
            // the division is 0/0 = NaN and the width becomes 0.
            val percent = homeHomeCount.element.toFloat() / totalHomeCount.element * 100f
            val width = (itemBinding.layoutHomeHome.flBar.width * percent / 100).toFloat()
            itemBinding.layoutHomeHome.ivBar.layoutParams.width = width.toInt()
            itemBinding.layoutHomeHome.ivBar.requestLayout()
        }

        private fun updateAwayHomeBar(itemBinding: InflateMatchInfoHistoryH2hBinding, awayHomeCount: Ref.IntRef, totalAwayCount: Ref.IntRef) {
            // The away-at-home share of away wins, with the same NaN-to-0 result when
            // totalAwayCount is zero.
            val percent = awayHomeCount.element.toFloat() / totalAwayCount.element * 100f
            val width = (itemBinding.layoutAwayHome.flBar.width * percent / 100).toFloat()
            itemBinding.layoutAwayHome.ivBar.layoutParams.width = width.toInt()
            itemBinding.layoutAwayHome.ivBar.requestLayout()
        }

        private fun updateHomeAwayBar(itemBinding: InflateMatchInfoHistoryH2hBinding, homeAwayCount: Ref.IntRef, totalHomeCount: Ref.IntRef) {
            // The home team's wins played as the listed away team, as a share of totalHomeCount.
            // Together with the home-home bar it fills the track only when every win falls into
            // one of the two venue checks.
            val percent = homeAwayCount.element.toFloat() / totalHomeCount.element * 100f
            val width = (itemBinding.layoutHomeAway.flBar.width * percent / 100).toFloat()
            itemBinding.layoutHomeAway.ivBar.layoutParams.width = width.toInt()
            itemBinding.layoutHomeAway.ivBar.requestLayout()
        }

        private fun updateAwayAwayBar(itemBinding: InflateMatchInfoHistoryH2hBinding, awayAwayCount: Ref.IntRef, totalAwayCount: Ref.IntRef) {
            // The away team's wins played as the listed away team, as a share of totalAwayCount.
            // toInt() truncates the fraction, so 1 of 3 on a 100 px track gives 33 px.
            val percent = awayAwayCount.element.toFloat() / totalAwayCount.element * 100f
            val width = (itemBinding.layoutAwayAway.flBar.width * percent / 100).toFloat()
            itemBinding.layoutAwayAway.ivBar.layoutParams.width = width.toInt()
            itemBinding.layoutAwayAway.ivBar.requestLayout()
        }
    }
}
