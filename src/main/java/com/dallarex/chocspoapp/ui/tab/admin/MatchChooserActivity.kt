/*
 * Shows a list of matches for one filter category and date, and returns the tapped match to the
 * caller as an activity result. Each filter change from filterView calls refreshLayout, which
 * starts an asynchronous request through doLeagueMatchList. A successful response is posted to
 * updateLayout, which rebuilds llContainer as nation rows that expand into league rows on tap.
 * League rows in turn expand into match rows built by updateMatch. With live on, filterNations
 * first prunes that tree to matches whose status is "I".
 */
package com.dallarex.chocspoapp.ui.tab.admin

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMatchChooserBinding
import com.dallarex.chocspoapp.databinding.InflateLeagueLeagueBinding
import com.dallarex.chocspoapp.databinding.InflateLeagueNationBinding
import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.http.ILeagueMatchList
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.ui.tab.common.FilterV2View
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import app.util2.DateUtils2
import app.ui.BaseActivity
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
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

class MatchChooserActivity : ChocActivity() {
    private val tag = "MatchChooserActivity"

    private lateinit var binding: ActivityMatchChooserBinding

    /**
     * Holds the bindings of the match rows added by the most recent league tap. Every league tap
     * clears it first, so it never mixes rows from two taps.
     */
    private lateinit var matches: ArrayList<InflateMatchThinBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMatchChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before any listener is registered, because league taps clear and fill this list.
        matches = ArrayList()
        
        // flBack
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        
        // backPressed
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        
        // filter event
        binding.filterView.setOnFilterEventListener(object : FilterV2View.OnFilterEventListener {
            override fun onCategory(category: String) {
                refreshLayout()
            }
    
            override fun onDate(date: Date) {
                refreshLayout()
            }
    
            // Left empty, so this callback never triggers a reload on its own. Only onCategory,
            // onDate and onLive do.
            override fun onEvent(category: String?, date: Date, live: Boolean) {
            }
    
            override fun onLive(live: Boolean) {
                refreshLayout()
            }
        })
        
        // The first load uses whatever category and date filterView holds when the screen is
        // created.
        refreshLayout()


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reads the filter values at call time and sends the date as eight digits in year, month, day
     * order. Each call starts a new request.
     */
    private fun refreshLayout() {
        doLeagueMatchList(
            category       = binding.filterView.category,
            match_date     = DateUtils2.format(binding.filterView.date, "yyyyMMdd")
        )
    }

    /**
     * Builds a new OkHttp client and Retrofit service on every call, with RequestInterceptor added
     * before body logging. Connect timeout is 5 minutes; read and write timeouts are 30 seconds.
     * The category argument is passed on to updateLayout, so the response is read under the
     * category it was requested for, even if the filter has changed since.
     */
    private fun doLeagueMatchList(category: String, match_date: String) {
        val loggingInterceptor = HttpLoggingInterceptor()
        // logging level
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(loggingInterceptor)
        httpClient.connectTimeout(5L, TimeUnit.MINUTES)
        httpClient.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()
         
        val retrofit = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofit.client(httpClient.build())
        val service: ILeagueMatchList = retrofit.addConverterFactory(GsonConverterFactory.create(gson)).build().create(ILeagueMatchList::class.java)
        // The user id falls back to "0" when getUserInfo returns null or its user_id is null.
        val call: Call<ResponseBody> = service.request(
            category, match_date, ChocComm.getUserInfo()?.user_id ?: "0"
        )
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Captured up front but only read in the unsuccessful branch below.
                val raw = response.errorBody()
                if (response.isSuccessful) {
                    // Only HTTP 200 is handled. Any other successful code falls through with no
                    // notice and no layout change.
                    if (response.raw().code == 200) {
                        val body = response.body()
    
                        if (body != null) {
                            try {
                                // string() consumes the body, so it can be read only once. Read
                                // and parse exceptions are caught below and only printed.
                                val json = body.string()
                                val base = Gson().fromJson(json, JSLeagueListRes::class.java)
    
                                // The JSON code is checked separately from the HTTP status. A
                                // value other than 200 shows a notice tagged PLML-1 with that code
                                // and the server message, and the layout is left as it was.
                                if (base.code == 200) {
                                    // The rebuild is posted to mainHandler because it touches
                                    // views.
                                    mainHandler.post {
                                        updateLayout(category, base)
                                    }
                                } else {
                                    notice(String.format("[PLML-1-%d] ", base.code) + base.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // HTTP failure shows a notice tagged PLML-2 with the HTTP code and reason
                    // phrase, then logs the error body text.
                    if (raw != null) {
                        try {
                            notice(String.format("[PLML-2-%d] ", response.raw().code) + response.raw().message, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        Log.e(tag, raw.string())
                        
                    }
                    
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // failures are ignored
            }
        })
    }

    /**
     * Always clears llContainer first, so each response fully replaces the previous list,
     * including any expanded nations or leagues.
     */
    fun updateLayout(category: String, res:JSLeagueListRes) {
        binding.llContainer.removeAllViews()
        
        // Only the four keys "vb", "bk", "sc" and "bs" select a list. Any other category yields
        // null and ends in the no-match view.
        val nations : ArrayList<JSLeagueListRes.JSNation>? = when (category) {
            "vb" -> res.vb
            "bk" -> res.bk
            "sc" -> res.sc
            "bs" -> res.bs
            else -> null
        }
        
        // isLive is read at render time, not at request time.
        val list = if (binding.filterView.isLive) {
            // live 값에 따라 "I" 값인 게시판만 걸러진다.
            filterNations(nations, "I")
        } else {
            // live 값에 따라 전체 게시판이 표시된다.
            nations
        }
        
        // A null list (unknown category, no data, or filterNations given nothing) and an empty
        // list both show the error view.
        if (list?.isNotEmpty() == true) {
            list.forEachIndexed { index, nation ->
                InflateLeagueNationBinding.inflate(LayoutInflater.from(this), binding.root, false).apply {
                    // If nation_id is set but flagUrl returns null, nothing is loaded and ivFlag
                    // keeps its layout image. If nation_id is null or empty, the thumbnail
                    // drawable is shown.
                    if (!nation.nation_id.isNullOrEmpty()) {
                        val flagUrl = ChocComm.flagUrl(nation.nation_id)
                        
                        if (flagUrl != null) {
                            Glide.with(this@MatchChooserActivity)
                                .load(flagUrl)
                                .placeholder(R.drawable.news_thumbnail)
                                .error(R.drawable.news_thumbnail)
                                .into(ivFlag)
                        }
                    } else {
                        Glide.with(this@MatchChooserActivity)
                            .load(R.drawable.news_thumbnail)
                            .into(ivFlag)
                    }
                    
                    // Label fallback order: nation_name if non-empty, else the first league's
                    // league_name if non-empty, else the unknown string. The total count is then
                    // appended, e.g. "X (3)".
                    tvNation.text = StringBuilder().apply {
                        append(
                            if (nation.nation_name == null || nation.nation_name?.isEmpty() == true) {
                                if (nation.leagues != null && nation.leagues!!.size > 0) {
                                    val league: JSLeagueGame? = nation.leagues?.get(0)
                                    
                                    if (league?.league_name?.isNotEmpty() == true) {
                                        league.league_name
                                    } else {
                                        getString(R.string.unknown)
                                    }
                                } else {
                                    getString(R.string.unknown)
                                }
                            } else {
                                nation.nation_name
                            }
                        )
                        append(" (")
                        append(nation.total_count)
                        append(")")
                    }
                    
                    // Selection lives in flNation.isSelected. Each tap flips it and clears
                    // llLeague, so a collapse removes all league rows and an expand rebuilds them
                    // from nation.leagues.
                    flNation.setOnSingleClickListener {
                        val selected: Boolean = !flNation.isSelected
                        llLeague.removeAllViews()
                        
                        if (selected == true) {
                            nation.leagues?.forEach { league ->
                                InflateLeagueLeagueBinding.inflate(LayoutInflater.from(this@MatchChooserActivity), llLeague, false).apply {
                                    tvLeague.text = "${league.league_name} (${league.total_count})"
                                    
                                    llLeague.addView(root)
                                    
                                    // Works like the nation toggle one level down, but also resets
                                    // matches. A tap on any league therefore empties the list,
                                    // even for rows still shown under another league.
                                    flLeague.setOnSingleClickListener {
                                        matches.clear()
                                        val selected: Boolean = !flLeague.isSelected
                                        llMatch.removeAllViews()
                                        
                                        if (selected == true) {
                                            
                                            league.matches?.forEach { match ->
                                                updateMatch(match).apply {
                                                    llMatch.addView(root)
                                                    
                                                    // The tag carries the JSMatch so the row can be
                                                    // mapped back to its data.
                                                    root.tag = match
                                                    
                                                    matches.add(this)
                                                }
                                            }
                                        }
                                        
                                        flLeague.isSelected = selected
                                    }
                                }
                            }
                        }
                        
                        flNation.isSelected = selected
                    }
                    
                    binding.llContainer.addView(root)
                    
                    // Only the last nation row shows paddingView. For a list of 4, it shows at
                    // index 3, since 3+1 == 4.
                    paddingView.visibility = if (index+1 == list.size) View.VISIBLE else View.GONE
                }
            }
        } else {
            // The height argument converts 345 dp to pixels. For example, at 480 dpi it is 480 /
            // 160 * 345 = 1035.
            binding.llContainer.addView(
                ChocComm.getError(
                    this,
                    getString(R.string.error_no_match),
                    (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345f).toInt()
                )
            )
        }
    }

    /**
     * Returns a new tree that keeps only matches whose status equals the given status, and drops
     * leagues and nations left with none. It returns null for null or empty input, but an empty
     * list when nothing matches. Nations or leagues whose child list is null are skipped.
     */
    private fun filterNations(nations: ArrayList<JSLeagueListRes.JSNation>?, status: String?) : ArrayList<JSLeagueListRes.JSNation>? {
        if (nations == null || nations.isEmpty()) {
            return null
        }
        
        val ret = ArrayList<JSLeagueListRes.JSNation>()

        // 국가
        nations.forEach {
            if (it.leagues != null) {
                val keptLeagues = ArrayList<JSLeagueGame>()

                it.leagues?.forEach {
                    if (it.matches != null) {
                        val keptMatches = ArrayList<JSMatch>()

                        it.matches?.forEach {
                            if (it.status == status) {
                                keptMatches.add(it)
                            }
                        }

                        if (keptMatches.size > 0) {
                            keptLeagues.add(JSLeagueGame(it.league_id, it.league_name, keptMatches.size, keptMatches))
                        }
                    }
                }

                if (keptLeagues.size > 0) {
                    ret.add(JSLeagueListRes.JSNation(it.nation_id, it.nation_name, keptLeagues.size, keptLeagues))
                }
            }
        }

        return ret
    }

    /**
     * Inflates the row with llContainer as the parent for layout parameters only, without
     * attaching it. The caller adds it to the league's llMatch.
     */
    fun updateMatch(match: JSMatch): InflateMatchThinBinding {
        return InflateMatchThinBinding.inflate(LayoutInflater.from(this), binding.llContainer, false).apply {
            // Any status outside the six handled codes leaves ivStatus and tvStatus as the layout
            // defines them. "D", "C" and "P" share one icon and differ only in text.
            when (match.status) {
                "I" -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_game_in_progress)
                    tvStatus.text = getString(R.string.status_ongoing)
                }
                "E" -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_game_over)
                    tvStatus.text = getString(R.string.status_end)
                }
                "S" -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_game_before_starting)
                    tvStatus.text = getString(R.string.status_before)
                }
                "D", "C", "P" -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                    when {
                        match.status == "P" -> {
                            tvStatus.text = getString(R.string.status_pending)
                        }
                        match.status == "D" -> {
                            tvStatus.text = getString(R.string.status_delay)
                        }
                        match.status == "C" -> {
                            tvStatus.text = getString(R.string.status_suspend)
                        }
                    }
                }
            }
    
            // match_date must follow yyyyMMddHHmmss, and only the time is shown. A value ending in
            // 193000 becomes 19:30.
            tvTime.text = DateUtils2.convertFormat(match.match_date, "yyyyMMddHHmmss", "HH:mm")
    
            // baseball shows the away team on the home side
            if (match.category.equals("bs", true)) {
                tvHomeTeam.text = match.away_team_name
                tvAwayTeam.text = match.home_team_name
                Glide.with(this@MatchChooserActivity)
                    .load(ChocComm.logoUrl(match.category, match.away_team_id)).into(ivHomeLogo)
                Glide.with(this@MatchChooserActivity)
                    .load(ChocComm.logoUrl(match.category, match.home_team_id)).into(ivAwayLogo)
            } else {
                tvHomeTeam.text = match.home_team_name
                tvAwayTeam.text = match.away_team_name
                Glide.with(this@MatchChooserActivity)
                    .load(ChocComm.logoUrl(match.category, match.away_team_id)).into(ivAwayLogo)
                Glide.with(this@MatchChooserActivity)
                    .load(ChocComm.logoUrl(match.category, match.home_team_id)).into(ivHomeLogo)
            }
    
            // Scores appear only for statuses "I" and "E". All others show "-" and keep the
            // layout's text colors.
            if (match.status == "I" || match.status == "E") {
                if (match.category.equals("bs", true)) {
                    tvHomeScore.text = match.away_score
                    tvAwayScore.text = match.home_score
                    // In both branches, the text view that shows the higher score gets #ff0000 and
                    // the other gets #ffffff. Ties and non-numeric scores use #ffffff for both.
                    // Example with "bs": home_score 5 and away_score 2 put "5" in tvAwayScore, and
                    // tvAwayScore is the one colored #ff0000.
                    if (isNumeric(match.home_score) && isNumeric(match.away_score)) {
                        if (match.home_score.toFloat() > match.away_score.toFloat()) {
                            tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                        } else if (match.home_score.toFloat() < match.away_score.toFloat()) {
                            tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                            tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    } else {
                        tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                    }
                } else {
                    tvHomeScore.text = match.home_score
                    tvAwayScore.text = match.away_score
                    if (isNumeric(match.home_score) && isNumeric(match.away_score)) {
                        if (match.home_score.toFloat() > match.away_score.toFloat()) {
                            tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                            tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        } else if (match.home_score.toFloat() < match.away_score.toFloat()) {
                            tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                        } else {
                            tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    } else {
                        tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            } else {
                tvHomeScore.text = "-"
                tvAwayScore.text = "-"
            }
    
            // Uses grouping separators, e.g. 12345 shows as 12,345, with the separator taken from
            // the default locale.
            tvView.text = DecimalFormat("#,###").format(match.click)
            flBookmark.visibility = View.GONE
            
            // After a 300 ms delay on the main looper, the match is put in the result intent under
            // the key "match" with RESULT_OK, and then finishx is called. Each tap within that
            // delay schedules another such runnable.
            flMatch.setOnSingleClickListener {
                val r = Runnable() {
                    val intent = BaseActivity.createIntent()
                    intent.putExtra("match", match)
                    setResult(RESULT_OK, intent)
                    
                    finishx()
                }
                Handler(Looper.getMainLooper()).postDelayed(r, 300)
            }
        }
    }

    private fun isNumeric(s: String): Boolean {
        return try {
            s.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }
    
}
