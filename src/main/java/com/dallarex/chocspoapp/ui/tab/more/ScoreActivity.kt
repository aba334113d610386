/*
 * Shows a list of teams for one sport category and league, loaded from the server, and opens a
 * team's detail screen when a row is tapped. After creation, onPostCreate calls doLeagueList;
 * updateLayout then picks a league from its result and calls doTeamList, which refills teams and
 * records currentLeagueId. A league chosen on the filter screen comes back through
 * onActivityResultCallback, which also calls doTeamList. The teams list handed to the adapter in
 * onCreate is cleared and refilled in place, and the adapter is then notified.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityScoreBinding
import com.dallarex.chocspoapp.http.ILeagueFilterList
import com.dallarex.chocspoapp.http.ITeamFilterList
import com.dallarex.chocspoapp.http.json.JSLeagueFilterListRes
import com.dallarex.chocspoapp.http.json.JSTeamFilterListRes
import com.dallarex.chocspoapp.ui.tab.common.TeamInfoActivity
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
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

class ScoreActivity : ChocActivity()
{
    private val tag = "ScoreActivity"

    private lateinit var binding: ActivityScoreBinding

    /**
     * Category code sent to the server and passed to the adapter; it starts as "sc" and is later
     * replaced by the filter screen's "category" extra exactly as received.
     */
    private var currentCategory = "sc"

    /**
     * Set only once a team list for that league has loaded, and sent as "league_id" when a team is
     * opened.
     */
    private var currentLeagueId = "ENGPR"

    /**
     * Created in onCreate and given to the adapter there; later only cleared and refilled on the
     * main handler.
     */
    private lateinit var teams: ArrayList<JSTeamFilterListRes.JSTeam>

    private lateinit var adapter: ScoreActivityAdapter

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call and asks for the league
     * list with "goal" and the upper-cased category, e.g. "sc" becomes "SC". A valid reply is
     * passed to updateLayout. A non-200 code inside the JSON is shown as "[LFL-1-code]", and an
     * HTTP failure as "[LFL-2-status]".
     */
    private fun doLeagueList()
    {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(logging)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)

        val gson = Gson()

        val retrofit = Retrofit.Builder()
                .baseUrl(ServerConfig.getInstance().baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        val response: Call<ResponseBody> = retrofit.create(ILeagueFilterList::class.java).request(
                "goal", this.currentCategory.uppercase())

        response.enqueue(object : Callback<ResponseBody>
        {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>)
            {
                val errorBody = response.errorBody()
                val isSuccessful = response.isSuccessful
                val raw = response.raw()

                if (isSuccessful)
                {
                    // isSuccessful accepts any 2xx status, but only 200 goes on; a 204, for
                    // example, passes the first check and then does nothing.
                    if (raw.code == 200)
                    {
                        val ivRes = response.body()

                        if (ivRes != null)
                        {
                            try
                            {
                                // string() reads the whole body at once, and a body can be read
                                // only once.
                                val outer = ivRes.string()
                                val base = Gson().fromJson(outer,
                                                JSLeagueFilterListRes::class.java)

                                // The JSON carries its own status code, so a 200 HTTP reply can
                                // still hold a server-side error.
                                if (base.code == 200)
                                {
                                    // updateLayout writes to views and starts a new request, so it
                                    // is posted to mainHandler rather than run inline.
                                    mainHandler.post {
                                        updateLayout(base)
                                    }
                                }
                                else
                                {
                                    notice("[LFL-1-%d] ".format(base.code) + base.message,
                                            getString(R.string.ok))
                                }
                            }
                            catch (exception: Exception)
                            {
                                exception.printStackTrace()
                            }
                        }
                    }
                }
                else
                {
                    if (errorBody != null)
                    {
                        try
                        {
                            // The message uses the HTTP status and reason phrase; the error body
                            // itself is only logged below.
                            notice("[LFL-2-%d] ".format(raw.code) + raw.message,
                                    getString(R.string.ok))
                        }
                        catch (exception: Exception)
                        {
                            exception.printStackTrace()
                        }
                    }

                    if (errorBody != null)
                    {
                        // Reading the error body consumes it, so it is done after the notice.
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    /**
     * Scans every league of every nation; each league whose id is "ENGPR" sets the search text and
     * starts doTeamList. With nations [A: X, ENGPR] and [B: Y], ENGPR is chosen; with [A: X] and
     * [B: Y], none matches and the fallback below uses Y.
     */
    fun updateLayout(res: JSLeagueFilterListRes)
    {
        var hasSelectedLeague = false
        // Holds the first league of the last nation seen, used when "ENGPR" is absent
        var temp = Array<JSLeagueFilterListRes.JSNation.JSLeague?>(2) { null }

        if ((res.nations != null) && (res.nations.size > 0))
        {
            for (n in res.nations)
            {
                // Nations with null or empty leagues are skipped, so they never change the
                // fallback.
                if ((n.leagues == null) || (n.leagues.size <= 0))
                {
                    continue
                }

                for ((i, league) in n.leagues.withIndex())
                {
                    if (i == 0)
                    {
                        temp[0] = league
                    }

                    // Nothing stops the scan after a match, so if "ENGPR" appears under several
                    // nations, one team request starts per match.
                    if (league.league_id == "ENGPR")
                    {
                        binding.tvSearch.setText("${getString(R.string.soccer)}+${league.league_name}")

                        doTeamList(league.league_id)

                        hasSelectedLeague = true
                    }
                }
            }
        }

        // The fallback runs only when no "ENGPR" league was found anywhere.
        if (!hasSelectedLeague)
        {
            if (temp[0] != null)
            {
                binding.tvSearch.setText("${getString(R.string.soccer)}+${temp[0]?.league_name}")

                doTeamList(temp[0]?.league_id.toString())
            }
            else
            {
                // With no usable league, only the sport label is shown and no team request is
                // made, so teams keeps whatever it held before.
                binding.tvSearch.setText("${getString(R.string.soccer)}")
            }
        }
    }

    /**
     * Uses the same client setup as doLeagueList and asks for the teams of leagueId with "goal".
     * On a valid reply it replaces the list contents, updates the adapter's category and
     * currentLeagueId, and redraws. Errors are shown as "[TFL-1-code]" for a JSON status and
     * "[TFL-2-status]" for an HTTP failure.
     */
    private fun doTeamList(leagueId: String)
    {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(logging)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)

        val gson = Gson()

        val retrofit = Retrofit.Builder()
                .baseUrl(ServerConfig.getInstance().baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        val response: Call<ResponseBody> =
                retrofit.create(ITeamFilterList::class.java).request("goal", leagueId)

        response.enqueue(object : Callback<ResponseBody>
        {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>)
            {
                val errorBody = response.errorBody()
                val isSuccessful = response.isSuccessful
                val raw = response.raw()

                if (isSuccessful)
                {
                    if (raw.code == 200)
                    {
                        val ivRes = response.body()

                        if (ivRes != null)
                        {
                            try
                            {
                                val outer = ivRes.string()
                                val base = Gson().fromJson(outer,
                                                JSTeamFilterListRes::class.java)

                                if (base.code == 200)
                                {
                                    mainHandler.post {
                                        // The list is cleared even when the reply has no teams, so
                                        // a null teams field leaves an empty list on screen.
                                        teams.clear()

                                        if (base.teams != null)
                                        {
                                            teams.addAll(base.teams)
                                        }

                                        // The adapter receives the category in effect when the
                                        // reply arrives, set before the redraw.
                                        adapter.setCategory(currentCategory)
                                        adapter.notifyDataSetChanged()

                                        // Updated here rather than when the request starts, so a
                                        // tapped team is sent with the league its list came from.
                                        currentLeagueId = leagueId
                                    }
                                }
                                else
                                {
                                    notice("[TFL-1-%d] ".format(base.code) + base.message,
                                            getString(R.string.ok))
                                }
                            }
                            catch (exception: Exception)
                            {
                                exception.printStackTrace()
                            }
                        }
                    }
                }
                else
                {
                    if (errorBody != null)
                    {
                        try
                        {
                            notice("[TFL-2-%d] ".format(raw.code) + raw.message,
                                    getString(R.string.ok))
                        }
                        catch (exception: Exception)
                        {
                            exception.printStackTrace()
                        }
                    }

                    if (errorBody != null)
                    {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    /**
     * Handles the filter screen's reply, and only for RESULT_OK. The category code picks the sport
     * label case-insensitively, e.g. "BS" gives the baseball string. An unknown code leaves the
     * label empty, giving text like "+name".
     */
    override fun onActivityResultCallback(intent: ActivityResult)
    {
        super.onActivityResultCallback(intent)

        if (intent.resultCode == RESULT_OK)
        {
            val data = intent.data
            val category = data?.getStringExtra("category")
            // The double bang throws if the result has no data or no "league_id" extra.
            val leagueId = data?.getStringExtra("league_id")!!
            val name = data?.getStringExtra("league_name")
            val lowerCategory = category?.lowercase()
            var sport = ""

            when (lowerCategory)
            {
                "sc" ->
                {
                    sport = getString(R.string.soccer)
                }
                "bs" ->
                {
                    sport = getString(R.string.baseball)
                }
                "bk" ->
                {
                    sport = getString(R.string.basketball)
                }
                "vb" ->
                {
                    sport = getString(R.string.volleyball)
                }
            }

            // Stored without lower-casing, so the adapter and the next league request get the code
            // as the filter screen sent it.
            this.currentCategory = category!!

            binding.tvSearch.setText("${sport}+${name}")

            // Only the team list is reloaded; the league list is not fetched again here.
            doTeamList(leagueId)
        }
    }

    override fun onCreate(bundle: Bundle?)
    {
        super.onCreate(bundle)

        binding = ActivityScoreBinding.inflate(this.layoutInflater)

        setContentView(binding.root)

        // teams must exist before the adapter is built, because setItems receives it right away.
        teams = ArrayList()

        adapter = ScoreActivityAdapter(this).apply {
            setItems(teams)
        }

        binding.recyclerView.adapter = adapter

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // System back and the on-screen back button both end in finishx.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true)
        {
            override fun handleOnBackPressed()
            {
                finishx()
            }
        })

        binding.flSearch.setOnSingleClickListener {
            val intent = Intent(this, FilterActivity::class.java)
            // "goal" is the same filter value that both list requests send to the server.
            intent.putExtra("filter", "goal")
            startActivityForResultCallback(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }

        // Registered during onCreate, before any result from the filter screen can arrive.
        registerForActivityResultCallback()

        adapter.setOnScoreListener(object : ScoreActivityAdapter.OnScoreListener
        {
            override fun onClick(item: JSTeamFilterListRes.JSTeam)
            {
                val intent = Intent(this@ScoreActivity, TeamInfoActivity::class.java)

                intent.putExtra("team_id", item.team_id)
                intent.putExtra("index", "team_info_avg")
                // Sends the league of the list currently shown, not necessarily the one last
                // picked if its reload has not finished.
                intent.putExtra("league_id", currentLeagueId)

                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        })

        ChocLog.v3log("score")
    }

    override fun onDestroy()
    {
        super.onDestroy()
    }

    /**
     * The league list is requested here, after onCreate has set up the binding, adapter and teams
     * that its replies use.
     */
    override fun onPostCreate()
    {
        super.onPostCreate()

        doLeagueList()
    }
}
