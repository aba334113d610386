/*
 * Shows the head-to-head history tab for one match. When the view becomes visible it requests the
 * history for the match's game_id through Retrofit and parses the body with Gson. If the in-body
 * code is 200, it builds three sections on the main thread. updateLayout posts updateRecents,
 * updateSummary and updateHighlight in that order, so the sections are appended to
 * binding.llContainer as recents, summary, then highlights. The summary installs the listener that
 * onScrollChange forwards to; it runs the ranking count, chart and bounce animations once, when
 * the summary nears the top of the scrolled area. Taps on summary blocks open the team info
 * screen, and taps on highlight cards open a browser.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.IncludeScoreChartBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHighlightBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoHighlightItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoRecentsBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoRecentsItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoRecentsResultItemBinding
import com.dallarex.chocspoapp.databinding.InflateMatchInfoSummaryBinding
import com.dallarex.chocspoapp.databinding.ViewMatchInfoHistoryBinding
import com.dallarex.chocspoapp.http.IMatchHistory
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.http.json.JSMatchHistoryRes
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import app.ui.setOnSingleClickListener
import app.util2.DateUtils2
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
import com.jalnedor.external.BrowserManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Tab page built on MatchView. It keeps the match it was created for and requests that match's
 * history on every onVisible call, not in onCreate.
 */
class MatchHistoryView : MatchView {

    /**
     * Set only by updateSummary. It stays null until the history has loaded and the summary is
     * built, so earlier scroll events reach no listener.
     */
    private var listener: OnScrollChangeListener? = null
    /**
     * Inflated in onCreate. Every section is added to its llContainer, so onCreate must run before
     * any update method.
     */
    private lateinit var binding : ViewMatchInfoHistoryBinding

    /**
     * Supplies the game_id for the request and the team ids, names, category and league fields
     * used for logos, row colouring and the team screen extras.
     */
    private val matchinfo: JSMatchInfoRes

    /**
     * Latch for the one-time summary animation. The scroll listener sets it to true before the
     * animations start, and nothing here resets it.
     */
    private var isAnim = false

    /**
     * Log tag used when printing an HTTP error body.
     */
    private val tag = "MatchHistoryView"

    @JvmOverloads
    constructor(context: Context, matchinfo: JSMatchInfoRes, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        this.matchinfo = matchinfo
    }

    override fun onCreate() {
        // ignore is set to false before the superclass onCreate runs, so that call already sees
        // the cleared value.
        ignore = false
        super.onCreate()

        // Passing true attaches the inflated layout to this view at once.
        binding = ViewMatchInfoHistoryBinding.inflate(LayoutInflater.from(context),this,true)

    }

    override fun onVisible() {
        super.onVisible()

        // A new request is made each time the tab becomes visible.
        doMatchHistory(matchinfo.game_id)

    }

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)

        // Only the four scroll values are forwarded; the view argument is dropped.
        listener?.onScrollChange(scrollX,scrollY,oldScrollX,oldScrollY)

    }


    /**
     * Declared as a fun interface so updateSummary can supply the listener as a Kotlin lambda.
     */
    fun interface OnScrollChangeListener {
        fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call, then enqueues
     * IMatchHistory.request for the game id. Results reach the UI only through the callback below.
     */
    private fun doMatchHistory(game_id: String){
        val result = object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {

                // The error body and raw response are read up front so that both branches can use
                // them.
                val errorBody = response.errorBody()
                val isSuccess = response.isSuccessful
                val raw = response.raw()

                if ( isSuccess ) {
                    // Only HTTP 200 is handled here; other 2xx statuses leave the tab unchanged.
                    if ( raw.code == 200 ) {
                        val body = response.body()
                    body?.apply {
                        try {
                            // string() consumes the body stream, so the body can be read only
                            // once.
                            val result: String = string()
                            val json = Gson().fromJson(result, JSMatchHistoryRes::class.java)

                            // The server also reports a status in the JSON code field. Only 200
                            // leads to layout building, which is posted to mainHandler.
                            if (json.code == 200) {
                                mainHandler.post { updateLayout(json) }
                            } else {
                                // Example: code 500 with message "error" gives "[MH-1-500] error".
                                // MH-1 marks an in-body error, and MH-2 below marks an HTTP error.
                                val msg = String.format("[MH-1-%d] ", json.code) + json.message
                                notice(msg, context.getString(R.string.ok))
                            }
                        } catch (e: Exception) {
                            // Read or parse failures are only printed, and no section is built.
                            e.printStackTrace()
                        }
                    }
                    }
                } else {
                    // A notice appears only when an error body exists. Its text comes from the
                    // HTTP status line, not from the body.
                    errorBody?.apply {
                        try {
                            val msg = String.format("[MH-2-%d] ",raw.code) + raw.message
                            notice(msg, context.getString(R.string.ok))

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The error body is read for the log after the notice has been built.
                    errorBody?.apply {
                        Log.e(tag, string())
                    }
                }
            }
        }

        val interceptor = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // RequestInterceptor is added first, so the logging interceptor sees the request as
        // RequestInterceptor passes it on.
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
        // Connecting may take up to five minutes, while each read or write waits at most 30
        // seconds.
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        // enqueue runs the call asynchronously and reports the outcome to result.
        retrofit.create(IMatchHistory::class.java).request(game_id).enqueue(result)
    }

    /**
     * Returns a new list of the matches whose result equals the given string, in input order. The
     * comparison is case-sensitive, and an empty input gives an empty list.
     */
    private fun getResults(result: String, matchlist: ArrayList<JSMatch>) : ArrayList<JSMatch> {
        val list = ArrayList<JSMatch>()
        for ( match in matchlist ) {
            if ( match.result.equals(result)  ){
                list.add(match)
            }
        }
        return list
    }

    /**
     * Returns the matches where the given team was the home side, in input order. Games in which
     * it played away are left out.
     */
    private fun getTeamResults(team_id: String, matchlist: ArrayList<JSMatch>) : ArrayList<JSMatch> {
        val list = ArrayList<JSMatch>()
        for ( match in matchlist ) {
            if ( match.home_team_id.equals(team_id)  ){
                list.add(match)
            }
        }
        return list
    }


    /**
     * Starts a worker thread that posts the three section builders to mainHandler, 100 ms apart.
     * The handler runs posts in the order they were sent, so the sections are appended as recents,
     * summary, then highlights.
     */
    private fun updateLayout(res: JSMatchHistoryRes) {
        showLoader()
        val t = Thread {
            try {
                // Recents update
                mainHandler.post { updateRecents(res) }

                // The pause gives the main thread time to run the previous builder before the next
                // one is queued.
                Thread.sleep(100)

                // Summary update
                mainHandler.post { updateSummary(res) }

                Thread.sleep(100)

                // Highlight update
                mainHandler.post { updateHighlight(res) }

            } catch (e: Exception) {
                // If a sleep is interrupted, control lands here and the later sections are never
                // posted.
                e.printStackTrace()
            }

            // Called on the worker thread right after the last post, whether or not an exception
            // occurred.
            hideLoader()
        }
        t.start()

    }

    /**
     * Opens TeamInfoActivity for one team. league_id is preferred and league is the fallback; if
     * both are null or empty, no league extra is sent.
     */
    private fun startTeamInfoActivity(team_id: String?,anchor: String) {

        val intent = Intent(context, TeamInfoActivity::class.java)
        intent.putExtra("team_id", team_id)
        if ( !matchinfo.league_id.isNullOrEmpty())
            intent.putExtra("league_id", matchinfo.league_id)
        else if ( !matchinfo.league.isNullOrEmpty())
            intent.putExtra("league_id", matchinfo.league)

        // section of the team info screen to open
        intent.putExtra("index", anchor)

        // Launched through the inherited startActivityRight.
        startActivityRight(intent)

    }

    /**
     * Scales the three bars against the largest count, so the biggest bar gets ratio 1. Example:
     * win 6, draw 3, lose 2 gives a max of 6 and ratios of 1.0, 0.5 and about 0.33.
     */
    private fun updateChart(layout: IncludeScoreChartBinding, win: Int, draw: Int, lose: Int) {
        // These are the same three colours that updateRecents uses for win, draw and loss text.
        layout.layoutWin.ivBar.setBackgroundColor(Color.parseColor("#198FFE"))
        layout.layoutDraw.ivBar.setBackgroundColor(Color.parseColor("#FFA820"))
        layout.layoutLose.ivBar.setBackgroundColor(Color.parseColor("#E40000"))

        layout.layoutLose.tvLabel.text = context.getString(R.string.lose)
        layout.layoutDraw.tvLabel.text = context.getString(R.string.draw)
        layout.layoutWin.tvLabel.text = context.getString(R.string.won)

        // maxOrNull cannot return null for a three-element list, so the 0 fallback is never used.
        val maxVal = listOf(win,draw,lose).maxOrNull()?.toFloat() ?: 0.0f

        var wPer = win / maxVal * 100f
        var dPer = draw / maxVal * 100f
        var lPer = lose / maxVal * 100f

        // Dividing by 100 undoes the earlier multiplication, leaving the plain fraction count /
        // max.
        wPer /= 100.0f
        dPer /= 100.0f
        lPer /= 100.0f

        // With non-negative counts, each ratio lies between 0 and 1.
        ViewMasker.setBarRatio(layout.layoutWin.ivBar,wPer)
        ViewMasker.setBarRatio(layout.layoutDraw.ivBar,dPer)
        ViewMasker.setBarRatio(layout.layoutLose.ivBar,lPer)

    }

    /**
     * Builds the highlights section only when the highlight list is non-null and non-empty. It
     * adds one card per article and appends the section after the other two.
     */
    private fun updateHighlight(res: JSMatchHistoryRes) {

        val article = res.highlight
        article?.apply {
            if ( this.size > 0 ) {

                // Inflated without attaching. It is added to binding.llContainer only after all
                // cards are in place.
                val layout = InflateMatchInfoHighlightBinding.inflate(LayoutInflater.from(context),binding.root,false)

                // The loop variable shadows the list named article, so inside the loop article
                // means one item.
                for ( article in article ) {
                    val child = InflateMatchInfoHighlightItemBinding.inflate(LayoutInflater.from(context),layout.root,false)
                    // set thumbnail
                    // 10dp corner radius in pixels
                    val dp = (context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10.0f
                    val options = RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(dp.toInt()))
                    var resId: Int
                    // The category is lowercased with Locale.ROOT. sc, bs, bk and vb each pick
                    // their own thumbnail drawable, and null or any other code falls back to the
                    // soccer one.
                    when (article.category?.lowercase(Locale.ROOT)) {
                        "sc" -> {
                            resId = R.drawable.hightlight_thumb_soccer
                        }
                        "bs" -> {
                            resId = R.drawable.hightlight_thumb_baseball
                        }
                        "bk" -> {
                            resId = R.drawable.hightlight_thumb_basketball
                        }
                        "vb" -> {
                            resId = R.drawable.hightlight_thumb_volleyball
                        }
                        else -> {
                            resId = R.drawable.hightlight_thumb_soccer
                        }
                    }

                    // The thumbnail is a local drawable, while the logos below are loaded from
                    // URLs.
                    Glide.with(context).load(resId).apply(options).into(child.ivThumbnail)

                    // logo icon
                    if (article.category?.startsWith("bs", true) == true) {
                        // Precondition: both team ids must be non-null whenever the category is
                        // set, or the !! assertions throw.
                        val awayIconUrl = ChocComm.logoUrl(article.category!!, article.away_team_id!!)
                        Glide.with(context).load(awayIconUrl).into(child.ivHomeLogo)
                        val homeIconUrl = ChocComm.logoUrl(article.category!!, article.home_team_id!!)
                        Glide.with(context).load(homeIconUrl).into(child.ivAwayLogo)
                    } else if (article.category != null) {
                        val awayIconUrl = ChocComm.logoUrl(article.category!!, article.away_team_id!!)
                        Glide.with(context).load(awayIconUrl).into(child.ivAwayLogo)
                        val homeIconUrl = ChocComm.logoUrl(article.category!!, article.home_team_id!!)
                        Glide.with(context).load(homeIconUrl).into(child.ivHomeLogo)
                    }
                    // set title & description


                    var title: String
                    // The title's first line is the match date reformatted from yyyyMMddHHmmss to
                    // month.day without zero padding, followed by the league name. The second line
                    // lists the teams, with away first for bs categories.
                    if ( article.category?.startsWith("bs",true) == true ) {
                        val team = article.away_team_name + " VS " + article.home_team_name
                        title = DateUtils2.convertFormat(article.match_date!!,"yyyyMMddHHmmss","M.d") + " | " + matchinfo.league_name
                        title += "\n"
                        title += team
                    } else {
                        val team = article.home_team_name + " VS " + article.away_team_name
                        title = DateUtils2.convertFormat(article.match_date!!,"yyyyMMddHHmmss","M.d") + " | " + matchinfo.league_name
                        title += "\n"
                        title += team
                    }
                    child.tvTitle.text = title

                    // The second text line shows the article source.
                    child.tvDescr.text = article.source

                    // set tap event
                    child.flLayer.setOnSingleClickListener {
                        // open the link if it is a valid web url
                        if (!article.url.isNullOrEmpty()) {
                            val url = article.url
                            val regex = "((http|https)://)(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)"
                            if (url != null && Pattern.compile(regex).matcher(url).matches()) {
                                // The browser receives the URL only after the pattern check
                                // passes.
                                BrowserManager.callBrowser(context,article.url!!)
                            }
                        }
                    }

                    // Cards are added in list order.
                    layout.llContainer.addView(child.root)

                }

                binding.llContainer.addView(layout.root)

            }

        }

    }

    /**
     * Builds the recent head-to-head section: two summary rows from the stat objects, then one row
     * per match in h2h_match_list. The finished section is appended to binding.llContainer.
     */
    private fun updateRecents(res: JSMatchHistoryRes) {
        val layout = InflateMatchInfoRecentsBinding.inflate(LayoutInflater.from(context),binding.root,false)
        layout.tvTeamName.text = matchinfo.home_team_name
        layout.layoutTotal.tvTitle.text = context.getString(R.string.all)
        layout.layoutHome.tvTitle.text = context.getString(R.string.home)

        // total recents
        var child = InflateMatchInfoRecentsResultItemBinding.inflate(LayoutInflater.from(context),layout.root,false)
        // The match count is derived as win + draw + lose; for example, 3 + 1 + 2 shows 6. The
        // same derivation is used for the home row below.
        child.tvMatch.text = (res.h2h_match_stat.home.win + res.h2h_match_stat.home.draw + res.h2h_match_stat.home.lose).toString()
        child.tvWon.text = res.h2h_match_stat.home.win.toString()
        child.tvDraw.text = res.h2h_match_stat.home.draw.toString()
        child.tvLoss.text = res.h2h_match_stat.home.lose.toString()

        layout.layoutTotal.llContainer.addView(child.root)

        // home recents
        child = InflateMatchInfoRecentsResultItemBinding.inflate(LayoutInflater.from(context),layout.root,false)
        child.tvMatch.text = (res.h2h_home_in_home_match_stat.win + res.h2h_home_in_home_match_stat.draw + res.h2h_home_in_home_match_stat.lose).toString()
        child.tvWon.text = res.h2h_home_in_home_match_stat.win.toString()
        child.tvDraw.text = res.h2h_home_in_home_match_stat.draw.toString()
        child.tvLoss.text = res.h2h_home_in_home_match_stat.lose.toString()
        layout.layoutHome.llContainer.addView(child.root)


        // If the list is empty, the section is still added, just with no match rows.
        for ( record in res.h2h_match_list ) {
            val row = InflateMatchInfoRecentsItemBinding.inflate(LayoutInflater.from(context),layout.root,false)

            // match_date uses the same yyyyMMddHHmmss format as the highlights and is then
            // formatted for display by DateUtils2.formatDate.
            val date = DateUtils2.parseDate(record.match_date,"yyyyMMddHHmmss")
            row.tvDate.text = DateUtils2.formatDate(context,date)
            row.tvHome.text = record.home_team_name
            row.tvHomeScore.text = record.home_score.toString()
            row.tvAway.text = record.away_team_name
            row.tvAwayScore.text = record.away_score.toString()

            // display win/draw/lose result
            row.tvResult.text = record.result

            // home team
            if (matchinfo.home_team_id == record.home_team_id) {
                // This branch runs when this match's home team was also the home side of the
                // record. The home name, score and result are coloured as a win, draw or loss by
                // comparing the scores as floats.
                if (record.home_score.toFloat() > record.away_score.toFloat()) {
                    row.tvHome.setTextColor(Color.parseColor("#198FFE"))
                    row.tvResult.setTextColor(Color.parseColor("#198FFE"))
                    row.tvHomeScore.setTextColor(Color.parseColor("#198FFE"))
                } else if (record.home_score.toFloat() == record.away_score.toFloat()) {
                    row.tvHome.setTextColor(Color.parseColor("#FFA820"))
                    row.tvResult.setTextColor(Color.parseColor("#FFA820"))
                    row.tvHomeScore.setTextColor(Color.parseColor("#FFA820"))
                } else {
                    row.tvHome.setTextColor(Color.parseColor("#E40000"))
                    row.tvResult.setTextColor(Color.parseColor("#E40000"))
                    row.tvHomeScore.setTextColor(Color.parseColor("#E40000"))
                }
            } else {
                // Otherwise the team is taken to be the away side, and the away cells are
                // coloured. For example, home 1 and away 3 gives the win colour.
                if (record.away_score.toFloat() > record.home_score.toFloat()) {
                    row.tvAway.setTextColor(Color.parseColor("#198FFE"))
                    row.tvResult.setTextColor(Color.parseColor("#198FFE"))
                    row.tvAwayScore.setTextColor(Color.parseColor("#198FFE"))
                } else if (record.home_score.toFloat() == record.away_score.toFloat()) {
                    row.tvAway.setTextColor(Color.parseColor("#FFA820"))
                    row.tvResult.setTextColor(Color.parseColor("#FFA820"))
                    row.tvAwayScore.setTextColor(Color.parseColor("#FFA820"))
                } else {
                    row.tvAway.setTextColor(Color.parseColor("#E40000"))
                    row.tvResult.setTextColor(Color.parseColor("#E40000"))
                    row.tvAwayScore.setTextColor(Color.parseColor("#E40000"))
                }
            }

            layout.llItemContainer.addView(row.root)
        }

        // Appended first, because updateRecents is the first builder posted.
        binding.llContainer.addView(layout.root)
    }

    /**
     * Fills the summary section and installs the scroll listener. matchinfo's category and both
     * team ids must be non-null, or the !! calls throw.
     */
    private fun updateSummary(res: JSMatchHistoryRes) {
        val layout = InflateMatchInfoSummaryBinding.inflate(LayoutInflater.from(context),binding.root,false)
        // load home team logo
        val homeIconUrl = ChocComm.logoUrl(matchinfo.category!!,matchinfo.home_team_id!!)
        Glide.with(context).load(homeIconUrl).into(layout.ivHomeLogo)
        // load home team name
        layout.tvHomeMark.text = context.getString(R.string.home).substring(0,1)
        layout.tvHomeTeam.text = matchinfo.home_team_name
        // load away team logo
        val awayIconUrl = ChocComm.logoUrl(matchinfo.category!!, matchinfo.away_team_id!!)
        Glide.with(context).load(awayIconUrl).into(layout.ivAwayLogo)
        // load away team name
        layout.tvAwayMark.text = context.getString(R.string.away).substring(0,1)
        layout.tvAwayTeam.text = matchinfo.away_team_name
        // result
        val won = context.getString(R.string.won)
        val draw = context.getString(R.string.draw)
        val lose = context.getString(R.string.lose)
        // The format is win+won, draw+draw, lose+lose with localized labels. For example, 5, 2, 1
        // gives "5<won> - 2<draw> - 1<lose>".
        layout.tvHomeRecord.text = "" + res.ranking.home.win.toString() + won +
                " - " + res.ranking.home.draw + draw +
                " - " + res.ranking.home.lose + lose

        layout.tvAwayRecord.text = "" + res.ranking.away.win.toString() + won +
                " - " + res.ranking.away.draw + draw +
                " - " + res.ranking.away.lose + lose

        // ranking
        layout.tvHomeRanking.text = "0" + context.getString(R.string.ranked)
        // The ranking text starts at 0 plus the label and is replaced by the animated count when
        // the listener fires.
        layout.tvAwayRanking.text = "0" + context.getString(R.string.ranked)

        // result
        layout.tvHomeScore.text = res.home_team_match_stat.win.toString() + won +
                " - " + res.home_team_match_stat.draw + draw +
                " - " + res.home_team_match_stat.lose + lose

        layout.tvAwayScore.text = res.away_team_match_stat.win.toString() + won +
                " - " + res.away_team_match_stat.draw + draw +
                " - " + res.away_team_match_stat.lose + lose


        // These two rows show home games for the home team and away games for the away team, and
        // feed the same stats the charts use.
        layout.tvHomeInHome.text = res.home_in_home_match_stat.win.toString() + won +
                " - " + res.home_in_home_match_stat.draw + draw +
                " - " + res.home_in_home_match_stat.lose + lose

        layout.tvAwayInAway.text = res.away_in_away_match_stat.win.toString() + won +
                " - " + res.away_in_away_match_stat.draw + draw +
                " - " + res.away_in_away_match_stat.lose + lose


        // average score
        layout.tvHomeScoreAll.text = res.home_goals.avg_total
        // Average goals are shown exactly as the strings arrive in the response.
        layout.tvHomeScoreHome.text = res.home_goals.avg_home
        layout.tvAwayScoreAll.text = res.away_goals.avg_total
        layout.tvAwayScoreAway.text = res.away_goals.avg_away

        // Replaces any earlier listener. On each scroll event it checks whether the summary's top
        // is less than 350 px below the scroll offset; for example, a top of 1200 triggers once
        // scrollY passes 850.
        listener = OnScrollChangeListener { scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (!isAnim) {
                // animate once the summary has scrolled into view
                if (layout.root.top < scrollY + 350) {

                    // Set before the animations start, so later scroll events skip this block.
                    isAnim = true

                    val strHome: String
                    val strAway: String
                    // For locales not starting with ko, an English ordinal suffix is chosen: 1
                    // gets st, 2 gets nd, 3 gets rd, and any other number, including 21, gets th.
                    if (!ChocComm.getLocale(context).startsWith("ko", true)) {
                        strHome = if (res.ranking.home.ranking == 1) {
                            "st "
                        } else if (res.ranking.home.ranking == 2) {
                            "nd "
                        } else if (res.ranking.home.ranking == 3) {
                            "rd "
                        } else {
                            "th "
                        }

                        strAway = if (res.ranking.away.ranking == 1) {
                            "st "
                        } else if (res.ranking.away.ranking == 2) {
                            "nd "
                        } else if (res.ranking.away.ranking == 3) {
                            "rd "
                        } else {
                            "th "
                        }
                    } else {
                        // Locales starting with ko get no suffix, only the ranked label.
                        strAway = ""
                        strHome = strAway
                    }
                    val ranked = context.getString(R.string.ranked)

                    // ranking
                    ViewMasker.animateCount(res.ranking.home.ranking,StringBuilder(strHome).append(ranked).toString(),layout.tvHomeRanking, 500L)
                    ViewMasker.animateCount(res.ranking.away.ranking,StringBuilder(strAway).append(ranked).toString(),layout.tvAwayRanking, 500L)

                    // update chart
                    updateChart(layout.layoutHomeChart,res.home_in_home_match_stat.win,res.home_in_home_match_stat.draw,res.home_in_home_match_stat.lose)
                    updateChart(layout.layoutAwayChart,res.away_in_away_match_stat.win,res.away_in_away_match_stat.draw,res.away_in_away_match_stat.lose)

                    // bounce animation
                    YoYo.with(Techniques.BounceInDown).duration(1000).playOn(layout.tvHomeScore)
                    YoYo.with(Techniques.BounceInDown).duration(1000).playOn(layout.tvAwayScore)

                }
            }
        }

        // Each block opens the team info screen for its own team with a section anchor. The result
        // blocks use team_info_home for the home team and team_info_away for the away team.
        layout.flHomeTeamContainer.setOnSingleClickListener {
            startTeamInfoActivity(matchinfo.home_team_id, "team_info_ranking")
        }

        layout.flHomeRecentContainer.setOnSingleClickListener {
            startTeamInfoActivity(matchinfo.home_team_id, "team_info_recent")
        }

        layout.flHomeResultContainer.setOnSingleClickListener {
            startTeamInfoActivity(matchinfo.home_team_id, "team_info_home")
        }

        layout.flHomeScoreContainer.setOnSingleClickListener {
            startTeamInfoActivity(matchinfo.home_team_id, "team_info_avg")
        }

        layout.flAwayTeamContainer.setOnSingleClickListener {
            startTeamInfoActivity(matchinfo.away_team_id, "team_info_ranking")
        }

        layout.flAwayRecentContainer.setOnSingleClickListener {
            startTeamInfoActivity(matchinfo.away_team_id, "team_info_recent")
        }

        layout.flAwayResultContainer.setOnSingleClickListener {
            startTeamInfoActivity(matchinfo.away_team_id, "team_info_away")
        }

        layout.flAwayScoreContainer.setOnSingleClickListener {
            startTeamInfoActivity(matchinfo.away_team_id, "team_info_avg")
        }


        // Appended second, between the recents and highlights sections.
        binding.llContainer.addView(layout.root)

    }

}
