/*
 * Lets the user choose a match and a predicted result, then returns both to the calling screen.
 * Each filter change runs refreshLayout, which fetches the league match list for the filter's
 * category and date. The response is filtered to live matches ("I") or scheduled ones ("S") and
 * drawn as a tree of nations, leagues and matches that expands on tap. Tapping a match row opens a
 * bottom sheet of result options; choosing one sets RESULT_OK with the match and a W, D or L code
 * and closes the activity. Each request is kept in matchListCalls so onDestroy can cancel any
 * still pending.
 */
package com.dallarex.chocspoapp.ui.tab.pick.user

import android.app.Activity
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
import com.dallarex.chocspoapp.databinding.ActivityPickMatchBinding
import com.dallarex.chocspoapp.databinding.InflateBsTextBinding
import com.dallarex.chocspoapp.databinding.InflateLeagueLeagueBinding
import com.dallarex.chocspoapp.databinding.InflateLeagueNationBinding
import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.ILeagueMatchList
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.ui.tab.common.FilterV2View
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.util2.DateUtils2
import app.ui.BaseActivity
import network.RequestInterceptor
import java.text.DecimalFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.setOnSingleClickListener
import network.ServerConfig

class PickMatchActivity : ChocActivity() {
    private lateinit var binding: ActivityPickMatchBinding
    private val tag = "PickMatchActivity"
    /**
     * Binding rows of the most recently opened league, each row tagged with its JSMatch; it is
     * created in onCreate and cleared on every league tap.
     */
    lateinit var matches: ArrayList<InflateMatchThinBinding>
    /**
     * Every match-list request made by this screen, kept so onDestroy can cancel them; entries are
     * added and not removed until then.
     */
    private val matchListCalls = ArrayList<Call<*>>()

    /**
     * Builds a fresh OkHttp client and Retrofit service on each call, then sends the request
     * asynchronously; a successful body is parsed as JSLeagueListRes and passed to updateLayout.
     */
    private fun doLeagueMatchList(category: String, date: String) {
        val logging = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies through the logging interceptor.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connect timeout is five minutes while read and write are 30 seconds each.
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val call = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ILeagueMatchList::class.java)

        // A missing user or user_id is sent as "0". The call is recorded before enqueue so it can
        // be cancelled even if no response has arrived.
        call.request(category, date, ChocComm.getUserInfo()?.user_id?:"0").also { matchListCalls.add(it) }.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val err = response.errorBody()
                if (response.isSuccessful) {
                    // isSuccessful covers every 2xx code, but only exactly 200 is parsed; any
                    // other 2xx response changes nothing on screen.
                    if (response.code() == 200) { // http success
                        val body = response.body()
                        if (body != null) {
                            try {
                                val res = Gson().fromJson(body.string(), JSLeagueListRes::class.java)
                                // This is the code inside the JSON body, separate from the HTTP
                                // status checked above; a value other than 200 shows the server
                                // message with a "[PLML-1-<code>]" prefix.
                                if (res.code == 200) {
                                    // The isDestroyed check stops the layout from being rebuilt if
                                    // the activity has been destroyed by the time the posted block
                                    // runs.
                                    mainHandler.post { if (!isDestroyed) updateLayout(category, res) }
                                } else {
                                    notice(String.format("[PLML-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (err != null) {
                        try {
                            notice(String.format("[PLML-2-%d] ", response.code()) + response.message(), getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The error body is read here only for the log; the notice above uses the HTTP
                    // status message instead.
                    err?.let { Log.e(tag, it.string()) }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            }
        })
    }

    /**
     * Keeps only the matches whose status equals the given one, regrouped per league with
     * total_count reset to the kept count. Example: a league with 5 matches, 2 of them "S",
     * becomes a new JSLeagueGame with count 2; leagues with null matches or no hits are dropped.
     */
    private fun filterLeagues(results: ArrayList<JSLeagueGame>, status: String): ArrayList<JSLeagueGame> {
        val ahl = ArrayList<JSLeagueGame>()
        for (lg in results) {
            lg.matches?.let {
                val hl = ArrayList<JSMatch>()
                it.forEach { m ->
                    if (m.status == status) {
                        hl.add(m)
                    }
                }
                if (hl.size > 0) {
                    ahl.add(JSLeagueGame(lg.league_id, lg.league_name, hl.size, hl))
                }
            }
        }
        return ahl
    }

    /**
     * Same filtering one level higher: leagues are filtered as in filterLeagues, and a nation is
     * kept only if at least one league survives. Returns null for null or empty input but an empty
     * list when nothing matches; updateLayout handles both.
     */
    private fun filterNations(results: ArrayList<JSLeagueListRes.JSNation>?, status: String): ArrayList<JSLeagueListRes.JSNation>? {
        if (results.isNullOrEmpty()) {
            return null
        }
        val anl = ArrayList<JSLeagueListRes.JSNation>()
        for (n in results) {
            n.leagues?.let {
                val lgl = ArrayList<JSLeagueGame>()
                it.forEach { lg ->
                    lg.matches?.let { ll ->
                        val ahl = ArrayList<JSMatch>()
                        ll.forEach { m ->
                            if (m.status == status) {
                                ahl.add(m)
                            }
                        }
                        if (ahl.size > 0) {
                            lgl.add(JSLeagueGame(lg.league_id, lg.league_name, ahl.size, ahl))
                        }
                    }
                }
                if (lgl.size > 0) {
                    // The nation's total_count becomes the number of kept leagues, not the number
                    // of matches; e.g. two leagues with 3 and 1 live matches give a count of 2.
                    anl.add(JSLeagueListRes.JSNation(n.nation_id, n.nation_name, lgl.size, lgl))
                }
            }
        }
        return anl
    }

    /**
     * Compares yyyyMMdd strings, so it is true for any time today or yesterday, whatever the hour.
     */
    private fun isLiveAvailable(date: Date): Boolean {
        val sd = DateUtils2.format(date, "yyyyMMdd")
        val td = DateUtils2.format(DateUtils2.now(), "yyyyMMdd")
        val yd = DateUtils2.format(DateUtils2.yesterday(), "yyyyMMdd")
        return sd == td || sd == yd
    }

    private fun refreshLayout() {
        val ct = binding.filterView.category // category
        // Each call starts a new request without cancelling earlier ones, so every response that
        // arrives rebuilds the list in turn.
        doLeagueMatchList(ct, DateUtils2.format(binding.filterView.date, "yyyyMMdd"))
    }

    /**
     * Clears the container and rebuilds one nation row per filtered nation; league and match rows
     * are built only when a row is tapped.
     */
    fun updateLayout(ct: String, res: JSLeagueListRes) {
        binding.llContainer.removeAllViews()
        // An unknown category code yields null, which falls through to the "no match" error view.
        val nl = when (ct) {
            "sc" -> res.sc
            "bs" -> res.bs
            "vb" -> res.vb
            "bk" -> res.bk
            else -> null
        }
        // 맞추기시는 취소, 중지는 제외
        val anl = filterNations(nl, if (binding.filterView.isLive) "I" else "S")
        if (anl != null && anl.size > 0) {
            anl.forEachIndexed { i, n ->
                val nBody = InflateLeagueNationBinding.inflate(LayoutInflater.from(this), binding.root, false)
                if (!n.nation_id.isNullOrEmpty()) {
                    val flagUrl = ChocComm.flagUrl(n.nation_id)
                    // When no flag URL is returned, the ImageView keeps whatever the layout gives
                    // it.
                    if (flagUrl != null) {
                        Glide.with(this).load(flagUrl).placeholder(R.drawable.news_thumbnail)
                            .error(R.drawable.news_thumbnail)
                            .into(nBody.ivFlag)
                    }
                } else {
                    Glide.with(this).load(R.drawable.news_thumbnail).into(nBody.ivFlag)
                }
                // The label falls back from the nation name to the first league's name, then to
                // the "unknown" string, followed by the count in parentheses, e.g. "England (3)".
                nBody.tvNation.text = "${if (!n.nation_name.isNullOrEmpty()) n.nation_name else if (n.leagues != null && n.leagues!!.size > 0) {
                    val lg = n.leagues!![0]
                    if (lg.league_name.isNullOrEmpty().not()) { n.leagues!![0].league_name } else { getString(R.string.unknown) }
                } else getString(R.string.unknown)} (${n.total_count})"
                // Toggles expansion: the league rows are always removed, then rebuilt only when
                // the row becomes selected, so a second tap collapses it.
                nBody.flNation.setOnSingleClickListener {
                    val selected = !nBody.flNation.isSelected
                    nBody.llLeague.removeAllViews()
                    if (selected) {
                        n.leagues?.forEach { l ->
                            val lBody =
                                InflateLeagueLeagueBinding.inflate(LayoutInflater.from(this), nBody.llLeague, false)
                            lBody.tvLeague.text = "${l.league_name} (${l.total_count})"
                            nBody.llLeague.addView(lBody.root)
                            lBody.flLeague.setOnSingleClickListener {
                                // Cleared before the new selection state is known, so collapsing a
                                // league also empties the list, and opening another league
                                // replaces its contents.
                                matches.clear()
                                val selected = !lBody.flLeague.isSelected
                                lBody.llMatch.removeAllViews()
                                if (selected) {
                                    // add match items
                                    l.matches?.let { ll ->
                                        ll.forEach { m ->
                                            val hBody = updateMatch(m)
                                            lBody.llMatch.addView(hBody.root)
                                            hBody.root.tag = m
                                            matches.add(hBody)
                                        }
                                    }
                                }
                                lBody.flLeague.isSelected = selected
                            }
                        }
                    }
                    nBody.flNation.isSelected = selected
                }
                binding.llContainer.addView(nBody.root)
                // Only the last nation row shows the bottom padding view.
                nBody.paddingView.visibility = if (i + 1 == anl.size) View.VISIBLE else View.GONE
            }
        } else {
            // Converts 345 dp to pixels for the error view: densityDpi / 160 × 345, so a 480 dpi
            // screen gives 3 × 345 = 1035 px.
            binding.llContainer.addView(ChocComm.getError(this, getString(R.string.error_no_match), (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345f).toInt()))
        }
    }

    /**
     * Builds one match row from a JSMatch. A status outside S, I, E, P, D and C leaves the status
     * icon and text as the layout sets them.
     */
    fun updateMatch(hl: JSMatch): InflateMatchThinBinding {
        val hBody = InflateMatchThinBinding.inflate(LayoutInflater.from(this), binding.llContainer, false)
        // set status info
        when (hl.status) {
            "S" -> {
                hBody.ivStatus.setBackgroundResource(R.drawable.icon_game_before_starting)
                hBody.tvStatus.text = getString(R.string.status_before)
            }
            "I" -> {
                hBody.ivStatus.setBackgroundResource(R.drawable.icon_game_in_progress)
                hBody.tvStatus.text = getString(R.string.status_ongoing)
            }
            "E" -> {
                hBody.ivStatus.setBackgroundResource(R.drawable.icon_game_over)
                hBody.tvStatus.text = getString(R.string.status_end)
            }
            "P", "D", "C" -> {
                hBody.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                hBody.tvStatus.text = getString(when(hl.status) {"P" -> R.string.status_pending
                "D" -> R.string.status_delay
                else -> R.string.status_suspend
                })
            }
        }
        // Keeps only the time of day; a match_date whose time part is 193000 shows "19:30".
        val time = DateUtils2.convertFormat(hl.match_date, "yyyyMMddHHmmss", "HH:mm")
        hBody.tvTime.text = time
        val isBS = hl.category.equals("bs", ignoreCase = true) // Baseball template
        // Baseball rows put the away team in the home slot and the home team in the away slot, and
        // the scores below follow the same swap.
        if (isBS) {
            hBody.tvHomeTeam.text = hl.away_team_name
            hBody.tvAwayTeam.text = hl.home_team_name
            Glide.with(this)
                .load(ChocComm.logoUrl(hl.category, hl.away_team_id)).into(hBody.ivHomeLogo)
            Glide.with(this)
                .load(ChocComm.logoUrl(hl.category, hl.home_team_id)).into(hBody.ivAwayLogo)
        } else {
            hBody.tvHomeTeam.text = hl.home_team_name
            hBody.tvAwayTeam.text = hl.away_team_name
            Glide.with(this)
                .load(ChocComm.logoUrl(hl.category, hl.away_team_id)).into(hBody.ivAwayLogo)
            Glide.with(this)
                .load(ChocComm.logoUrl(hl.category, hl.home_team_id)).into(hBody.ivHomeLogo)
        }
        // color the winning score for live or ended match
        if (hl.status == "I" || hl.status == "E") {
            if (isBS) {
                hBody.tvHomeScore.text = hl.away_score
                hBody.tvAwayScore.text = hl.home_score
            } else {
                hBody.tvHomeScore.text = hl.home_score
                hBody.tvAwayScore.text = hl.away_score
            }
            // The away score is checked only when the home score parses, so both must be numeric
            // before any comparison.
            val bH = isNumeric(hl.home_score)
            val bT = if (bH) isNumeric(hl.away_score) else false
            // After the swap fT always shows the away score and fB the home score, in either
            // layout.
            val fT = if (isBS) hBody.tvHomeScore else hBody.tvAwayScore
            val fB = if (isBS) hBody.tvAwayScore else hBody.tvHomeScore
            if (bH && bT) {
                val nH = hl.home_score.toFloat()
                val nT = hl.away_score.toFloat()
                // The higher score is drawn red and the other white; a tie leaves both white.
                // Example: home 3, away 1 makes fB, the home score, red.
                if (nH > nT) {
                    fT.setTextColor(Color.parseColor("#ffffff"))
                    fB.setTextColor(Color.parseColor("#ff0000"))
                } else {
                    fT.setTextColor(Color.parseColor(if (nH < nT) "#ff0000" else "#ffffff"))
                    fB.setTextColor(Color.parseColor("#ffffff"))
                }
            } else {
                fT.setTextColor(Color.parseColor("#ffffff"))
                fB.setTextColor(Color.parseColor("#ffffff"))
            }
        } else {
            hBody.tvHomeScore.text = "-"
            hBody.tvAwayScore.text = "-"
        }
        // The click count is grouped in thousands, e.g. 12345 becomes "12,345".
        hBody.tvView.text = DecimalFormat("#,###").format(hl.click)
        hBody.flBookmark.visibility = View.GONE
        hBody.flMatch.setOnSingleClickListener {
            // The sheet opens only when picks is non-null and non-empty, and only picks[0] is
            // read: options for H, D and A are added in that order when each field is non-empty.
            hl.picks?.let {
                if (it.size > 0) { // can pick!
                    val lInf = LayoutInflater.from(this)
                    val dlg = BottomSheetDialog(this)
                    val popup = PopupBottomSheetBinding.inflate(lInf)
                    val bsit = ArrayList<String>()
                    if (it[0].H.isNullOrEmpty().not()) {
                        bsit.add("${hl.home_team_name} ${getString(R.string.won)}")
                    }
                    if (it[0].D.isNullOrEmpty().not()) {
                        // The draw label depends on the category: baseball and basketball get a
                        // number prefix before the draw text, other categories show the draw text
                        // alone.
                        bsit.add(when (hl.category.lowercase()) {
                            "bs" -> "1 (${getString(R.string.draw)})"
                            "bk" -> "5 (${getString(R.string.draw)})"
                            else -> getString(R.string.draw)
                        })
                    }
                    if (it[0].A.isNullOrEmpty().not()) {
                        bsit.add("${hl.away_team_name} ${getString(R.string.won)}")
                    }
                    bsit.forEachIndexed { i, h ->
                        val inf = InflateBsTextBinding.inflate(lInf)
                        inf.tvText.text = h
                        popup.llContainer.addView(inf.root)
                        inf.llLayer.setOnSingleClickListener {
                            val mainHandler = Handler(Looper.getMainLooper())
                            // The 300 ms delay runs before the sheet is dismissed and the result
                            // is returned.
                            mainHandler.postDelayed({
                                dlg.dismiss()
                                val intent = BaseActivity.createIntent()
                                intent.putExtra("match", hl)
                                // The code comes from the chosen option text: text containing the
                                // home team name gives "W", the away team name "L", anything else
                                // "D", so a draw label naming neither team gives "D".
                                intent.putExtra("result",
                                    if (bsit[i].contains(hl.home_team_name)) "W" else if (bsit[i].contains(hl.away_team_name)) "L" else "D")
                                setResult(Activity.RESULT_OK, intent)
                                finishx()
                            }, 300L)
                        }
                    }
                    popup.flClose.visibility = View.VISIBLE
                    // Close only dismisses the sheet after the same 300 ms delay and sets no
                    // result.
                    popup.flClose.setOnSingleClickListener { // close pressed
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.postDelayed({
                            dlg.dismiss()
                        }, 300L)
                    }
                    popup.tvTitle.text = getString(R.string.pick_match_result_title)
                    dlg.setContentView(popup.root)
                    dlg.show()
                }
            }
        }
        return hBody
    }

    private fun isNumeric(s: String): Boolean {
        return try {
            s.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // matches is created before any listener that uses it can fire.
        matches = ArrayList()
        binding.flBack.setOnSingleClickListener { finishx() }
        // The system back action goes through finishx, the same as the on-screen back button.
        onBackPressedDispatcher.addCallback(this@PickMatchActivity, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        // Category, date and live changes each refetch the list; refreshLayout reads the current
        // values from the filter view, not from the event arguments.
        binding.filterView.setOnFilterEventListener(object : FilterV2View.OnFilterEventListener {
            override fun onEvent(category: String?, date: Date, isLive: Boolean) {
            }
            override fun onCategory(category: String) {
                refreshLayout()
            }
            override fun onDate(date: Date) {
                refreshLayout()
            }
            override fun onLive(isLive: Boolean) {
                refreshLayout()
            }
        })
        // Loads the list once for the filter's starting values.
        refreshLayout()
    }

    override fun onDestroy() {
        // Cancels every recorded request, pending or done, before the activity is torn down; the
        // list is then emptied.
        matchListCalls.forEach { it.cancel() }
        matchListCalls.clear()
        super.onDestroy()
    }
}
