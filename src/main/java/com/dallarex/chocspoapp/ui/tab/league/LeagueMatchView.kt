/*
 * Shows one day's matches as a nation > league > match tree that opens on tap, and keeps it
 * current. A filter change calls onFilter, which loads the list and has updateLayout rebuild every
 * row. A periodic onRefreshData loads the same list again, and updateData copies the fresh scores
 * and status into the objects the rows already show, so nothing is rebuilt. Each match row carries
 * its JSMatch as its view tag and is registered in matches, which is how refreshes and
 * onInvalidateLayout find the rows. Rows handle bookmark toggling, opening match details and a
 * long-press menu.
 */
package com.dallarex.chocspoapp.ui.tab.league

import android.util.DisplayMetrics
import android.view.ViewGroup
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.databinding.InflateLeagueLeagueBinding
import com.dallarex.chocspoapp.databinding.InflateLeagueNationBinding
import com.dallarex.chocspoapp.databinding.InflateMatchThinBinding
import com.dallarex.chocspoapp.databinding.ViewLeagueMatchBinding
import com.dallarex.chocspoapp.http.ILeagueMatchList
import com.dallarex.chocspoapp.http.json.JSLeagueListRes
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.ui.popup.ChoosePopup
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.FilterImplView
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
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
import app.util2.AppPrefs
import app.util2.DateUtils2
import app.util2.NumberFormats
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class LeagueMatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FilterImplView(context, attrs, defStyleAttr) {
    @JvmField
    val tag = "LeagueMatchView"
    private lateinit var binding: ViewLeagueMatchBinding
    /**
     * True until the first full response reaches updateLayout. While it is true, onFilter asks for
     * "all" and updateLayout may swap in a category that has matches.
     */
    private var isFirst = true
    /**
     * Match rows in creation order. Each row's root tag is the JSMatch it shows, which lets
     * updateData and onInvalidateLayout redraw rows without finding them in the tree.
     */
    lateinit var matches: ArrayList<InflateMatchThinBinding>
    /**
     * Stands in for "all" in every request after the first, because getNations has no branch for
     * "all". It defaults to "sc" and is reset once, from the first response's counts.
     */
    private var availableCategory: String = "sc"

    /**
     * The last response that was fully laid out. updateData patches its JSMatch objects in place,
     * so these objects must stay the same instances that are tagged on the rows.
     */
    private lateinit var originObjx: JSLeagueListRes
    // The running filter load, cancelled when the filter changes again.
    private var filterCall: Call<ResponseBody>? = null

    /**
     * Exposes the category that "all" currently resolves to.
     */
    fun getAvailableCategory(): String = availableCategory

    /**
     * Builds a new OkHttp client and Retrofit service on every call, then requests the match list
     * for a category and a yyyyMMdd date. With isRefresh false the reply replaces the whole
     * layout. With true it only patches existing rows and then tells the listener.
     */
    private fun doLeagueMatchList(category: String, date: String, isRefresh: Boolean) {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val builder = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        val service = builder.build().create(ILeagueMatchList::class.java)
        // A user who is not signed in is sent as user id "0".
        val call = service.request(category, date, ChocComm.getUserInfo()?.user_id ?: "0")
        // A late reply for an earlier filter must not rebuild the list, so that load is cancelled
        // (its onFailure does nothing). A refresh only patches rows and leaves a filter load running.
        if (!isRefresh) {
            filterCall?.cancel()
            filterCall = call
        }
        // The result is used only when the HTTP status is 200, the body is present and the decoded
        // JSON reports code 200. Any other successful HTTP status, such as 204, is dropped without
        // notice.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // failures are ignored
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val errorBody = response.errorBody()
                val rawObjx = response.raw()
                if (response.isSuccessful) {
                    if (rawObjx.code == 200) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            try {
                                // string() consumes the body, so it can be read only once.
                                val responseAsString = responseBody.string()
                                val gson = Gson()
                                val objx =
                                    gson.fromJson(responseAsString, JSLeagueListRes::class.java)
                                if (objx.code == 200) {
                                    // The view work goes through mainHandler. The isRefresh
                                    // captured when the call was made decides between a full
                                    // rebuild and a patch.
                                    mainHandler.post {
                                        if (!isRefresh) {
                                            updateLayout(category, objx)
                                        } else {
                                            updateData(category, objx)
                                            listener?.onUpdated()
                                        }
                                    }
                                } else {
                                    // An app-level error from the server is shown with prefix
                                    // LML-1 and the server's code, for example "[LML-1-500] "
                                    // followed by the server's message.
                                    notice(
                                        String.format("[LML-1-%d] ", objx.code) + objx.message,
                                        context.getString(R.string.ok)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            // An HTTP-level failure is shown with prefix LML-2, the HTTP status
                            // code and the status message, and the error body is then logged.
                            notice(
                                String.format("[LML-2-%d] ", rawObjx.code) + rawObjx.message,
                                this@LeagueMatchView.context.getString(R.string.ok)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    errorBody?.let {
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * ignore is set before super.onCreate(), so the base class's own onCreate already sees false.
     * The binding inflates into this view, and the list of rows starts empty.
     */
    override fun onCreate() {
        ignore = false
        super.onCreate()
        binding = ViewLeagueMatchBinding.inflate(LayoutInflater.from(context), this, true)
        matches = arrayListOf()
        registerForActivityResultCallback()
    }

    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)
    }

    /**
     * Syncs every registered row's bookmark icon again from the follow flag on its tagged JSMatch.
     * Scores and status are left as they are.
     */
    override fun onInvalidateLayout() {
        super.onInvalidateLayout()
        for (viewBinding in matches) {
            val item = viewBinding.root.tag as JSMatch
            updateLayout(item, viewBinding)
        }
    }

    /**
     * Resolves the category to request. The very first filter always asks for "all", so the
     * response carries per-category counts. After that, "all" is swapped for availableCategory and
     * any other value passes through. For example, once the first load has set availableCategory
     * to "bk", a later "all" filter requests "bk" and a "vb" filter requests "vb".
     */
    override fun onFilter(date: Date, category: String, live: Boolean) {
        super.onFilter(date, category, live)
        val newCategory = if (!isFirst && (category == "all")) {
            availableCategory
        } else if (isFirst) {
            "all"
        } else {
            category
        }
        // false selects a full rebuild, which also cancels any earlier filter load still running.
        doLeagueMatchList(newCategory, DateUtils2.format(date, "yyyyMMdd"), false)
    }

    override fun onWorker() {
        super.onWorker()
    }

    /**
     * Uses the category and date from the base class's current filter, mapping "all" the same way
     * onFilter does after the first load, and asks for a patch rather than a rebuild.
     */
    override fun onRefreshData() {
        super.onRefreshData()
        doLeagueMatchList(if (category == "all") availableCategory else category, DateUtils2.format(date, "yyyyMMdd"), true)
    }

    /**
     * This is a refresh without rebuilding views. Fresh values are copied into the matching
     * objects of originObjx by game_id. Those same objects are the tags of the inflated rows, so
     * rows and data stay linked. Matches missing from the new response keep their old values.
     * Until a full updateLayout has set originObjx there are no rows, and the refresh is skipped.
     */
    fun updateData(category: String, filteredObjx: JSLeagueListRes) {
        if (!this::originObjx.isInitialized) return
        // nations1 holds the objects on screen and nations2 the fresh copies. Both are taken from
        // the same category branch, so game ids are compared only within that sport.
        val nations1 = getNations(category, originObjx)
        val nations2 = getNations(category, filteredObjx)

        if (nations1 != null && nations2 != null) {
            for (i in 0 until nations1.size) {
                if (nations1[i].leagues != null && nations1[i].leagues!!.size > 0) {
                    for (j in 0 until nations1[i].leagues!!.size) {
                        if (nations1[i].leagues!![j].matches != null) {
                            if (nations1[i].leagues!![j].matches!!.size > 0) {
                                // For each displayed match, the fresh match with the same game_id
                                // is looked up. A match found in the fresh list has its live
                                // fields copied across, and a match that is not found is left
                                // unchanged.
                                for (k in 0 until nations1[i].leagues!![j].matches!!.size) {
                                    var matchMatch: JSMatch? = findMatch(
                                        nations1[i].leagues!![j].matches!![k].game_id,
                                        nations2
                                    )
                                    if (matchMatch != null) {
                                        updateValues(
                                            nations1[i].leagues!![j].matches!![k],
                                            matchMatch
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // The rows are redrawn only when the fresh response has at least one nation for this
        // category. An empty or absent branch leaves the screen as it was, even though nothing was
        // copied.
        val nations3 = getNations(category, filteredObjx)

        nations3?.let {
            if (nations3.size > 0) {
                // The tagged JSMatch is the object that was just patched, so updateMatch redraws
                // status, scores and the view count from the new values. Time, team names and
                // logos are not redrawn.
                for (matches in matches) {
                    val objx = matches.root.tag as JSMatch
                    updateMatch(objx, matches)
                }
            }
        }
    }

    /**
     * Copies only the fields that change during play: scores, the status codes and texts, board
     * and click. Identity, teams and match time are kept.
     */
    private fun updateValues(match1: JSMatch, match2: JSMatch) {
        try {
            match1.home_score = match2.home_score
            match1.away_score = match2.away_score
            match1.status = match2.status
            match1.status_short = match2.status_short
            match1.status_long = match2.status_long
            match1.board = match2.board
            match1.click = match2.click
            // A null or empty result in the fresh data does not wipe a result that is already
            // known.
            if (!match2.result.isNullOrEmpty()) {
                match1.result = match2.result
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Linear search through nations, leagues and matches. It returns the first match whose game_id
     * equals gameId, or null. Nations or leagues with null or empty lists are skipped.
     */
    private fun findMatch(gameId: String, nations: ArrayList<JSLeagueListRes.JSNation>): JSMatch? {
        for(i in 0 until nations.size) {
            if(nations[i].leagues != null && nations[i].leagues!!.size > 0) {
                for(j in 0 until nations[i].leagues!!.size) {
                    if(nations[i].leagues!![j].matches != null) {
                        if(nations[i].leagues!![j].matches!!.size > 0) {
                            for(k in 0 until nations[i].leagues!![j].matches!!.size) {
                                if(nations[i].leagues!![j].matches!![k].game_id == gameId) {
                                    return nations[i].leagues!![j].matches!![k]
                                }
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Maps a category code to its branch of the response. "all" and any unknown code give null,
     * which callers treat as "no nations".
     */
    private fun getNations(
        category: String,
        objx: JSLeagueListRes
    ): ArrayList<JSLeagueListRes.JSNation>? = when (category) {
        "sc" -> objx.sc
        "bk" -> objx.bk
        "bs" -> objx.bs
        "vb" -> objx.vb
        else -> null
    }

    /**
     * Full rebuild: it stores the response as originObjx, then clears both the container and the
     * row registry before building nation headers. League and match rows are created only when a
     * header is tapped.
     */
    private fun updateLayout(category: String, originObjx: JSLeagueListRes) {

        this.originObjx = originObjx

        binding.llContainer.removeAllViews()
        matches.clear()
        var nations = getNations(category, originObjx)
        // On the first response the request was for "all", so nations is null here. If there are
        // matches at all, availableCategory becomes the first category with a non-zero count,
        // checked in the order sc, bs, bk, vb. For example, sc_count 0 and bs_count 4 give "bs".
        // If all_count is 0, the code falls through and shows the empty-state view.
        if (isFirst) {
            isFirst = false
            // on the first load, fall back to a category that has matches
            if (nations == null && originObjx.all_count > 0) {
                when {
                    originObjx.sc_count > 0 -> availableCategory = "sc"
                    originObjx.bs_count > 0 -> availableCategory = "bs"
                    originObjx.bk_count > 0 -> availableCategory = "bk"
                    originObjx.vb_count > 0 -> availableCategory = "vb"
                }
                // The stored preference defaults to "1". With 0, the choice goes to the listener
                // through onDispatch. Otherwise the list is fetched again for the chosen category.
                // Since isFirst is now false, that second response builds the tree.
                val matchViewType = AppPrefs.accessor.getString("match_view_type", "1").toInt()
                if(matchViewType == 0) {
                    if(!availableCategory.isNullOrEmpty()) {
                        listener?.onDispatch(availableCategory)
                    }
                } else {
                    doLeagueMatchList(availableCategory, DateUtils2.format(date, "yyyyMMdd"), false)
                }

                // Nothing is drawn from this first response. The screen fills when the follow-up
                // request or the listener acts.
                return
            }
        }
        // The listener hears whether live matches are available before a live filter narrows the
        // nations, so the live option can be offered even when the current view shows no live
        // rows.
        listener?.onLive(isLiveAvailable())
        if (isLive) {
            // In live mode only matches with status "I" are kept, as the empty-state text chosen
            // below also assumes.
            nations = filterNations(nations, "I")
        }
        if (nations != null && nations.size > 0) {
            nations.forEachIndexed { nationIndex, nation ->
                val binding1 = InflateLeagueNationBinding.inflate(
                    LayoutInflater.from(context),
                    binding.root as ViewGroup,
                    false
                )
                if (nation.nation_id.isNullOrEmpty()) {
                    Glide.with(context).load(R.drawable.news_thumbnail).into(binding1.ivFlag)
                } else {
                    ChocComm.flagUrl(nation.nation_id)?.let {
                        Glide.with(context).load(it)
                            .placeholder(R.drawable.news_thumbnail)
                            .error(R.drawable.news_thumbnail)
                            .into(binding1.ivFlag)
                    }
                }
                // Header text falls back from the nation name, to the first league's name, to the
                // unknown string. The total is then added, for example "England (12)".
                binding1.tvNation.text = (if (nation.nation_name.isNullOrEmpty()) {
                    if (nation.leagues.isNullOrEmpty() || nation.leagues!![0].league_name.isNullOrEmpty()) {
                        context.getString(R.string.unknown)
                    } else {
                        nation.leagues!![0].league_name
                    }
                } else {
                    nation.nation_name
                }) + " (${nation.total_count})"
                // Tapping a header toggles it. Opening builds league rows from scratch, and
                // closing only clears them. The selected state is flipped after the views are
                // rebuilt.
                binding1.flNation.setOnSingleClickListener {
                    ChocLog.v3log("league", "NATION")
                    val newState = !binding1.flNation.isSelected
                    binding1.llLeague.removeAllViews()
                    if (newState) {
                        nation.leagues?.let { leagues ->
                            for (league in leagues) {
                                InflateLeagueLeagueBinding.inflate(
                                    LayoutInflater.from(context),
                                    binding1.llLeague,
                                    false
                                ).let { leagueLayout ->
                                    leagueLayout.tvLeague.text = "${league.league_name} (${league.total_count})"
                                    binding1.llLeague.addView(leagueLayout.root)
                                    // Tapping a league toggles its match rows in the same way.
                                    // Each match row is built by updateMatch, animated in, tagged
                                    // with its JSMatch and registered in matches, so later
                                    // refreshes can reach it.
                                    leagueLayout.flLeague.setOnSingleClickListener {
                                        ChocLog.v3log("league", "LEAGUE")
                                        val newState = !leagueLayout.flLeague.isSelected
                                        leagueLayout.llMatch.removeAllViews()
                                        if (newState && league.matches != null) {
                                            for (item1 in league.matches!!) {
                                                updateMatch(item1).let { theViewBinding ->
                                                    leagueLayout.llMatch.addView(theViewBinding.root)
                                                    YoYo
                                                        .with(Techniques.BounceInDown)
                                                        .duration(500)
                                                        .playOn(theViewBinding.root)
                                                    theViewBinding.root.tag = item1
                                                    matches.add(theViewBinding)
                                                }
                                            }

                                        }
                                        leagueLayout.flLeague.isSelected = newState
                                        // Hides the league's bottom padding after its first tap,
                                        // whichever way the toggle goes.
                                        leagueLayout.paddingView.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                    binding1.flNation.isSelected = newState
                }
                binding.llContainer.addView(binding1.root)

                // Only the last nation header shows its bottom padding, giving the list a trailing
                // gap.
                binding1.paddingView.visibility =
                    if (nationIndex == nations.size - 1) View.VISIBLE else View.GONE

            }
        } else {
            val errorMessage = if (isLive) {
                context.getString(R.string.error_no_ongoing_match)
            } else {
                context.getString(R.string.error_no_match)
            }
            // Converts 345 density-independent units to pixels for the current screen. For
            // example, densityDpi 480 divided by 160 is 3, and 3 × 345 gives a bottom margin of
            // 1035 px. The system resources are used when the context has no resources.
            val marginBottom =
                ((context?.resources
                    ?: Resources.getSystem()).displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345.toFloat()).toInt()

            binding.llContainer.addView(ChocComm.getError(context, errorMessage, marginBottom))

        }
    }

    /**
     * Shows the bookmark as selected when follow is "Y" in any letter case, and unselected for
     * anything else, null included.
     */
    private fun updateLayout(objx: JSMatch, viewBinding: InflateMatchThinBinding) {
        viewBinding.flBookmark.isSelected = objx.follow.equals("Y", true)
    }

    /**
     * Passes both the whole match and its game_id to the details screen. The optional index is
     * sent only when it is non-empty. A plain tap passes null, and the long-press menu passes "3"
     * or "4".
     */
    internal fun startMatchInfoActivity(match: JSMatch, index: String?) {
        val intent = Intent(context, MatchInfoActivity::class.java)
        intent.putExtra("match", match)
        intent.putExtra("game_id", match.game_id)
        if (!index.isNullOrEmpty()) {
            intent.putExtra("index", index)
        }
        startActivityRight(intent)
    }

    /**
     * Inflates one match row against this view's layout parameters without attaching it. The
     * caller adds it to a league and tags it. The row gets status, scores, the view count, time,
     * teams, logos, bookmark state and all its listeners, each bound to theObjx.
     */
    internal fun updateMatch(theObjx: JSMatch): InflateMatchThinBinding {
        val viewBinding = InflateMatchThinBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

        updateMatch(theObjx, viewBinding)
        // match_date is stored as yyyyMMddHHmmss, and the row shows only hours and minutes.
        viewBinding.tvTime.text = DateUtils2.convertFormat(
            theObjx.match_date,
            "yyyyMMddHHmmss",
            "HH:mm"
        )
        // for "bs" the away team is shown on the home side
        if (theObjx.category.equals("bs", true)) {
            // The team names and logos are swapped together, so each logo stays beside its own
            // team's name.
            viewBinding.tvHomeTeam.text = theObjx.away_team_name
            viewBinding.tvAwayTeam.text = theObjx.home_team_name
            Glide.with(context).load(ChocComm.logoUrl(theObjx.category, theObjx.away_team_id))
                .into(viewBinding.ivHomeLogo)
            Glide.with(context).load(ChocComm.logoUrl(theObjx.category, theObjx.home_team_id))
                .into(viewBinding.ivAwayLogo)
        } else {
            viewBinding.tvHomeTeam.text = theObjx.home_team_name
            viewBinding.tvAwayTeam.text = theObjx.away_team_name
            Glide.with(context).load(ChocComm.logoUrl(theObjx.category, theObjx.away_team_id))
                .into(viewBinding.ivAwayLogo)
            Glide.with(context).load(ChocComm.logoUrl(theObjx.category, theObjx.home_team_id))
                .into(viewBinding.ivHomeLogo)
        }
        updateLayout(theObjx, viewBinding)

        viewBinding.flBookmark.setOnSingleClickListener {
            ChocLog.v3log("league", "BOOKMARK")
            // A guest who taps the bookmark gets a sign-in prompt instead. Action 1 is the confirm
            // button and opens the sign-in screen, and the toggle is skipped.
            if(!ChocComm.isSignIn()) {
                CommPopup(context).show(context.getString(R.string.popup_signin_confirm),context.getString(R.string.signin),object: CommPopup.OnDialogListener
                {
                    override fun onClick(action: Int) {
                        if (action == 1) {
                            startActivityBottom(Intent(context, SignInActivity::class.java), true)
                        }
                    }
                },
                    context.getString(R.string.cancel), true)
                return@setOnSingleClickListener
            }
            // The current follow flag decides whether to delete or add the bookmark. The local
            // flag, icon and refresh broadcast change only when the helper reports 200, so a
            // failed request leaves the row as it was.
            if (theObjx.follow.equals("Y", true)) {
                BookmarkHelper(context, object : BookmarkHelper.OnBookmarkResultListener {
                    override fun onResult(stringResId: Int) {
                        if(stringResId == 200) {
                            theObjx.follow = "N"
                            mainHandler.post { updateLayout(theObjx, viewBinding) }
                            BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_bookmark_match_game")
                        }
                    }
                }).doBookmarkDel("follow_game", theObjx.game_id)
            } else {
                BookmarkHelper(context, object : BookmarkHelper.OnBookmarkResultListener {
                    override fun onResult(stringResId: Int) {
                        if(stringResId == 200) {
                            theObjx.follow = "Y"
                            mainHandler.post { updateLayout(theObjx, viewBinding) }
                            BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_bookmark_match_game")
                        }
                    }
                }).doBookmarkAdd("follow_game", theObjx.game_id)
            }
        }
        viewBinding.flMatch.setOnSingleClickListener {
            startMatchInfoActivity(theObjx, null)
            ChocLog.v3log("league", "LEAGUE_MATCH")
        }
        // The long-press menu items map by position: the first item (prediction) opens details
        // with index "3", the second (reply) with "4". Returning true consumes the long press.
        viewBinding.flMatch.setOnLongClickListener {
            val items =
                arrayListOf(
                    ChoosePopup.Item(context.getString(R.string.popup_choose_predict), R.drawable.icon_popup_prediction),
                    ChoosePopup.Item(context.getString(R.string.popup_choose_reply), R.drawable.icon_popup_reply),
                )
            val name = theObjx.home_team_name + " VS " + theObjx.away_team_name
            ChoosePopup(context).show(name, items,object: ChoosePopup.OnDialogListener {
                override fun onClick(action: Int) {
                    when(action) {
                        0 -> startMatchInfoActivity(theObjx, "3")
                        1 -> {
                            startMatchInfoActivity(theObjx, "4")
                        }
                    }

                }

            })
            true
        }
        return viewBinding
    }

    /**
     * Redraws only state that changes during play: status icon and text, scores with their
     * colours, and the view count. It is shared by the first build and by refreshes.
     */
    private fun updateMatch(theObjx: JSMatch, gameBinding: InflateMatchThinBinding) {
        when (theObjx.status) {
            // live match
            "I" -> {
                gameBinding.ivStatus.setBackgroundResource(R.drawable.icon_game_in_progress)
                gameBinding.tvStatus.text = context.getString(R.string.status_ongoing)
            }
            // not started
            "S" -> {
                gameBinding.ivStatus.setBackgroundResource(R.drawable.icon_game_before_starting)
                gameBinding.tvStatus.text = context.getString(R.string.status_before)
            }
            // end
            "E" -> {
                gameBinding.ivStatus.setBackgroundResource(R.drawable.icon_game_over)
                gameBinding.tvStatus.text = context.getString(R.string.status_end)
            }
            // cancelled, delayed or pending
            "C", "D", "P" -> {
                gameBinding.ivStatus.setBackgroundResource(R.drawable.icon_game_canceled)
                gameBinding.tvStatus.text = when(theObjx.status) {
                    "P" -> context.getString(R.string.status_pending)
                    "D" -> context.getString(R.string.status_delay)
                    else -> context.getString(R.string.status_suspend)
                }
            }
            else -> {}
        }
        // Scores are shown only for live or finished matches. Every other status shows "-" on both
        // sides and keeps whatever text colours the row had.
        if (theObjx.status == "I" || theObjx.status == "E") {
            val homeScoreView: TextView
            val awayScoreView: TextView
            if(theObjx.category.equals("bs", true)) {
                gameBinding.tvHomeScore.text = theObjx.away_score
                gameBinding.tvAwayScore.text = theObjx.home_score
                // homeScoreView and awayScoreView always point at the view holding that team's
                // score, so the colour goes to the right team even when "bs" swaps sides. For
                // example, with home 3 and away 5 in "bs", tvHomeScore shows 5 and tvAwayScore
                // shows 3. Since 3 < 5, the view showing 5 is coloured.
                homeScoreView = gameBinding.tvAwayScore
                awayScoreView = gameBinding.tvHomeScore
            } else {
                gameBinding.tvHomeScore.text = theObjx.home_score
                gameBinding.tvAwayScore.text = theObjx.away_score
                homeScoreView = gameBinding.tvHomeScore
                awayScoreView = gameBinding.tvAwayScore
            }
            // The scores are compared only when both parse as numbers. A null score is read as
            // empty here, so it also fails to parse and the scores are not compared.
            var homeScoreIsDouble = true
            try {
                theObjx.home_score.orEmpty().toDouble()
            } catch (e: NumberFormatException) {
                homeScoreIsDouble = false
            }
            if (homeScoreIsDouble) {
                var awayScoreIsDouble = true
                try {
                    theObjx.away_score.orEmpty().toDouble()
                } catch (e: NumberFormatException) {
                    awayScoreIsDouble = false
                }
                // the higher score is shown in red
                if (awayScoreIsDouble) {
                    // Reached only when both strings parsed as doubles, so the non-null assertions
                    // and toFloat conversions hold. Equal scores leave both views white.
                    if (theObjx.home_score!!.toFloat() > theObjx.away_score!!.toFloat()) {
                        awayScoreView.setTextColor(Color.parseColor("#ffffff"))
                        homeScoreView.setTextColor(Color.parseColor("#ff0000"))
                    } else if (theObjx.home_score!!.toFloat() < theObjx.away_score!!.toFloat()) {
                        awayScoreView.setTextColor(Color.parseColor("#ff0000"))
                        homeScoreView.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        awayScoreView.setTextColor(Color.parseColor("#ffffff"))
                        homeScoreView.setTextColor(Color.parseColor("#ffffff"))
                    }
                } else {
                    gameBinding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                    gameBinding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
                }
            } else {
                gameBinding.tvHomeScore.setTextColor(Color.parseColor("#ffffff"))
                gameBinding.tvAwayScore.setTextColor(Color.parseColor("#ffffff"))
            }
        } else {
            gameBinding.tvHomeScore.text = "-"
            gameBinding.tvAwayScore.text = "-"
        }
        // The view count is shown in compact form with no decimal places.
        gameBinding.tvView.text = NumberFormats.Formatter.formatCompact(theObjx.click.toDouble(), 0)
    }
}
