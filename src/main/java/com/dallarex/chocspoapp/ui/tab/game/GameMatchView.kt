/*
 * Shows one day's matches for a chosen sport filter, grouped by league, and keeps the shown rows
 * current. A filter change (onFilter) fetches the list and rebuilds every league header and match
 * row through updateLayout. That rebuild keeps the response in originObjx and each row binding in
 * matches, with the row's JSMatch as its tag. A refresh (onRefreshData) fetches the list again,
 * and updateData copies scores, status and counts into those stored JSMatch objects, then rebinds
 * the rows in place. Rows also handle bookmarking, opening match details and a long-press menu,
 * and onCreate must run before either load because it creates binding and matches.
 */
package com.dallarex.chocspoapp.ui.tab.game

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult

import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateLeagueBinding
import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.databinding.ViewGameMatchBinding
import com.dallarex.chocspoapp.http.IGameMatchList
import com.dallarex.chocspoapp.http.json.JSGameListRes
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.ui.popup.ChoosePopup
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.FilterImplView
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

import app.util2.DateUtils2.DateFormatter
import app.util2.NumberFormats

import java.util.Date
import java.util.concurrent.TimeUnit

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

class GameMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FilterImplView(context, attrs, defStyleAttr) {
    private val tag = "GameMatchView"
    /**
     * Inflated and attached in onCreate; an updateLayout before that throws because this lateinit
     * is still unset.
     */
    private lateinit var binding: ViewGameMatchBinding
    /**
     * Bindings of the match rows now in llContainer, in display order; league headers and spacers
     * are not in it. It must be cleared together with the container, since updateData rebinds
     * every entry.
     */
    private lateinit var matches: ArrayList<InflateMatchThinBinding>
    /**
     * The response last passed to updateLayout. updateData patches its JSMatch objects in place,
     * and these are the same objects stored as row tags.
     */
    private lateinit var originObjx: JSGameListRes
    // The running filter load, cancelled when the filter changes again.
    private var filterCall: Call<ResponseBody>? = null

    /**
     * Fetches the match list for category and a yyyyMMdd date. refresh false rebuilds the whole
     * list; refresh true only patches the values of rows already shown. A new OkHttp client and
     * Retrofit instance are built on every call.
     */
    private fun doGameMatchList(category: String, date: String, refresh: Boolean) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes, while reads and writes each time out after 30
        // seconds.
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val request = retrofit.create(IGameMatchList::class.java)
        // A user with no stored user info is sent as user id "0".
        val call = request.request(category, date, (ChocComm.getUserInfo()?.user_id ?: "0"))
        // A late reply for an earlier filter must not rebuild the list, so that load is cancelled
        // (its onFailure does nothing). A refresh only patches rows and leaves a filter load running.
        if (!refresh) {
            filterCall?.cancel()
            filterCall = call
        }
        call.enqueue(object: Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errBody = response.errorBody()
                val code = response.raw().code
                // Only HTTP 200 with a body is parsed; another 2xx code such as 204 ends here,
                // with nothing shown and nothing changed.
                if (response.isSuccessful) {
                    if (code == 200) {
                        response.body()?.let { body ->
                            try {
                                val resBody = body.string()
                                val objx = Gson().fromJson(resBody, JSGameListRes::class.java)
                                // The app-level code in the JSON is checked apart from the HTTP
                                // code, and both must be 200 for the view to change.
                                if (objx.code == 200) {
                                    // Layout work is posted to mainHandler so it runs on the UI
                                    // thread; refresh picks between a full rebuild and an in-place
                                    // patch.
                                    mainHandler.post {
                                        if (!refresh) {
                                            updateLayout(objx)
                                        } else {
                                            updateData(objx)
                                        }
                                    }
                                } else {
                                    // A server-side error shows a popup such as "[GML-1-500] "
                                    // followed by the server message, and the current list stays
                                    // as it is.
                                    notice(
                                        String.format("[GML-1-%d] ", objx.code) + objx.message,
                                        context.getString(R.string.ok)
                                    )
                                }
                            } catch (e1: Exception) {
                                // A body that can't be read or parsed is only printed; the list
                                // keeps its current content.
                                e1.printStackTrace()
                            }
                        }
                    }
                } else {
                    // An HTTP error shows "[GML-2-<code>] " plus the status-line message, so a 404
                    // gives "[GML-2-404] ". The popup appears only when an error body exists.
                    if (errBody != null) {
                        try {
                            notice(
                                String.format("[GML-2-%d] ", code) + response.raw().message,
                                context.getString(R.string.ok)
                            )
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                    errBody?.let {
                        // The error body is logged after the popup is shown; a ResponseBody can be
                        // read only once.
                        Log.e(tag, errBody.string())
                    }
                }
            }

            // Timeouts and network errors are also dropped here: no popup appears, and the list
            // keeps its last content.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Scans every league's matches in order and returns the first JSMatch whose game_id equals
     * gameId. It returns null when none matches, and skips leagues with a null matches list. Each
     * call is linear in the total number of matches, so updateData costs stored matches times live
     * matches.
     */
    private fun findMatch(gameId: String, liveMatches: ArrayList<JSLeagueGame>): JSMatch? {
        for (i in 0 until liveMatches.size) {
            liveMatches[i].matches?.let { matches ->
                for (j in 0 until matches.size) {
                    val match = matches[j]
                    if (match.game_id.equals(gameId)) {
                        return matches[j]
                    }
                }
            }
        }
        return null
    }

    /**
     * Flattens the four sport lists into one list in the fixed order sc, bs, bk, vb, and stamps
     * each league object of res with its category code for icons and the baseball layout. Null or
     * empty lists add nothing, so the result is never null but may be empty. Example: sc with 2
     * leagues, bs null and bk with 1 gives 3 leagues, the two sc leagues first.
     */
    private fun getMatches(res: JSGameListRes): ArrayList<JSLeagueGame> {
        val matches = ArrayList<JSLeagueGame>()
        res.sc?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    val match = it[i]
                    match.category = "sc"
                }
                matches.addAll(it)
            }
        }
        res.bs?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    val match = it[i]
                    match.category = "bs"
                }
                matches.addAll(it)
            }
        }
        res.bk?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    val match = it[i]
                    match.category = "bk"
                }
                matches.addAll(it)
            }
        }
        res.vb?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    val match = it[i]
                    match.category = "vb"
                }
                matches.addAll(it)
            }
        }
        return matches
    }

    /**
     * Builds one unattached row: status and score come from the two-argument updateMatch, then
     * time, team names, logos, bookmark state and click handlers are set. The caller adds the row
     * to the container and sets its tag.
     */
    private fun updateMatch(match: JSMatch): InflateMatchThinBinding {
        val item = InflateMatchThinBinding.inflate(LayoutInflater.from(context), this, false)
        updateMatch(match, item)
        // match_date is a 14-digit yyyyMMddHHmmss stamp, and only its hours and minutes are shown.
        item.tvTime.text = DateFormatter.convertFormat(match.match_date, "yyyyMMddHHmmss", "HH:mm")
        // For baseball, the away team fills the home slot and vice versa, for both names and
        // logos. The two-argument updateMatch swaps the scores the same way, so each score stays
        // beside its team.
        if (match.category.equals("bs", true)) {
            // [Baseball]
            item.tvHomeTeam.text = match.away_team_name
            item.tvAwayTeam.text = match.home_team_name
            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.away_team_id))
                .into(item.ivHomeLogo)
            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.home_team_id))
                .into(item.ivAwayLogo)
        } else {
            // [Other]
            item.tvHomeTeam.text = match.home_team_name
            item.tvAwayTeam.text = match.away_team_name
            // Logos are looked up by category and team id through ChocComm.logoUrl, and Glide
            // loads them into the image views asynchronously.
            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.away_team_id))
                .into(item.ivAwayLogo)
            Glide.with(context)
                .load(ChocComm.logoUrl(match.category, match.home_team_id))
                .into(item.ivHomeLogo)
        }
        updateLayout(match, item)
        // A signed-out user only gets a sign-in prompt. Otherwise follow "Y" (any case) removes
        // the bookmark, and any other value adds it.
        item.flBookmark.setOnSingleClickListener {
            ChocLog.v3log("league", "BOOKMARK")
            if (!ChocComm.isSignIn()) {
                CommPopup(context).show(context.getString(R.string.popup_signin_confirm), context.getString(R.string.signin),
                    object : CommPopup.OnDialogListener {
                        override fun onClick(i: Int) {
                            // Only choice 1 opens sign-in; any other choice just closes the popup.
                            when (i) {
                                1 -> {
                                    // [Sign in]
                                    startActivityBottom(
                                        Intent(
                                            context,
                                            SignInActivity::class.java
                                        ), true
                                    )
                                }
                            }
                        }
                    }, context.getString(R.string.cancel), true)
                return@setOnSingleClickListener
            }
            if (match.follow.equals("Y", true)) {
                // [Bookmark delete]
                BookmarkHelper(
                    context,
                    object : BookmarkHelper.OnBookmarkResultListener {
                        override fun onResult(code: Int) {
                            // Only code 200 changes state: follow flips, the bookmark icon is
                            // redrawn on the UI thread, and other views are told to refresh. Any
                            // other code leaves follow and the icon as they were.
                            when (code) {
                                200 -> {
                                    // [SUCCESS]
                                    match.follow = "N"
                                    mainHandler.post { updateLayout(match, item) }
                                    // [Refresh notification]
                                    BaseActivity.sendLocalBroadcast(
                                        context,
                                        "notification_view_refresh",
                                        "value_bookmark_league_game"
                                    )
                                }
                            }
                        }
                    }).doBookmarkDel("follow_game", match.game_id)
            } else {
                // [Bookmark add]
                BookmarkHelper(
                    context,
                    object : BookmarkHelper.OnBookmarkResultListener {
                        override fun onResult(code: Int) {
                            // Same handling as removal, except that success sets follow to "Y".
                            when (code) {
                                200 -> {
                                    // [SUCCESS]
                                    match.follow = "Y"
                                    mainHandler.post { updateLayout(match, item) }
                                    // [Refresh notification]
                                    BaseActivity.sendLocalBroadcast(
                                        context,
                                        "notification_view_refresh",
                                        "value_bookmark_league_game"
                                    )
                                }
                            }
                        }
                    }).doBookmarkAdd("follow_game", match.game_id)
            }
        }
        // A tap opens match details with no index extra, so no tab is preselected.
        item.flMatch.setOnSingleClickListener {
            // [Start match info activity]
            startMatchInfoActivity(match)
            ChocLog.v3log("league", "LEAGUE_MATCH")
        }
        // A long press offers prediction or reply and opens details at tab "3" or "4". Returning
        // true consumes the long press, so the tap handler above does not also fire.
        item.flMatch.setOnLongClickListener(object: View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                // [Choose popup]
                val items = arrayListOf(ChoosePopup.Item(context.getString(R.string.popup_choose_predict), R.drawable.icon_popup_prediction),
                                        ChoosePopup.Item(context.getString(R.string.popup_choose_reply), R.drawable.icon_popup_reply))
                // The popup title keeps the server's home and away order even for baseball, where
                // the row itself is swapped.
                val title = match.home_team_name + " VS " + match.away_team_name
                ChoosePopup(context).show(title, items, object: ChoosePopup.OnDialogListener {
                    override fun onClick(index: Int) {
                        when (index) {
                            0 -> {
                                // [Start match info activity with prediction]
                                startMatchInfoActivity(match, "3")
                            }

                            1 -> {
                                // [Start match info activity with reply]
                                startMatchInfoActivity(match, "4")
                            }
                        }
                    }
                })
                return true
            }
        })
        return item
    }

    private fun updateMatch(match: JSMatch, binder: InflateMatchThinBinding) {
        when (match.status) {
            "S" -> {
                // [Before]
                binder.ivStatus.setBackgroundResource(R.drawable.icon_game_before_starting)
                binder.tvStatus.text = context.getString(R.string.status_before)
            }
            "C", "D", "P" -> {
                // [Cancelled]
                binder.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                // P shows pending, D shows delay, and C shows suspend.
                binder.tvStatus.text = context.getString(
                    if(match.status.equals("P")) R.string.status_pending
                    else if (match.status.equals("D")) R.string.status_delay
                    else R.string.status_suspend)
            }
            "I" -> {
                // [In play]
                binder.ivStatus.setBackgroundResource(R.drawable.icon_game_in_progress)
                binder.tvStatus.text = context.getString(R.string.status_ongoing)
            }
            "E" -> {
                // [End]
                binder.ivStatus.setBackgroundResource(R.drawable.icon_game_over)
                binder.tvStatus.text = context.getString(R.string.status_end)
            }
        }
        // Scores appear only in play or after the end; otherwise both read "-" and the score
        // colors are left untouched.
        if (match.status.equals("I") || match.status.equals("E")) {
            // Baseball shows the away score on the home side, matching the swapped team names from
            // the one-argument updateMatch.
            if (match.category.equals("bs", true)) {
                // [Baseball]
                binder.tvHomeScore.text = match.away_score
                binder.tvAwayScore.text = match.home_score
                // Both scores must parse as numbers before they are compared; if either is
                // non-numeric, both are drawn white.
                var condition = false
                try {
                    match.home_score.toDouble()
                    condition = true
                } catch (e: NumberFormatException) {
                    // ignored
                }
                if (condition) {
                    condition = false
                    try {
                        match.away_score.toDouble()
                        condition = true
                    } catch (e: NumberFormatException) {
                        // ignored
                    }
                    if (condition) {
                        // The higher score is drawn red. Example: home 5 and away 3 makes
                        // tvAwayScore red, because that view shows the home score in baseball; a
                        // tie leaves both white.
                        if (match.home_score.toFloat() > match.away_score.toFloat()) {
                            // [Home/away team score color]
                            binder.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            binder.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                        } else if (match.home_score.toFloat() < match.away_score.toFloat()) {
                            // [Home/away team score color]
                            binder.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                            binder.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            // [Home/away team score color]
                            binder.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                            binder.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    } else {
                        // [Home/away team score color]
                        binder.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        binder.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                    }
                } else {
                    // [Home/away team score color]
                    binder.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                    binder.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                }
            } else {
                // [Other]
                binder.tvHomeScore.text = match.home_score
                binder.tvAwayScore.text = match.away_score
                var condition = false
                try {
                    match.home_score.toDouble()
                    condition = true
                } catch (e: NumberFormatException) {
                    // ignored
                }
                if (condition) {
                    condition = false
                    try {
                        match.away_score.toDouble()
                        condition = true
                    } catch (e: NumberFormatException) {
                        // ignored
                    }
                    if (condition) {
                        // Example: home 2 and away 1 makes tvHomeScore red and tvAwayScore white;
                        // 1 against 1 leaves both white.
                        if (match.home_score.toFloat() > match.away_score.toFloat()) {
                            // [Home/away team score color]
                            binder.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            binder.tvHomeScore.setTextColor(Color.parseColor("#ff0000"))
                        } else if (match.home_score.toFloat() < match.away_score.toFloat()) {
                            // [Home/away team score color]
                            binder.tvAwayScore.setTextColor(Color.parseColor("#ff0000"))
                            binder.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            // [Home/away team score color]
                            binder.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                            binder.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                        }
                    } else {
                        // [Home/away team score color]
                        binder.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                        binder.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                    }
                } else {
                    // [Home/away team score color]
                    binder.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                    binder.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                }
            }
        } else {
            // [Other]
            binder.tvHomeScore.text = "-"
            binder.tvAwayScore.text = "-"
        }
        // The click count is shown in compact form with no decimals.
        binder.tvView.text = NumberFormats.Formatter.formatCompact(match.click.toDouble(), 0)
    }

    /**
     * Copies the fields a refresh can change from a live match into the stored one, so identity,
     * teams, date and follow are kept. result is replaced only by a non-null, non-empty live
     * value, so a missing result keeps the older one. An exception is printed, and fields copied
     * before it stay copied.
     */
    private fun updateValues(target: JSMatch, source: JSMatch) {
        try {
            target.home_score = source.home_score
            target.away_score = source.away_score
            target.status = source.status
            target.status_short = source.status_short
            target.status_long = source.status_long
            target.board = source.board
            target.click = source.click
            source.result?.let {
                if (it.isNotEmpty()) {
                    target.result = source.result
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens MatchInfoActivity with the match object and its game_id. A non-null, non-empty
     * tabIndex is added as the "index" extra, such as "3" from the long-press prediction choice.
     */
    fun startMatchInfoActivity(match: JSMatch, tabIndex: String? = null) {
        val intent = Intent(context, MatchInfoActivity::class.java)
        intent.putExtra("match", match)
        intent.putExtra("game_id", match.game_id)
        tabIndex?.let {
            if (tabIndex.isNotEmpty()) {
                intent.putExtra("index", tabIndex)
            }
        }
        startActivityRight(intent)
    }

    /**
     * Falls back to a full updateLayout until one has set originObjx. The rows are rebound from their
     * tags, which are the same objects updated here. Matches missing from the live data keep their
     * old values.
     */
    fun updateData(res: JSGameListRes) {
        if (!this::originObjx.isInitialized) {
            updateLayout(res)
            return
        }
        // Both sides are flattened with getMatches, which also restamps the categories of
        // originObjx and res.
        val leagues = getMatches(originObjx)
        val liveData = getMatches(res)
        for (i in 0 until leagues.size) {
            leagues[i].matches?.let {matches ->
                for (j in 0 until matches.size) {
                    val match = matches[j]
                    // Each stored match is looked up in the live data by game_id. Matches found
                    // only in the live data get no row until the next full updateLayout.
                    val liveMatch = findMatch(matches[j].game_id, liveData)
                    if (liveMatch != null) {
                        updateValues(match, liveMatch)
                    }
                }
            }
        }
        // Rebinds every built row from its tag. Matches hidden by the live filter have no row, so
        // only their data is updated.
        matches.forEach { binder ->
            updateMatch(binder.root.tag as JSMatch, binder)
        }
    }

    /**
     * Rebuilds the whole list from obj: it clears the container and row list, then adds a header
     * and rows for each league, with spacers between leagues and at the end. When nothing is left
     * to show, it adds a single error view instead. obj becomes originObjx for later refreshes.
     */
    fun updateLayout(obj: JSGameListRes) {
        this.originObjx = obj
        binding.llContainer.removeAllViews()
        matches.clear()
        var leagueGame: ArrayList<JSLeagueGame>? = getMatches(obj)
        // listener learns whether live matches exist before the live filter is applied.
        listener?.onLive(isLiveAvailable())
        if (isLive) {
            // [Live filter]
            leagueGame = filterLeagues(leagueGame!!, "I")
        }
        if (leagueGame != null && leagueGame.size > 0) {
            for (i in leagueGame.indices) {
                val data = leagueGame[i]
                val league = InflateLeagueBinding.inflate(inflater)
                when (data.category) {
                    "sc" -> {
                        league.ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                    }
                    "bs" -> {
                        league.ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                    }
                    "bk" -> {
                        league.ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                    }
                    "vb" -> {
                        league.ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
                    }
                }
                // The header reads the league name plus total_count, such as "League A (12)". That
                // count comes from the server, not from the number of rows drawn.
                league.tvLeague.text = data.league_name + " (" + data.total_count + ")"
                // A spacer precedes every league but the first. Its height is 1 dp in pixels,
                // densityDpi / 160, so 3 px at 480 dpi, truncated toward zero.
                if (i != 0) {
                    binding.llContainer.addView(ChocComm.getSpacingView(context,
                        ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 1.0f).toInt()))
                }
                binding.llContainer.addView(league.root)
                data.matches?.let {matches ->
                    if (matches.isNotEmpty()) {
                        for (match in matches) {
                            val item = updateMatch(match)
                            binding.llContainer.addView(item.root)
                            // The tag must hold the match so updateData can rebind this row later;
                            // matches keeps the rows in display order.
                            item.root.tag = match
                            this.matches.add(item)
                        }
                    }
                }
            }
            // The trailing spacer is 20 dp, which is 60 px at 480 dpi.
            binding.llContainer.addView(ChocComm.getSpacingView(context,
                ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 20.0f).toInt()))
        } else {
            // With the live filter on, the message says there is no ongoing match; otherwise it
            // says there is no match. The error view is 345 dp tall, 1035 px at 480 dpi.
            val errorTxt = context.getString(if (isLive) R.string.error_no_ongoing_match else R.string.error_no_match)
            binding.llContainer.addView(ChocComm.getError(context, errorTxt,
                ((context?.resources ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345.0f).toInt()))
        }
    }

    /**
     * Selects the bookmark frame when follow is "Y" in any case; it runs when a row is built and
     * after each successful bookmark change.
     */
    fun updateLayout(match: JSMatch, binder: InflateMatchThinBinding) {
        binder.flBookmark.isSelected = match.follow.equals("Y", true)
    }

    /**
     * Passes activity results straight to FilterImplView.
     */
    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)
    }

    /**
     * ignore is cleared before super.onCreate runs. binding and matches are created here, so no
     * load may finish before this.
     */
    override fun onCreate() {
        ignore = false
        super.onCreate()
        binding = ViewGameMatchBinding.inflate(LayoutInflater.from(context), this, true)
        matches = ArrayList()
        registerForActivityResultCallback()
    }

    /**
     * A filter change formats date as yyyyMMdd and does a full load, which cancels any earlier
     * filter load still running.
     */
    override fun onFilter(date: Date, category: String, live: Boolean) {
        super.onFilter(date, category, live)
        doGameMatchList(category, DateFormatter.format(date, "yyyyMMdd"), false)
    }

    /**
     * A refresh reloads the current category and date properties of FilterImplView and only
     * patches the values of rows already shown.
     */
    override fun onRefreshData() {
        super.onRefreshData()
        doGameMatchList(category, DateFormatter.format(date, "yyyyMMdd"), true)
    }
}
