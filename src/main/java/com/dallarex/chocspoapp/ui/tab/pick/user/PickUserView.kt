/*
 * Shows a list of picks fetched from the server one page at a time, with a bottom-sheet sort menu
 * and actions on each item for details and follow. onCreate inflates the layout and wires the sort
 * menu, adapter, scroll listener and item listener, then calls refreshPick for the first page.
 * Each load goes through doPickUserList, which sends the cursor held in lastDate, sortType and
 * lastValue and passes a good answer to updateLayout. updateLayout appends the items, advances the
 * cursor and sets endOfPick. The scroll listener and the network callbacks share the flags isApi,
 * endOfPick and isFirst to decide whether another page may be requested.
 */
package com.dallarex.chocspoapp.ui.tab.pick.user

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateBsTextBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.databinding.ViewPickUserBinding
import com.dallarex.chocspoapp.http.IPickUserList
import com.dallarex.chocspoapp.http.json.JSPickInfo
import com.dallarex.chocspoapp.http.json.JSPickUserListRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.pick.user.detail.PickUserDetailActivity
import com.dallarex.chocspoapp.utils.BookmarkHelper
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson


import java.util.ArrayList
import java.util.concurrent.TimeUnit


import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import app.util2.DateUtils2
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

/**
 * Built from code or XML through the overloaded constructors; the content views are only created
 * in onCreate, not in the constructor.
 */
class PickUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChocView(context, attrs, defStyleAttr) {

    val tag = "PickUserView"

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ViewPickUserBinding

    /**
     * Filled by updateLayout and cleared on refresh or sort change; the adapter receives it in
     * onCreate.
     */
    lateinit var userpicks: ArrayList<JSPickInfo>
    lateinit var adapter: PickUserViewAdapter

    /**
     * Paging cursor sent with each request: the insert_dt of the last item shown, or the current
     * time plus ten seconds when starting over.
     */
    lateinit var lastDate: String
    /**
     * One of insert_dt, like_count, click_count or comment_count, as set by refreshPick and the
     * sort menu.
     */
    lateinit var sortType: String
    /**
     * For count sorts, the last item's count as text; "-1" for a fresh start or the insert_dt
     * sort.
     */
    lateinit var lastValue: String
    /**
     * Set when a page returns fewer than ten items, no items, or an error body; the scroll
     * listener then requests nothing more.
     */
    var endOfPick: Boolean = false
    /**
     * True while a next-page request is in flight, so a scroll stop sends at most one request.
     */
    private var isApi = false
    /**
     * Stays true until the first refresh lands; until then the scroll listener loads nothing and
     * the list is not scrolled to the top.
     */
    private var isFirst = true

    /**
     * Builds a new OkHttp client and Retrofit instance on every call and asks for one page using
     * the current cursor; isRefresh is passed on to updateLayout to choose between replacing and
     * appending.
     */
    fun doPickUserList(isRefresh: Boolean) {
        // Logs full request and response bodies.
        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        // RequestInterceptor is added before the logger, so logged requests include whatever it
        // adds.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val builder = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()

        // A user with no stored user info is sent as user id "0".
        builder.create(IPickUserList::class.java)
            .request(
                lastDate, sortType, lastValue,
                ChocComm.getUserInfo()?.user_id ?: "0"
            )
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        // Only a raw HTTP 200 is handled; other 2xx codes leave the list and the
                        // flags as they are.
                        if (response.raw().code == 200) {
                            response.body()?.let { body ->
                                try {
                                    // The body is read once as text and parsed with Gson; a parse
                                    // failure is only printed.
                                    val res = Gson().fromJson(body.string(), JSPickUserListRes::class.java)
                                    // The JSON carries its own code, and only 200 there updates
                                    // the list.
                                    if (res.code == 200) {
                                        mainHandler.post { updateLayout(isRefresh, res) }
                                    } else {
                                        // For example, code 500 with message "busy" shows
                                        // "[PUL-1-500] busy" with an OK button.
                                        notice(String.format("[PUL-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // Any error body ends paging, so later scrolls send nothing until a
                        // refresh or a sort change resets endOfPick.
                        response.errorBody()?.let {
                            try {
                                endOfPick = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The error body is read here only for logging; the block above did not
                        // consume it.
                        response.errorBody()?.let {
                            Log.e(tag, it.string())
                        }
                    }
                }
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.e(tag, t.toString())
                    // Clearing isApi lets the next scroll stop request the page again.
                    mainHandler.post { isApi = false }
                }
            })
    }


    /**
     * Starts over from the newest items in insert_dt order.
     */
    private fun refreshPick() {
        endOfPick = false
        isApi = false

        lastValue = "-1"
        // Current time plus ten seconds in yyyyMMddHHmmss form, so a clock reading of hh:mm:55
        // gives a cursor at :05 of the next minute.
        lastDate = DateUtils2.format(System.currentTimeMillis() + 10000, "yyyyMMddHHmmss")
        sortType = "insert_dt"

        doPickUserList(true)
    }

    /**
     * Receives a parsed page through mainHandler, either replacing or appending the items, then
     * advances the cursor and clears isApi.
     */
    fun updateLayout(isRefresh: Boolean, res: JSPickUserListRes) {
        // A refresh's answer replaces the list, so two refreshes in flight show each pick once.
        if (isRefresh) userpicks.clear()
        if (res.list != null && res.list.size > 0) {
            userpicks.addAll(res.list)
            // The last item's insert_dt becomes the next lastDate in every sort order.
            lastDate = res.list[res.list.size - 1].insert_dt

            // Count sorts also send the last item's count, for example a last item with 42 likes
            // under like_count gives lastValue "42"; an unknown sortType leaves lastValue
            // unchanged.
            when (sortType) {
                "insert_dt" -> {
                    lastValue = "-1"
                }
                "like_count" -> {
                    lastValue = res.list[res.list.size - 1].like_count.toString()
                }
                "click_count" -> {
                    lastValue = res.list[res.list.size - 1].click_count.toString()
                }
                "comment_count" -> {
                    lastValue = res.list[res.list.size - 1].comment_count.toString()
                }
            }

            // A short page is taken as the last one: 7 items sets endOfPick, while exactly 10
            // keeps paging open.
            if (res.list.size < 10) {
                endOfPick = true
            }
        } else {
            // A null or empty list also ends paging.
            endOfPick = true
        }

        adapter.notifyDataSetChanged()
        // Cleared only after the list is updated, which allows the next page to be requested by
        // scrolling.
        isApi = false


        if (isRefresh) {
            // The first refresh in the view's life keeps the scroll position and only turns off
            // isFirst, which also enables paging on scroll.
            if (isFirst) {
                isFirst = false
            } else {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Order matters: the binding is inflated before any view is touched, and userpicks and adapter
     * exist before refreshPick, whose answer writes to them.
     */
    override fun onCreate() {
        ignore = false
        super.onCreate()
        binding = ViewPickUserBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvSort.text = context.getString(R.string.sort_update)
        binding.flSort.setOnSingleClickListener {
            val inflater = LayoutInflater.from(context)
            val dialog = BottomSheetDialog(context)
            val view = PopupBottomSheetBinding.inflate(inflater)

            // Menu order matches the index switch below: 0 update, 1 like, 2 click, 3 reply.
            val sortList = arrayListOf(context.getString(R.string.sort_update), context.getString(R.string.sort_like), context.getString(R.string.sort_click), context.getString(R.string.sort_reply))

            sortList.forEachIndexed { i, name ->
                val binding = InflateBsTextBinding.inflate(inflater)
                binding.tvText.text = name
                view.llContainer.addView(binding.root)
                // Choosing a sort updates the label, resets the cursor, empties the list at once
                // and reloads the first page in the new order.
                binding.llLayer.setOnSingleClickListener {
                    this@PickUserView.binding.tvSort.text = sortList[i]
                    when (i) {
                        0 -> {
                            sortType = "insert_dt"
                        }
                        1 -> {
                            sortType = "like_count"
                        }
                        2 -> {
                            sortType = "click_count"
                        }
                        3 -> {
                            sortType = "comment_count"
                        }
                    }
                    lastDate = DateUtils2.format(System.currentTimeMillis() + 10000, "yyyyMMddHHmmss")
                    endOfPick = false
                    lastValue = "-1"

                    userpicks.clear()
                    adapter.notifyDataSetChanged()
                    doPickUserList(true)

                    // The sheet closes 300 ms after the choice instead of at once.
                    Handler(Looper.getMainLooper()).postDelayed( {
                        dialog.dismiss()
                    }, 300)
                }
            }
            view.tvTitle.text = context.getString(R.string.sort_title)
            dialog.setContentView(view.root)
            dialog.show()
        }


        userpicks = ArrayList()
        adapter = PickUserViewAdapter(context)
        // The adapter is given the same list object that updateLayout fills.
        adapter.setItems(userpicks)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // load the next page once the list cannot scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    // Requires that the end has not been reached, that no request is in flight and
                    // that the first refresh is done.
                    if (!endOfPick && !isApi) {
                        if (!isFirst) {
                            isApi = true
                            doPickUserList(false)
                        }
                    }
                }
            }
        })

        adapter.setOnPickUserListener(object : PickUserViewAdapter.OnPickUserListener {
            override fun onClick(viewType: Int, item: JSPickInfo) {
                // viewType 0 opens the detail screen with the item as the "object" extra; 1
                // toggles follow.
                when (viewType) {
                    0 -> {
                        startActivityRight(Intent(context, PickUserDetailActivity::class.java).apply {
                            putExtra("object", item)
                        })
                    }
                    1 -> {
                        // Signed-out users get a prompt, where button index 1 opens sign-in from
                        // the bottom.
                        if (!ChocComm.isSignIn()) {
                            CommPopup(context).show(context.getString(R.string.popup_signin_confirm), context.getString(R.string.signin), object : CommPopup.OnDialogListener {
                                override fun onClick(index: Int) {
                                    if (index == 1) {
                                        startActivityBottom(Intent(context, SignInActivity::class.java))
                                    }
                                }
                            }, context.getString(R.string.cancel), true)
                        } else {
                            BookmarkHelper(context, object : BookmarkHelper.OnBookmarkResultListener {
                                override fun onResult(code: Int) {
                                    if (code == 200) {
                                        // After a 200 from the server the local follow flag is
                                        // flipped case-insensitively, so "y" becomes "N" and any
                                        // other value becomes "Y"; other codes leave the item
                                        // unchanged.
                                        if (item.follow.equals("Y", true)) {
                                            item.follow = "N" // Toggle state
                                        } else {
                                            item.follow = "Y"
                                        }
                                        mainHandler.post { adapter.notifyDataSetChanged() }
                                    }
                                }
                            }).doPickStatus("follow", item.message_id)
                        }
                    }
                }
            }
        })

        // Loads the first page once setup is complete.
        refreshPick()
    }


    override fun onUpdate(data: Any?) {
        super.onUpdate(data)
        // Any update reloads from the top, replacing the current list when the answer arrives.
        refreshPick()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
