/*
 * Shows the matches for one selected day, which the user picks from a strip of five date cells
 * that can be paged back and forward five days at a time. Each date change rebuilds or recolours
 * the strip. doWinningList then fetches that day's games, and updateLayout flattens the four
 * category lists into header and content rows in objxs. The adapter and StickyProc share that one
 * list, and StickyProc updates the pinned header icon and league name as header rows reach the
 * top. Tapping a row opens the report screen for that game.
 */
package com.dallarex.chocspoapp.ui.tab.common

import androidx.recyclerview.widget.DividerItemDecoration
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityWinningListBinding
import com.dallarex.chocspoapp.databinding.InflateDateBinding
import com.dallarex.chocspoapp.http.IWinningList
import com.dallarex.chocspoapp.http.json.JSGameListRes
import com.dallarex.chocspoapp.http.json.JSLeagueGame
import com.dallarex.chocspoapp.ui.tab.common.objects.ObjxWinning
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import app.util2.DateUtils2
import app.ui.setOnSingleClickListener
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
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class WinningListActivity  : ChocActivity(){
    private val tag = "WinningListActivity"

    lateinit var binding: ActivityWinningListBinding
    /**
     * The selected day. Every request and highlight uses its yyyyMMdd form, so its time of day is
     * not used.
     */
    private lateinit var currentDate: Date

    /**
     * Bindings of the visible date cells in left-to-right order, each tagged with its Date.
     * getLayout appends to this list and updateDate(add) empties it first, so it holds five
     * entries after each rebuild; the paging handlers depend on that when they read indexes 0 and
     * 4.
     */
    private lateinit var dates: ArrayList<InflateDateBinding>
    /**
     * Rows shown by the adapter. The adapter and StickyProc hold this same list object, so
     * updateLayout changes it in place rather than replacing it.
     */
    lateinit var objxs: ArrayList<ObjxWinning>
    lateinit var adapter: WinningListActivityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinningListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dates = ArrayList()
        objxs = ArrayList()
        adapter = WinningListActivityAdapter(this)
        adapter.setItems(objxs)
        binding.recyclerView.adapter = adapter
        binding.layoutHeader.vPaddingView.visibility = View.GONE

        binding.flClose.setOnSingleClickListener {
            dismiss()
        }

        // Back goes to the same dismiss() as the close button, so both leave the screen the same
        // way.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        })

        // Pages forward: the new strip starts five days after the current first cell, and that new
        // first cell becomes selected. For example, a strip of days 1 to 5 becomes days 6 to 10
        // with day 6 highlighted.
        binding.flNext.setOnSingleClickListener {
            currentDate = DateUtils2.addDays(dates[0].root.tag as Date, 5)
            // Forward paging is re-enabled before the check below, so only that end-of-range test
            // sets its final state.
            binding.flNext.isEnabled = true
            binding.flNext.isSelected = true
            updateDate(true)
            doWinningList()

            // Disable paging forward when the next page would end after today
            if (DateUtils2.now().before(DateUtils2.addDays(dates[0].root.tag as Date, 9))) {
                binding.flNext.isEnabled = false
                binding.flNext.isSelected = false
            }
        }

        // Pages back: the new strip ends five days before the current last cell, and that cell is
        // selected, so days 6 to 10 become days 1 to 5 with day 5 highlighted. Going back always
        // leaves a later page to return to, so forward paging is enabled again.
        binding.flPrev.setOnSingleClickListener {
            currentDate = DateUtils2.addDays(dates[4].root.tag as Date, -5)
            updateDate(false)
            binding.flNext.isEnabled = true
            binding.flNext.isSelected = true
            doWinningList()
        }

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = binding.recyclerView.adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL))

        // The listener receives the objxs list itself, so rows added later by updateLayout are
        // visible to it.
        binding.recyclerView.addOnScrollListener(
            StickyProc(
                objxs,
                binding.layoutHeader.ivCategory,
                binding.layoutHeader.tvLeague,
                layoutManager
            )
        )

        adapter.setOnWinningListListener(object : WinningListActivityAdapter.OnWinningListListener {
            override fun onClick(index: Int, objx: ObjxWinning) {
                // The report URL is built from the lowercased category, the game id and a flag
                // that is true only when translation equals T, in either case.
                val target_url: String? = ChocComm.getReportUrl(
                    this@WinningListActivity,
                    objx.objx.category.lowercase(),
                    objx.objx.game_id,
                    objx.objx.translation.equals("T", ignoreCase = true)
                )

                // The report screen gets everything it needs as extras; the title joins the home
                // and away team names with vs.
                val i = Intent(this@WinningListActivity, AIReportWebViewActivity::class.java)
                i.putExtra("title", objx.objx.home_team_name + " vs " + objx.objx.away_team_name)
                i.putExtra("target_url", target_url)
                i.putExtra("game_id", objx.objx.game_id)
                i.putExtra("bookmark", objx.objx.follow)
                i.putExtra("category", objx.objx.category)
                i.putExtra("date", objx.objx.match_date)
                i.putExtra("league_name", objx.objx.league_name)
                i.putExtra("home", objx.objx.home_team_name)
                i.putExtra("away", objx.objx.away_team_name)
                i.putExtra("home_team_id", objx.objx.home_team_id)
                i.putExtra("away_team_id", objx.objx.away_team_id)
                startActivity(i)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)

                ChocLog.v3log("winning_list", "AIREPORT_MATCH")
            }
        })

        // The screen starts with today as the last of five cells. Forward paging stays off because
        // the strip already ends on today.
        currentDate = DateUtils2.now()
        updateDate(false)
        binding.flNext.isEnabled = false
        binding.flNext.isSelected = false

        doWinningList()

        ChocLog.v3log("winning_list")
    }


    /**
     * Keeps the fixed header above the list in step with scrolling. Whenever the first visible row
     * is a HEADER row, its category picks the icon and its league name fills the text. Content
     * rows at the top leave the header unchanged.
     */
    class StickyProc(
        val items: List<ObjxWinning>,
        val ivCategory: ImageView,
        val tvLeague: TextView,
        val layoutManager: LinearLayoutManager
    ) : OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // The size checks skip the update when the list is empty or the first visible position
            // lies past the end of the current rows.
            if (items.size > 0 && layoutManager.findFirstVisibleItemPosition() < items.size) {
                val objx: ObjxWinning = items[layoutManager.findFirstVisibleItemPosition()]
                if (objx.type === ObjxWinning.Companion.Type.HEADER) {
                    // Category codes other than these four leave the previous icon in place.
                    when (objx.objx.category.lowercase()) {
                        "sc" -> ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                        "bs" -> ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                        "bk" -> ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                        "vb" -> ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
                    }
                    tvLeague.text = objx.objx.league_name
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Builds one date cell without attaching it, since the caller adds it to llDate, and records
     * it in dates as a side effect. The label shows only the day for dates in the current year and
     * month.day otherwise. Tapping the cell selects its day and reloads the list without
     * rebuilding the strip.
     */
    private fun getLayout(date: Date): InflateDateBinding {
        val todayYear = DateUtils2.getYear(DateUtils2.now())

        val layout = InflateDateBinding.inflate(LayoutInflater.from(this), binding.llDate, false)
        val dayOfWeek = DateUtils2.format(date, "E")
        val day = DateUtils2.format(date, if (todayYear == DateUtils2.getYear(date)) "d" else "M.d")
        layout.tvDayOfWeek.text = dayOfWeek
        layout.tvDate.text = day
        layout.flLayer.setOnSingleClickListener {
            currentDate = date
            updateDate()
            doWinningList()
        }

        // The paging handlers and updateDate read this Date tag back to know which day a cell
        // stands for.
        layout.root.tag = date

        dates.add(layout)

        return layout
    }

    /**
     * Recolours the strip without rebuilding it. The cell whose yyyyMMdd matches currentDate turns
     * white and every other cell turns grey, so the time of day on the tags does not affect the
     * match.
     */
    private fun updateDate() {
        val currentYmd = DateUtils2.format(currentDate, "yyyyMMdd")

        for (index in dates.indices) {
            val d = dates.get(index).root.tag as Date
            val ymd = DateUtils2.format(d, "yyyyMMdd")

            if (currentYmd == ymd) {
                dates.get(index).tvDate.setTextColor(Color.parseColor("#ffffff"))
                dates.get(index).tvDayOfWeek.setTextColor(Color.parseColor("#ffffff"))
            } else {
                dates.get(index).tvDate.setTextColor(Color.parseColor("#888888"))
                dates.get(index).tvDayOfWeek.setTextColor(Color.parseColor("#888888"))
            }
        }
    }

    /**
     * Rebuilds the five cells around currentDate. With add false they run from four days before
     * currentDate up to currentDate; with add true they run from currentDate to four days after.
     * Either way currentDate is the last or the first cell.
     */
    private fun updateDate(add: Boolean) {
        // Both the views and the dates list are cleared first because getLayout appends; without
        // this, old cells would remain at indexes 0 and 4.
        binding.llDate.removeAllViews()
        dates.clear()

        if (!add) {
            for (index in -4..0) {
                binding.llDate.addView(getLayout(DateUtils2.addDays(currentDate, index)).root)
            }
        } else {
            for (index in 0..4) {
                binding.llDate.addView(getLayout(DateUtils2.addDays(currentDate, index)).root)
            }
        }

        updateDate()
    }


    /**
     * Requests the games for currentDate and fills the list from the reply, showing the loader
     * until the callback finishes. A new OkHttp client and Retrofit instance are built on every
     * call, with RequestInterceptor added before full-body logging.
     */
    private fun doWinningList() {
        showLoader()

        val query = DateUtils2.format(currentDate, "yyyyMMdd")
        // Without user info the request is still sent, using user id 0.
        val userID: String = ChocComm.getUserInfo()?.user_id ?: "0"

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val httpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        httpClient.connectTimeout(5, TimeUnit.MINUTES)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()

        // The first argument is the fixed string all, and the date is sent as yyyyMMdd.
        retrofit.create(IWinningList::class.java).request("all", query, userID)
            .enqueue(object : Callback<ResponseBody> {

                // A network failure only hides the loader, so the list keeps whatever it showed
                // before.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideLoader()
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val errorBody = response.errorBody()
                    if (response.isSuccessful()) {
                        // Only HTTP 200 is parsed. Any other success code, such as 204, reaches
                        // the final hideLoader and leaves the list unchanged.
                        if (response.raw().code == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    // string() consumes the body stream, so the body is read once
                                    // here and only the resulting text is parsed.
                                    val bodyText: String = body.string()
                                    val js = Gson().fromJson(
                                        bodyText,
                                        JSGameListRes::class.java
                                    )

                                    // The reply carries its own code. Only 200 there refreshes the
                                    // list; any other value clears the rows and shows the error
                                    // view.
                                    if (js.code == 200) {
                                        mainHandler.post {
                                            updateLayout(js)
                                        }
                                    } else {
                                        runOnUiThread {
                                            objxs.clear()
                                            binding.tvError.visibility = View.VISIBLE
                                            binding.layoutHeader.root.visibility = View.GONE

                                            adapter.notifyDataSetChanged()
                                        }
                                    }
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }

                                hideLoader()
                            }
                        }
                    } else {
                        // An HTTP error shows a notice built from the WML-2 tag, the status code
                        // and the status message, for example [WML-2-500] followed by the message
                        // text, and then logs the error body.
                        try {
                            if (errorBody != null) {
                                notice(
                                    "[WML-2-%d] ".format(response.raw().code) + response.raw().message,
                                    getString(R.string.ok)
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }

                    hideLoader()
                }
            })
    }

    /**
     * Rebuilds objxs in place from one reply. Leagues are gathered in the fixed order sc, bs, bk,
     * vb, and each league entry is first tagged with its category code. Each league's matches then
     * become rows, so this order is also the order on screen.
     */
    fun updateLayout(res: JSGameListRes) {
        objxs.clear()

        val games = ArrayList<JSLeagueGame>()
        if (res.sc != null && res.sc!!.isNotEmpty()) {
            for (sc in res.sc!!) {
                sc.category = "sc" //set category
            }
            games.addAll(res.sc!!)
        }
        if (res.bs != null && res.bs!!.isNotEmpty()) {
            for (bs in res.bs!!) {
                bs.category = "bs"
            }
            games.addAll(res.bs!!)
        }
        if (res.bk != null && res.bk!!.isNotEmpty()) {
            for (bk in res.bk!!) {
                bk.category = "bk"
            }
            games.addAll(res.bk!!)
        }
        if (res.vb != null && res.vb!!.isNotEmpty()) {
            for (vb in res.vb!!) {
                vb.category = "vb"
            }
            games.addAll(res.vb!!)
        }

        if (games.size > 0) {
            games.forEachIndexed { _, game ->
                if (game.matches != null) {
                    if (game.matches!!.size > 0) {
                        // Each league with at least one match adds a HEADER row built from its
                        // first match, then one CONTENTS row for every match. A league with three
                        // matches gives four rows, HEADER plus three CONTENTS, with the header and
                        // the first content row sharing the same match.
                        game.matches!!.forEachIndexed { matchesIndex, match ->
                            if (matchesIndex == 0) objxs.add(
                                ObjxWinning(
                                    ObjxWinning.Companion.Type.HEADER,
                                    match
                                )
                            )
                            objxs.add(ObjxWinning(ObjxWinning.Companion.Type.CONTENTS, match))
                        }
                    }
                }
            }

            // If every league had null or empty matches, games is non-empty while objxs stays
            // empty, so the error view is shown instead.
            if (objxs.isEmpty()) {
                binding.tvError.visibility = View.VISIBLE
                binding.layoutHeader.root.visibility = View.GONE
                adapter.notifyDataSetChanged()
                return
            }
            // The first row is always a HEADER at this point, so its category sets the pinned
            // icon. This method sets only the icon; the league text changes in StickyProc.
            when (objxs.get(0).objx.category.lowercase()) {
                "sc" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_soccerball)
                "bs" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_baseball)
                "bk" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_basketball)
                "vb" -> binding.layoutHeader.ivCategory.setBackgroundResource(R.drawable.icon_volleyball)
            }

            binding.tvError.visibility = View.GONE
            binding.layoutHeader.root.visibility = View.VISIBLE
        } else {
            // No category had any league, so the error view takes the place of the header.
            binding.tvError.visibility = View.VISIBLE
            binding.layoutHeader.root.visibility = View.GONE
        }

        // Called once after all changes so the adapter redraws the rebuilt list.
        adapter.notifyDataSetChanged()
    }
}
