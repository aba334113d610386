/*
 * Shows the current user's content records as a paged list grouped by date, with a pinned header
 * that follows the date of the topmost row. onCreate wires the RecyclerView, its adapter and two
 * scroll listeners, then requests page 1. doMyContentList fetches a page of up to ten records. On
 * success, updateLayout appends them to userpicks and rebuilds the row list from scratch. The row
 * list objxs is one ArrayList shared by reference with the adapter and StickyProc, so it is
 * changed in place and never replaced. The flags isApi and endOfMyContent, together with page,
 * decide whether reaching the bottom fires another request.
 */
package com.dallarex.chocspoapp.ui.tab.my

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMyContentListBinding
import com.dallarex.chocspoapp.http.IMyContentList
import com.dallarex.chocspoapp.http.json.JSMyContentListReq
import com.dallarex.chocspoapp.http.json.JSMyContentListRes
import com.dallarex.chocspoapp.http.json.JSPickInfo
import com.dallarex.chocspoapp.ui.tab.more.board.hit.detail.HitBoardDetailActivity
import com.dallarex.chocspoapp.ui.tab.my.objects.ObjxContent
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserDetailActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import app.util2.DateUtils2
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig
import androidx.recyclerview.widget.DividerItemDecoration

class MyContentListActivity : ChocActivity() {
    private lateinit var binding: ActivityMyContentListBinding
    /**
     * Rows shown on screen, rebuilt on each successful load; the adapter and StickyProc both hold
     * this same instance.
     */
    private lateinit var objxs: ArrayList<ObjxContent>
    private lateinit var adapter: MyContentListActivityAdapter
    /**
     * One-based page number sent with each request; the scroll listener raises it before loading,
     * and a failed scroll load steps it back.
     */
    private var page = 1
    /**
     * True while a scroll-triggered request is pending, so further scrolling does not fire
     * duplicate loads; it is cleared once a code-200 result has been applied.
     */
    var isApi: Boolean = false
    /**
     * Set once a page comes back with fewer than ten records or none, which stops the scroll
     * listener from asking for more.
     */
    var endOfMyContent: Boolean = false
    /**
     * Every record received so far, across all pages and in arrival order; updateLayout
     * regenerates objxs from this whole list.
     */
    private lateinit var userpicks: ArrayList<JSPickInfo>
    val tag: String = "MyContentListActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userpicks = arrayListOf()
        binding = ActivityMyContentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val flBack = binding.flBack
        // The on-screen back control and the system back press (registered below) both leave
        // through finishx().
        flBack.setOnSingleClickListener { finishx() }
        val dispatcher = onBackPressedDispatcher
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        }
        dispatcher.addCallback(this, callback)
        binding.layoutHeader.vPaddingView.visibility = View.GONE
        objxs = arrayListOf()
        // The adapter gets the objxs reference itself, so the clear and add calls in updateLayout
        // are what it renders after notifyDataSetChanged.
        adapter = MyContentListActivityAdapter(this@MyContentListActivity)
        adapter.items = objxs
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        adapter.setOnMyContentListener(object : MyContentListActivityAdapter.OnMyContentListener {
            override fun onClick(objx: ObjxContent) {
                // Only the two known type strings navigate, and any other type makes the tap do
                // nothing. A pick record is passed whole as the "object" extra, while a hit record
                // is passed only by its message_id.
                when (objx.objx.type) {
                    "pick_user" -> {
                        val intent = Intent(this@MyContentListActivity, PickUserDetailActivity::class.java)
                        intent.putExtra("object", objx.objx)
                        startActivity(intent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }

                    "hit_user" -> {
                        val intent = Intent(this@MyContentListActivity, HitBoardDetailActivity::class.java)
                        intent.putExtra("message_id", objx.objx.message_id)
                        startActivity(intent)
                        overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }

                    else -> {}
                }
            }
        })
        val linearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        with(recyclerView) {
            this.layoutManager = linearLayoutManager
            this.adapter = this@with.adapter
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
            // Keeps the pinned date header in step with the topmost visible row.
            addOnScrollListener(
                StickyProc(
                    objxs, binding.layoutHeader.tvDate, linearLayoutManager
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val count = linearLayoutManager.itemCount
                    // Loads the next page only when no request is pending, the end has not been
                    // reached, the list is non-empty and the last row is visible; with 25 rows
                    // that means position 24 is in view.
                    if (!isApi && !endOfMyContent && count > 0 &&
                        linearLayoutManager.findLastVisibleItemPosition() >= count - 1
                    ) {
                        // The flag and the page are set before the call, so any onScrolled events
                        // during the request are ignored.
                        isApi = true
                        page++
                        doMyContentList()
                    }
                }
            })
        }
        // The first load runs with isApi false, so if it fails the page stays at 1 rather than
        // being decremented.
        doMyContentList()
        ChocLog.v3log("my_posts")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends one request for the current page and applies the answer. A new OkHttp client and
     * Retrofit instance are built on every call, with full-body logging, a five-minute connect
     * timeout and thirty-second read and write timeouts.
     */
    private fun doMyContentList() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5L, TimeUnit.MINUTES)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // With no user info available, the request goes out with user id "0"; the limit of 10 is
        // also the threshold used below to detect the last page.
        val req = JSMyContentListReq(
            user_id = ChocComm.getUserInfo()?.user_id ?: "0", page = this.page, limit = 10
        )
        val result = retrofit.create(IMyContentList::class.java).request(req)
        result.enqueue(object : Callback<ResponseBody> {
            // A network failure keeps whatever the screen already shows; a failed scroll load
            // steps the page back so the next scroll asks for it again.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                this@MyContentListActivity.mainHandler.post {
                    if (isApi) {
                        page--
                        isApi = false
                    }
                }
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val errorBody = response.errorBody()
                // Records are applied only when the HTTP call succeeds with status 200, the body
                // is non-null, it parses, and the payload's own code is 200; any other payload
                // code shows a notice tagged MCL-1 with that code and its message.
                if (response.isSuccessful()) {
                    val rawResponse = response.raw()
                    if (rawResponse.code == 200) {
                        val jsBody = response.body()
                        if (jsBody != null) {
                            try {
                                val content =
                                    Gson().fromJson(jsBody.string(), JSMyContentListRes::class.java)
                                when (content.code) {
                                    200 -> {
                                        // The end check and the layout update run on the main
                                        // handler because they touch views and the shared lists. A
                                        // page of 7 records marks the end; a page of exactly 10
                                        // does not, so one more request is made, and an empty
                                        // reply then ends paging.
                                        this@MyContentListActivity.mainHandler.post {
                                            val list = content.list
                                            if (list != null && list.size > 0) {
                                                if (list.size < 10) {
                                                    endOfMyContent = true
                                                }
                                            } else {
                                                endOfMyContent = true
                                            }
                                            updateLayout(content)
                                            isApi = false
                                        }
                                    }

                                    else -> {
                                        this@MyContentListActivity.notice(
                                            String.format(
                                                "[MCL-1-%d] ",
                                                content.code
                                            ) + content.message,
                                            this@MyContentListActivity.getString(R.string.ok)
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                // A read or parse failure is only printed to the stack trace, and
                                // nothing is shown to the user.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // An unsuccessful HTTP status shows a notice tagged MCL-2 with the status code
                    // and reason, then logs the error body text.
                    if (errorBody != null) {
                        try {
                            this@MyContentListActivity.notice(
                                String.format(
                                    "[MCL-2-%d] ",
                                    response.raw().code
                                ) + response.raw().message,
                                this@MyContentListActivity.getString(R.string.ok)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (errorBody != null) {
                        Log.e(this@MyContentListActivity.tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * Rebuilds the rows from every record in userpicks, adding a header row whenever the date
     * label differs from the previous record's. Records from today and yesterday get those string
     * labels, and older ones get a formatted date. For example, two records from today followed by
     * one from yesterday give header, content, content, header, content. Only neighbouring records
     * are compared, so a date that reappears after a different one gets a second header.
     */
    fun updateLayout(res: JSMyContentListRes) {
        val v: View
        val list = res.list
        // A null or empty page leaves both lists untouched, hides the sticky header and shows the
        // error text instead.
        if (list != null && list.size > 0) {
            userpicks.addAll(list)
            objxs.clear()

            var previousDate = ""
            val todayDate = DateUtils2.format(
                date = DateUtils2.now(), pattern = "yyyy.MM.dd"
            )
            val yesterdayDate = DateUtils2.format(
                date = DateUtils2.yesterday(), pattern = "yyyy.MM.dd"
            )
            userpicks.forEach {
                // insert_dt must be a non-null yyyyMMddHHmmss string; a null value throws here.
                val date = DateUtils2.convertFormat(
                    text = it.insert_dt!!, from = "yyyyMMddHHmmss", to = "yyyy.MM.dd"
                )

                val currentDate = when (date) {
                    todayDate -> {
                        getString(R.string.today)
                    }

                    yesterdayDate -> {
                        getString(R.string.yesterday)
                    }

                    else -> {
                        DateUtils2.formatDate(
                            this, DateUtils2.parseDate(it.insert_dt!!, "yyyyMMddHHmmss")
                        )
                    }
                }

                if (previousDate != currentDate) {
                    previousDate = currentDate
                    // The first record of each date group yields two rows, a header and its
                    // content row, and both carry the same label.
                    objxs.add(ObjxContent(ObjxContent.Companion.Type.HEADER, currentDate, it))
                    objxs.add(ObjxContent(ObjxContent.Companion.Type.CONTENTS, currentDate, it))
                } else {
                    objxs.add(ObjxContent(ObjxContent.Companion.Type.CONTENTS, currentDate, it))
                }
            }
            binding.tvError.visibility = View.GONE
            v = binding.layoutHeader.root
        } else {
            binding.layoutHeader.root.visibility = View.GONE
            v = binding.tvError
        }
        v.visibility = View.VISIBLE
        // A full refresh is used because the whole row list was cleared and regenerated, not just
        // appended to.
        adapter.notifyDataSetChanged()
    }

    /**
     * Scroll listener that copies the date label of the first visible row into the header
     * TextView. Header rows and content rows both carry that label, so the text is right whichever
     * kind of row is on top.
     */
    class StickyProc(
        val items: List<ObjxContent>,
        val tvHeader: TextView,
        val layoutManager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (items.size > 0 && layoutManager.findFirstVisibleItemPosition() < items.size) {
                tvHeader.text = items[layoutManager.findFirstVisibleItemPosition()].date
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
}
