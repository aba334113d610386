/*
 * Shows the user's bookmarked matches as a paged list grouped under date headers, with a header
 * label that follows the scroll position. onCreate sets up the binding, the adapter and two scroll
 * listeners. onVisible and the bottom-of-list listener call doBookmarkMatchList, which fetches
 * pages of 10 and posts the result to mainHandler, where updateLayout rebuilds the rows from every
 * match received so far. The fields page, isApi and endOfMatch are shared by the scroll listener,
 * the network callbacks, endApiCall and the bookmark-removal reset, and decide whether another
 * page may be requested.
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
import com.dallarex.chocspoapp.databinding.ViewMyBookmarkMatchBinding
import com.dallarex.chocspoapp.http.IBookmarkMatchList
import com.dallarex.chocspoapp.http.json.JSBookmarkMatchListRes
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.ui.popup.ChoosePopup
import com.dallarex.chocspoapp.ui.tab.common.MatchInfoActivity
import com.dallarex.chocspoapp.ui.tab.my.bookmark.objects.ObjxMyMatch
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson

import app.util2.DateUtils2
import java.util.concurrent.TimeUnit
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.BaseActivity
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





class MyBookmarkMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ChocView(context, attrs, defStyle) {
    private val tag = MyBookmarkMatchView::class.java.simpleName

    private lateinit var binding: ViewMyBookmarkMatchBinding

    private lateinit var adapter: MyBookmarkMatchViewAdapter

    /**
     * Accumulates every match received across pages, in arrival order; objxs is always rebuilt
     * from this list, never from a single page.
     */
    private lateinit var matches: ArrayList<JSMatch>
    /**
     * The same list instance is given to the adapter and to StickyProc, so it is cleared and
     * refilled in place; assigning a new list would leave both reading stale rows.
     */
    private lateinit var objxs: ArrayList<ObjxMyMatch>

    /**
     * 1-based page number sent to the server; incremented before a scroll load and stepped back by
     * endApiCall when that load fails.
     */
    private var page = 1
    /**
     * True while a scroll-triggered load is pending, which blocks further scroll loads; the load
     * started by onVisible does not set it.
     */
    private var isApi = false
    /**
     * Set once a short page or code 323 arrives; after that, scrolling to the bottom requests
     * nothing until a bookmark removal resets it.
     */
    private var endOfMatch = false

    override fun onCreate() {
        ignore = false
        super.onCreate()

        matches = ArrayList()

        val inflater = LayoutInflater.from(context)
        binding = ViewMyBookmarkMatchBinding.inflate(inflater, this, true)

        adapter = MyBookmarkMatchViewAdapter(context)
        objxs = ArrayList()
        adapter.setItems(objxs)
        binding.recyclerView.adapter = adapter

        binding.layoutHeader.vPaddingView.visibility = View.GONE

        adapter.setOnMyMatchListener(object: MyBookmarkMatchViewAdapter.OnMyMatchListener {
            override fun onClick(which: Int, item: ObjxMyMatch) {
                // which is 1 to remove the bookmark, 2 to open match info, and 3 to open a choice
                // popup; other values do nothing.
                when(which) {
                    1 -> {
                        val bookmarkHelper = BookmarkHelper(context, object: BookmarkHelper.OnBookmarkResultListener {
                            override fun onResult(result: Int) {
                                // Only result 200 resets paging and reloads from page 1, so the
                                // removed match disappears; the broadcast tells other views that
                                // bookmarks changed.
                                if(result == 200) mainHandler.post {
                                    page = 1
                                    endOfMatch = false
                                    isApi = false
                                    matches.clear()
                                    objxs.clear()
                                    adapter.notifyDataSetChanged()
                                    BaseActivity.sendLocalBroadcast(context!!, "notification_view_refresh", "value_bookmark_match_game")
                                    doBookmarkMatchList()
                                }
                            }
                        })
                        bookmarkHelper.doBookmarkDel("follow_game", item.objx.game_id)
                    }
                    2 -> {
                        startMatchInfoActivity(item.objx)
                    }
                    3 -> {
                        val datas = arrayListOf(ChoosePopup.Item(context.getString(R.string.popup_choose_predict), R.drawable.icon_popup_prediction),
                            ChoosePopup.Item(context.getString(R.string.popup_choose_reply), R.drawable.icon_popup_reply)
                        )

                        val title = item.objx.home_team_name + " VS " + item.objx.away_team_name
                        val popup = ChoosePopup(context)
                        popup.show(title, datas, object : ChoosePopup.OnDialogListener {
                            override fun onClick(indexes: Int) {
                                // Maps popup row 0 to index "3" and row 1 to index "4"; any other
                                // row returns without opening the activity.
                                val index = when (indexes) {
                                    0 -> "3"
                                    1 -> "4"
                                    else -> return
                                }
                                startMatchInfoActivity(item.objx, index)
                            }
                        })
                    }
                }
            }
        })

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = binding.recyclerView.adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL))
        // StickyProc reads objxs on every scroll, so it sees each rebuild without being
        // re-registered.
        binding.recyclerView.addOnScrollListener(MyBookmarkMatchView.StickyProc(objxs, binding.layoutHeader.tvDate, layoutManager))
        // Loads the next page once the list can no longer scroll down
        binding.recyclerView.addOnScrollListener(object:
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is also false when the list is shorter than the screen,
                // so a scroll-state change on a short list also starts the next page.
                if(!recyclerView.canScrollVertically(1)) {
                    if(!endOfMatch) {
                        if(!isApi) {
                            isApi = true
                            page++
                            doBookmarkMatchList()
                        }
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onVisible() {
        super.onVisible()
        // Requests the current page without clearing matches, so its rows are appended to those
        // already loaded.
        doBookmarkMatchList()
    }

    private fun doBookmarkMatchList() {
        val userInfo = ChocComm.getUserInfo()
        // Falls back to user id "0" when no user info is stored.
        val user_id = userInfo?.user_id ?: "0"

        // HTTP client and API service for the bookmark list
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
        // The client and service are built anew on each call; connecting may take up to 5 minutes,
        // while reads and writes each time out after 30 seconds.
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        val unit = TimeUnit.SECONDS
        clientBuilder.readTimeout(30L, unit).writeTimeout(30L, unit)
        val gson = Gson()
        val apiBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        apiBuilder.client(clientBuilder.build())
        val converterFactory = GsonConverterFactory.create(gson)
        val api: IBookmarkMatchList = apiBuilder.addConverterFactory(converterFactory).build().create(IBookmarkMatchList::class.java)
        // The page size of 10 must match the short-page check in the success branch, or paging
        // would stop early or never stop.
        api.request(user_id, page, 10).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                endApiCall()
                mainHandler.post {
                    notice("[BML-3] " + (t.message ?: ""), context.getString(R.string.ok))
                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                val raw = response.raw()
                if(response.isSuccessful) {
                    if (raw.code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val resBody = Gson().fromJson(body.string(), JSBookmarkMatchListRes::class.java)
                                // resBody.code is the application status inside the JSON body,
                                // checked separately from the HTTP status above.
                                when(resBody.code) {
                                    200 -> {
                                        mainHandler.post {
                                            // A short page means there is nothing more to load
                                            if (resBody.list == null || resBody.list.size <= 0 || resBody.list.size < 10) {
                                                endOfMatch = true
                                            }
                                            updateLayout(resBody)
                                            // On success isApi is cleared without touching page,
                                            // so the next scroll requests page + 1.
                                            isApi = false
                                        }
                                    }
                                    // Code 323 is treated as no more data: the empty view shows
                                    // only if nothing has loaded so far, and paging stops.
                                    323 -> {
                                        // Show the empty view and stop paging
                                        mainHandler.post {
                                            binding.tvError.visibility = if(matches.size > 0) View.GONE else View.VISIBLE
                                            adapter.notifyDataSetChanged()
                                            endOfMatch = true
                                            isApi = false
                                        }
                                    }
                                    else -> {
                                        // The body code is placed in the message prefix so each
                                        // failure kind can be told apart on screen.
                                        notice(String.format("[BML-1-%d] ", resBody.code) + resBody.message, context.getString(R.string.ok))
                                        endApiCall()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                endApiCall()
                            }
                        }
                    }
                } else {
                    try {
                        if(errorBody != null) {
                            notice(String.format("[BML-2-%d] ", raw.code)  + raw.message, context.getString(R.string.ok))

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The error body is read and logged after the notice, and endApiCall then
                    // releases paging.
                    if(errorBody != null) Log.e(tag, errorBody.string())
                    endApiCall()
                }
            }
        })
    }

    // Ends a failed scroll load: steps the page back so it is requested again, and allows paging.
    private fun endApiCall() {
        // Runs on mainHandler so it is ordered with the other paging updates. It only acts when
        // isApi is set: for example, if page 3 fails, page goes back to 2 and the next bottom
        // scroll asks for 3 again. Failures of the onVisible load leave page unchanged.
        mainHandler.post {
            if(isApi) {
                page--
                isApi = false
            }
        }
    }

    private fun startMatchInfoActivity(match: JSMatch, index: String? = null) {
        val intent = Intent(context, MatchInfoActivity::class.java)
        intent.putExtra("match", match)
        intent.putExtra("game_id", match.game_id)
        intent.putExtra("history", "N")
        // A null or empty index adds no "index" extra.
        if(!index.isNullOrEmpty()) {
            intent.putExtra("index", index)
        }
        startActivityRight(intent)
    }

    /**
     * Appends the page to matches and rebuilds objxs, adding a HEADER row whenever the date label
     * differs from the previous row's. For example, dates today, today, yesterday give
     * HEADER(today), CONTENTS, CONTENTS, HEADER(yesterday), CONTENTS. Equal dates that are not
     * adjacent get a second header. An empty or null list leaves the rows as they are but still
     * updates the empty view.
     */
    fun updateLayout(res: JSBookmarkMatchListRes) {
        if(res.list != null && res.list.size > 0) {
            matches.addAll(res.list)
            objxs.clear()

            val today = DateUtils2.format(DateUtils2.now(), "yyyy.MM.dd")
            val yesterday = DateUtils2.format(DateUtils2.yesterday(), "yyyy.MM.dd")
            var lastData = ""
            for (match in matches) {
                // match_date must be in yyyyMMddHHmmss form; the !! throws if it is null.
                val froms = DateUtils2.convertFormat(match.match_date!!, "yyyyMMddHHmmss", "yyyy.MM.dd")
                val date = when {
                    // Today and yesterday get fixed labels, found by comparing the yyyy.MM.dd
                    // strings; other dates are formatted by DateUtils2.formatDate.
                    froms == today -> context.getString(R.string.today)
                    froms == yesterday -> context.getString(R.string.yesterday)
                    else -> DateUtils2.formatDate(context, DateUtils2.parseDate(match.match_date!!, "yyyyMMddHHmmss"))
                }
                if (lastData != date) {
                    lastData = date
                    objxs.add(ObjxMyMatch(ObjxMyMatch.Companion.Type.HEADER, date, match))
                }
                objxs.add(ObjxMyMatch(ObjxMyMatch.Companion.Type.CONTENTS, date, match))
            }

            // Resets the floating header to the first row's date, since the rebuilt list starts
            // from the top.
            binding.layoutHeader.tvDate.text = objxs[0].date
        }

        // The empty view depends on all loaded matches, not just this page.
        binding.tvError.visibility = if(matches.size > 0) View.GONE else View.VISIBLE

        adapter.notifyDataSetChanged()
    }

    /**
     * Keeps a single TextView showing the date of the first visible row, which gives a sticky date
     * header over the list.
     */
    class StickyProc(
        val items: List<ObjxMyMatch>,
        val tvHeader: TextView,
        val layoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Takes its label from the row at findFirstVisibleItemPosition(). The bounds check
            // covers moments when the layout reports a position past the current rows.
            if(items.size > 0 && layoutManager.findFirstVisibleItemPosition() < items.size) {
                // findFirstVisibleItemPosition() can return -1 when no row is visible, which
                // passes the size check and would index at -1.
                tvHeader.text = items[layoutManager.findFirstVisibleItemPosition()].date
            }
        }
    }

}
