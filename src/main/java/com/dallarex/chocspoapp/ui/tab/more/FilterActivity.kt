/*
 * Shows a sport-filter screen: the user picks a sport, the server returns nations with their
 * leagues, and tapping a nation expands its leagues. When filter_type is "highlight", tapping a
 * league also loads its teams beneath it. The chosen league id, team id, their names and the sport
 * code are kept in shared fields, and Apply returns them as the activity result. The default sport
 * "sc" must be set before the first league request, because doLeagueList sends currentCategory.
 * Switching sport clears the selection and reloads the list, and every tap that changes the
 * selection calls checkValues to refresh the Apply button.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityFilterBinding
import com.dallarex.chocspoapp.databinding.InflateFilterLeagueBinding
import com.dallarex.chocspoapp.databinding.InflateFilterNationBinding
import com.dallarex.chocspoapp.databinding.InflateFilterTeamBinding
import com.dallarex.chocspoapp.http.ILeagueFilterList
import com.dallarex.chocspoapp.http.ITeamFilterList
import com.dallarex.chocspoapp.http.json.JSLeagueFilterListRes
import com.dallarex.chocspoapp.http.json.JSTeamFilterListRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.AppContextHolder
import java.util.concurrent.TimeUnit
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

class FilterActivity : ChocActivity() {
    /**
     * Log tag used only when an HTTP error body is written to logcat.
     */
    private val tag = "FilterActivity"

    private lateinit var binding: ActivityFilterBinding

    /**
     * Two-letter sport code ("sc", "bs", "bk" or "vb") sent with the league request and used to
     * build team logo URLs; onCreate sets "sc" before the first load.
     */
    private var currentCategory = ""
    /**
     * Each FrameLayout's tag holds its circle ImageView, so updateCategory can restyle the icon
     * straight from the frame.
     */
    private lateinit var categories: ArrayList<FrameLayout>

    /**
     * League row bindings appended each time a nation is expanded; league and team taps walk this
     * list to hide every ivLayer before showing the tapped one.
     */
    private lateinit var leagues: ArrayList<InflateFilterLeagueBinding>
    /**
     * Team row bindings from the most recently loaded team list, because the team updateLayout
     * clears this list before adding rows.
     */
    private lateinit var teams: ArrayList<InflateFilterTeamBinding>

    /**
     * Taken from the "filter" extra and sent as the first argument of both requests; the value
     * "highlight" turns on the team level.
     */
    var filter_type = ""
    /**
     * Apply is enabled only while this is non-empty; the team id and name stay empty when only a
     * league is chosen.
     */
    var selectedLeagueId = ""
    var selectedTeamId = ""
    var selectedLeagueName = ""
    var selectedTeamName = ""
    // ---------------------------------------------------------------------------------------------
    //	setting
    // ---------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        leagues = ArrayList()
        teams = ArrayList()

        // The back button and system back both go through finishx, so neither sets a result.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // back press goes through finishx
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx() // 직접 호출
            }
        })
        // Without the extra, filter_type stays "", which the server receives as is and which hides
        // the team level.
        if(intent.hasExtra("filter")) {
            filter_type = intent.getStringExtra("filter")!!
        }

        // Soccer is index 0, matching the default "sc" set below and the categories[0] selection.
        categories = ArrayList()
        categories.add(binding.flSoccer)
        binding.flSoccer.tag = binding.ivSoccer
        categories.add(binding.flBaseball)
        binding.flBaseball.tag = binding.ivBaseball
        categories.add(binding.flBasketball)
        binding.flBasketball.tag = binding.ivBasketball
        categories.add(binding.flVolleyball)
        binding.flVolleyball.tag = binding.ivVolleyball
        categories.forEach {
            it.setOnSingleClickListener { _ ->
                updateCategory(it)
                // Read back from the selected state, so updateCategory must run first or the old
                // code would be kept.
                currentCategory = getCategory()
                // A league or team picked under the previous sport is dropped with it.
                selectedLeagueId = ""
                selectedTeamId = ""
                selectedLeagueName = ""
                selectedTeamName = ""
                // Disables Apply because the league id was just cleared.
                checkValues()
                // Reloads the list for the new sport; the old rows stay on screen until the
                // response arrives.
                doLeagueList()
            }
        }
        // Set before doLeagueList runs at the end of onCreate, because that request sends this
        // value.
        currentCategory = "sc"
        updateCategory(categories[0])

        // Always puts all five extras; when only a league is chosen, team_id and team_name are
        // empty strings.
        binding.flApply.setOnSingleClickListener {
            val intent = BaseActivity.createIntent()
            intent.putExtra("league_id", selectedLeagueId)
            intent.putExtra("team_id", selectedTeamId)
            intent.putExtra("league_name", selectedLeagueName)
            intent.putExtra("team_name", selectedTeamName)
            intent.putExtra("category", currentCategory)
            setResult(RESULT_OK, intent)
            finishx()
        }

        checkValues()
        doLeagueList()
    }
    public override fun onDestroy() {
        super.onDestroy()
    }

    internal fun checkValues() {
        // A team cannot be chosen without a league, because a team tap also sets the league id.
        binding.flApply.isEnabled = selectedLeagueId.isNotEmpty()
    }
    // ---------------------------------------------------------------------------------------------
    //	UI
    // ---------------------------------------------------------------------------------------------
    private fun updateCategory(v: FrameLayout) {
        // Marks only the frame equal to v as selected, so exactly one sport is selected when v is
        // in the list; e.g. tapping baseball selects index 1 and outlines the other three circles.
        for(i in 0 until categories.size) {
            val iv = categories[i].tag as ImageView
            categories[i].isSelected = categories[i] == v
            iv.setBackgroundResource(
                if(categories[i].isSelected) R.drawable.circle_dallarex_bg
                else R.drawable.circle_dallarex_line
            )
        }
    }

    /**
     * Maps the selected frame to its code and returns "" when no frame is selected.
     */
    fun getCategory() : String {
        val v = categories.find { it.isSelected } ?: return ""
        return when(v) {
            binding.flSoccer -> "sc"
            binding.flBaseball -> "bs"
            binding.flBasketball -> "bk"
            binding.flVolleyball -> "vb"
            else -> ""
        }
    }
    // ---------------------------------------------------------------------------------------------
    //	network
    // ---------------------------------------------------------------------------------------------
    private fun doLeagueList() {
        // A new OkHttp client and Retrofit instance are built on each call, logging full bodies
        // and adding RequestInterceptor before the logger.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
        // Connecting may take up to 5 minutes, while reads and writes time out after 30 seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ILeagueFilterList::class.java).request(filter_type, currentCategory).enqueue(
                object: Callback<ResponseBody> {
                    // Failures are ignored, so the screen keeps whatever list it showed before.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    }
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        val error : ResponseBody? = response.errorBody()
                        val success : Boolean = response.isSuccessful
                        val raw : okhttp3.Response = response.raw()

                        if (success) {
                            // Only HTTP 200 is handled; other 2xx statuses such as 204 do nothing.
                            when (raw.code) { 	// === 200 OK
                                200 -> {
                                    try {
                                        response.body()?.let {
                                            // The body can be read only once, so it is turned into
                                            // a string before parsing.
                                            val s: String = it.string()
                                            val r: JSLeagueFilterListRes = Gson().fromJson(s, JSLeagueFilterListRes::class.java)
                                            // The JSON has its own code field, separate from the
                                            // HTTP status; e.g. a body code of 500 shows
                                            // "[LFL-1-500] " followed by the server's message.
                                            if (r.code == 200) {
                                                // The layout rebuild is queued on mainHandler rather
                                                // than run inside the callback.
                                                mainHandler.post { updateLayout(r) }
                                            } else {
                                                notice(
                                                    String.format("[LFL-1-%d] ", r.code)
                                                            + r.message, getString(R.string.ok)
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Handle exceptions related to JSON parsing gracefully
                                        e.printStackTrace()
                                    }
                                }

                                else -> {
                                }
                            }

                            // === error proc
                        } else {
                            if (error != null) run {
                                try {
                                    // For a failed HTTP status such as 404, the notice reads
                                    // "[LFL-2-404] " followed by the status message.
                                    val s = String.format("[LFL-2-%d] ", raw.code) + raw.message
                                    notice(s, getString(R.string.ok))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (error != null) {
                                // The error body is read and logged after the notice is shown.
                                Log.e(tag, error.string())
                            }
                        }
                    }
                }
            )
    }
    /**
     * Rebuilds the whole list; each nation row collapses or expands its leagues on tap.
     */
    internal fun updateLayout(r: JSLeagueFilterListRes) {
        binding.llContainer.removeAllViews()
        // A null or empty nations list shows the no-league error view instead of rows.
        if(r.nations != null && r.nations.size > 0) {
            for(p in r.nations.withIndex()) {
                val item : InflateFilterNationBinding = InflateFilterNationBinding.inflate(LayoutInflater.from(this), binding.root,false)
                // The flag loads only when flagUrl returns a URL; the thumbnail drawable covers
                // loading and failure.
                val url = ChocComm.flagUrl(p.value.nation_id)
                if(url != null) {
                    Glide.with(this).load(url)
                        .placeholder(R.drawable.news_thumbnail)
                        .error(R.drawable.news_thumbnail)
                        .into(item.ivFlag)
                }
                // The label is the name followed by the count in parentheses, e.g. "Spain (12)".
                item.tvNation.text = p.value.nation_name + " (" + p.value.total_count + ")"
                item.flNation.setOnSingleClickListener {
                    // The new state is worked out first and applied to the row only at the end of
                    // the handler.
                    val selected = !item.flNation.isSelected
                    // Cleared both when expanding and when collapsing, so each expand inflates
                    // fresh league rows.
                    item.llLeague.removeAllViews()
                    if(selected) {
                        p.value.leagues?.forEach {
                            val itemLeague : InflateFilterLeagueBinding = InflateFilterLeagueBinding.inflate(LayoutInflater.from(this), item.llLeague,false)
                            itemLeague.tvLeague.text = it.league_name + " (" + it.total_count + ")"
                            item.llLeague.addView(itemLeague.root)
                            // The expand icon shows only in highlight mode, where leagues have
                            // teams under them.
                            itemLeague.ivExpand.visibility = if(filter_type == "highlight") View.VISIBLE else View.GONE
                            itemLeague.flLeague.setOnSingleClickListener { _ ->
                                if (!itemLeague.flLeague.isSelected) {
                                    if (filter_type == "highlight") {
                                        doTeamList(it.league_id, it.league_name, itemLeague.llTeam)
                                    }
                                    itemLeague.flLeague.isSelected = true
                                }
                                // Hides every tracked league and team overlay so that only the
                                // tapped league shows one.
                                leagues.forEach {
                                    it.ivLayer.visibility = View.GONE
                                }
                                teams.forEach {
                                    it.ivLayer.visibility = View.GONE
                                }
                                itemLeague.ivLayer.visibility = View.VISIBLE
                                selectedLeagueId = it.league_id
                                // A league tap drops any team selection, so Apply returns the
                                // league alone.
                                selectedTeamId = ""
                                selectedLeagueName = it.league_name
                                selectedTeamName = ""
                                val message = selectedLeagueName
                                // The toast appears only when the holder has a current context,
                                // and it is posted to the main looper.
                                if(AppContextHolder.instance.current().context != null) {
                                    Handler(Looper.getMainLooper()).post {
                                        Toast.makeText(AppContextHolder.instance.current().context, message, Toast.LENGTH_SHORT).show()
                                    }
                                }
                                checkValues()
                            }
                            leagues.add(itemLeague)
                        }
                    } else {
                        // Collapsing any nation clears the whole selection, even when the chosen
                        // league sits under another nation.
                        selectedLeagueId = ""
                        selectedTeamId = ""
                        selectedLeagueName = ""
                        selectedTeamName = ""
                    }
                    checkValues()
                    item.flNation.isSelected = selected
                }
                binding.llContainer.addView(item.root)
                // Bottom padding shows only under the last nation; with 3 nations, only index 2
                // gets it.
                item.paddingView.visibility = if(p.index + 1 == r.nations.size) View.VISIBLE else View.GONE
            }
        } else {
            // error view height: 345dp in pixels
            binding.llContainer.addView(ChocComm.getError(this, getString(R.string.error_no_league), (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 345f).toInt()))
        }
    }
    /// --------------------------------------------------------------------------------------
    //	networking
    // ---------------------------------------------------------------------------------------
    internal fun doTeamList(league_id: String, league_name: String, ll_team: LinearLayout) {
        // Client setup matches doLeagueList: a new client on each call, with the same interceptors
        // and timeouts.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ITeamFilterList::class.java).request(filter_type, league_id).enqueue(
                object: Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    }
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        val error : ResponseBody? = response.errorBody()
                        val success : Boolean = response.isSuccessful
                        val raw : okhttp3.Response = response.raw()
                        if (success) {
                            when (raw.code) { 	// === 200 OK
                                200 -> {
                                    try {
                                        response.body()?.let {
                                            val s: String = it.string()
                                            val r: JSTeamFilterListRes = Gson().fromJson(s, JSTeamFilterListRes::class.java)
                                            if (r.code == 200) {
                                                // The league id and name are passed along so a team
                                                // tap can set the matching league as well.
                                                mainHandler.post(Runnable{updateLayout(r, ll_team, league_id, league_name)})
                                            } else {
                                                // Body errors here use the "[TL-1-%d]" prefix, and
                                                // HTTP errors below use the same prefix, so both
                                                // cases share it.
                                                notice(
                                                    String.format("[TL-1-%d] ", r.code)
                                                            + r.message, getString(R.string.ok)
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Handle exceptions related to JSON parsing gracefully
                                        e.printStackTrace()
                                    }
                                }

                                else -> {
                                }
                            }

                            // === error proc
                        } else {
                            // Shows the HTTP status code and status message in a notice when an
                            // error body exists.
                            if (error != null) run {
                                try {
                                    val s = String.format("[TL-1-%d] ", raw.code) + raw.message
                                    notice(s, getString(R.string.ok))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            if (error != null) {
                                // The error body is logged under the activity tag after the
                                // notice.
                                Log.e(tag, error.string())
                            }
                        }
                    }
                }
            )
    }

    /**
     * Adds team rows under the tapped league's container; rows already in ll_team are not removed
     * first.
     */
    internal fun updateLayout(r: JSTeamFilterListRes, ll_team:LinearLayout, league_id: String, league_name: String) {
        // After this, team taps reset overlays only on this league's team rows, plus every tracked
        // league row.
        teams.clear()
        // A null teams list counts as size 0, so nothing is added.
        if(r.teams?.size ?: 0 > 0) {
            r.teams?.forEach {
                val itemTeam = InflateFilterTeamBinding.inflate(
                    LayoutInflater.from(this),
                    ll_team,
                    false
                )

                // The logo URL is built from the current sport code and the team id; no
                // placeholder or error image is set.
                Glide.with(this)
                    .load(ChocComm.logoUrl(currentCategory, it.team_id))
                    .into(itemTeam.ivTeamLogo)
                itemTeam.tvTeamName.text = it.team_name
                ll_team.addView(itemTeam.root)
                // A team tap clears every tracked overlay and then shows only this team's.
                itemTeam.flLayer.setOnSingleClickListener { _ ->
                    leagues.forEach {
                        it.ivLayer.visibility = View.GONE
                    }
                    teams.forEach {
                        it.ivLayer.visibility = View.GONE
                    }
                    itemTeam.ivLayer.visibility = View.VISIBLE
                    // A team tap also selects the league it is listed under, so the league and team
                    // IDs come from the same league even when another league was tapped since.
                    selectedLeagueId = league_id
                    selectedLeagueName = league_name
                    selectedTeamId = it.team_id
                    selectedTeamName = it.team_name
                    // Captured before posting, so the toast shows the name chosen by this tap.
                    val message = selectedTeamName
                    if(AppContextHolder.instance.current().context != null) {
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(AppContextHolder.instance.current().context, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Enables Apply, because this tap has just set the league id.
                    checkValues()
                }
                teams.add(itemTeam)
            }
        }
    }
}
