/*
 * Shows a paged grid of point-market goods between a header and a footer, loading pages of 20 from
 * the coupon list service and opening a detail screen when an item is tapped. onCreate sets up the
 * grid, a goods_list that the adapter reads directly, and a scroll listener, then posts the first
 * page request. Each response is parsed into JSCouponGoodsListRes and, on success, handed to
 * updateLayout on mainHandler, which appends rows and decides whether more pages exist. goodsPage,
 * endOfList, endOfGoods and isApi together gate scroll paging so that only one scroll-triggered
 * request starts at a time.
 */
package com.dallarex.chocspoapp.ui.tab.more.market

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.AbsListView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewMarketPointsBinding
import com.dallarex.chocspoapp.http.ICouponList
import com.dallarex.chocspoapp.http.json.JSCouponGoods
import com.dallarex.chocspoapp.http.json.JSCouponGoodsListRes
import com.dallarex.chocspoapp.http.json.JSCouponListReq
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import network.RequestInterceptor
import network.ServerConfig

class MarketPointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {

    private val tag = MarketPointView::class.java.simpleName

    private lateinit var binding: ViewMarketPointsBinding

    private lateinit var headerView: MarketPointHeaderView

    /**
     * This is the same list instance the adapter holds through setItems, so appending here and
     * calling notifyDataSetChanged is enough to show new rows.
     */
    private lateinit var goods_list: ArrayList<JSCouponGoods>
    private lateinit var adapter: MarketPointViewAdapter


    /**
     * 1-based page number sent with each request; it is advanced before a scroll load and stepped
     * back only when that load fails at the network level.
     */
    private var goodsPage: Int = 1
    private val PAGE_SIZE: Int = 20
    /**
     * endOfList means the last row is visible and is set by onScroll; endOfGoods means the server
     * has no more pages; isApi means a scroll-triggered request is in flight.
     */
    private var endOfList = false
    private var endOfGoods = false
    private var isApi = false


    override fun onCreate() {
        super.onCreate()

        binding = ViewMarketPointsBinding.inflate(LayoutInflater.from(context), this, true)

        headerView = MarketPointHeaderView(context)
        binding.gridView.addHeaderView(headerView)

        // The header and footer count toward totalItemCount in onScroll, so reaching the end means
        // the footer is in view.
        binding.gridView.addFooterView(MarketFooterView(context))

        goods_list = ArrayList()
        adapter = MarketPointViewAdapter(context)
        adapter.setItems(goods_list)

        binding.gridView.adapter = adapter

        binding.gridView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int
            ) {
                // For example, firstVisibleItem 15 with 7 visible of 22 total gives 22 >= 22, so
                // endOfList is true; an empty grid with 0 total never counts as at the end.
                endOfList = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount)
            }

            // load the next page once scrolling stops at the bottom
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && endOfList && !endOfGoods && !isApi) {
                    isApi = true
                    // The page number is advanced before the request. If that request gets an error
                    // response, the page is not retried, and isApi stays true.
                    goodsPage += 1
                    doCouponGoodsList()
                }
            }

        })

        adapter.setOnMarketPointViewAdapter(object : MarketPointViewAdapter.OnMarketPointViewAdapter {
            override fun onClick(item: JSCouponGoods) {
                val intent = Intent(context, MarketPointDetailActivity::class.java)
                // The detail screen receives the item's goods_code under the goods_id extra.
                intent.putExtra("goods_id", item.goods_code)
                startActivityRight(intent)
            }
        })
        // Posted so that the first page (goodsPage 1) loads after the view is attached; this load
        // does not set isApi.
        binding.root.post { doCouponGoodsList() }
    }

    private fun doCouponGoodsList() {
        // Requests category all, page goodsPage and PAGE_SIZE rows; the second argument is sent as
        // null.
        val req = JSCouponListReq("all", null, goodsPage, PAGE_SIZE)
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // A new client and Retrofit instance are built for every page request, with the request
        // interceptor and full-body logging.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val service = retrofit.create(ICouponList::class.java)
        service.request(req).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val err = response.errorBody()
                val raw = response.raw()
                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx status, but only 200 is parsed; another 2xx
                    // such as 204 only hides the loader and leaves isApi unchanged.
                    if (raw.code == 200) {
                        response.body()?.let { body ->
                            try {
                                val json = body.string()
                                val res = Gson().fromJson(json, JSCouponGoodsListRes::class.java)
                                // The JSON carries its own code, where 200 means success; any
                                // other value shows a notice such as "[CGL-1-500] " followed by
                                // the server message.
                                if (res.code == 200) {
                                    mainHandler.post { updateLayout(res.info_list) }
                                } else {
                                    notice(String.format("[CGL-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                            } catch (ex: Exception) {
                                // A body read or parse error is only printed; updateLayout is not
                                // called, so isApi keeps its value.
                                ex.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (err != null) {
                        try {
                            // HTTP errors show a notice such as "[CGL-2-404] " followed by the
                            // HTTP status message.
                            notice(
                                String.format("[CGL-2-%d] ", raw.code) + raw.message,
                                context.getString(R.string.ok)
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    // The error body is read and logged after the notice is shown.
                    err?.let { Log.e(tag, it.string()) }
                }
                hideLoader()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mainHandler.post {
                    // Only a scroll-triggered request (isApi true) rolls back the page; a failed
                    // first load leaves goodsPage at 1, and no retry is started here.
                    if (isApi) {
                        goodsPage -= 1
                        isApi = false
                    }
                }
                hideLoader()
            }
        })
    }

    /**
     * Appends one page. For example, 20 items keep paging open, while 13 items, or an empty or
     * null list, set endOfGoods so that no further scroll loads start.
     */
    fun updateLayout(list: ArrayList<JSCouponGoods>?) {
        if (list != null && list.size > 0) {
            goods_list.addAll(list)
            if (list.size < PAGE_SIZE) {
                endOfGoods = true
            }
        } else {
            endOfGoods = true
        }
        // The error text is shown only when no goods have been loaded at all, whatever the page.
        if (goods_list.size > 0) {
            binding.tvError.visibility = GONE
        } else {
            binding.tvError.visibility = VISIBLE
        }
        // Cleared here, after a successful response has been applied, or on a network failure,
        // which re-enables scroll paging.
        isApi = false

        adapter.notifyDataSetChanged()
    }
}
