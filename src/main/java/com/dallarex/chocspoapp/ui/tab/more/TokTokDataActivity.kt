/*
 * Shows the teams of one league under the "toktok" filter and opens a team screen when a team is
 * tapped. After creation, the screen requests the league list for currentCategory. updateLayout
 * then picks a league from that list and calls doTeamList, whose response refills teams and
 * refreshes the adapter. A league chosen in FilterActivity comes back through
 * onActivityResultCallback, which updates the label and category and loads that league's teams the
 * same way. Each request builds its own Retrofit client, and a UI update is posted to mainHandler
 * only when both the HTTP status and the body's own code are 200.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityToktokDataBinding
import com.dallarex.chocspoapp.http.ILeagueFilterList
import com.dallarex.chocspoapp.http.ITeamFilterList
import com.dallarex.chocspoapp.http.json.JSBase
import com.dallarex.chocspoapp.http.json.JSLeagueFilterListRes
import com.dallarex.chocspoapp.http.json.JSTeamFilterListRes
import com.dallarex.chocspoapp.ui.tab.common.TeamInfoActivity
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.RequestInterceptor

/**
 * The suppression covers the whole-list notifyDataSetChanged call in handleTeamResponse, which
 * follows a clear and refill of the entire team list.
 */
@SuppressLint("NotifyDataSetChanged")
class TokTokDataActivity : ChocActivity() {

    private lateinit var binding: ActivityToktokDataBinding
    /**
     * Log tag used when an error body from either request is written to the log.
     */
    val tag: String = "TokTokDataActivity"
    /**
     * Created in onCreate and handed to the adapter with setItems; handleTeamResponse clears and
     * refills this same object instead of assigning a new list.
     */
    lateinit var teams:ArrayList<JSTeamFilterListRes.JSTeam>
    /**
     * Must exist before any team response is handled, since handleTeamResponse calls setCategory
     * and notifyDataSetChanged on it.
     */
    lateinit var adapter:TokTokDataActivityAdapter

    /**
     * Only the first league request uses this value; a league picked in the filter screen sets
     * it, and setCategory receives it with each team list.
     */
    var currentCategory = "sc"
    /**
     * League whose teams were last shown. handleTeamResponse sets it only after a successful team
     * response, and a team tap sends it as league_id. Until then it stays ENGPR.
     */
    var currentLeagueId:String = "ENGPR"

    /**
     * Requests the league list for the "toktok" filter with the category upper-cased (for example
     * "sc" is sent as "SC"). A successful result is handed to updateLayout.
     */
    private fun doLeagueList() {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        // RequestInterceptor is added before the logging interceptor, so the request that gets
        // logged is the one RequestInterceptor has already processed; OkHttp runs application
        // interceptors in the order they are added.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()
        val mConverterFactory = GsonConverterFactory.create(gson)
        val mRetrofit = Retrofit.Builder()
            .baseUrl( ServerConfig.getInstance().baseUrl)
            .addConverterFactory(mConverterFactory)
            .client(okHttpClient)
            .build()
        val hLeagueFilterList = mRetrofit.create(ILeagueFilterList::class.java)
        // apply only enqueues the call; the callback below runs when the request completes.
        hLeagueFilterList.request("toktok", currentCategory.uppercase()).apply {
            enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>,
                ) {
                    // An unsuccessful response has an error body. The user gets a notice tagged
                    // LFL-2 with the HTTP code (a 500 gives "[LFL-2-500] " plus the status
                    // message), and the body text is logged.
                    response.errorBody()?.let { errorBody ->
                        try {
                            notice(
                                String.format("[LFL-2-%d] ", response.code()) + response.message(),
                                getString(R.string.ok)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // string() consumes the error body, so it can be read only once.
                        Log.e(tag, errorBody.string())
                    }

                    response.raw().let {
                        // Only an HTTP 200 is parsed; any other success code, such as 204, passes
                        // with no notice and no update.
                        if (it.code == 200) {
                            response.body()?.let { b ->
                                val entity: JSBase
                                try {
                                    b.string().apply {
                                        val gson = Gson()
                                        entity = gson.fromJson(this, JSLeagueFilterListRes::class.java)
                                    }
                                    // The body carries its own code, checked separately from the
                                    // HTTP status. A body code other than 200 is shown with an
                                    // LFL-1 tag and the body's message.
                                    if (entity.code == 200) {
                                        // The layout update is queued on mainHandler rather than
                                        // run inside this callback.
                                        mainHandler.post {
                                            handleLeagueResponse(this@TokTokDataActivity, entity as JSLeagueFilterListRes)
                                        }
                                    }
                                    else {
                                        notice(
                                            String.format("[LFL-1-%d] ", entity.code) + entity.message,
                                            getString(R.string.ok)
                                        )
                                    }
                                }
                                catch (e: Exception) {
                                    // A parse failure or failed cast is only printed, and the
                                    // screen stays as it was.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Passes the parsed league list to updateLayout; every call site passes this activity.
     */
    private fun handleLeagueResponse(activity: TokTokDataActivity, response: JSLeagueFilterListRes) {
        activity.updateLayout(response)
    }

    /**
     * Uses the same client setup and two-level status checks as doLeagueList, tagged TFL instead
     * of LFL, but requests the teams of the given league. leagueId is carried to
     * handleTeamResponse so currentLeagueId changes only once that league's teams are shown.
     */
    private fun doTeamList(leagueId:String) {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()
        val mConverterFactory = GsonConverterFactory.create(gson)
        val mRetrofit = Retrofit.Builder()
            .baseUrl( ServerConfig.getInstance().baseUrl)
            .addConverterFactory(mConverterFactory)
            .client(okHttpClient)
            .build()
        val hTeamFilterList = mRetrofit.create(ITeamFilterList::class.java)
        hTeamFilterList.request("toktok", leagueId).apply {
            enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>,
                ) {
                    response.errorBody()?.let { errorBody ->
                        try {
                            notice(
                                String.format("[TFL-2-%d] ", response.code()) + response.message(),
                                getString(R.string.ok)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.e(tag, errorBody.string())
                    }

                    response.raw().let {
                        if (it.code == 200) {
                            response.body()?.let { b ->
                                val entity: JSBase
                                try {
                                    b.string().apply {
                                        val gson = Gson()
                                        entity = gson.fromJson(this, JSTeamFilterListRes::class.java)
                                    }
                                    if (entity.code == 200) {
                                        mainHandler.post {
                                            handleTeamResponse(this@TokTokDataActivity, entity as JSTeamFilterListRes, leagueId)
                                        }
                                    }
                                    else {
                                        notice(
                                            String.format("[TFL-1-%d] ", entity.code) + entity.message,
                                            getString(R.string.ok)
                                        )
                                    }
                                }
                                catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Replaces the shown teams with the response's teams. A null teams field leaves the list empty
     * rather than keeping the old teams.
     */
    private fun handleTeamResponse(activity: TokTokDataActivity, response: JSTeamFilterListRes, leagueId:String) {
        activity.teams.clear()
        if (response.teams != null) {
            activity.teams.addAll(response.teams)
        }
        // The adapter receives whatever category is current when the response is handled.
        activity.adapter.setCategory(activity.currentCategory)
        activity.adapter.notifyDataSetChanged()
        // With several team requests in flight, whichever response is handled last decides both
        // the shown list and this id.
        activity.currentLeagueId = leagueId
    }

    /**
     * Picks the league to show: ENGPR if any nation lists it, otherwise firstLeague. The label is
     * always prefixed with the soccer string, whatever currentCategory holds.
     */
    fun updateLayout(response: JSLeagueFilterListRes){
        var primaryFlag = false
        // Set to each nation's first league in turn, so it ends as the first league of the last
        // nation that has any. With nations A [X, Y] and B [Z] and no ENGPR, Z is chosen, not X.
        var firstLeague:JSLeagueFilterListRes.JSNation.JSLeague? = null
        if (response.nations!=null && response.nations!!.size>0) {
            for (i in response.nations!!) {
                if (i.leagues!=null && i.leagues.size>0) {
                    // The index i shadows the nation variable i here; index 0 marks a nation's
                    // first league.
                    for((i, j) in i.leagues.withIndex()) {
                        if (i==0) firstLeague=j
                        // Each ENGPR entry found sends its own team request, so ENGPR listed under
                        // two nations gives two requests.
                        if (j.league_id=="ENGPR") {
                            binding.tvSearch.text = getString(R.string.soccer) + "+" + j.league_name
                            doTeamList(j.league_id!!)
                            primaryFlag = true
                        }
                    }
                }
            }
        }
        if (!primaryFlag) {
            firstLeague?.let {
                binding.tvSearch.text = getString(R.string.soccer) + "+" + it.league_name
                doTeamList(it.league_id!!)
            }
            // With no league in any nation, the label shows only the soccer string and no team
            // request is sent, so the previous team list stays.
            if (firstLeague == null) binding.tvSearch.text = getString(R.string.soccer)
        }
    }

    /**
     * Handles the league picked in FilterActivity; any result other than RESULT_OK changes
     * nothing.
     */
    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)
        if (intent.resultCode == Activity.RESULT_OK) {
            val category = intent.data?.getStringExtra("category")
            // A result with no data or no league_id makes the !! throw a NullPointerException.
            val leagueId = intent.data?.getStringExtra("league_id")!!
            val leagueName = intent.data?.getStringExtra("league_name")
            // Matching ignores case, so "BK" gives the basketball string. An unknown or missing
            // category gives an empty prefix, and the label then reads "+" plus the league name. A
            // missing league_name shows as "null".
            val categoryText = when (category?.lowercase()) {
                "sc" -> getString(R.string.soccer)
                "vb" -> getString(R.string.volleyball)
                "bk" -> getString(R.string.basketball)
                "bs" -> getString(R.string.baseball)
                else -> ""
            }
            binding.tvSearch.text = categoryText + "+" + leagueName
            // A missing category keeps the previous currentCategory, which setCategory then
            // receives with the new team list.
            if (category != null) currentCategory = category.lowercase()
            doTeamList(leagueId)
        }
    }

    /**
     * Wires the views, the shared team list and the click handlers; no request is sent here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToktokDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before the adapter receives it and before any team response is handled.
        teams = ArrayList<JSTeamFilterListRes.JSTeam>()
        adapter = TokTokDataActivityAdapter(this).apply {
            setItems(teams)
        }
        binding.recyclerView.setAdapter(adapter)

        binding.flBack.setOnSingleClickListener {
            // The back button view and the system back callback both end the screen through
            // finishx.
            finishx()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        binding.flSearch.setOnSingleClickListener {
            // The "toktok" extra tells FilterActivity which filter is in use; its result comes
            // back through onActivityResultCallback.
            val intent = Intent(this@TokTokDataActivity, FilterActivity::class.java).apply {
                putExtra("filter", "toktok")
            }
            startActivityForResultCallback(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }

        registerForActivityResultCallback()

        // A tapped team opens TeamInfoActivity with the team's id, a fixed index value and the
        // league whose teams were last shown.
        adapter.setOnTokTokDataListener(object : TokTokDataActivityAdapter.OnTokTokDataListener {
            override fun onClick(item: JSTeamFilterListRes.JSTeam) {
                val intent = Intent(this@TokTokDataActivity, TeamInfoActivity::class.java).apply {
                    putExtra("team_id", item.team_id)
                    putExtra("index", "team_info_smart_date")
                    putExtra("league_id", currentLeagueId)
                }
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        })

        ChocLog.v3log("toktok")
    }


    override fun onPostCreate() {
        super.onPostCreate()
        // The league list is requested only here, after onCreate has set up the binding, teams and
        // adapter that the responses use.
        doLeagueList()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
