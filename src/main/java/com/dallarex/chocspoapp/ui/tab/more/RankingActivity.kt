/*
 * Shows a league's standings as a list whose header tracks the first visible row. After onCreate
 * wires the views, onPostCreate fetches the league list for currentCategory, picks ENGPR if
 * present or else a fallback league, and requests that league's standings. The filter screen can
 * later return another category and league, which triggers a new standings request. Each request
 * builds its own Retrofit client and hands a successful payload to an updateLayout overload
 * through mainHandler. The standings overload clears and refills objxs in place, because
 * StickyProc holds that same list instance.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityRankingBinding
import com.dallarex.chocspoapp.http.ILeagueFilterList
import com.dallarex.chocspoapp.http.IRankingList
import com.dallarex.chocspoapp.http.json.JSLeagueFilterListRes
import com.dallarex.chocspoapp.http.json.JSRankingListRes
import com.dallarex.chocspoapp.ui.tab.common.TeamInfoActivity
import com.dallarex.chocspoapp.ui.tab.more.objects.ObjxRanking
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

class RankingActivity : ChocActivity() {

    /**
     * Used only as the Log.e tag when an error body is logged.
     */
    internal val tag = "RankingActivity"

    // フィルタで選択中のカテゴリ（リーグ一覧取得時に指定）
    private var currentCategory = "sc"

    /**
     * objxs must exist before adapter.setItems and the StickyProc constructor, since both are
     * given this very instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        objxs = ArrayList()

        adapter = RankingActivityAdapter(this)
        adapter.setItems(objxs)
        val rv = binding.recyclerView
        rv.adapter = adapter

        // 閉じるボタン処理
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // System back and the flBack button both end in finishx(), so leaving the screen takes one
        // path.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // 検索ボタン処理
        binding.flSearch.setOnSingleClickListener {
            // リーグ選択画面へ
            val intent = Intent(this, FilterActivity::class.java)
            // The "ranking" extra tells FilterActivity which screen asked; the chosen category and
            // league come back through onActivityResultCallback.
            intent.putExtra("filter", "ranking")
            startActivityForResultCallback(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv.layoutManager = linearLayoutManager
        rv.adapter = rv.adapter
        rv.addItemDecoration(DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL))
        // StickyProc receives objxs itself, so rows added later by updateLayout are visible to it
        // without re-registering.
        rv.addOnScrollListener(StickyProc(objxs, binding.layoutHeader.ivCategory, binding.layoutHeader.tvLeague, linearLayoutManager))

        // 選択時の処理
        adapter.setOnRankingListener(
        object : RankingActivityAdapter.OnRankingListener {
            override fun onClick(position: Int, item: ObjxRanking) {
                // チーム情報ページへ遷移
                val intent = Intent(this@RankingActivity, TeamInfoActivity::class.java)
                intent.putExtra("team_id", item.objx.team_id)
                // currentLeagueId changes only after a standings response succeeds, so a tap
                // passes the league of the last successful load rather than one still being
                // requested.
                intent.putExtra("league_id", currentLeagueId)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        })

        // 結果を受け取るラインの作成
        registerForActivityResultCallback()
        ChocLog.v3log("ranking")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The league-list request starts here, after onCreate has built binding and the adapter that
     * its responses update.
     */
    override fun onPostCreate() {
        super.onPostCreate()
        doLeagueList()
    }

    // フィルタ画面で選択したカテゴリ＋リーグを受け取ります
    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)
        // Any other result code, such as a cancelled filter screen, leaves the current list and
        // label untouched.
        if (intent.resultCode == Activity.RESULT_OK) {
            val data = intent.data
            val category = data?.getStringExtra("category")
            // The !! makes league_id mandatory: a RESULT_OK result without data or without this
            // extra throws here; once it passes, data is known non-null for the next line.
            val leagueId = data?.getStringExtra("league_id")!!
            val leagueNm = data.getStringExtra("league_name")

            // フィルタ表示の更新
            val categoryName = when(category?.lowercase()) {
                "bk" -> getString(R.string.basketball)
                "bs" -> getString(R.string.baseball)
                "sc" -> getString(R.string.soccer)
                "vb" -> getString(R.string.volleyball)
                else -> ""
            }
            // currentCategory is stored before doRankingList so the standings updateLayout picks
            // the header icon for the new category; e.g. "BS" is stored as is and matched later
            // through lowercase() as "bs".
            currentCategory = category!!
            // The label joins the sport name and the league name with a plus, e.g. the baseball
            // string + "+" + the returned league_name.
            binding.tvSearch.text = "$categoryName+$leagueNm"

            // リーグの勝敗一覧を更新
            doRankingList(leagueId)
        }
    }

    /**
     * リーグ一覧取得APIを実行します
     */
    private fun doLeagueList() {
        // ------------------------------------------------------------
        // OkHttp設定
        // ------------------------------------------------------------
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies through the logging interceptor.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)

        // 接続・読み取り等それぞれのタイムアウト時間を設定
        okHttpClient
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        // The API is sent the category upper-cased, e.g. "sc" becomes "SC", while the rest of this
        // class compares it lower-cased.
        val category = currentCategory.uppercase()

        // ------------------------------------------------------------
        // retrofit設定
        // ------------------------------------------------------------
        val retrofit = Retrofit.Builder()
        retrofit.baseUrl(ServerConfig.getInstance().baseUrl).addConverterFactory(GsonConverterFactory.create(Gson())).client(okHttpClient.build())
        val iLeagueFilterList = retrofit.build().create(ILeagueFilterList::class.java)

        iLeagueFilterList.request("ranking", category).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody = response.errorBody()
                    if (response.isSuccessful) {
                        // isSuccessful covers every 2xx code, but only 200 is handled; any other
                        // 2xx response is dropped with no message.
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                try {
                                    // The body stream is read once into a string; JSON errors
                                    // thrown by Gson are caught below and only printed.
                                    val body = response.body()!!.string()
                                    val res = Gson().fromJson(body, JSLeagueFilterListRes::class.java)
                                    // res.code is the code inside the JSON payload, separate from
                                    // the HTTP status; a non-200 value shows a notice tagged LFL-1
                                    // with that code.
                                    if (res.code == 200) {
                                        // 成功
                                        mainHandler.post {
                                            updateLayout(res)
                                        }
                                    } else {
                                        // -1: 失敗
                                        notice("[LFL-1-${res.code}] " + res.message, getString(R.string.ok))
                                    }
                                } catch(e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (errorBody != null) {
                            try {
                                notice("[LFL-2-${response.code()}] " + response.message(), getString(R.string.ok))
                            } catch(e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null) {
                            // The error body is read after the notice is shown, which consumes its
                            // stream.
                            Log.e(tag, errorBody.string())
                        }
                    }
                }
                // A network failure produces no notice and no layout change, so the screen keeps
                // whatever it showed before.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
        }
    }

    /**
     * リーグ一覧からプレミアリーグ（無ければ最初のリーグ）の勝敗を取得します（ランキングを初期表示する為）
     */
    private fun updateLayout(res: JSLeagueFilterListRes) {
        // 国
        var firstLeague: JSLeagueFilterListRes.JSNation.JSLeague? = null
        // Records whether ENGPR was found, so the first-league fallback below runs only when it
        // was not.
        var isSetRanking = false
        if (res.nations != null && res.nations.size > 0) {
            res.nations.forEach {
                // リーグ
                if (it.leagues != null && it.leagues.size > 0) {
                    it.leagues.forEachIndexed { index, league ->
                        if (index == 0) {
                            // firstLeague is overwritten with the first league of every nation
                            // that has leagues, so it ends as the first league of the last such
                            // nation; e.g. nations [L1, L2] and [L3] leave L3.
                            firstLeague = league
                        }
                        // サッカーのプレミア
                        if (league.league_id == "ENGPR") {
                            binding.tvSearch.text = getString(R.string.soccer) + "+" + league.league_name
                            // A standings request starts for every ENGPR entry found; the label
                            // always names soccer here, whatever currentCategory holds.
                            doRankingList(league.league_id)

                            // プレミアリーグを設定済み
                            isSetRanking = true
                        }
                    }
                }
            }
        }
        if (!isSetRanking) {
            if (firstLeague != null) {
                binding.tvSearch.text = getString(R.string.soccer) + "+" + firstLeague?.league_name
                doRankingList(firstLeague!!.league_id)
            } else {
                // With no leagues at all only the sport label is set and no standings request is
                // made, so the list stays as it was.
                binding.tvSearch.text = getString(R.string.soccer)
            }
        }
    }

    private lateinit var objxs: ArrayList<ObjxRanking>
    // リーグIDのみを保持
    internal var currentLeagueId = "ENGPR"
    private lateinit var adapter: RankingActivityAdapter
    /**
     * Fetches one league's standings; on a JSON code of 200 it refills the list and records
     * leagueId, while HTTP and JSON errors show notices tagged RL-2 and RL-1.
     */
    private fun doRankingList(leagueId: String) {
        // ------------------------------------------------------------
        // OkHttp設定
        // ------------------------------------------------------------
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)

        // 接続・読み取り等それぞれのタイムアウト時間を設定
        okHttpClient
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        // ------------------------------------------------------------
        // retrofit設定
        // ------------------------------------------------------------
        val retrofit = Retrofit.Builder()
        retrofit.baseUrl(ServerConfig.getInstance().baseUrl).addConverterFactory(GsonConverterFactory.create(Gson())).client(okHttpClient.build())
        val iLeagueFilterList = retrofit.build().create(IRankingList::class.java)

        iLeagueFilterList.request(leagueId).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody = response.errorBody()
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                try {
                                    val body = response.body()!!.string()
                                    val res = Gson().fromJson(body, JSRankingListRes::class.java)
                                    if (res.code == 200) {
                                        // 成功
                                        mainHandler.post {
                                            updateLayout(res)
                                            // currentLeagueId is set only here, inside the posted
                                            // block, after the rows for leagueId have been built.
                                            currentLeagueId = leagueId
                                        }
                                    } else {
                                        // -1: 失敗
                                        notice("[RL-1-${res.code}] " + res.message, getString(R.string.ok))
                                    }
                                } catch(e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (errorBody != null) {
                            try {
                                notice("[RL-2-${response.code()}] " + response.message(), getString(R.string.ok))
                            } catch(e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                }
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
        }
    }

    /**
     * 勝敗一覧を更新します
     */
    private fun updateLayout(res: JSRankingListRes) {
        // 勝敗一覧のクリア
        objxs.clear()

        // The list is shown only when at least one group has a team; this also guarantees objxs[0]
        // exists when the header label is read below.
        if (res.teams != null && res.teams.any { it.size > 0 }) {
            // チーム順位
            res.teams.forEach { teams ->
                // グループ
                if (teams.size > 0) {
                    teams.forEachIndexed { i, team ->
                        // グループヘッダ
                        if (i == 0) {
                            // Each group's first team yields a HEADER row and then its own
                            // CONTENTS row; e.g. groups [A, B] and [C] give HEADER(A), A, B,
                            // HEADER(C), C, five rows.
                            objxs.add(
                                ObjxRanking(
                                ObjxRanking.Companion.Type.HEADER,
                                res.category,
                                res.league_id,
                                res.league_name,
                                team
                                ))
                        }
                        objxs.add(
                            ObjxRanking(
                            ObjxRanking.Companion.Type.CONTENTS,
                            res.category,
                            res.league_id,
                            res.league_name,
                            team))
                    }
                }
            }

            // ヘッダのカテゴリアイコンを更新
            when(currentCategory.lowercase()) {
                // バスケ
                "bk" -> {
                    // The icon follows currentCategory, not res.category; a category outside the
                    // four cases leaves the previous icon.
                    binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                }
                // 野球
                "bs" -> {
                    binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                }
                // サッカー
                "sc" -> {
                    binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                }
                // バレー
                "vb" -> {
                    binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
                }
            }
            // サブリーグがある場合はサブリーグ名
            // 無い場合はリーグ名
            if (objxs[0].objx.sub_league_name.isNullOrEmpty()) {
                // objxs[0] is always the HEADER row of the first non-empty group, so its team's
                // sub_league_name decides between the sub-league name and res.league_name.
                binding.layoutHeader.tvLeague.text = res.league_name
            } else {
                binding.layoutHeader.tvLeague.text = objxs[0].objx.sub_league_name
            }

            // The header layer shows only when teams holds at least one team; tvError shows otherwise.
            binding.layoutHeader.flLayer.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
        } else {
            // データ無しの場合はエラー表示
            binding.layoutHeader.flLayer.visibility = View.GONE
            binding.tvError.visibility = View.VISIBLE
        }
        // Runs in both branches, so an empty response also clears the rows shown before.
        adapter.notifyDataSetChanged()
    }

    private lateinit var binding: ActivityRankingBinding

    // ***** RecyclerView Sticky ***** //
    class StickyProc(val items: List<ObjxRanking>, val ivCategory: ImageView, val tvLeague: TextView, val layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        /**
         * Keeps the header in step with the first visible row: its icon and its sub-league name,
         * or its league name when that is empty.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The size check stops an index past the end when the list has just been cleared or
            // refilled with fewer rows.
            if (items.size > 0 && layoutManager.findFirstVisibleItemPosition() < items.size) {
                // Unlike updateLayout, this uses the row's own category from the response, so the
                // icon can differ from the one set from currentCategory.
                when(items[layoutManager.findFirstVisibleItemPosition()].category.lowercase()) {
                    // バスケ
                    "bk" -> {
                        ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                    }
                    // 野球
                    "bs" -> {
                        ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                    }
                    // サッカー
                    "sc" -> {
                        ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                    }
                    // バレー
                    "vb" -> {
                        ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
                    }
                }

                // An empty sub_league_name falls back to the row's league_name, matching the rule
                // updateLayout applies to the first row.
                if (items[layoutManager.findFirstVisibleItemPosition()].objx.sub_league_name.isNullOrEmpty()) {
                    tvLeague.text = items[layoutManager.findFirstVisibleItemPosition()].league_name
                } else {
                    tvLeague.text = items[layoutManager.findFirstVisibleItemPosition()].objx.sub_league_name
                }
            }
        }
    }
    // ***** /RecyclerView Sticky ***** //
}
