/*
 * Shows a list of games for one date and sport filter, grouped by league, with an AI report badge,
 * score and status per game, loaded from the server. onFilter and onRefreshData both call
 * doGameReportList, which requests the list and then, on mainHandler, either rebuilds every row
 * with updateLayout(JSGameListRes) or, for a refresh, copies fresh values into the kept response
 * with updateData. Each row is an InflateMatchThinBinding kept in matches, and its root is tagged
 * with the JSMatch it shows, so later passes can redraw rows without inflating them again.
 * originObjx holds the response that refreshes patch. Tapping a row that has a report opens the
 * report web view, and the bookmark button adds or removes a follow through BookmarkHelper.
 */
package com.dallarex.chocspoapp.ui.tab.game

import app.ui.setOnSingleClickListener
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

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateLeagueBinding
import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.databinding.ViewGameAireportBinding
import com.dallarex.chocspoapp.http.IGameReportList
import com.dallarex.chocspoapp.http.json.JSGameListRes
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.AIReportWebViewActivity
import com.dallarex.chocspoapp.ui.tab.common.FilterImplView
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson

import app.util2.AppPrefs
import app.util2.DateUtils2
import app.util2.NumberFormats

import app.ui.BaseActivity

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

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

/**
 * Driven by FilterImplView callbacks; onCreate must run before any filter or refresh because
 * binding and matches are lateinit.
 */
class GameAIReportView : FilterImplView
{
    // Log tag for this view's Log calls.
    private val tag = "GameAIReportView"

    // One binding per match row now in llContainer, in display order. Only
    // updateLayout(JSGameListRes) clears and refills it. Every entry's root tag is the JSMatch the
    // row shows.
    private lateinit var matches: ArrayList<InflateMatchThinBinding>
    // The response last rendered by updateLayout(JSGameListRes). updateData edits the JSMatch
    // objects reached through it in place, then redraws each row from its tagged JSMatch. Rows
    // built from those same objects pick up the change.
    private lateinit var originObjx: JSGameListRes

    // Root layout binding; llContainer receives league headers, match rows, spacers and the
    // empty-list message.
    private lateinit var binding: ViewGameAireportBinding
    // The running filter load, cancelled when the filter changes again.
    private var filterCall: Call<ResponseBody>? = null

    // Defaults let the view be created from code or inflated from XML.
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)
    {
    }

    // The layout is inflated with attachToParent true, so it becomes a child of this view. matches
    // starts empty until the first successful load.
    override fun onCreate()
    {
        ignore = false
        super.onCreate()
        binding = ViewGameAireportBinding.inflate(LayoutInflater.from(context), this, true)
        matches = arrayListOf<InflateMatchThinBinding>()
    }

    // The date is sent as an eight-digit year-month-day string. bRefresh false means the list is
    // rebuilt and any earlier filter load is cancelled.
    override fun onFilter(date: Date, category: String, live: Boolean)
    {
        super.onFilter(date, category, live)

        doGameReportList(category, DateUtils2.format(date, "yyyyMMdd"), false)
    }

    // Reuses the category and date inherited from FilterImplView. bRefresh true means the rows
    // already shown are patched, not rebuilt.
    override fun onRefreshData()
    {
        super.onRefreshData()

        val category = category
        doGameReportList(category, DateUtils2.format(date, "yyyyMMdd"), true)
    }

    // Redraws only the translation badge and bookmark state of every row, from its tagged match,
    // with no request.
    override fun onInvalidateLayout()
    {
        super.onInvalidateLayout()
        for (binding in matches)
        {
            // The cast relies on updateLayout having set the tag on every binding it adds to
            // matches.
            val jsMatch = binding.root.tag as JSMatch
            updateLayout(jsMatch, binding)
        }
    }

    // 경기 목록 요청
    private fun doGameReportList(category: String, date: String, bRefresh: Boolean)
    {
        // A new OkHttp client and Retrofit instance are built on every call. Requests pass the
        // RequestInterceptor first, then body logging. The connect timeout is 5 minutes and the
        // read and write timeouts are 30 seconds.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val okhttpBuilder = OkHttpClient.Builder()
        okhttpBuilder.addInterceptor(RequestInterceptor())
        okhttpBuilder.addInterceptor(loggingInterceptor)
        okhttpBuilder.connectTimeout(5, TimeUnit.MINUTES)
        okhttpBuilder.readTimeout(30, TimeUnit.SECONDS)
        okhttpBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val okhttpClient = okhttpBuilder.build()

        // The base URL comes from ServerConfig. The call returns a raw ResponseBody, which is
        // parsed by hand below.
        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().domain)
        retrofitBuilder.client(okhttpClient)
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))

        var iGameReportList = retrofitBuilder.build().create(IGameReportList::class.java)

        val userInfo = ChocComm.getUserInfo()

        // When no user is signed in, or the user has no id, "0" is sent as the user id.
        val userId: String = userInfo?.user_id ?: "0"

        // The server receives the sport category, the formatted date and the user id.
        val call = iGameReportList.request2(category, date, userId)
        // A late reply for an earlier filter must not rebuild the list, so that load is cancelled
        // (its onFailure does nothing). A refresh only patches rows and leaves a filter load running.
        if (bRefresh == false)
        {
            filterCall?.cancel()
            filterCall = call
        }
        // Results reach the views only through mainHandler.post, after the body has been parsed.
        call.enqueue(object : Callback<ResponseBody>
        {
            // Failures, including a cancel by a newer filter load, are dropped, so the list stays
            // as it was.
            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable)
            {
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>)
            {
                // 에러 정보
                val errBody = response.errorBody()

                // isSuccessful covers any 2xx status. The list is parsed only when the status is
                // exactly 200, and the JSON's own code must also be 200.
                val bSuccess = response.isSuccessful

                val rawResponse = response.raw()

                // 성공
                if (bSuccess)
                {
                    if (rawResponse.code == 200)
                    {
                        val responseBody = response.body()
                        if (responseBody != null)
                        {
                            try
                            {
                                val gson = Gson()
                                // The body is read as a string and parsed into JSGameListRes. A
                                // parse error goes to the catch and is only printed.
                                val json = gson.fromJson(responseBody.string(), JSGameListRes::class.java)

                                if (json.code == 200)
                                {
                                    mainHandler.post {
                                        // Whether the rows are rebuilt or patched is decided by
                                        // the request that started this load.
                                        if (bRefresh == false)
                                        {
                                            updateLayout(json)
                                        }
                                        else
                                        {
                                            updateData(json)
                                        }
                                    }
                                }
                                else
                                {
                                    // The JSON's error code is shown with its message. For
                                    // example, code 500 with message "fail" gives "[GRL-1-500]
                                    // fail".
                                    val message = String.format("[GRL-1-%d] ", json.code) + json.message
                                    notice(message, context.getString(R.string.ok))
                                }

                                val s = responseBody.string()
                                print(s)

                                Log.d(tag, "")
                            }
                            catch (e: Exception)
                            {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // 실패
                else
                {
                    // 에러
                    if (errBody != null)
                    {
                        try
                        {
                            // Built from the HTTP status. For example, 404 with "Not Found" gives
                            // "[GRL-2-404] Not Found". It is shown only when an error body exists.
                            val message = String.format("[GRL-2-%d] ", rawResponse.code) + rawResponse.message
                            notice(message, context.getString(R.string.ok))
                        }
                        catch (e: Exception)
                        {
                            e.printStackTrace()
                        }
                    }

                    // 에러
                    if (errBody != null)
                    {
                        // The error body text is logged after the notice has been raised.
                        Log.e(tag, errBody.string())
                    }
                }
            }
        })
    }

    // Linear search over every league's matches, returning the first match whose game_id equals
    // the given one, or null. Kotlin's == on String? makes a null id match a null id. updateData
    // calls this once per shown match, so the cost grows with old count times new count.
    private fun findMatch(game_id1: String?, games1: ArrayList<JSLeagueGame>): JSMatch?
    {
        for (league_ in games1)
        {
            if (league_.matches != null)
            {
                for (i in 0 until league_.matches!!.size)
                {
                    val match_ = league_.matches!!.get(i)
                    if (match_.game_id == game_id1)
                    {
                        return match_
                    }
                }
            }
        }

        return null
    }

    // Flattens the four sport lists into one list of leagues, in the order sc, bs, bk, vb. Each
    // league's category is set to the code of the list it came from. This changes the leagues
    // inside the passed response. Null or empty lists are skipped, and if all four are empty the
    // result is empty.
    private fun getMatches(json: JSGameListRes): ArrayList<JSLeagueGame>
    {
        val result = arrayListOf<JSLeagueGame>()

        if (json.sc != null && json.sc!!.isNotEmpty())
        {
            val games = json.sc!!

            for (game_ in games)
            {
                game_.category = "sc"
            }

            result.addAll(games)
        }

        if (json.bs != null && json.bs!!.isNotEmpty())
        {
            val games = json.bs!!

            for (game_ in games)
            {
                game_.category = "bs"
            }

            result.addAll(games)
        }

        if (json.bk != null && json.bk!!.isNotEmpty())
        {
            val games = json.bk!!

            for (game_ in games)
            {
                game_.category = "bk"
            }

            result.addAll(games)
        }

        if (json.vb != null && json.vb!!.isNotEmpty())
        {
            val games = json.vb!!

            for (game_ in games)
            {
                game_.category = "vb"
            }

            result.addAll(games)
        }

        return result
    }

    // Patches the rows already shown with values from a refresh. Matches that are new in the
    // response are not added, and shown matches missing from it keep their old values. The set of
    // rows changes only on a full updateLayout.
    private fun updateData(json: JSGameListRes)
    {
        // Until a full updateLayout has set originObjx, a refresh builds the list instead.
        if (!this::originObjx.isInitialized)
        {
            updateLayout(json)
            return
        }
        // Flattening originObjx again sets the same category codes, so nothing changes for it.
        val games1 = getMatches(originObjx)
        val games2 = getMatches(json)

        // Each shown match is paired by game_id with the new response. Unmatched ones are left
        // untouched.
        for (league_ in games1)
        {
            if (league_.matches != null)
            {
                for (i in 0 until league_.matches!!.size)
                {
                    val match1 = league_.matches!!.get(i)
                    val match2 = findMatch(match1.game_id, games2)
                    if (match2 != null)
                    {
                        updateValues(match1, match2)
                    }
                }
            }
        }

        // Only score, status, report state and view count are redrawn. Time, team names, logos and
        // the bookmark badge stay as built.
        for (binding in matches)
        {
            val jsMatch = binding.root.tag as JSMatch
            updateReport(jsMatch, binding)
        }
    }

    // Full rebuild: clears every view and row reference, then adds the league headers and their
    // match rows.
    private fun updateLayout(json: JSGameListRes)
    {
        binding.llContainer.removeAllViews()
        matches.clear()
        // Saved before the live filter is applied, so later refreshes patch against the full
        // response.
        originObjx = json

        var games: ArrayList<JSLeagueGame>? = getMatches(json)
        // In live mode, leagues are filtered by status "I", the code the rows treat as in
        // progress.
        if (isLive)
        {
            games = filterLeagues(games!!, "I")
        }

        // After the last league, a 20 dp bottom spacer is added; at 480 dpi that is 480 / 160 × 20
        // = 60 px.
        if (games != null && games.size > 0)
        {
            // Each league gets a header with a sport icon and "name (total_count)", for example
            // "Premier (12)". A category outside the four codes leaves the icon unset.
            games.forEachIndexed { i, game_ ->
                val leagueBinding = InflateLeagueBinding.inflate(inflater)

                // 종목 아이콘
                when (game_.category)
                {
                    "sc" -> leagueBinding.ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                    "bs" -> leagueBinding.ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                    "bk" -> leagueBinding.ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                    "vb" -> leagueBinding.ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
                }

                leagueBinding.tvLeague.setText("${game_.league_name} (${game_.total_count})")

                // 리그 사이 간격 (dp → px)
                if (i != 0)
                {
                    // The gap between leagues is densityDpi / 160 × 1, that is 1 dp in pixels; at
                    // 480 dpi this is 3 px. No gap comes before the first league. Without a
                    // context, the system resources are used.
                    binding.llContainer.addView(ChocComm.getSpacingView(context,
                        ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 1.0f).toInt()))
                }

                binding.llContainer.addView(leagueBinding.root)

                if (game_.matches != null && game_.matches!!.size > 0)
                {
                    for (match_ in game_.matches!!)
                    {
                        // The row is built, attached, then tagged and recorded. The tag must be
                        // set before updateData or onInvalidateLayout cast it.
                        val matchBinding = updateReport(match_)
                        binding.llContainer.addView(matchBinding.root)
                        matchBinding.root.tag = match_
                        matches.add(matchBinding)
                    }
                }
            }

            // 하단 여백 (dp → px)
            binding.llContainer.addView(ChocComm.getSpacingView(context,
                ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 20.0f).toInt()))
        }
        else
        {
            // The empty message depends on live mode. Its height is 345 dp; at 480 dpi that is
            // 1035 px.
            val message = if (isLive) context.getString(R.string.error_no_ongoing_match) else context.getString(R.string.error_no_aireport)

            binding.llContainer.addView(ChocComm.getError(context, message,
                ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345.0f).toInt()))
        }
    }

    // Sets the status icon and text from the status code. A code outside I, S, E, P, C and D
    // leaves the previous icon and text, which matters when updateData redraws an existing row.
    private fun updateReport(result: JSMatch, binding: InflateMatchThinBinding)
    {
        when (result.status)
        {
            "I" ->
            {
                binding.ivStatus.setBackgroundResource(R.drawable.icon_game_in_progress)
                binding.tvStatus.setText(context.getString(R.string.status_ongoing))
            }
            "S" ->
            {
                binding.ivStatus.setBackgroundResource(R.drawable.icon_game_before_starting)
                binding.tvStatus.setText(context.getString(R.string.status_before))
            }
            "E" ->
            {
                binding.ivStatus.setBackgroundResource(R.drawable.icon_game_over)
                binding.tvStatus.setText(context.getString(R.string.status_end))
            }
            "P", "C", "D" ->
            {
                binding.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                // P, D and C share the cancelled icon. P is shown as pending, D as delayed, and C
                // as suspended.
                val res = when (result.status)
                {
                    "P" -> R.string.status_pending
                    "D" -> R.string.status_delay
                    else /* "C" */ -> R.string.status_suspend
                }
                binding.tvStatus.setText(context.getString(res))
            }
        }

        // Scores are shown only for in-progress ("I") and ended ("E") games. Every other status
        // shows "-" on both sides.
        if (result.status == "I" || result.status == "E")
        {
            var score1 = result.home_score
            var score2 = result.away_score

            var view1 = binding.tvHomeScore
            var view2 = binding.tvAwayScore

            // 야구는 원정팀이 앞에 표시됨
            if (result.category.equals("bs", true))
            {
                // Baseball puts the away score on the home-side view and the home score on the
                // away side. This matches the swapped team names and logos set when the row is
                // built.
                binding.tvHomeScore.setText(score2)
                binding.tvAwayScore.setText(score1)
                view1 = binding.tvHomeScore
                view2 = binding.tvAwayScore
            }
            else
            {
                binding.tvHomeScore.setText(score1)
                binding.tvAwayScore.setText(score2)
                view1 = binding.tvAwayScore
                view2 = binding.tvHomeScore
            }

            var homeScoreIsNumber = false
            var awayScoreIsNumber = false

            var homeColor = Color.WHITE
            var awayColor = Color.WHITE

            try
            {
                score1.toDouble()
                homeScoreIsNumber = true
            }
            catch (e: NumberFormatException) {}

            try
            {
                score2.toDouble()
                awayScoreIsNumber = true
            }
            catch (e: NumberFormatException) {}

            if (homeScoreIsNumber && awayScoreIsNumber)
            {
                // For example, home "3" and away "1" give home white and away red; "1" and "3"
                // give home red and away white; equal scores leave both white.
                if (result.home_score.toFloat() > result.away_score.toFloat())
                {
                    homeColor = Color.WHITE
                    awayColor = Color.RED
                }
                else if (result.home_score.toFloat() < result.away_score.toFloat())
                {
                    homeColor = Color.RED
                    awayColor = Color.WHITE
                }
            }

            // The colour is masked to its low 24 bits and written as #rrggbb, which parses back as
            // opaque. For example, Color.RED becomes "#ff0000".
            view1.setTextColor(Color.parseColor(String.format("#%06x", homeColor and 0xffffff)))
            view2.setTextColor(Color.parseColor(String.format("#%06x", awayColor and 0xffffff)))
        }
        else
        {
            binding.tvHomeScore.setText("-")
            binding.tvAwayScore.setText("-")
        }

        // Report state is set after the scores. The view count is then shown in compact form with
        // 0 decimals.
        updateReportStatus(result, binding)

        binding.tvView.setText(NumberFormats.Formatter.formatCompact(result.aireport_click.toDouble(), 0))
    }

    // When ai_report is "T", the row is enabled on a dark layer, shows the view count and opens
    // the report on tap. Any other value disables the row, greys it and shows when the report will
    // be published.
    private fun updateReportStatus(result: JSMatch, binding: InflateMatchThinBinding)
    {
        // 상태
        if (result.ai_report == "T") // 있음
        {
            binding.flMatchLayer.setBackgroundColor(Color.parseColor("#0F0E1C"))
            binding.flMatch.setEnabled(true)

            binding.llHour.setVisibility(View.GONE)
            binding.tvView.setVisibility(View.VISIBLE)

            // Set every time this runs, so a row whose ai_report becomes "T" on a refresh gets the
            // tap handler then.
            binding.flMatch.setOnSingleClickListener {
                // The report URL is built with a lowercased sport code. Translation is requested
                // when translation is "T", the value the translation badge checks for.
                val url = ChocComm.getReportUrl(context, result.category.lowercase(Locale.ROOT), result.game_id, result.translation.equals("T", ignoreCase = true))

                // The extras carry the title "home vs away" plus the ids, names, date and follow
                // flag of the match.
                val intent = Intent(context, AIReportWebViewActivity::class.java)
                intent.putExtra("title", "${result.home_team_name} vs ${result.away_team_name}")
                intent.putExtra("target_url", url)
                intent.putExtra("game_id", result.game_id)
                intent.putExtra("bookmark", result.follow)
                intent.putExtra("category", result.category)
                intent.putExtra("date", result.match_date)
                intent.putExtra("league_name", result.league_name)
                intent.putExtra("home", result.home_team_name)
                intent.putExtra("away", result.away_team_name)
                intent.putExtra("home_team_id", result.home_team_id)
                intent.putExtra("away_team_id", result.away_team_id)

                startActivityRight(intent)

                ChocLog.v3log("league", "AIREPORT")
            }
            // Returning true consumes the long press, so it does not also count as a tap.
            binding.flMatch.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean
                {
                    Log.d(tag, "")
                    return true
                }
            })
        }
        else // 없음
        {
            binding.flMatchLayer.setBackgroundColor(Color.parseColor("#444444"))
            // With the row disabled, taps are not delivered.
            binding.flMatch.setEnabled(false)

            var str: String? = null

            // With no publish date, the "to be confirmed" text is shown.
            if (result.publish_date == null || result.publish_date!!.length == 0)
            {
                str = context.getString(R.string.ai_report_tbc)
            }
            else
            {
                // 공개 시각까지 남은 시간
                val dateReal = DateUtils2.parseDate(result.publish_date, "yyyyMMddHHmmss")
                val todayReal = DateUtils2.now()
                // Milliseconds from now until the publish time. Zero or negative means the time
                // has passed.
                val dl = dateReal.time - todayReal.time
                if (dl > 0)
                {
                    // Traced: 90,061,000 ms gives 90061 s, so days = 1, hours = 1, minutes = 1,
                    // and the singular day text is shown. 9000 s gives hours = 2, so "2" plus the
                    // hours text. 2700 s gives 45 minutes.
                    val itemsec = dl / 1000
                    val minutes = itemsec / 60 % 60
                    val hours = itemsec / 3600 % 24
                    val days = itemsec / (3600 * 24)
                    if (days > 0 || hours > 0)
                    {
                        if (days > 0)
                        {
                            // Exactly one day uses the singular string; two or more use the
                            // plural.
                            str = if (days == 1L)
                            {
                                days.toString()+context.getString(R.string.ai_report_day)
                            }
                            else
                            {
                                days.toString()+context.getString(R.string.ai_report_days)
                            }
                        }
                        else
                        {
                            str = hours.toString()+context.getString(R.string.ai_report_hours)
                        }
                    }
                    else
                    {
                        if (minutes > 0)
                        {
                            str = minutes.toString()+context.getString(R.string.ai_report_minutes)
                        }
                    }
                }

                // str is still null when the time has passed, or when less than one minute is
                // left. Both cases show the "as soon as" text.
                if (str == null)
                {
                    str = context.getString(R.string.ai_report_as_soon_as)
                }
            }

            binding.tvHour.setText(str)

            binding.llHour.setVisibility(View.VISIBLE)
            binding.tvView.setVisibility(View.GONE)
        }
    }
    // Shows the translation badge only when the app locale is not "ko", the saved
    // ai_report_language is not "en", and translation equals "T" in any case. The bookmark badge
    // is selected when follow is "Y".
    private fun updateLayout(result: JSMatch, binding: InflateMatchThinBinding)
    {
        // 번역상태
        var bTranslate = false

        val locale = ChocComm.getLocale(context!!)
        val isKorean = locale.equals("ko", true)
        if (isKorean == false)
        {
            // Without a saved choice, the app locale itself is used as the report language.
            val lang = AppPrefs.accessor.getString("ai_report_language", locale!!)
            val isEnglish = lang.equals("en", true)
            if (isEnglish == false)
            {
                if (result.translation != null && result.translation!!.length != 0)
                {
                    // 번역함
                    if (result.translation.equals("T", true))
                    {
                        binding.flTranslate.setVisibility(View.VISIBLE)
                        binding.flTranslate.setSelected(true)
                        bTranslate = true
                    }
                }
            }
        }
        // This final setting decides the badge. It stays hidden in every case but the one above.
        binding.flTranslate.setVisibility(if (bTranslate==false) View.GONE else View.VISIBLE)
        binding.flTranslate.setSelected(bTranslate)

        binding.flBookmark.setSelected(result.follow.equals("Y", true))
    }

    // 스코어 업데이트
    private fun updateValues(match1: JSMatch, match2: JSMatch)
    {
        // Copies the score, status, board, click counts and report fields. The result is copied
        // only when the new one is non-empty, so a blank result keeps the old one. Names, dates,
        // follow and translation are not copied, so a local bookmark change survives a refresh.
        try
        {
            match1.home_score = match2.home_score
            match1.away_score = match2.away_score
            match1.status = match2.status
            match1.status_short = match2.status_short
            match1.status_long = match2.status_long
            match1.board = match2.board
            match1.click = match2.click
            match1.ai_report = match2.ai_report
            match1.aireport_click = match2.aireport_click

            if (match2.result != null && match2.result!!.length != 0)
            {
                match1.result = match2.result
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    // Inflates a row without attaching it, since updateLayout adds it itself. Fills score and
    // status first, then time, teams, logos, translation and bookmark badges and the bookmark
    // handler, and last the report state.
    private fun updateReport(result: JSMatch): InflateMatchThinBinding
    {
        val inflater = LayoutInflater.from(context)
        val binding = InflateMatchThinBinding.inflate(inflater, this, false)

        updateReport(result, binding)

        run {
            // The match time is converted from the full yyyyMMddHHmmss stamp to HH:mm.
            val timeString = DateUtils2.convertFormat(result.match_date, "yyyyMMddHHmmss", "HH:mm")

            binding.tvTime.setText(timeString)
        }

        // 이미지
        if (result.category.equals("bs", true))
        {
            // For baseball, the away team's name and logo go on the home side and the home team's
            // on the away side, matching the swapped scores.
            binding.tvHomeTeam.setText(result.away_team_name)
            binding.tvAwayTeam.setText(result.home_team_name)

            Glide.with(context).load(ChocComm.logoUrl(result.category, result.away_team_id)).into(binding.ivHomeLogo)
            Glide.with(context).load(ChocComm.logoUrl(result.category, result.home_team_id)).into(binding.ivAwayLogo)
        }
        else
        {
            binding.tvHomeTeam.setText(result.home_team_name)
            binding.tvAwayTeam.setText(result.away_team_name)

            // For other sports, each team's name and logo go on its own side.
            Glide.with(context).load(ChocComm.logoUrl(result.category, result.away_team_id)).into(binding.ivAwayLogo)
            Glide.with(context).load(ChocComm.logoUrl(result.category, result.home_team_id)).into(binding.ivHomeLogo)
        }

        updateLayout(result, binding)

        // 북마크
        binding.flBookmark.setOnSingleClickListener {
            // Signed-out users get a sign-in prompt. Signed-in users toggle the follow based on
            // the current follow value.
            ChocLog.v3log("league", "BOOKMARK")

            // 로그인 안함
            if (ChocComm.isSignIn() == false)
            {
                // 로그인 하시겠습니까?
                val popup = CommPopup(context!!)
                popup.show(context.getString(R.string.popup_signin_confirm),context.getString(R.string.signin),
                    object : CommPopup.OnDialogListener
                    {
                        override fun onClick(which: Int)
                        {
                            // Button index 1 is the sign-in choice. Any other choice just closes
                            // the prompt.
                            if (which == 1)
                            {
                                val intent = Intent(context, SignInActivity::class.java)
                                startActivityBottom(intent, true)
                            }
                        }
                    }, context.getString(R.string.cancel), true)
            }
            else
            {
                // 북마크 해제
                if (result.follow.equals("Y", true))
                {
                    // Only on code 200: follow becomes "N", the badges are redrawn on the main
                    // handler, and a local broadcast asks other views to refresh. Any other code
                    // leaves the state unchanged.
                    BookmarkHelper(context!!, object : BookmarkHelper.OnBookmarkResultListener
                    {
                        override fun onResult(code: Int)
                        {
                            if (code == 200)
                            {
                                result.follow = "N"
                                mainHandler.post { updateLayout(result, binding) }

                                BaseActivity.sendLocalBroadcast(context!!, "notification_view_refresh", "value_bookmark_league_ai_report")
                            }
                        }
                    }).doBookmarkDel("follow_ai_report", result.game_id)
                }
                // 북마크 하기
                else
                {
                    // Only on code 200: follow becomes "Y", then the same redraw and broadcast as
                    // on removal follow.
                    BookmarkHelper(context!!, object : BookmarkHelper.OnBookmarkResultListener
                    {
                        override fun onResult(code: Int)
                        {
                            if (code == 200)
                            {
                                result.follow = "Y"
                                mainHandler.post { updateLayout(result, binding) }

                                BaseActivity.sendLocalBroadcast(context!!, "notification_view_refresh", "value_bookmark_league_ai_report")
                            }
                        }
                    }).doBookmarkAdd("follow_ai_report", result.game_id)
                }
            }
        }

        // 상태 업데이트
        updateReportStatus(result, binding)

        // The caller must tag the returned row and add it to matches so later passes can redraw
        // it.
        return binding
    }
}
