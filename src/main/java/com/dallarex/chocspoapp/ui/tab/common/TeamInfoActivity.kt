/*
 * Shows one team's detail page: a header with the team's name and logo, a row of section tabs, and
 * a vertical stack of sections (league ranking table, key points, recent games, home and away
 * games, average scores, match-stat line charts for category "sc", upcoming schedule) with banner
 * ads placed between them. onCreate reads team_id and league_id from the intent, wires the tabs
 * and calls doTeamInfo, which enqueues a Retrofit request whose raw response goes to
 * TeamInfoCallback along with this activity. updateLayout(res) then posts the section builders to
 * the main thread one at a time, and each builder either stores its section view in its tab root's
 * tag and appends the section to llContainer, or removes its tab from the shared tabs list and
 * hides it. changeLayout scrolls to the tagged section when a tab is tapped and pauses the scroll
 * listener for a second, while the scroll listener highlights whichever tab's section spans the
 * current scroll position.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.amar.library.ui.interfaces.IScrollViewListener
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityTeamInfoBinding
import com.dallarex.chocspoapp.databinding.IncludeTeamInfoNavigationBinding
import com.dallarex.chocspoapp.databinding.InflateAdsMrecBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoKeypointBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoKeypointItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoMatchBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoMatchItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankLeagueBaseballBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankLeagueBaseballItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankLeagueBasketballBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankLeagueBasketballItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankLeagueSoccerBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankLeagueSoccerItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankLeagueTeamBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankLeagueTeamItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankLeagueVolleyballBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRankLeagueVolleyballItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRecentsBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoRecentsItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoScheduleBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoScheduleItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoScoreBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoScoreItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoToktokBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoToktokItemBinding
import com.dallarex.chocspoapp.databinding.InflateTeamInfoToktokItemChartBinding
import com.dallarex.chocspoapp.http.ITeamInfo
import com.dallarex.chocspoapp.http.json.JSRank
import com.dallarex.chocspoapp.http.json.JSTeamInfoRes
import com.dallarex.chocspoapp.http.json.JSTokTok
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialTeamPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerSize
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.google.gson.Gson
import app.util2.AppPrefs
import app.util2.DateUtils2
import app.util2.ViewMasker
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.setOnSingleClickListener
import java.util.concurrent.TimeUnit

class TeamInfoActivity : ChocActivity() {

    /**
     * Log tag used by the banner listener messages in updateAds.
     */
    val tag: String = "TeamInfoActivity"
    private lateinit var binding: ActivityTeamInfoBinding

    /**
     * Tab bindings in display order, filled in onCreate. Section builders remove the tabs whose
     * section has no data, so after the build its indices no longer follow the fixed tab order;
     * the initial-tab lookup and the scroll listener's "last tab" both index into this list, not
     * into the bindings.
     */
    private lateinit var tabs: ArrayList<IncludeTeamInfoNavigationBinding>
    /**
     * Team whose page is shown, taken from the "team_id" extra. Compared against ranking entries
     * and game entries to find the team's own row or side.
     */
    private var team_id: String = ""
    /**
     * Empty when the intent carries no "league_id"; doTeamInfo then sends the single-argument
     * request.
     */
    private var league_id: String = ""
    /**
     * Position in tabs to open once the build is done. Resolved from initialIndexStr after the
     * optional tabs have been removed, and left at 0 when no name matches.
     */
    private var initialIndex: Int = 0
    /**
     * While false, the scroll listener does not reselect tabs. changeLayout clears it for one
     * second so its own smooth scroll does not highlight every tab it passes on the way.
     */
    private var scrollAction: Boolean = true
    /**
     * Section name from the "index" extra. When it is empty, no tab is opened automatically after
     * the build.
     */
    private var initialIndexStr: String = ""
    /**
     * Set to true only by the updateAds call made with isAdsEnable true, and only when that call
     * actually adds a banner.
     */
    private var isAds = false

    /**
     * Highlights the tapped tab, then scrolls to its section, which is the view a builder stored
     * in the tab root's tag. While the tag is still null, as on the first call from onCreate
     * before any section exists, only the highlight changes. The scroll is posted so it runs after
     * pending layout passes and reads a settled top.
     */
    private fun changeLayout(binding: IncludeTeamInfoNavigationBinding) {
        updateLayout(binding)

        this.binding.scrollView.post {
            if (binding.root.tag != null) {
                val layer = binding.root.tag as ViewGroup
                // section top offset by 80dp
                val top = layer.top + (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 80f).toInt()
                // With densityDpi 480 the factor is 480 / 160 = 3, so the target is layer.top +
                // 240 px. At the default density of 160 dpi the offset is 80 px.
                this.binding.scrollView.smoothScrollTo(0, top)
            }
        }
        // scrollAction is cleared before the posted scroll runs and is restored by a main-thread
        // task 1000 ms later. Each tap schedules its own restore, so a restore from an earlier tap
        // can turn the listener back on while a later scroll is still moving.
        scrollAction = false
        Handler(Looper.getMainLooper()).postDelayed({ scrollAction = true }, 1000)
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call and enqueues one request.
     * The response arrives asynchronously at TeamInfoCallback, which is handed this activity; no
     * section is built here.
     */
    private fun doTeamInfo() {
        // isLeagueID is true when league_id is empty, which picks the request(team_id) overload;
        // otherwise both ids are sent.
        val isLeagueID = league_id.isEmpty()

        // BODY level logs full request and response bodies. The logging interceptor is added after
        // RequestInterceptor, so it sees the request as that interceptor has changed it.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // Connecting may take up to five minutes, while reads and writes each give up after 30
        // seconds without progress.
        val client = OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(logging)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
        // The base URL comes from the ServerConfig singleton. Because the call type is
        // ResponseBody, Retrofit hands back the raw body and the Gson converter is not used for
        // it.
        val build = Retrofit.Builder()
                .baseUrl(ServerConfig.getInstance().baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
        val request: Call<ResponseBody> = if (isLeagueID) {
            build.create(ITeamInfo::class.java)
                    .request(team_id)
        } else {
            build.create(ITeamInfo::class.java)
                    .request(league_id, team_id)
        }
        // enqueue runs the call off the main thread; on Android, Retrofit delivers the callback on
        // the main thread.
        request.enqueue(TeamInfoCallback(this))
    }

    /**
     * Counts runs of equal league_id in ranking order rather than distinct ids: ids A, A, B, A
     * give 3, and an empty list gives 0. A first entry whose league_id is empty is not counted,
     * because the local starts as "". updateRanking only checks whether the result is greater than
     * 1.
     */
    private fun getLeagueCount(res: JSTeamInfoRes): Int {
        var result = 0
        // This local shadows the league_id property; the property is left unchanged.
        var league_id = ""
        res.ranking.forEach { rank ->
            if (rank.league_id != league_id) {
                result++
                league_id = rank.league_id
            }
        }
        return result
    }

    /**
     * Returns the first ranking entry whose team_id equals the activity's team_id, or null when
     * none matches. updateRanking uses it for the league filter, the league label and the header
     * rank text.
     */
    private fun getTeam(res: JSTeamInfoRes): JSRank? {
        res.ranking.forEach { rank ->
            if (rank.team_id == team_id) {
                return rank
            }
        }
        return null
    }

    /**
     * Returns whether tabBinding is still in tabs, that is, whether its section has not been
     * removed for lack of data. The comparison uses the bindings' equals.
     */
    private fun isInTab(tabBinding: IncludeTeamInfoNavigationBinding): Boolean {
        tabs.forEach { tab ->
            if (tab == tabBinding) {
                return true
            }
        }
        return false
    }

    /**
     * Appends an MREC banner container at the current end of llContainer, so its place among the
     * sections depends on when updateLayout(res) posts the call. Nothing is added when
     * ChocComm.isAds() returns true.
     */
    private fun updateAds(unitId: String, isAdsEnable: Boolean) {
        if (!ChocComm.isAds()) {
            // Inflated against binding.root only to get layout params (attach is false); the
            // container is added to llContainer explicitly further down.
            val layoutAds = InflateAdsMrecBinding.inflate(LayoutInflater.from(this), binding.root, false)
            // The ad is requested into llMRec of the new container before the container itself is
            // on screen.
            Banner.show(unitId, BannerOptions().placeInContainer(layoutAds.llMRec).withSize(BannerSize.MREC), this)
            // The listener only logs each event with the "DT_MREC" prefix. It is set on every
            // updateAds call, after show has been requested.
            Banner.setBannerListener(object : BannerListener {
                override fun onClick(placementId: String) {
                    Log.d(tag, "DT_MREC : onClick $placementId")
                }

                override fun onError(placementId: String, error: BannerError) {
                    Log.d(tag, "DT_MREC : onError $placementId, error:${error.errorMessage}")
                }

                override fun onLoad(placementId: String) {
                    Log.d(tag, "DT_MREC : onLoad $placementId")
                }

                override fun onRequestStart(placementId: String, requestId: String) {
                    Log.d(tag, "DT_MREC : onRequestStart $placementId - $requestId")
                }

                override fun onShow(placementId: String, impressionData: ImpressionData) {
                    Log.d(tag, "DT_MREC : onShow $placementId")
                }

            })
            binding.llContainer.addView(layoutAds.root)
            if (isAdsEnable) {
                isAds = true
            }
        }
    }

    /**
     * Builds the away-games section from recent_away_games: a title, the summary string, and one
     * row per game with the date, the opponent, the result and the score. The opponent is
     * home_team_name because the team played away. With a null or empty list, the away tab is
     * removed from tabs and hidden, and no section is added.
     */
    private fun updateAway(res: JSTeamInfoRes) {
        if (res.recent_away_games != null && res.recent_away_games.size != 0) {
            val layoutAway = InflateTeamInfoMatchBinding.inflate(LayoutInflater.from(this), binding.root, false)
            // The tag links the tab to its section root; both changeLayout and the scroll listener
            // read it.
            binding.layoutTabAway.root.tag = layoutAway.root
            layoutAway.tvTitle.text = getString(R.string.team_info_away)
            layoutAway.tvSummary.text = res.recent_away_games_result
            res.recent_away_games.forEach { game ->
                val gameLayer = InflateTeamInfoMatchItemBinding.inflate(LayoutInflater.from(this), layoutAway.root, false)
                // match_date is parsed with the pattern yyyyMMddHHmmss, then formatted for display
                // by DateUtils2.
                gameLayer.tvDate.text = DateUtils2.formatDate(this, DateUtils2.parseDate(game.match_date, "yyyyMMddHHmmss"))
                gameLayer.tvTeam.text = game.home_team_name
                gameLayer.tvResult.text = game.result
                // Scores are compared as floats. The first branch covers an away score (the
                // team's) above the home score, the second a lower one, and the last a tie. Each
                // branch colors the result text and wraps only the team's score in a font tag of
                // the same color. For example, home 1 and away 3 yields "1 - <font
                // color='#198FFE'>3</font>".
                when {
                    game.home_score.toFloat() < game.away_score.toFloat() -> {
                        gameLayer.tvResult.setTextColor(Color.parseColor("#198FFE"))
                        gameLayer.tvScore.text = Html.fromHtml("${game.home_score} - <font color='#198FFE'>${game.away_score}</font>")
                    }
                    game.home_score.toFloat() > game.away_score.toFloat() -> {
                        gameLayer.tvResult.setTextColor(Color.parseColor("#E40000"))
                        gameLayer.tvScore.text = Html.fromHtml("${game.home_score} - <font color='#E40000'>${game.away_score}</font>")
                    }
                    else -> {
                        gameLayer.tvResult.setTextColor(Color.parseColor("#FFA820"))
                        gameLayer.tvScore.text = Html.fromHtml("${game.home_score} - <font color='#FFA820'>${game.away_score}</font>")
                    }
                }
                layoutAway.llContainer.addView(gameLayer.root)
            }
            binding.llContainer.addView(layoutAway.root)
        } else {
            tabs.remove(binding.layoutTabAway)
            binding.layoutTabAway.root.visibility = View.GONE
        }
    }

    /**
     * Mirror of updateAway for recent_home_games. The opponent shown is away_team_name, and the
     * comparisons are reversed so that each branch follows the home score, which is the team's
     * own.
     */
    private fun updateHome(res: JSTeamInfoRes) {
        if (res.recent_home_games != null && res.recent_home_games.size != 0) {
            val layoutHome = InflateTeamInfoMatchBinding.inflate(LayoutInflater.from(this), binding.root, false)
            binding.layoutTabHome.root.tag = layoutHome.root
            layoutHome.tvTitle.text = getString(R.string.team_info_home)
            layoutHome.tvSummary.text = res.recent_home_games_result
            res.recent_home_games.forEach { game ->
                val gameLayer = InflateTeamInfoMatchItemBinding.inflate(LayoutInflater.from(this), layoutHome.root, false)
                gameLayer.tvDate.text = DateUtils2.formatDate(this, DateUtils2.parseDate(game.match_date, "yyyyMMddHHmmss"))
                gameLayer.tvTeam.text = game.away_team_name
                gameLayer.tvResult.text = game.result
                when {
                    // For example, home 2 and away 0 takes this branch and renders "<font
                    // color='#198FFE'>2</font> - 0", coloring the left-hand score.
                    game.home_score.toFloat() > game.away_score.toFloat() -> {
                        gameLayer.tvResult.setTextColor(Color.parseColor("#198FFE"))
                        gameLayer.tvScore.text = Html.fromHtml("<font color='#198FFE'>${game.home_score}</font> - ${game.away_score}")
                    }
                    game.home_score.toFloat() < game.away_score.toFloat() -> {
                        gameLayer.tvResult.setTextColor(Color.parseColor("#E40000"))
                        gameLayer.tvScore.text = Html.fromHtml("<font color='#E40000'>${game.home_score}</font> - ${game.away_score}")
                    }
                    else -> {
                        gameLayer.tvResult.setTextColor(Color.parseColor("#FFA820"))
                        gameLayer.tvScore.text = Html.fromHtml("<font color='#FFA820'>${game.home_score}</font> - ${game.away_score}")
                    }
                }
                layoutHome.llContainer.addView(gameLayer.root)
            }
            binding.llContainer.addView(layoutHome.root)
        } else {
            tabs.remove(binding.layoutTabHome)
            binding.layoutTabHome.root.visibility = View.GONE
        }
    }

    /**
     * Masks or unmasks the label and the three value cells of one key-point row through
     * ViewMasker. The row background is left as it is.
     */
    private fun updateKeyPointBlur(layer: InflateTeamInfoKeypointItemBinding, isBlur: Boolean) {
        ViewMasker.setMasked(layer.tvKey, isBlur)
        ViewMasker.setMasked(layer.tvTotal, isBlur)
        ViewMasker.setMasked(layer.tvHome, isBlur)
        ViewMasker.setMasked(layer.tvAway, isBlur)
    }

    /**
     * Inflates a row, fills it and appends it to container. The binding is returned so the caller
     * can mask the row or read its position.
     */
    internal fun updateKeyPointLayer(container: LinearLayout, keyPoint: JSTeamInfoRes.JSKeyPoint): InflateTeamInfoKeypointItemBinding {
        val layer = InflateTeamInfoKeypointItemBinding.inflate(LayoutInflater.from(this), container, false)
        updateKeyPointLayer(layer, keyPoint)
        container.addView(layer.root)
        return layer
    }

    /**
     * value_list entries 0, 1 and 2 fill the total, home and away cells, so the list needs at
     * least three entries or indexing throws IndexOutOfBoundsException. is_key is matched against
     * "Y" ignoring case.
     */
    private fun updateKeyPointLayer(layer: InflateTeamInfoKeypointItemBinding, keyPoint: JSTeamInfoRes.JSKeyPoint) {
        layer.tvKey.text = keyPoint.name
        updateKeyPointValue(layer.tvTotal, keyPoint.value_list[0].value, keyPoint.value_list[0].is_key.equals("Y", true))
        updateKeyPointValue(layer.tvHome, keyPoint.value_list[1].value, keyPoint.value_list[1].is_key.equals("Y", true))
        updateKeyPointValue(layer.tvAway, keyPoint.value_list[2].value, keyPoint.value_list[2].is_key.equals("Y", true))
    }

    /**
     * The background is set only when isKey is true. Nothing clears it otherwise, so a non-key
     * cell keeps the background from its layout.
     */
    private fun updateKeyPointValue(textView: TextView, value: String, isKey: Boolean) {
        textView.text = value
        if (isKey) {
            textView.setBackgroundColor(Color.parseColor("#99198FFE"))
        }
    }

    /**
     * Builds the key-points section. At most one point is promoted to the top: the first one with
     * any is_key "Y" value. Every other point, including later ones that also have key values,
     * stays below in response order. From the fifth non-promoted row on, rows are masked, and
     * flTouchMore is moved onto the first masked row. With a null or empty list, the tab is
     * removed and hidden.
     */
    fun updateKeyPoints(res: JSTeamInfoRes) {
        if (res.key_point != null && res.key_point.size != 0) {
            val layout = InflateTeamInfoKeypointBinding.inflate(LayoutInflater.from(this), binding.root, false)
            binding.layoutTabPoints.root.tag = layout.root
            var keyLayer: JSTeamInfoRes.JSKeyPoint? = null
            val layers = ArrayList<JSTeamInfoRes.JSKeyPoint>()
            for (i in res.key_point.indices) {
                var isKey = false
                // The inner loop stops at the first "Y", so one key value is enough to mark the
                // point.
                for (j in res.key_point[i].value_list.indices) {
                    if (res.key_point[i].value_list[j].is_key.equals("Y", true)) {
                        isKey = true
                        break
                    }
                }
                // Example: seven points where the third and fifth have key values. Only the third
                // is promoted, so the screen order is 3, 1, 2, 4, 5, 6, 7. layers holds 1, 2, 4,
                // 5, 6, 7 at indices 0 to 5, so points 6 and 7 are masked and flTouchMore sits on
                // point 6.
                if (isKey && keyLayer == null) {
                    keyLayer = res.key_point[i]
                } else {
                    layers.add(res.key_point[i])
                }
            }

            if (keyLayer != null) {
                updateKeyPointLayer(layout.llContainer, keyLayer)
            }

            // index counts only the non-promoted points, so the promoted row is never masked.
            layers.forEachIndexed { index, keypoint ->
                val keyPointLayer = updateKeyPointLayer(layout.llContainer, keypoint)
                if (index >= 4) {
                    updateKeyPointBlur(keyPointLayer, true)
                }

                // A row's y is known only after layout, hence the post. With four or fewer
                // non-promoted rows this never runs, and flTouchMore keeps the position its layout
                // gives it.
                if (index == 4) {
                    // place the "more" touch area over the first blurred item
                    keyPointLayer.root.post { layout.flTouchMore.y = keyPointLayer.root.y }
                }
            }

            // TeamKeyPointClickListener receives the activity, this section's binding and the
            // whole response; setOnSingleClickListener wraps the tap handling.
            layout.flTouchMore.setOnSingleClickListener(TeamKeyPointClickListener(this, layout, res))

            binding.llContainer.addView(layout.root)
        } else {
            tabs.remove(binding.layoutTabPoints)
            binding.layoutTabPoints.root.visibility = View.GONE
        }
    }

    /**
     * Restyles every tab still in tabs. The target becomes selected, bold, #ffffff text and a
     * visible ivTab; all others get normal weight, #999999 text and ivTab gone. Tabs already
     * removed from tabs are not touched, and a target that is not in tabs leaves every tab
     * unselected.
     */
    private fun updateLayout(targetTab: IncludeTeamInfoNavigationBinding?) {
        tabs.forEach { tabLayout ->
            tabLayout.flTab.isSelected = tabLayout == targetTab
            if (tabLayout.flTab.isSelected) {
                // Passing the current typeface keeps its family and adds bold. The unselected
                // branch passes null, which resets the family to the default.
                tabLayout.tvTab.apply { setTypeface(typeface, Typeface.BOLD) }
                tabLayout.tvTab.setTextColor(Color.parseColor("#ffffff"))
                tabLayout.ivTab.visibility = View.VISIBLE
            } else {
                tabLayout.tvTab.setTypeface(null, Typeface.NORMAL)
                tabLayout.tvTab.setTextColor(Color.parseColor("#999999"))
                tabLayout.ivTab.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the header, then starts a worker thread that posts each section builder to the main
     * thread with 100 ms pauses in between. Sections are appended to llContainer in this order:
     * ranking, first ad, key points, recents, home, away, average scores, then the match-stat
     * charts (category "sc" only) with the schedule, and finally the second ad. Also installs the
     * scroll listener that keeps the tab highlight in step with scrolling.
     */
    internal fun updateLayout(res: JSTeamInfoRes) {
        binding.tvTeamName.text = res.team_name
        // ChocComm.logoUrl builds the logo address from category and team_id; Glide loads it
        // asynchronously into ivTeamLogo.
        Glide.with(this).load(ChocComm.logoUrl(res.category, res.team_id)).into(binding.ivTeamLogo)

        // hideLoader is called on the worker thread right after the last post is queued, not after
        // that post has run, so the loader may be hidden before the final ad is added.
        showLoader()
        // build the sections one after another on the main thread
        Thread {
            // The catch sees only exceptions on the worker thread, such as from sleep. A builder
            // that throws does so on the main thread inside its posted block, outside this try.
            try {
                mainHandler.post { updateRanking(res) }
                Thread.sleep(100)
                mainHandler.post { updateAds(getString(R.string.dt_placement_mrec_team_medium), false) }
                Thread.sleep(100)
                mainHandler.post { updateKeyPoints(res) }
                Thread.sleep(100)
                mainHandler.post { updateRecents(res) }
                Thread.sleep(100)
                mainHandler.post { updateHome(res) }
                Thread.sleep(100)
                mainHandler.post { updateAway(res) }
                Thread.sleep(100)
                mainHandler.post { updateScore(res) }
                Thread.sleep(100)
                // The initial-tab lookup shares this post with the schedule builder, so it runs
                // after every optional tab has been removed and indexOf sees the final list.
                mainHandler.post {
                    if (res.category.equals("sc", true)) {
                        updateTokTok(res)
                    } else {
                        tabs.remove(binding.layoutTabToktok)
                        binding.layoutTabToktok.root.visibility = View.GONE
                    }
                    updateSchedule(res)
                    // Example for the shifted positions: if recents and home were removed, tabs
                    // becomes rank, points, away, avg and so on, and "team_info_away" resolves to
                    // 2. A removed tab gives indexOf -1, which coerceAtLeast turns into 0, the
                    // ranking tab.
                    if (!initialIndexStr.isNullOrEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            // tab positions shift when optional tabs were removed
                            when (initialIndexStr) {
                                "team_info_ranking" -> initialIndex = 0
                                "team_info_key_point" -> initialIndex = tabs.indexOf(binding.layoutTabPoints).coerceAtLeast(0)
                                "team_info_recent" -> initialIndex = tabs.indexOf(binding.layoutTabRecents).coerceAtLeast(0)
                                "team_info_home" -> initialIndex = tabs.indexOf(binding.layoutTabHome).coerceAtLeast(0)
                                "team_info_away" -> initialIndex = tabs.indexOf(binding.layoutTabAway).coerceAtLeast(0)
                                "team_info_avg" -> initialIndex = tabs.indexOf(binding.layoutTabAvg).coerceAtLeast(0)
                                "team_info_smart_date" -> initialIndex = tabs.indexOf(binding.layoutTabToktok).coerceAtLeast(0)
                                "team_info_schedule" -> {}
                            }
                            // tabs[initialIndex] is always in range, because initialIndex is
                            // either 0 or an index just found in tabs, and no shown code removes
                            // the ranking tab.
                            changeLayout(tabs[initialIndex])
                        }, 100)
                    }
                }
                Thread.sleep(100)
                // Second banner, added after the schedule; the true flag is what sets isAds.
                mainHandler.post { updateAds(getString(R.string.dt_placement_mrec_team), true) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            hideLoader()
        }.start()

        // While the header is sticky, the title shows the team name and the tabs follow the
        // scroll; otherwise the generic title string is shown and the tabs are left alone.
        binding.scrollView.setScrollViewListener(object : IScrollViewListener {
            override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                if (binding.scrollView.isHeaderSticky) {
                    binding.tvTitle.text = res.team_name
                    if (scrollAction) {
                        val scroll = binding.scrollView
                        // diff is how far the content's bottom lies below the viewport's bottom.
                        // For example, child bottom 3000, height 1800 and scrollY 1200 give 0, so
                        // the last tab is selected at the very end even when y never reaches that
                        // section's top.
                        val diff = scroll.getChildAt(0).bottom - (scroll.height + scroll.scrollY)
                        if (diff <= 0) {
                            if (!tabs[tabs.size - 1].flTab.isSelected) {
                                updateLayout(tabs[tabs.size - 1])
                                binding.tabView.smoothScrollTo(tabs[tabs.size - 1].root.left, 0)
                            }
                        } else {
                            // Otherwise, a tab is selected when its section's top is above y and
                            // its bottom below it. The cast needs every tab still in tabs to carry
                            // its section view in the tag.
                            tabs.forEachIndexed { i, tabLayout ->
                                val layer = tabLayout.root.tag as ViewGroup
                                if (layer.top < y && layer.bottom > y) {
                                    if (!tabLayout.flTab.isSelected) {
                                        updateLayout(tabLayout)
                                        // The tab strip is scrolled so the new tab's left edge is
                                        // in view, and only when the selection actually changes.
                                        binding.tabView.smoothScrollTo(tabLayout.root.left, 0)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    binding.tvTitle.text = getString(R.string.team_info_title)
                }
            }

            override fun onScrollStopped(appbarAtTop: Boolean) {

            }
        })
    }

    /**
     * Sets the indicator's width to the share of the table in view: current * visible / total. For
     * example, a 300 px track with visible 1000 and total 2000 gives a rate of 50 and a width of
     * 150 px; scrolled to the end, visible equals total and the bar fills the track.
     */
    private fun updateRankingProgress(progress: ImageView, current: Int, visible: Int, total: Int) {
        val param = progress.layoutParams
        // rate is a percentage that is divided by 100 again on the next line, so the result equals
        // current * visible / total.
        val rate = visible / total.toFloat() * 100
        param.width = (current * rate / 100).toInt()
        progress.layoutParams = param
    }

    /**
     * 순위 반영
     */
    private fun updateRanking(res: JSTeamInfoRes) {
        // Builds the ranking section as two parallel tables: a fixed team column (layoutTeams,
        // placed in llHeader) and a sport-specific stats table (placed in llBody inside
        // horizontalScrollView). Each matching entry adds one row to both tables, which keeps the
        // rows aligned by position. The ranking tab is never removed.
        val layout = InflateTeamInfoRankBinding.inflate(LayoutInflater.from(this), binding.root, false)
        binding.layoutTabRank.root.tag = layout.root

        // When getTeam finds nothing, team?.league_id is null, so rows are built only for entries
        // whose league_id is also null.
        val team = getTeam(res)
        val leagueCount = getLeagueCount(res)

        val layoutTeams = InflateTeamInfoRankLeagueTeamBinding.inflate(LayoutInflater.from(this), layout.root, false)
        // The lowercased category picks the stats layout. Any category other than these four
        // builds no stats table, but the team column and the header are still added.
        when (res.category.lowercase()) {
            "bs" -> {
                val layoutBaseballs = InflateTeamInfoRankLeagueBaseballBinding.inflate(LayoutInflater.from(this), layout.root, false)

                res.ranking.forEach { rank ->
                    if (rank.league_id == team?.league_id) {
                        val layerTeam = InflateTeamInfoRankLeagueTeamItemBinding.inflate(LayoutInflater.from(this), layoutTeams.root, false)
                        layerTeam.tvRank.text = rank.ranking.toString()
                        Glide.with(this).load(ChocComm.logoUrl(res.category, rank.team_id)).into(layerTeam.ivTeamLogo)
                        layerTeam.tvTeamName.text = rank.team_name
                        layoutTeams.llContainer.addView(layerTeam.root)
                        // The highlight compares against res.team_id, not the activity's team_id.
                        if (res.team_id == rank.team_id) {
                            layerTeam.llLayer.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }

                        val layerObjBaseballs = InflateTeamInfoRankLeagueBaseballItemBinding.inflate(LayoutInflater.from(this), layoutBaseballs.root, false)
                        layerObjBaseballs.tvMatch.text = rank.game_count.toString()
                        layerObjBaseballs.tvWon.text = rank.win_game.toString()
                        layerObjBaseballs.tvDraw.text = rank.draw_game.toString()
                        layerObjBaseballs.tvLoss.text = rank.lose_game.toString()
                        layerObjBaseballs.tvGameBack.text = rank.games_back.toString()
                        layerObjBaseballs.tvWinRate.text = rank.winning_rate.toString()
                        layerObjBaseballs.tvRecents5.text = rank.last5
                        // Home and away records are shown as win-draw-loss, for example 5, 1 and 2
                        // give "5-1-2". The basketball and volleyball tables leave out draws and
                        // give "5-2".
                        layerObjBaseballs.tvHome.text = "${rank.home_win_game}-${rank.home_draw_game}-${rank.home_lose_game}"
                        layerObjBaseballs.tvAway.text = "${rank.away_win_game}-${rank.away_draw_game}-${rank.away_lose_game}"

                        layoutBaseballs.llContainer.addView(layerObjBaseballs.root)
                        if (res.team_id == rank.team_id) {
                            layerObjBaseballs.llLayer.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }
                    }
                }

                layout.llBody.addView(layoutBaseballs.root)
            }
            "bk" -> {
                val layoutBasketballs = InflateTeamInfoRankLeagueBasketballBinding.inflate(LayoutInflater.from(this), layout.root, false)

                res.ranking.forEach { rank ->
                    if (rank.league_id == team?.league_id) {
                        val layerTeam = InflateTeamInfoRankLeagueTeamItemBinding.inflate(LayoutInflater.from(this), layoutTeams.root, false)
                        layerTeam.tvRank.text = rank.ranking.toString()
                        Glide.with(this).load(ChocComm.logoUrl(res.category, rank.team_id)).into(layerTeam.ivTeamLogo)
                        layerTeam.tvTeamName.text = rank.team_name
                        layoutTeams.llContainer.addView(layerTeam.root)
                        if (res.team_id == rank.team_id) {
                            layerTeam.llLayer.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }

                        val layerObjBasketball = InflateTeamInfoRankLeagueBasketballItemBinding.inflate(LayoutInflater.from(this), layoutBasketballs.root, false)
                        layerObjBasketball.tvMatch.text = rank.game_count.toString()
                        layerObjBasketball.tvWon.text = rank.win_game.toString()
                        layerObjBasketball.tvLoss.text = rank.lose_game.toString()
                        layerObjBasketball.tvGameBack.text = rank.games_back.toString()
                        layerObjBasketball.tvWinRate.text = rank.winning_rate.toString()
                        layerObjBasketball.tvRecents5.text = rank.last5
                        layerObjBasketball.tvHome.text = "${rank.home_win_game}-${rank.home_lose_game}"
                        layerObjBasketball.tvAway.text = "${rank.away_win_game}-${rank.away_lose_game}"

                        layoutBasketballs.llContainer.addView(layerObjBasketball.root)
                        if (res.team_id == rank.team_id) {
                            layerObjBasketball.llLayer.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }
                    }
                }

                layout.llBody.addView(layoutBasketballs.root)
            }
            "sc" -> {
                val layoutSoccers = InflateTeamInfoRankLeagueSoccerBinding.inflate(LayoutInflater.from(this), layout.root, false)

                res.ranking.forEach { rank ->
                    if (rank.league_id == team?.league_id) {
                        val layerTeam = InflateTeamInfoRankLeagueTeamItemBinding.inflate(LayoutInflater.from(this), layoutTeams.root, false)
                        layerTeam.tvRank.text = rank.ranking.toString()
                        Glide.with(this).load(ChocComm.logoUrl(res.category, rank.team_id)).into(layerTeam.ivTeamLogo)
                        layerTeam.tvTeamName.text = rank.team_name
                        layoutTeams.llContainer.addView(layerTeam.root)
                        if (res.team_id == rank.team_id) {
                            layerTeam.llLayer.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }

                        val layerObjSoccer = InflateTeamInfoRankLeagueSoccerItemBinding.inflate(LayoutInflater.from(this), layoutSoccers.root, false)
                        layerObjSoccer.tvMatch.text = rank.game_count.toString()
                        layerObjSoccer.tvWon.text = rank.win_game.toString()
                        layerObjSoccer.tvDraw.text = rank.draw_game.toString()
                        layerObjSoccer.tvLoss.text = rank.lose_game.toString()
                        // points.toInt truncates toward zero, so 45.0 shows as "45".
                        layerObjSoccer.tvPoints.text = rank.points.toInt().toString()
                        layerObjSoccer.tvGf.text = rank.goals_for.toString()
                        layerObjSoccer.tvGa.text = rank.goals_against.toString()
                        layerObjSoccer.tvGd.text = rank.goals_difference.toString()
                        layerObjSoccer.tvRecents5.text = rank.last5
                        layerObjSoccer.tvHome.text = "${rank.home_win_game}-${rank.home_draw_game}-${rank.home_lose_game}"
                        layerObjSoccer.tvAway.text = "${rank.away_win_game}-${rank.away_draw_game}-${rank.away_lose_game}"

                        layoutSoccers.llContainer.addView(layerObjSoccer.root)
                        if (res.team_id == rank.team_id) {
                            layerObjSoccer.llLayer.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }
                    }
                }

                layout.llBody.addView(layoutSoccers.root)
            }
            "vb" -> {
                val layoutVolleyball = InflateTeamInfoRankLeagueVolleyballBinding.inflate(LayoutInflater.from(this), layout.root, false)

                res.ranking.forEach { rank ->
                    if (rank.league_id == team?.league_id) {
                        val layerTeam = InflateTeamInfoRankLeagueTeamItemBinding.inflate(LayoutInflater.from(this), layoutTeams.root, false)
                        layerTeam.tvRank.text = rank.ranking.toString()
                        Glide.with(this).load(ChocComm.logoUrl(res.category, rank.team_id)).into(layerTeam.ivTeamLogo)
                        layerTeam.tvTeamName.text = rank.team_name
                        layoutTeams.llContainer.addView(layerTeam.root)
                        if (res.team_id == rank.team_id) {
                            layerTeam.llLayer.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }

                        val layerObjVolleyball = InflateTeamInfoRankLeagueVolleyballItemBinding.inflate(LayoutInflater.from(this), layoutVolleyball.root, false)
                        layerObjVolleyball.tvMatch.text = rank.game_count.toString()
                        layerObjVolleyball.tvWon.text = rank.win_game.toString()
                        layerObjVolleyball.tvLoss.text = rank.lose_game.toString()
                        layerObjVolleyball.tvPoints.text = rank.points.toInt().toString()
                        // Average sets per game are shown with three decimals, so 1.5 shows as
                        // "1.500".
                        layerObjVolleyball.tvGfSet.text = String.format("%.3f", rank.avg_earn_set)
                        layerObjVolleyball.tvGaSet.text = String.format("%.3f", rank.avg_lose_set)
                        layerObjVolleyball.tvRecents5.text = rank.last5
                        layerObjVolleyball.tvHome.text = "${rank.home_win_game}-${rank.home_lose_game}"
                        layerObjVolleyball.tvAway.text = "${rank.away_win_game}-${rank.away_lose_game}"

                        layoutVolleyball.llContainer.addView(layerObjVolleyball.root)
                        if (res.team_id == rank.team_id) {
                            layerObjVolleyball.llLayer.setBackgroundColor(Color.parseColor("#99198FFE"))
                        }
                    }
                }

                layout.llBody.addView(layoutVolleyball.root)
            }
        }

        // The error text appears only when ranking is empty. A non-empty ranking with no entries
        // in the team's league leaves the table empty without the message.
        if (res.ranking.size == 0) {
            layoutTeams.tvError.visibility = View.VISIBLE
        }
        layout.llHeader.addView(layoutTeams.root)

        // The label shows sub_league_name when present; otherwise it shows the team entry's
        // league_name only when getLeagueCount finds more than one run, and is hidden when there
        // is just one.
        if (res.sub_league_name.isNullOrEmpty()) {
            if (leagueCount > 1) {
                layout.tvLeague.text = team?.league_name
            } else {
                layout.tvLeague.visibility = View.GONE
            }
        } else {
            layout.tvLeague.text = res.sub_league_name
        }

        // As the table scrolls, visible is the viewport width plus scrollX, so the bar grows
        // toward the full track at the right edge.
        layout.horizontalScrollView.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            updateRankingProgress(
                    layout.ivProgress,
                    layout.flProgress.width,
                    layout.horizontalScrollView.width + scrollX,
                    layout.horizontalScrollView.getChildAt(0).width)
        }
        // Widths are zero until layout, so the first update is posted to run once the scroll view
        // has been measured.
        layout.horizontalScrollView.post {
            updateRankingProgress(
                    layout.ivProgress,
                    layout.flProgress.width,
                    layout.horizontalScrollView.width,
                    layout.horizontalScrollView.getChildAt(0).width)
        }

        // The header rank line joins the league name, the team's rank and the R.string.ranked
        // suffix.
        binding.tvRanking.text = "${res.league_name} ${team?.ranking}${getString(R.string.ranked)}"
        binding.llContainer.addView(layout.root)
    }

    /**
     * Builds the recent-games section. Each row shows both teams, their scores, the date and the
     * result. Colors are applied only to the viewed team's side, chosen by whether team_id equals
     * home_team_id, and any game where it does not is treated as the team playing away. With a
     * null or empty list, the tab is removed and hidden.
     */
    private fun updateRecents(res: JSTeamInfoRes) {
        if (res.recent_games != null && res.recent_games.size != 0) {
            val layoutRecents = InflateTeamInfoRecentsBinding.inflate(LayoutInflater.from(this), binding.root, false)
            binding.layoutTabRecents.root.tag = layoutRecents.root
            layoutRecents.tvSummary.text = res.recent_games_result
            res.recent_games.forEach { game ->
                val layerRecent = InflateTeamInfoRecentsItemBinding.inflate(LayoutInflater.from(this), layoutRecents.root, false)
                layerRecent.tvDate.text = DateUtils2.formatDate(this, DateUtils2.parseDate(game.match_date, "yyyyMMddHHmmss"))
                layerRecent.tvHome.text = game.home_team_name
                layerRecent.tvHomeScore.text = game.home_score.toString()
                layerRecent.tvAway.text = game.away_team_name
                layerRecent.tvAwayScore.text = game.away_score.toString()
                layerRecent.tvResult.text = game.result

                if (team_id == game.home_team_id) {
                    when {
                        // Same three-way comparison as in the home section: the team's higher,
                        // lower or equal score selects the color of its name, its score and the
                        // result.
                        game.home_score.toFloat() > game.away_score.toFloat() -> {
                            layerRecent.tvHome.setTextColor(Color.parseColor("#198FFE"))
                            layerRecent.tvResult.setTextColor(Color.parseColor("#198FFE"))
                            layerRecent.tvHomeScore.setTextColor(Color.parseColor("#198FFE"))
                        }
                        game.home_score.toFloat() < game.away_score.toFloat() -> {
                            layerRecent.tvHome.setTextColor(Color.parseColor("#E40000"))
                            layerRecent.tvResult.setTextColor(Color.parseColor("#E40000"))
                            layerRecent.tvHomeScore.setTextColor(Color.parseColor("#E40000"))
                        }
                        else -> {
                            layerRecent.tvHome.setTextColor(Color.parseColor("#FFA820"))
                            layerRecent.tvResult.setTextColor(Color.parseColor("#FFA820"))
                            layerRecent.tvHomeScore.setTextColor(Color.parseColor("#FFA820"))
                        }
                    }
                } else {
                    when {
                        game.away_score.toFloat() > game.home_score.toFloat() -> {
                            layerRecent.tvAway.setTextColor(Color.parseColor("#198FFE"))
                            layerRecent.tvResult.setTextColor(Color.parseColor("#198FFE"))
                            layerRecent.tvAwayScore.setTextColor(Color.parseColor("#198FFE"))
                        }
                        game.away_score.toFloat() < game.home_score.toFloat() -> {
                            layerRecent.tvAway.setTextColor(Color.parseColor("#E40000"))
                            layerRecent.tvResult.setTextColor(Color.parseColor("#E40000"))
                            layerRecent.tvAwayScore.setTextColor(Color.parseColor("#E40000"))
                        }
                        else -> {
                            layerRecent.tvAway.setTextColor(Color.parseColor("#FFA820"))
                            layerRecent.tvResult.setTextColor(Color.parseColor("#FFA820"))
                            layerRecent.tvAwayScore.setTextColor(Color.parseColor("#FFA820"))
                        }
                    }
                }
                layoutRecents.llContainer.addView(layerRecent.root)
            }
            binding.llContainer.addView(layoutRecents.root)
        } else {
            tabs.remove(binding.layoutTabRecents)
            binding.layoutTabRecents.root.visibility = View.GONE
        }
    }

    /**
     * Builds the schedule section. A home_away value of "home", matched ignoring case, shows
     * away_team_name as the opponent with the home badge; any other value shows home_team_name
     * with the away badge. The badge text is the first character of R.string.home or
     * R.string.away, so those strings must not be empty.
     */
    private fun updateSchedule(res: JSTeamInfoRes) {
        if (res.schedule != null && res.schedule.size != 0) {
            val layoutSchedule = InflateTeamInfoScheduleBinding.inflate(LayoutInflater.from(this), binding.root, false)
            binding.layoutTabSchedule.root.tag = layoutSchedule.root

            res.schedule.forEach { schedule ->
                val layoutScheduleItem = InflateTeamInfoScheduleItemBinding.inflate(LayoutInflater.from(this), layoutSchedule.root, false)
                layoutScheduleItem.tvDate.text = DateUtils2.formatDate(this, DateUtils2.parseDate(schedule.match_date, "yyyyMMddHHmmss"))
                if (schedule.home_away.equals("home", true)) {
                    layoutScheduleItem.tvTeam.text = schedule.away_team_name
                    layoutScheduleItem.tvHomeAway.setBackgroundResource(R.drawable.circle_home_blue)
                    layoutScheduleItem.tvHomeAway.text = getString(R.string.home).substring(0, 1)
                } else {
                    layoutScheduleItem.tvTeam.text = schedule.home_team_name
                    layoutScheduleItem.tvHomeAway.setBackgroundResource(R.drawable.circle_away_red)
                    layoutScheduleItem.tvHomeAway.text = getString(R.string.away).substring(0, 1)
                }
                layoutSchedule.llContainer.addView(layoutScheduleItem.root)
            }
            binding.llContainer.addView(layoutSchedule.root)
        } else {
            tabs.remove(binding.layoutTabSchedule)
            binding.layoutTabSchedule.root.visibility = View.GONE
        }
    }

    /**
     * Builds the average-score section. The five averages are shown as the strings received, and
     * each detail row is colored like updateRecents, with scores parsed differently by category.
     * Only goals.details is checked for null or empty before the tab is removed.
     */
    fun updateScore(res: JSTeamInfoRes) {
        if (res.goals.details != null && res.goals.details.size != 0) {
            val layoutScore = InflateTeamInfoScoreBinding.inflate(LayoutInflater.from(this), binding.root, false)
            binding.layoutTabAvg.root.tag = layoutScore.root

            layoutScore.tvAll.text = res.goals.avg_total
            layoutScore.tvHome.text = res.goals.avg_home
            layoutScore.tvAway.text = res.goals.avg_away
            layoutScore.tvRecents3.text = res.goals.avg_latest_3
            layoutScore.tvRecents5.text = res.goals.avg_latest_5

            res.goals.details.forEach { score ->
                val layoutScoreItem = InflateTeamInfoScoreItemBinding.inflate(LayoutInflater.from(this), layoutScore.root, false)

                val homeScore: String
                val awayScore: String
                val home: Float
                val away: Float
                // For "vb", the first and last characters are dropped, any remaining parentheses
                // are removed, and the rest is parsed; for example "((3))" becomes "(3)", then
                // "3", then 3.0, shown as "3". Other categories show the raw strings and parse
                // them for comparison, so they must be numeric or toFloat throws
                // NumberFormatException.
                if (res.category.lowercase() == "vb") {
                    home = score.home_score.substring(1, score.home_score.length - 1).replace("(", "").replace(")", "").toFloat()
                    away = score.away_score.substring(1, score.away_score.length - 1).replace("(", "").replace(")", "").toFloat()
                    homeScore = home.toInt().toString()
                    awayScore = away.toInt().toString()
                } else {
                    homeScore = score.home_score
                    awayScore = score.away_score
                    home = score.home_score.toFloat()
                    away = score.away_score.toFloat()
                }

                layoutScoreItem.tvHomeScore.text = homeScore
                layoutScoreItem.tvAwayScore.text = awayScore
                layoutScoreItem.tvResult.text = score.result
                layoutScoreItem.tvDate.text = DateUtils2.formatDate(this, DateUtils2.parseDate(score.match_date, "yyyyMMddHHmmss"))
                layoutScoreItem.tvHome.text = score.home_team_name
                layoutScoreItem.tvAway.text = score.away_team_name

                // The viewed team's side is picked by matching team_id with home_team_id; every
                // other game colors the away side.
                if (team_id == score.home_team_id) {
                    when {
                        home > away -> {
                            layoutScoreItem.tvHome.setTextColor(Color.parseColor("#198FFE"))
                            layoutScoreItem.tvResult.setTextColor(Color.parseColor("#198FFE"))
                            layoutScoreItem.tvHomeScore.setTextColor(Color.parseColor("#198FFE"))
                        }
                        home < away -> {
                            layoutScoreItem.tvHome.setTextColor(Color.parseColor("#E40000"))
                            layoutScoreItem.tvResult.setTextColor(Color.parseColor("#E40000"))
                            layoutScoreItem.tvHomeScore.setTextColor(Color.parseColor("#E40000"))
                        }
                        else -> {
                            layoutScoreItem.tvHome.setTextColor(Color.parseColor("#FFA820"))
                            layoutScoreItem.tvResult.setTextColor(Color.parseColor("#FFA820"))
                            layoutScoreItem.tvHomeScore.setTextColor(Color.parseColor("#FFA820"))
                        }
                    }
                } else {
                    when {
                        away > home -> {
                            layoutScoreItem.tvAway.setTextColor(Color.parseColor("#198FFE"))
                            layoutScoreItem.tvResult.setTextColor(Color.parseColor("#198FFE"))
                            layoutScoreItem.tvAwayScore.setTextColor(Color.parseColor("#198FFE"))
                        }
                        away < home -> {
                            layoutScoreItem.tvAway.setTextColor(Color.parseColor("#E40000"))
                            layoutScoreItem.tvResult.setTextColor(Color.parseColor("#E40000"))
                            layoutScoreItem.tvAwayScore.setTextColor(Color.parseColor("#E40000"))
                        }
                        else -> {
                            layoutScoreItem.tvAway.setTextColor(Color.parseColor("#FFA820"))
                            layoutScoreItem.tvResult.setTextColor(Color.parseColor("#FFA820"))
                            layoutScoreItem.tvAwayScore.setTextColor(Color.parseColor("#FFA820"))
                        }
                    }
                }

                layoutScore.llContainer.addView(layoutScoreItem.root)
            }

            binding.llContainer.addView(layoutScore.root)
        } else {
            tabs.remove(binding.layoutTabAvg)
            binding.layoutTabAvg.root.visibility = View.GONE
        }
    }

    /**
     * 톡톡
     */
    private fun updateTokTok(res: JSTeamInfoRes) {
        // Builds the match-stat section when toktok and its match_datetime are both present. One
        // block is added per stat whose list is non-empty, in the fixed order below, and only the
        // goal block is opened with its chart drawn. If every stat list is empty, the section is
        // still added with no blocks and the tab stays.
        if (res.toktok != null && res.toktok.match_datetime != null) {
            val layoutTokTok = InflateTeamInfoToktokBinding.inflate(LayoutInflater.from(this), binding.root, false)
            binding.layoutTabToktok.root.tag = layoutTokTok.root

            val dates = ArrayList<String>()
            // Each timestamp is converted from yyyy-MM-dd HH:mm:ss to the M.d pattern (month and
            // day without zero padding), which becomes the chart's x-axis labels.
            res.toktok.match_datetime.forEach { date ->
                dates.add(DateUtils2.convertFormat(date, "yyyy-MM-dd HH:mm:ss", "M.d"))
            }

            if (res.toktok.shot != null && res.toktok.shot.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_shot), dates, res.toktok.shot, layoutTokTok.llContainer)
            }
            if (res.toktok.shot_on_target != null && res.toktok.shot_on_target.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_shot_on_target), dates, res.toktok.shot_on_target, layoutTokTok.llContainer)
            }
            if (res.toktok.goal != null && res.toktok.goal.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_goal), dates, res.toktok.goal, layoutTokTok.llContainer, true)
            }
            if (res.toktok.lose_goal != null && res.toktok.lose_goal.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_loss_goal), dates, res.toktok.lose_goal, layoutTokTok.llContainer)
            }
            if (res.toktok.free_kick != null && res.toktok.free_kick.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_free_kick), dates, res.toktok.free_kick, layoutTokTok.llContainer)
            }
            if (res.toktok.corner != null && res.toktok.corner.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_corner_kick), dates, res.toktok.corner, layoutTokTok.llContainer)
            }
            if (res.toktok.offside != null && res.toktok.offside.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_offside), dates, res.toktok.offside, layoutTokTok.llContainer)
            }
            if (res.toktok.substitution != null && res.toktok.substitution.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_substitution), dates, res.toktok.substitution, layoutTokTok.llContainer)
            }
            if (res.toktok.foul != null && res.toktok.foul.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_foul), dates, res.toktok.foul, layoutTokTok.llContainer)
            }
            if (res.toktok.yellow_card != null && res.toktok.yellow_card.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_yellow_card), dates, res.toktok.yellow_card, layoutTokTok.llContainer)
            }
            if (res.toktok.red_card != null && res.toktok.red_card.list.size > 0) {
                updateTokTok(getString(R.string.team_info_toktok_red_card), dates, res.toktok.red_card, layoutTokTok.llContainer)
            }

            binding.llContainer.addView(layoutTokTok.root)
        } else {
            tabs.remove(binding.layoutTabToktok)
            binding.layoutTabToktok.root.visibility = View.GONE
        }
    }

    /**
     * Adds one collapsible block with the stat name and a summary built from avg, min and max
     * through R.string.team_info_toktok_summary_format. Tapping flLayer goes to
     * TokTokToggleClickListener, which is given this block's binding, the activity, the name, the
     * dates and the data. With isChart true, the block starts selected and its chart is drawn at
     * once in its llContainer.
     */
    private fun updateTokTok(name: String, dates: ArrayList<String>, data: JSTokTok.JSData, groupView: LinearLayout, isChart: Boolean = false) {
        val layerTokTok = InflateTeamInfoToktokItemBinding.inflate(LayoutInflater.from(this), groupView, false)
        layerTokTok.tvName.text = name
        layerTokTok.tvSummary.text = String.format(getString(R.string.team_info_toktok_summary_format), data.avg, data.min, data.max)
        groupView.addView(layerTokTok.root)
        layerTokTok.flLayer.setOnSingleClickListener(TokTokToggleClickListener(layerTokTok, this, name, dates, data))

        if (isChart) {
            layerTokTok.flLayer.isSelected = true
            updateTokTok(name, dates.toTypedArray(), data.list, layerTokTok.llContainer)
        }
    }

    /**
     * Appends one line chart to groupView: the x categories are dates, so point i is labeled
     * dates[i], and the values are statics. Legend and grid lines are off and data labels are on.
     */
    fun updateTokTok(name: String, dates: Array<String>, statics: ArrayList<Float>, groupView: LinearLayout) {
        val colors = arrayOf("#fe117c", "#ffc069", "#06caf4", "#7dffc0")
        // (0..3) is inclusive and matches the four entries, so each chart picks one color at
        // random, and the color can differ between builds and between charts.
        val randomKey = (0..3).random()
        val selectColor = colors[randomKey]

        val layerTokTokChart = InflateTeamInfoToktokItemChartBinding.inflate(LayoutInflater.from(this), groupView, false)

        val options = AAChartModel().chartType(AAChartType.Line)
                .backgroundColor("#0F0E1C")
                .legendEnabled(false)
                .colorsTheme(arrayOf(selectColor))
                .axesTextColor(selectColor)
                .yAxisGridLineWidth(0f)
                .yAxisTitle("")
                .categories(dates)
                .dataLabelsEnabled(true)
                .series(arrayOf(AASeriesElement()
                        .name(name)
                        .lineWidth(1.3f)
                        .borderWidth(0.5f)
                        .marker(AAMarker().radius(3f))
                        .data(statics.toTypedArray())
                ))
        // The model is drawn into chartView, its series is made visible, and then the chart root
        // is added to groupView.
        layerTokTokChart.chartView.aa_drawChartWithChartModel(options)
        layerTokTokChart.chartView.setChartSeriesHidden(false)
        groupView.addView(layerTokTokChart.root)
    }

    /**
     * Sets up the static screen: tab labels, the tabs list, tab taps, back handling, the data
     * request and the one-time tutorial. Sections arrive later through updateLayout(res).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeamInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutTabRank.tvTab.text = getString(R.string.team_info_rank)
        binding.layoutTabPoints.tvTab.text = getString(R.string.team_info_keypoint)
        binding.layoutTabRecents.tvTab.text = getString(R.string.team_info_recents)
        binding.layoutTabHome.tvTab.text = getString(R.string.team_info_home)
        binding.layoutTabAway.tvTab.text = getString(R.string.team_info_away)
        binding.layoutTabAvg.tvTab.text = getString(R.string.team_info_avg)
        binding.layoutTabToktok.tvTab.text = getString(R.string.team_info_toktok)
        binding.layoutTabSchedule.tvTab.text = getString(R.string.team_info_schedule)

        // This order matches the order in which updateLayout(res) appends the sections, which the
        // scroll listener relies on when it treats the last entry as the bottom section.
        tabs = arrayListOf(
                binding.layoutTabRank,
                binding.layoutTabPoints,
                binding.layoutTabRecents,
                binding.layoutTabHome,
                binding.layoutTabAway,
                binding.layoutTabAvg,
                binding.layoutTabToktok,
                binding.layoutTabSchedule)

        // Every tab tap goes through changeLayout.
        tabs.forEachIndexed { _, tabBinding ->
            tabBinding.flTab.setOnSingleClickListener { changeLayout(tabBinding) }
        }
        // The first tab is highlighted before any data exists; its tag is still null, so no scroll
        // happens, but scrollAction is paused for one second.
        changeLayout(tabs[0])

        // The back button and the system back gesture both call finishx, so they behave the same.
        binding.flBack.setOnSingleClickListener { finishx() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Without a "team_id" extra, no request is sent and the page keeps only its header and
        // tabs.
        if (intent.hasExtra("team_id")) {
            team_id = intent.getStringExtra("team_id")!!
            league_id = intent.getStringExtra("league_id") ?: ""

            if (intent.hasExtra("index")) {
                initialIndexStr = intent.getStringExtra("index")!!
            }

            doTeamInfo()
        }

        // The tutorial shows once: the flag defaults to "N" and is written as "Y" before the popup
        // opens, so it does not reappear even if the popup is closed at once.
        val tutorialKey = "tutorial_team"
        val tutorial = AppPrefs.accessor.getString(tutorialKey, "N")
        if (tutorial == "N") {
            AppPrefs.accessor.putString(tutorialKey, "Y")
            TutorialTeamPopup(this).show(TeamTutorialDialogListener())
        }

        // Records "team_detail" through ChocLog.v3log on every creation of the activity.
        ChocLog.v3log("team_detail")
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
