/*
 * Shows a date- and sport-filtered list of matches grouped by nation and league. Each row either
 * opens an AI report screen or shows when its report will be published. A filter change (onFilter)
 * fetches the list through Retrofit and rebuilds the whole tree in updateLayout(category, res). A
 * refresh (onRefreshData) fetches the same data but only patches the score, status and report
 * fields of rows already built, through updateData and updateValues. Match rows are created when a
 * league is expanded, and their bindings are kept in matches with the JSMatch in each row's root
 * tag, which is how updateData and onInvalidateLayout find them again. The first load requests
 * "all" and, if it counts any matches, only picks availableCategory without drawing rows.
 */
package com.dallarex.chocspoapp.ui.tab.league

import android.util.DisplayMetrics
import android.view.ViewGroup
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater


import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateLeagueLeagueBinding
import com.dallarex.chocspoapp.databinding.InflateLeagueNationBinding
import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.databinding.ViewLeagueAireportBinding
import com.dallarex.chocspoapp.http.ILeagueReportList
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.admin.NationStats
import com.dallarex.chocspoapp.ui.tab.common.AIReportWebViewActivity
import com.dallarex.chocspoapp.ui.tab.common.FilterImplView
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import app.util2.AppPrefs
import app.util2.DateUtils2
import app.util2.NumberFormats

import retrofit2.Retrofit
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

import okhttp3.logging.HttpLoggingInterceptor

import network.RequestInterceptor
import network.ServerConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Extends FilterImplView. Its onCreate, onFilter, onRefreshData and onInvalidateLayout hooks
 * trigger the loads and redraws here, and mainHandler, isLive, category, date, ignore and the
 * startActivity helpers are inherited from it.
 */
class LeagueAIReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FilterImplView(context, attrs, defStyle) {

    /**
     * Root binding, inflated and attached in onCreate. updateLayout and the empty-state view write
     * into its llContainer, so no response may be handled before onCreate has run.
     */
    private lateinit var binding: ViewLeagueAireportBinding
    // The running filter load, cancelled when the filter changes again.
    private var filterCall: Call<ResponseBody>? = null

    /**
     * 리스트 갱신에 사용될 변수들
     */
    private var isInitApi = false

    /**
     * Bindings of every match row built since the last full rebuild, each with its JSMatch in
     * root.tag. Rows are added when a league is expanded. The list is cleared by
     * updateLayout(category, res) and read by updateData and onInvalidateLayout.
     */
    internal lateinit var matches: ArrayList<InflateMatchThinBinding>

    /**
     * 원본 알린 리스트
     */
    private lateinit var originObjx: JSLeagueListRes

    private val tag: String = "LeagueAIReportView"

    /**
     * Cleared by the first updateLayout(category, res). Together with isInitApi, it makes the
     * first onFilter request "all".
     */
    private var isFirst: Boolean = true  // 가장 첫 로딩이인지 확인
    /**
     * Category used in place of "all" once the first load is done. It stays "sc" unless the first
     * response had no list for its category and a positive all_count; then the first of sc, bs, bk
     * and vb with a positive count is chosen.
     */
    private var availableCategory: String = "sc"

    /**
     * Builds a fresh OkHttp/Retrofit client for each call and requests the report list for one
     * category and yyyyMMdd date. On success, refresh picks updateData (patch rows in place) over
     * updateLayout (rebuild the tree).
     */
    private fun doLeagueReportList(category: String, date: String, refresh: Boolean) {
        val httpLoggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val builder: OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(httpLoggingInterceptor)
        builder.connectTimeout(5L, TimeUnit.MINUTES)
        // The run block only finishes the timeout setup (30 s read and write, next to the 5-minute
        // connect timeout) and yields the Gson instance the converter factory uses.
        val client: Gson = run { builder.readTimeout(30L, TimeUnit.SECONDS); builder.writeTimeout(30L, TimeUnit.SECONDS); Gson() }

        val retrofit: Retrofit.Builder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofit.client(builder.build())
        val converterFactory: GsonConverterFactory = GsonConverterFactory.create(client)

        val apiService: ILeagueReportList =
            retrofit.addConverterFactory(converterFactory).build().create(ILeagueReportList::class.java)
        val userInfo: JSUserInfo? = ChocComm.getUserInfo()
        // Without stored user info, the request is sent with user id "0".
        val userId: String = userInfo?.user_id ?: "0"
        val call: Call<ResponseBody> = apiService.request2(category, date, userId)
        // A late reply for an earlier filter must not rebuild the list, so that load is cancelled
        // (its onFailure does nothing). A refresh only patches rows and leaves a filter load running.
        if (!refresh) {
            filterCall?.cancel()
            filterCall = call
        }
        call.enqueue(object : Callback<ResponseBody> {
            // Failures, including the cancellation above, change nothing on screen and show no
            // message.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody: ResponseBody? = response.errorBody()
                val success: Boolean = response.isSuccessful
                val row: okhttp3.Response = response.raw()

                // Only an HTTP success with exactly code 200 and a body is parsed; any other 2xx
                // code leaves the view untouched. The JSON carries its own code, so an HTTP 200
                // reply can still hold a server error.
                if (success) {
                    if (row.code == 200) {
                        val body: ResponseBody? = response.body()
                        if (body != null) {
                            try {
                                val responseText: String = body.string()
                                val res: JSLeagueListRes = Gson().fromJson(
                                    responseText, JSLeagueListRes::class.java
                                )
                                if (res.code == 200) {
                                    // server success
                                    mainHandler.post {
                                        if (!refresh) {
                                            updateLayout(category, res)
                                        } else {
                                            updateData(category, res)
                                        }
                                    }
                                } else {
                                    // Server-side error, shown with the code from the JSON. For
                                    // example, code 500 with message "fail" gives "[LRL-1-500]
                                    // fail".
                                    val msg: String = String.format("[LRL-1-%d] ", res.code) + res.message
                                    val title: String = context.getString(R.string.ok)
                                    notice(msg, title)
                                }
                            } catch (e: Exception) {
                                // Read or parse failures are only printed, and the list stays as
                                // it was.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            // HTTP-level error built from the status line. For example, a 404 with
                            // message "Not Found" becomes "[LRL-2-404] Not Found".
                            val msg: String = String.format("[LRL-2-%d] ", row.code) + row.message
                            val title: String = context.getString(R.string.ok)
                            notice(msg, title)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        // The error body is also logged under this view's tag.
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * Linear search through every nation, league and match for the first match with the given
     * game_id; returns null when none matches. The league loop is bounded by
     * NationStats.countLeagues rather than by the list size.
     */
    private fun findMatch(gameId: String, nations: ArrayList<JSLeagueListRes.JSNation>): JSMatch? {
        nations.forEach { nation: JSLeagueListRes.JSNation ->
            if (nation.leagues != null && NationStats.countLeagues(nation) > 0) {
                for (leagueIndex in 0 until NationStats.countLeagues(nation)) {
                    val game: JSLeagueGame = nation.leagues!![leagueIndex]
                    if (game.matches != null && game.matches!!.size > 0) {
                        for (matchIndex in 0 until game.matches!!.size) {
                            val match: JSMatch = game.matches!![matchIndex]
                            if (match.game_id == gameId) {
                                return match
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Maps a category code to the matching nation list of the response. "all" or any unknown code
     * gives null, which updateLayout treats as nothing to draw or, on the first load, as the cue
     * to choose availableCategory.
     */
    private fun getNations(category: String, res: JSLeagueListRes): ArrayList<JSLeagueListRes.JSNation>? {
        return when (category) {
            "sc" -> res.sc
            "bk" -> res.bk
            "bs" -> res.bs
            "vb" -> res.vb
            else -> null
        }
    }

    /**
     * Applies a refresh in two passes. First, every match in the stored originObjx for this
     * category takes fresh values from res, looked up by game_id. Then, when res has nations for
     * the category, every tracked row in matches gets the same update and is redrawn. Matches
     * missing from res keep their old values, and if either nation list is null the first pass is
     * skipped.
     */
    private fun updateData(category: String, res: JSLeagueListRes) {
        // 스코어를 갱신
        val originObjx: JSLeagueListRes = this.originObjx

        val originalNations: ArrayList<JSLeagueListRes.JSNation>? = getNations(category, originObjx)
        val refreshNations: ArrayList<JSLeagueListRes.JSNation>? = getNations(category, res)

        if (originalNations != null && refreshNations != null) {
            originalNations.forEach { nation: JSLeagueListRes.JSNation ->
                if (nation.leagues != null && nation.leagues!!.size > 0) {
                    for (leagueIndex in 0 until nation.leagues!!.size) {
                        val game1: JSLeagueGame = nation.leagues!![leagueIndex]
                        if (game1.matches != null && game1.matches!!.size > 0) {
                            for (index in 0 until game1.matches!!.size) {
                                val match1: JSMatch = game1.matches!![index]
                                // Each lookup scans all of refreshNations, so this pass costs the
                                // number of original matches times the number of refreshed ones.
                                val match2: JSMatch? = findMatch(match1.game_id, refreshNations)
                                if (match2 != null) {
                                    updateValues(game1.matches!![index], match2)
                                }
                            }
                        }
                    }
                }
            }
        }

        val nations: ArrayList<JSLeagueListRes.JSNation>? = getNations(category, res)

        if (nations != null && nations.size > 0) {
            matches.forEach {
                val match: JSMatch = it.root.tag as JSMatch

                val refreshedMatch: JSMatch? = findMatch(match.game_id, nations)
                if (refreshedMatch != null) {
                    updateValues(match, refreshedMatch)
                }

                // Runs whether or not a refreshed match was found, so every tracked row is redrawn
                // from its current JSMatch values.
                updateReport(match, it)
            }
        }
    }

    /**
     * Sets the translate and bookmark toggles of one row. Translation is on only when the app
     * locale is not "ko", the stored ai_report_language (defaulting to the locale) is not "en",
     * and the match's translation flag is "T". For example, locale "ja" with no stored preference
     * and translation "T" turns it on.
     */
    private fun updateLayout(match: JSMatch, binding: InflateMatchThinBinding) {
        val locale: String? = ChocComm.getLocale(getContext())

        var enableTranslation: Boolean = false
        if (!locale.equals("ko", ignoreCase = true)) {
            val appPrefs: AppPrefs.AppPrefsStore = AppPrefs.accessor
            val langLang: String? = appPrefs.getString("ai_report_language", locale!!)   // app internal setting.

            if (!langLang.equals("en", ignoreCase = true)) {
                if (!match.translation.isNullOrEmpty() && match.translation.equals("T", ignoreCase = true)) {
                    binding.flTranslate.visibility = VISIBLE
                    binding.flTranslate.isSelected = true
                    enableTranslation = true
                }
            }
        }

        // These lines decide the final state, hiding the toggle whenever any condition above
        // fails.
        binding.flTranslate.visibility = if (enableTranslation) VISIBLE else GONE
        binding.flTranslate.isSelected = enableTranslation

        // The bookmark toggle is selected only when follow is "Y", in any letter case.
        binding.flBookmark.isSelected = match.follow.equals("Y", ignoreCase = true)
    }

    /**
     * update the reports.
     * @param category all, sc, bk, bs, vb...
     * @param originObjx origin obj.
     */
    private fun updateLayout(category: String, originObjx: JSLeagueListRes) {
        // Full rebuild: the old tree and the tracked rows are dropped before the new response is
        // stored, so rows from an earlier list are no longer patched by refreshes.
        binding.llContainer.removeAllViews()

        this.originObjx = originObjx
        this.matches.clear()

        var nations: ArrayList<JSLeagueListRes.JSNation>? = getNations(category, originObjx)
        if (isFirst) {
            isFirst = false

            // The first response, requested as "all", has no list under getNations. If it counts
            // any matches, only availableCategory is chosen here (in the order sc, bs, bk, vb) and
            // nothing is drawn. With all_count 0, the code falls through to the empty-state
            // message.
            if (nations == null && originObjx.all_count > 0) {
                if (originObjx.sc_count > 0) {
                    availableCategory = "sc"
                } else if (originObjx.bs_count > 0) {
                    availableCategory = "bs"
                } else if (originObjx.bk_count > 0) {
                    availableCategory = "bk"
                } else if (originObjx.vb_count > 0) {
                    availableCategory = "vb"
                }
                return
            }
        }

        // In live mode, the nation list is passed through filterNations with status code "I", the
        // code that updateReport shows as ongoing.
        if (isLive) {
            nations = filterNations(nations, "I")
        }

        if (nations != null && nations.size > 0) {
            nations.forEachIndexed { index: Int, nation: JSLeagueListRes.JSNation ->
                val nationLayout: InflateLeagueNationBinding = InflateLeagueNationBinding.inflate(
                    LayoutInflater.from(context), binding.root as ViewGroup, false)

                // load nation flag icon
                if (!nation.nation_id.isNullOrEmpty()) {
                    // A nation id with no flag URL leaves the icon unset, while an empty id loads
                    // the news_thumbnail placeholder instead.
                    val url: String? = ChocComm.flagUrl(nation.nation_id)
                    if (url != null) {
                        val glide: RequestBuilder<Drawable> = Glide.with(context).load(url)
                        glide.into(nationLayout.ivFlag)
                    }
                } else {
                    val glide: RequestBuilder<Drawable> = Glide.with(context).load(R.drawable.news_thumbnail)
                    glide.into(nationLayout.ivFlag)
                }

                // 리그 명칭 설정.
                val nationName: String? = if (!nation.nation_name.isNullOrEmpty()) {
                    nation.nation_name
                } else if (nation.leagues != null && nation.leagues!!.size > 0) {
                    val league: JSLeagueGame = nation.leagues!![0]
                    if (!league.league_name.isNullOrEmpty()) {
                        (nation.leagues!![0]).league_name
                    } else {
                        context.getString(R.string.unknown)
                    }
                } else {
                    context.getString(R.string.unknown)
                }
                // The header text falls back from nation_name to the first league's league_name,
                // then to the unknown string, and appends total_count, e.g. "Spain (12)".
                nationLayout.tvNation.text = nationName + " (" + nation.total_count + ")"

                // Opening a nation rebuilds its league rows from scratch each time, and closing it
                // leaves the container empty. flNation.isSelected holds the open state.
                nationLayout.flNation.setOnSingleClickListener {
                    ChocLog.v3log("league", "NATION")
                    val isOpen: Boolean = !nationLayout.flNation.isSelected
                    nationLayout.llLeague.removeAllViews()
                    if (isOpen && nation.leagues != null) {
                        for (game in nation.leagues!!) {
                            val leagueLayout: InflateLeagueLeagueBinding = InflateLeagueLeagueBinding.inflate(
                                LayoutInflater.from(context), nationLayout.llLeague, false)
                            leagueLayout.tvLeague.text = game.league_name + " (" + game.total_count + ")"

                            nationLayout.llLeague.addView(leagueLayout.root)

                            // Opening a league inflates one row per match, animates it in, stores
                            // the JSMatch in the row's tag and adds the binding to matches, so
                            // refreshes and invalidations can reach it. Closing empties llMatch.
                            leagueLayout.flLeague.setOnSingleClickListener {
                                ChocLog.v3log("league", "LEAGUE")
                                val isOpen: Boolean = !leagueLayout.flLeague.isSelected
                                leagueLayout.llMatch.removeAllViews()
                                if (isOpen && game.matches != null) {
                                    for (match in game.matches!!) {
                                        val matchLayout: InflateMatchThinBinding = updateReport(match)
                                        leagueLayout.llMatch.addView(matchLayout.root)

                                        YoYo.with(Techniques.BounceInDown)
                                            .duration(500)
                                            .playOn(matchLayout.root)

                                        // updateData and onInvalidateLayout read this tag back and
                                        // cast it to JSMatch without a check, so every row added
                                        // to matches needs it.
                                        matchLayout.root.tag = match

                                        matches.add(matchLayout)
                                    }
                                }
                                leagueLayout.flLeague.isSelected = isOpen
                                leagueLayout.paddingView.visibility = GONE
                            }
                        }
                    }
                    nationLayout.flNation.isSelected = isOpen
                }

                binding.llContainer.addView(nationLayout.root)

                // Only the last nation row shows its bottom padding; with 3 nations, only index 2
                // does.
                nationLayout.paddingView.visibility = if (index + 1 == nations.size) VISIBLE else GONE
            }
        } else {
            val msg: String = if (isLive) {
                context.getString(R.string.error_no_ongoing_match)
            } else {
                context.getString(R.string.error_no_aireport)
            }
            // The empty-state view is given 345 dp converted to pixels as densityDpi / 160 × 345,
            // so 1035 px on a 480 dpi screen.
            binding.llContainer.addView(
                ChocComm.getError(
                    context, msg,
                    ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345.0f).toInt()
                )
            )
        }
    }

    /**
     * Inflates one unattached match row and fills it: status and score through updateReport(match,
     * binding), start time, team names and logos, translate and bookmark toggles, the bookmark
     * click handler and report state. The caller adds the returned binding to a container.
     */
    internal fun updateReport(match: JSMatch): InflateMatchThinBinding {
        val binding: InflateMatchThinBinding = InflateMatchThinBinding.inflate(LayoutInflater.from(context), this, false)

        updateReport(match, binding)

        // match_date is read as yyyyMMddHHmmss, so a value ending in 193000 shows as 19:30.
        val time: String = DateUtils2.convertFormat(match.match_date, "yyyyMMddHHmmss", "HH:mm")
        binding.tvTime.text = time

        // For baseball ("bs"), the away team is drawn on the home side and vice versa, matching
        // the swapped scores in updateReport(match, binding).
        if (match.category.equals("bs", ignoreCase = true)) {
            binding.tvHomeTeam.text = match.away_team_name
            binding.tvAwayTeam.text = match.home_team_name

            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.away_team_id))
                .into(binding.ivHomeLogo)

            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.home_team_id))
                .into(binding.ivAwayLogo)
        } else {
            binding.tvHomeTeam.text = match.home_team_name
            binding.tvAwayTeam.text = match.away_team_name

            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.away_team_id))
                .into(binding.ivAwayLogo)

            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.home_team_id))
                .into(binding.ivHomeLogo)
        }

        updateLayout(match, binding)

        // Signed-in users toggle follow through BookmarkHelper. Only a 200 result flips
        // match.follow, redraws the toggles and sends the local broadcast, so a failed call leaves
        // the row unchanged.
        binding.flBookmark.setOnSingleClickListener {
            ChocLog.v3log("league", "BOOKMARK")
            if (ChocComm.isSignIn()) {
                if (match.follow.equals("Y", ignoreCase = true)) {
                    BookmarkHelper(
                        context,
                        object : BookmarkHelper.OnBookmarkResultListener {
                            override fun onResult(statusCode: Int) {
                                if (statusCode == 200) {
                                    match.follow = "N"
                                    mainHandler.post { updateLayout(match, binding) }

                                    BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_bookmark_match_ai_report")
                                }
                            }
                        }).doBookmarkDel("follow_ai_report", match.game_id)
                } else {
                    BookmarkHelper(
                        context,
                        object : BookmarkHelper.OnBookmarkResultListener {
                            override fun onResult(statusCode: Int) {
                                if (statusCode == 200) {
                                    match.follow = "Y"
                                    mainHandler.post { updateLayout(match, binding) }

                                    BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_bookmark_match_ai_report")
                                }
                            }
                        }).doBookmarkAdd("follow_ai_report", match.game_id)
                }
            } else {  // 로그인이 필요하다.
                // When not signed in, a popup offers sign-in, and only choice 1 opens
                // SignInActivity.
                val popup: CommPopup = CommPopup(context)
                val title: String = context.getString(R.string.popup_signin_confirm)
                val right: String = context.getString(R.string.signin)
                val handler: CommPopup.OnDialogListener = object : CommPopup.OnDialogListener {
                    override fun onClick(which: Int) {
                        if (which == 1) {
                            startActivityBottom(
                                Intent(context, SignInActivity::class.java), true
                            )
                        }
                    }
                }
                val cancelable: Boolean = true
                popup.show(
                    title, right, handler, context.getString(R.string.cancel), cancelable,
                )
            }
        }

        updateReportStatus(match, binding)

        return binding
    }

    /**
     * Redraws the status icon and text, scores and their colours, report state and the view count
     * from the match. Used both for new rows and for rows patched by updateData. An unknown status
     * code leaves the previous icon and text in place.
     */
    private fun updateReport(match: JSMatch, binding: InflateMatchThinBinding) {
        when (match.status) {
            "I" -> {
                binding.ivStatus.setBackgroundResource(R.drawable.icon_game_in_progress)
                binding.tvStatus.text = context.getString(R.string.status_ongoing)
            }
            "S" -> {
                binding.ivStatus.setBackgroundResource(R.drawable.icon_game_before_starting)
                binding.tvStatus.text = context.getString(R.string.status_before)
            }
            "E" -> {
                binding.ivStatus.setBackgroundResource(R.drawable.icon_game_over)
                binding.tvStatus.text = context.getString(R.string.status_end)
            }
            "P",
            "C",
            "D" -> {
                binding.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                binding.tvStatus.text = when (match.status) {
                    "P" -> context.getString(R.string.status_pending)
                    "D" -> context.getString(R.string.status_delay)
                    else -> context.getString(R.string.status_suspend)
                }
            }
            else -> {
            }
        }

        // Scores show only for in-progress ("I") or ended ("E") matches; every other status shows
        // "-" on both sides.
        if (match.status == "I" || match.status == "E") {
            if (match.category.equals("bs", ignoreCase = true)) {
                binding.tvHomeScore.text = match.away_score
                binding.tvAwayScore.text = match.home_score
            } else {
                binding.tvHomeScore.text = match.home_score
                binding.tvAwayScore.text = match.away_score
            }

            val isHomeScoreNumeric: Boolean = match.home_score.toDoubleOrNull() != null
            val isAwayScoreNumeric: Boolean = match.away_score.toDoubleOrNull() != null

            var homeColor: String = "#ffffff"
            var awayColor: String = "#ffffff"

            // Red marks the higher score's text, and for baseball the texts are swapped, so the
            // colours are swapped too. Example: bs with home_score 5 and away_score 3 shows 3 in
            // white on the left and 5 in red on the right. Ties or non-numeric scores stay white.
            if (isHomeScoreNumeric && isAwayScoreNumeric) {
                val homeScore: Float = match.home_score.toFloat()
                val awayScore: Float = match.away_score.toFloat()
                if (homeScore > awayScore) {
                    if (match.category.equals("bs", ignoreCase = true)) {
                        homeColor = "#ffffff"
                        awayColor = "#ff0000"
                    } else {
                        homeColor = "#ff0000"
                        awayColor = "#ffffff"
                    }
                } else if (homeScore < awayScore) {
                    if (match.category.equals("bs", ignoreCase = true)) {
                        homeColor = "#ff0000"
                        awayColor = "#ffffff"
                    } else {
                        homeColor = "#ffffff"
                        awayColor = "#ff0000"
                    }
                }
            }

            binding.tvHomeScore.setTextColor(Color.parseColor(homeColor))
            binding.tvAwayScore.setTextColor(Color.parseColor(awayColor))
        } else {
            binding.tvHomeScore.text = "-"
            binding.tvAwayScore.text = "-"
        }

        updateReportStatus(match, binding)

        // aireport_click is shown in compact form with no decimals.
        binding.tvView.text = NumberFormats.Formatter.formatCompact(match.aireport_click.toDouble(), 0)
    }

    /**
     * A report flag of exactly "T" enables the row: dark layer, view count shown, and a click that
     * opens AIReportWebViewActivity with the report URL and match details. Otherwise the row is
     * disabled, greyed out and shows the time until publish_date.
     */
    private fun updateReportStatus(match: JSMatch, binding: InflateMatchThinBinding) {
        val isAvailable: Boolean = (match.ai_report == "T")
        if (isAvailable) {
            binding.flMatchLayer.setBackgroundColor(Color.parseColor("#0F0E1C"))
            binding.flMatch.isEnabled = true

            /* hide hour and show view count */
            binding.llHour.visibility = GONE
            binding.tvView.visibility = VISIBLE

            binding.flMatch.setOnSingleClickListener {
                // The translated report URL is requested whenever translation is "T", independent
                // of the toggle state set in updateLayout(match, binding).
                val url: String? = ChocComm.getReportUrl(
                    context, match.category.lowercase(), match.game_id, match.translation.equals("T", ignoreCase = true)
                )

                val intent: Intent = Intent(context, AIReportWebViewActivity::class.java)
                intent.putExtra("title", match.home_team_name + " vs " + match.away_team_name)
                intent.putExtra("target_url", url)
                intent.putExtra("game_id", match.game_id)
                intent.putExtra("bookmark", match.follow)
                intent.putExtra("category", match.category)
                intent.putExtra("date", match.match_date)
                intent.putExtra("league_name", match.league_name)
                intent.putExtra("home", match.home_team_name)
                intent.putExtra("away", match.away_team_name)
                intent.putExtra("home_team_id", match.home_team_id)
                intent.putExtra("away_team_id", match.away_team_id)

                startActivityRight(intent)

                ChocLog.v3log("league", "AIREPORT")
            }

            binding.flMatch.setOnLongClickListener {
                // Returning true marks long clicks as handled; they only log an empty message.
                Log.d(tag, "")
                return@setOnLongClickListener true
            }
        } else {
            binding.flMatch.isEnabled = false
            binding.flMatchLayer.setBackgroundColor(Color.parseColor("#444444"))

            val publishDate: String? = match.publish_date
            var hour: String? = null

            // Countdown to publish_date: whole days if at least one, else whole hours, else whole
            // minutes. Under a minute or already past shows the as-soon-as text, and no date at
            // all shows the to-be-confirmed text.
            if (!publishDate.isNullOrEmpty()) {
                val srcTime: Long = DateUtils2.parseDate(publishDate, "yyyyMMddHHmmss").time
                val curTime: Long = DateUtils2.now().time
                val calcTime: Long = srcTime - curTime
                if (calcTime > 0) {
                    val partSec: Long = 60
                    val partMin: Long = 60
                    val partHour: Long = 24

                    // Example: 90,061,000 ms ahead gives 90061 s, so sec is 1, min is 1, hours is
                    // 25, h is 1 and d is 1, and the label becomes "1" plus ai_report_day.
                    val second: Long = calcTime / 1000
                    val sec: Long = second % partSec
                    val min: Long = (second / 60) % partMin
                    val hours = second / (partMin * 60)
                    val h: Long = hours % partHour
                    val d: Long = hours / partHour

                    if (d > 0 || h > 0) {
                        hour = if (d > 0) {
                            if (d == 1L) {
                                "$d" + context.getString(R.string.ai_report_day)
                            } else {
                                "$d" + context.getString(R.string.ai_report_days)
                            }
                        } else {
                            "$h" + context.getString(R.string.ai_report_hours)
                        }
                    } else if (min > 0) {
                        hour = "$min" + context.getString(R.string.ai_report_minutes)
                    }
                }

                if (hour == null) {
                    hour = context.getString(R.string.ai_report_as_soon_as)
                }
            } else {
                hour = context.getString(R.string.ai_report_tbc)
            }

            binding.tvHour.text = hour

            binding.llHour.visibility = VISIBLE
            binding.tvView.visibility = GONE
        }
    }

    /**
     * Only score, status, board, click count, report flag, report view count and result are copied;
     * follow and translation fields keep their local values. An empty result never overwrites an
     * existing one.
     */
    private fun updateValues(match: JSMatch, refreshedMatch: JSMatch) {
        // An exception stops the copy part-way and keeps the fields already assigned; it is
        // printed and not passed on.
        try {
            match.home_score = refreshedMatch.home_score
            match.away_score = refreshedMatch.away_score
            match.status = refreshedMatch.status
            match.status_short = refreshedMatch.status_short
            match.status_long = refreshedMatch.status_long
            match.board = refreshedMatch.board
            match.click = refreshedMatch.click
            match.ai_report = refreshedMatch.ai_report
            match.aireport_click = refreshedMatch.aireport_click
            if (!refreshedMatch.result.isNullOrEmpty()) {
                match.result = refreshedMatch.result
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ignore is cleared before the base onCreate runs. The binding and the matches list are
     * created here, so no load may be answered before this method runs.
     */
    override fun onCreate() {
        ignore = false
        super.onCreate()

        binding = ViewLeagueAireportBinding.inflate(LayoutInflater.from(context), this, true)

        // A spacer of 345 dp in pixels (densityDpi / 160 × 345) goes into flContainer.
        binding.flContainer.addView(
            ChocComm.getSpacing(
                context,
                ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345.0f).toInt()
            )
        )

        matches = ArrayList()
    }

    /**
     * While isFirst is set and isInitApi is not, the request always goes out as "all", which lets
     * updateLayout pick availableCategory. Once isFirst is cleared, "all" is replaced by
     * availableCategory and other categories are sent as given. Every filter load is a full
     * rebuild.
     */
    override fun onFilter(date: Date, category: String, refresh: Boolean) {
        super.onFilter(date, category, refresh)
        if (!isFirst && category == "all") {
            doLeagueReportList(availableCategory, DateUtils2.format(date, "yyyyMMdd"), false)
        } else {
            val categoryName: String = if (isFirst && !isInitApi) {
                "all"
            } else {
                category
            }
            doLeagueReportList(categoryName, DateUtils2.format(date, "yyyyMMdd"), false)
            isInitApi = true
        }
    }

    /**
     * Reapplies the translate and bookmark toggles of every tracked row from its tagged JSMatch,
     * without refetching.
     */
    override fun onInvalidateLayout() {
        super.onInvalidateLayout()
        matches.forEach {
            val match: JSMatch = it.root.tag as JSMatch
            updateLayout(match, it)
        }
    }

    /**
     * Refreshes with refresh = true, so the reply goes to updateData and leaves the tree and any
     * running filter load in place. "all" again maps to availableCategory.
     */
    override fun onRefreshData() {
        super.onRefreshData()
        doLeagueReportList(if (category == "all") availableCategory else category, DateUtils2.format(date, "yyyyMMdd"), true)
    }

}
