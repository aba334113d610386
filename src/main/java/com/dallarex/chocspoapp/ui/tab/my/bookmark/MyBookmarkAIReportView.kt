/*
 * Shows the user's bookmarked AI reports as a paged list grouped under day headers, with a fixed
 * date label that follows scrolling. onCreate builds the binding, adapter and scroll listeners,
 * and onVisible starts a load through doBookmarkAIReportList, which requests one page of 10 and
 * hands a successful result to updateLayout on the main thread. updateLayout appends the page to
 * matches and rebuilds the row list objxs from every match loaded so far. The fields page, isApi
 * and endOfAIReport are shared by the scroll listener, the response callbacks and the
 * bookmark-removal path, and decide when the next page may be requested. onCreate must run before
 * any other member, since the lateinit fields are first set there.
 */
package com.dallarex.chocspoapp.ui.tab.my.bookmark

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewMyBookmarkAiReportBinding
import com.dallarex.chocspoapp.http.IBookmarkAIReportList
import com.dallarex.chocspoapp.http.json.JSBookmarkAIReportListRes
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.ui.tab.common.AIReportWebViewActivity
import com.dallarex.chocspoapp.ui.tab.my.bookmark.objects.ObjxMyAIReport
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson


import app.util2.DateUtils2
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit
import app.ui.BaseActivity
import network.RequestInterceptor
import network.ServerConfig
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A ChocView that owns the bookmark list; it keeps paging state in its own fields and posts every
 * UI change through mainHandler.
 */
class MyBookmarkAIReportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ChocView(context, attrs, defStyle) {
    private val tag = "MyBookmarkAIReportView"

    private lateinit var binding: ViewMyBookmarkAiReportBinding
    private lateinit var adapter: MyBookmarkAIReportViewAdapter
    /**
     * Every match loaded across all pages so far, in arrival order; updateLayout rebuilds the
     * displayed rows from this list, not just from the newest page.
     */
    lateinit var matches: ArrayList<JSMatch>
    /**
     * Displayed rows, both HEADER and CONTENTS; the same instance is given to the adapter and to
     * StickyProc, so it is only cleared and refilled, never replaced.
     */
    private lateinit var objxs: ArrayList<ObjxMyAIReport>
    /**
     * True while a scroll-triggered page request is pending; it blocks further scroll requests,
     * and onFailure only steps page back when it is set.
     */
    var isApi: Boolean = false
    /**
     * Set once a page returns fewer than 10 items, no items, or code 323; cleared only by the
     * bookmark-removal refresh.
     */
    var endOfAIReport: Boolean = false
    /**
     * One-based page number sent with each request.
     */
    var page = 1

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate() {
        ignore = false
        super.onCreate()

        matches = ArrayList()

        binding = ViewMyBookmarkAiReportBinding.inflate(LayoutInflater.from(context), this, true)

        // The adapter keeps a reference to objxs, so later in-place edits only need
        // notifyDataSetChanged.
        adapter = MyBookmarkAIReportViewAdapter(context)
        objxs = ArrayList()
        adapter.setItems(objxs)
        binding.recyclerView.adapter = adapter

        binding.layoutHeader.apply {
            vPaddingView.visibility = View.GONE
        }
        // Action 1 removes the item's bookmark and action 2 opens the report page.
        adapter.setOnMyAIReportListener(object : MyBookmarkAIReportViewAdapter.OnMyAIReportListener {
            override fun onClick(action: Int, item: ObjxMyAIReport) {
                when (action) {
                    1 -> {
                        val bookmarkHelper = BookmarkHelper(context, object : BookmarkHelper.OnBookmarkResultListener {
                            override fun onResult(state: Int) {
                                // Results other than 200 are ignored and the list stays as it is;
                                // on 200 all paging state is reset and the list reloads from page
                                // 1.
                                if (state == 200) mainHandler.post {
                                    page = 1
                                    endOfAIReport = false
                                    isApi = false
                                    objxs.clear()
                                    matches.clear()
                                    adapter.notifyDataSetChanged()

                                    // Tells other screens listening for this broadcast that the AI
                                    // report bookmarks changed.
                                    BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_bookmark_match_ai_report")
                                    doBookmarkAIReportList()
                                }
                            }

                        })
                        bookmarkHelper.doBookmarkDel("follow_ai_report", item.objx.game_id)
                    }
                    2 -> {
                        // The category is lowercased, and a translation value of "T" in any letter
                        // case becomes true.
                        val url = ChocComm.getReportUrl(context, item.objx.category.lowercase(), item.objx.game_id, item.objx.translation.equals("T", ignoreCase = true))
                        val intent = Intent(context, AIReportWebViewActivity::class.java)
                        intent.putExtra("title", item.objx.home_team_name + " vs " + item.objx.away_team_name)
                        intent.putExtra("target_url", url)
                        intent.putExtra("game_id", item.objx.game_id)
                        // Every item here is bookmarked, so the report screen is always opened
                        // with bookmark set to "Y".
                        intent.putExtra("bookmark", "Y")
                        intent.putExtra("category", item.objx.category)
                        intent.putExtra("date", item.objx.match_date)
                        intent.putExtra("league_name", item.objx.league_name)
                        intent.putExtra("home", item.objx.home_team_name)
                        intent.putExtra("away", item.objx.away_team_name)
                        startActivityRight(intent)
                    }
                }
            }
        })

        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = getAdapter()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            addOnScrollListener(StickyProc(objxs, binding.layoutHeader.tvDate, linearLayoutManager))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A RecyclerView that cannot scroll down (direction 1) is at its bottom, so
                    // the next page is requested when scrolling stops there.
                    if (!recyclerView.canScrollVertically(1) && !endOfAIReport && !isApi) {
                        isApi = true
                        // page is advanced before the request; a network failure steps it back and
                        // clears isApi, while a non-200 response leaves it advanced and isApi still
                        // true, so paging stops until a refresh resets both.
                        page++
                        doBookmarkAIReportList()
                    }
                }
            })
        }
    }

    override fun onVisible() {
        super.onVisible()

        doBookmarkAIReportList()
    }

    fun doBookmarkAIReportList() {
        // A new logging interceptor, OkHttp client and Retrofit instance are built on each call;
        // BODY level logs full request and response bodies.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
        // Connecting may take up to 5 minutes, while reads and writes time out after 30 seconds
        // each.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)

        val gson = Gson()
        val retrofit = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).client(clientBuilder.build()).addConverterFactory(GsonConverterFactory.create(gson)).build()

        var api = retrofit.create(IBookmarkAIReportList::class.java)
        // With no user info the id "0" is sent; the page size of 10 is the same number the
        // end-of-list check compares against.
        var call = api.request(ChocComm.getUserInfo()?.user_id ?: "0", page, 10)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val err = response.errorBody()
                // retryable holds isSuccessful, meaning an HTTP 2xx status; inside that branch
                // only HTTP 200 is handled and other 2xx codes change nothing.
                val retryable = response.isSuccessful
                val raw = response.raw()
                if (retryable) {
                    when (raw.code) {
                        200 -> {
                            val body = response.body()

                            if (body != null) {
                                try {
                                    // The body can be read only once, so it is kept as a string
                                    // before parsing.
                                    val json = body.string()
                                    val res = Gson().fromJson(json, JSBookmarkAIReportListRes::class.java)

                                    // res.code is the server's own result code inside the JSON,
                                    // separate from the HTTP status.
                                    when (res.code) {
                                        200 -> {
                                            mainHandler.post {
                                                // For example a page of 7 items sets endOfAIReport,
                                                // a page of 10 leaves it clear so scrolling may
                                                // fetch page + 1, and a missing or empty list also
                                                // sets it.
                                                if (res.list != null && res.list.size > 0) {
                                                    if (res.list.size < 10) {
                                                        endOfAIReport = true
                                                    }
                                                } else {
                                                    endOfAIReport = true
                                                }

                                                // The rows are rebuilt before isApi is cleared, and
                                                // both run on the main thread, so a scroll event
                                                // cannot start another request in between.
                                                updateLayout(res)
                                                isApi = false
                                            }
                                        }
                                        // Code 323 shows the error text and ends paging without
                                        // touching the rows.
                                        323 -> {
                                            mainHandler.post {
                                                binding.tvError.visibility = VISIBLE
                                                adapter.notifyDataSetChanged()
                                                endOfAIReport = true
                                                isApi = false
                                            }
                                        }
                                        else -> {
                                            // Other codes only show a notice such as "[BML-1-500]
                                            // " plus the message; page and isApi keep their
                                            // values.
                                            notice(String.format("[BML-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                        }
                                    }
                                } catch (r : Exception) {
                                    r.printStackTrace()
                                }
                            }
                        }
                    }
                } else {
                    // For a non-2xx status a notice is shown with the HTTP code and message, then
                    // the error body is logged.
                    if (err != null) {
                        try {
                            notice(String.format("[BML-2-%d] ", raw.code) + raw.message, context.getString(R.string.ok))
                        }catch (e : Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (err != null)
                        Log.e(tag, err.string())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mainHandler.post {
                    // Only a scroll-triggered request has both advanced page and set isApi, so
                    // only that case is undone, for example page 3 goes back to 2; loads from
                    // onVisible or the refresh keep page as it is.
                    if (isApi) {
                        page--
                        isApi = false
                    }
                    notice("[BML-3] " + (t.message ?: ""), context.getString(R.string.ok))
                }
            }
        })
    }

    /**
     * Redraws the current rows without loading anything.
     */
    override fun onUpdate(data: Any?) {
        super.onUpdate(data)

        adapter.notifyDataSetChanged()
    }

    private fun updateLayout(res: JSBookmarkAIReportListRes) {
        // When the new page is empty, objxs is left as it was, and only the error text visibility
        // and the redraw below run.
        if (res.list != null && res.list.size > 0) {
            matches.addAll(res.list)
            objxs.clear()

            // Today and yesterday are formatted as "yyyy.MM.dd" so they can be compared with each
            // match date converted from "yyyyMMddHHmmss".
            val today = DateUtils2.format(DateUtils2.now(), "yyyy.MM.dd")
            val prev = DateUtils2.format(DateUtils2.yesterday(), "yyyy.MM.dd")

            var lastHeader = ""
            for (match in matches) {
                // match_date is required; a null value throws here.
                val date = DateUtils2.convertFormat(match.match_date!!, "yyyyMMddHHmmss", "yyyy.MM.dd")
                val time =
                    if (date == today) {
                        context.getString(R.string.today)
                    } else if (date == prev) {
                        context.getString(R.string.yesterday)
                    } else {
                        DateUtils2.formatDate(context, DateUtils2.parseDate(match.match_date!!, "yyyyMMddHHmmss"))
                    }
                // a header row starts each new day group
                if (lastHeader != time) {
                    // A label is compared only with the one before it, so matches on today, today,
                    // then yesterday give HEADER, row, row, HEADER, row, while a day that comes
                    // back after another day gets a second header.
                    var objx = ObjxMyAIReport(ObjxMyAIReport.Companion.Type.HEADER, time, match)
                    objxs.add(objx)
                    lastHeader = time
                }

                var objx = ObjxMyAIReport(ObjxMyAIReport.Companion.Type.CONTENTS, time, match)
                objxs.add(objx)
            }
            // The first row is always a header, so the fixed label starts with the first group's
            // date.
            binding.layoutHeader.tvDate.setText(objxs[0].date)
        }
        // The error text is shown whenever no match has been loaded at all.
        binding.tvError.visibility = if (matches.size > 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Scroll listener that keeps the fixed header TextView showing the date of the first visible
     * row, using the shared row list it is given.
     */
    class StickyProc(val items: List<ObjxMyAIReport>, val tvHeader: TextView, val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // findFirstVisibleItemPosition() is taken as an adapter position into items; the size
            // check keeps a position past the list, such as after objxs is cleared, from indexing
            // out of range.
            if (items.size > 0 && layoutManager.findFirstVisibleItemPosition() < items.size) {
                val objx = items[layoutManager.findFirstVisibleItemPosition()]
                tvHeader.text = objx.date
            }
        }
    }
}
