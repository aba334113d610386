/*
 * Shows one category's goods as a paged grid under a row of brand tabs, together with the user's
 * cash, points and today's remaining free points. onCreate starts three independent requests: the
 * category's brand list, the first page of category goods, and the user status. The scroll
 * listener, the brand-tab click handler, the request callbacks and appendGoods all share the
 * paging state in goodsPage, isApi, endOfGoods and endOfList. Each goods request captures
 * goodsRequestId when it is sent. A brand click increments that counter, so responses from earlier
 * requests are dropped instead of being mixed into the new list. Network callbacks hand UI work to
 * mainHandler.
 */
package com.dallarex.chocspoapp.ui.tab.more.market

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMarketPointListBinding
import com.dallarex.chocspoapp.databinding.InflateMarketBrandBinding
import com.dallarex.chocspoapp.http.ICouponCateBrandList
import com.dallarex.chocspoapp.http.ICouponList
import com.dallarex.chocspoapp.http.IUserStatus
import com.dallarex.chocspoapp.http.json.JSCouponBrand
import com.dallarex.chocspoapp.http.json.JSCouponBrandListRes
import com.dallarex.chocspoapp.http.json.JSCouponGoods
import com.dallarex.chocspoapp.http.json.JSCouponGoodsListRes
import com.dallarex.chocspoapp.http.json.JSCouponListReq
import com.dallarex.chocspoapp.http.json.JSUserStatusReq
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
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
import app.ui.setOnSingleClickListener

class MarketPointListActivity : ChocActivity() {
    private lateinit var binding: ActivityMarketPointListBinding
    /**
     * One binding per brand tab, in the order the server returned them. The selected tab is
     * recorded only in each root's isSelected flag, and the brand object sits in root.tag;
     * getSelectedBrand reads both back.
     */
    private lateinit var brands: ArrayList<InflateMarketBrandBinding>
    /**
     * Comes from the "category" intent extra and is empty when that extra is missing. Both the
     * brand-list request and the category goods request send it.
     */
    private var category_code = ""
    /**
     * Handed to the adapter once in onCreate. After that it is only cleared or appended to and
     * never reassigned.
     */
    private lateinit var goods_list: ArrayList<JSCouponGoods>
    private lateinit var adapter: MarketPointListActivityAdapter
    /**
     * True while the last grid item is on screen. Only onScroll updates it, and a brand switch
     * resets it.
     */
    private var endOfList = false
    /**
     * Set when a page comes back with fewer than PAGE_SIZE items or with none. It blocks further
     * load-more requests until a brand click clears it.
     */
    private var endOfGoods = false
    /**
     * One-based page number sent with the next goods request. The scroll listener raises it before
     * a load-more request, goodsFailed lowers it again, and a brand click resets it to 1.
     */
    private var goodsPage = 1
    private val PAGE_SIZE = 20
    /**
     * Marks a load-more request as in flight. The first request in onCreate and the request after
     * a brand click leave it false, so goodsFailed does not move goodsPage below 1 when those
     * fail.
     */
    private var isApi = false
    /**
     * Generation counter for goods requests. A response whose captured value differs from the
     * current one is ignored, both before updateLayout and again before appendGoods.
     */
    private var goodsRequestId = 0
    val tag = "MarketPointListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketPointListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        brands = arrayListOf()
        binding.flBack.setOnSingleClickListener { finishx() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        // Throws if Storage holds no userInfo. The "#,###" pattern groups thousands, so 12345
        // becomes "12,345".
        binding.tvMyCash.text = DecimalFormat("#,###").format(Storage.instance.userInfo!!.cash)
        binding.tvMyPoint.text = DecimalFormat("#,###").format(Storage.instance.userInfo!!.point)
        category_code = intent.getStringExtra("category") ?: ""
        val category_name = intent.getStringExtra("category_name") ?: ""
        binding.tvTitle.text = category_name
        // Runs concurrently with the first goods request below, and the tabs appear whenever this
        // response arrives.
        doCouponCateBrandList(category_code)
        goods_list = arrayListOf()
        adapter = MarketPointListActivityAdapter(this)
        adapter.setItems(goods_list)
        binding.gridView.adapter = adapter
        binding.gridView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Example: with 20 items loaded, first visible index 14 and 6 visible, 14 + 6 >=
                // 20 gives true. An empty grid never counts as the end.
                endOfList = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
            }
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Fetches more only once scrolling has stopped at the bottom. The isApi check
                // keeps a second page request from starting while one is still pending.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && endOfList && !endOfGoods && !isApi) {
                    isApi = true
                    // Raised before the request goes out. goodsFailed steps it back if this
                    // request fails, so the same page is asked for again next time.
                    goodsPage ++
                    val brand_code = getSelectedBrand()
                    // A tab with a null or empty brand code falls back to the category goods
                    // query.
                    if (brand_code != null && brand_code.isNotEmpty()) {
                        doCouponBrandGoodsList(brand_code)
                    } else {
                        doCouponCategoryGoodsList()
                    }
                }
            }
        })
        adapter.setOnMarketPointListActivityAdapter(object : MarketPointListActivityAdapter.OnMarketPointListActivityAdapter {
            override fun onClick(item: JSCouponGoods) {
                val intent = Intent(this@MarketPointListActivity, MarketPointDetailActivity::class.java)
                // The detail screen receives the goods_code under the "goods_id" key.
                intent.putExtra("goods_id", item.goods_code)
                startActivity(intent)
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        })
        // First page: goodsPage is 1 and isApi is still false.
        doCouponCategoryGoodsList()
        val userKey = Storage.instance.userId
        // doUserStatus shows the loader. Every request callback in this class hides it.
        doUserStatus(userKey)

        ChocLog.v3log("market_category")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * For "value_pay", the cash and point text is refreshed from the values already held in
     * Storage, without a request. For "value_free_point", the user status is requested again from
     * the server. Throws if the intent is null.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        if (intent!!.hasExtra("notification_view_refresh")) {
            val type = intent.getStringExtra("notification_view_refresh")
            if (type == "value_pay") {
                binding.tvMyCash.text = DecimalFormat("#,###").format(Storage.instance.userInfo!!.cash)
                binding.tvMyPoint.text = DecimalFormat("#,###").format(Storage.instance.userInfo!!.point)
            } else if (type == "value_free_point") {
                val userKey = Storage.instance.userId
                doUserStatus(userKey)
            }
        }
    }

    /**
     * Width 0 with weight 1 makes every tab take an equal share of the row. The inset is in dp,
     * scaled by densityDpi / 160: at 480 dpi an inset of 4 gives a 12 px margin. The only caller
     * passes 0f.
     */
    private fun getParams(inset: Float): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
            // left margin converted from dp to px
            setMargins((resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * inset).toInt(), 0, 0, 0)
        }
    }

    /**
     * Returns the brand code of the first tab whose root is selected. It returns null when no tab
     * is selected, when the brand list has not arrived yet, or when that brand's code is null. The
     * cast relies on updateBrand having stored a JSCouponBrand in each root's tag.
     */
    private fun getSelectedBrand(): String? {
        var brand_code: String? = null
        val size = brands.size
        for (i in 0 until size) {
            if (brands[i].root.isSelected) {
                val brand = brands[i].root.tag as JSCouponBrand
                brand_code = brand.brand_code
                break
            }
        }
        return brand_code
    }

    /**
     * Runs on mainHandler so its effect is ordered with the other posted UI updates. It rolls back
     * only a still-current load-more. Example: if the page 3 request fails, goodsPage returns to 2
     * and isApi clears, so the next idle scroll at the bottom asks for page 3 again.
     */
    private fun goodsFailed(requestId: Int) {
        mainHandler.post {
            if (requestId == goodsRequestId && isApi) {
                goodsPage--
                isApi = false
            }
        }
    }

    /**
     * Adds one tab per brand to llContainer. A null or empty list adds nothing. Each tab's click
     * handler resets paging and bumps goodsRequestId before it requests the chosen brand's goods.
     */
    internal fun updateBrand(brlist: ArrayList<JSCouponBrand>?) {
        if (brlist != null && brlist.isNotEmpty()) {
            val size = brlist.size
            for (i in 0 until size) {
                val layout = InflateMarketBrandBinding.inflate(LayoutInflater.from(this@MarketPointListActivity), binding.llContainer, false)
                Glide.with(this@MarketPointListActivity).load(brlist[i].brand_icon_img).placeholder(
                    R.drawable.news_thumbnail).error(R.drawable.news_thumbnail).into(layout.ivImage)
                layout.tvName.text = brlist[i].brand_name
                val size = brlist[i].brand_code?.length ?: 1
                layout.root.layoutParams = getParams(0f)
                binding.llContainer.addView(layout.root)
                // getSelectedBrand reads this tag back to find the selected brand's code.
                layout.root.tag = brlist[i]
                brands.add(layout)
                layout.flLayer.setOnSingleClickListener {
                    updateLayer(layout)
                    goodsPage = 1
                    // Any goods response still pending from before this click now fails the
                    // requestId check and is discarded.
                    goodsRequestId++
                    endOfGoods = false
                    isApi = false
                    endOfList = false
                    // The grid learns about the cleared list only when the new first page reaches
                    // updateLayout, which calls notifyDataSetChanged when goodsPage is 1.
                    goods_list.clear()
                    val brand_code = brlist[i].brand_code
                    if (brand_code != null && brand_code.isNotEmpty()) {
                        doCouponBrandGoodsList(brand_code)
                    } else {
                        doCouponCategoryGoodsList()
                    }
                }
            }
            // Only highlights the first tab; it sends no goods request.
            if (brands.size > 0) {
                updateLayer(brands[0])
            }
        }
    }

    /**
     * Marks only the given tab as selected: its name turns bold and white, and every other tab's
     * name turns regular and grey. Passing null as the typeface resets those names to the default
     * font family.
     */
    private fun updateLayer(binding: InflateMarketBrandBinding) {
        for (i in brands) {
            i.root.isSelected = (i == binding)
            if (i.root.isSelected) {
                i.tvName.setTypeface(i.tvName.typeface, Typeface.BOLD)
                i.tvName.setTextColor(Color.parseColor("#ffffff"))
            } else {
                i.tvName.setTypeface(null, Typeface.NORMAL)
                i.tvName.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    private fun updateLayout(res: JSUserStatusRes) {
        // Example: a today_remain_point of 1500 is shown as "1,500 P".
        binding.tvPoints.text = DecimalFormat("#,###").format(res.today_remain_point) + " P"
        binding.flFreePoints.setOnSingleClickListener {
            val intent = Intent(this@MarketPointListActivity, FreePointActivity::class.java)
            // The free-point screen receives the whole status response from the most recent call.
            intent.putExtra("object", res)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            ChocLog.v3log("market_category", "FREE_POINT")
        }
    }

    companion object {
        /**
         * Kept in the companion object, so it works on the activity passed as m. With a PAGE_SIZE
         * of 20, a full page of 20 leaves more to load. A page of 7, or an empty page, sets
         * endOfGoods. tvError shows only when the whole list, not just this page, is empty.
         */
        fun appendGoods(result: ArrayList<JSCouponGoods>, m: MarketPointListActivity) {
            if (result.size > 0) {
                m.goods_list.addAll(result)
                if (result.size < m.PAGE_SIZE) {
                    // 마지막 페이지
                    m.endOfGoods = true
                }
            } else {
                m.endOfGoods = true
            }
            if (m.goods_list.size > 0) {
                m.binding.tvError.visibility = View.GONE
            } else {
                m.binding.tvError.visibility = View.VISIBLE
            }
            // Clearing isApi here, not when the request is sent, is what lets the next
            // bottom-of-list scroll start another page; a failed or non-200 goods request clears
            // it in goodsFailed instead and steps goodsPage back, so the next scroll retries.
            m.isApi = false
            m.adapter.notifyDataSetChanged()
        }
    }

    /**
     * For page 1, the grid is notified before anything is appended, so the list cleared by a brand
     * click is shown empty first. appendGoods is then posted to a later turn of the main loop, and
     * goodsRequestId is checked again in case a brand click happened in between.
     */
    private fun updateLayout(result: ArrayList<JSCouponGoods>) {
        if (goodsPage == 1) {
            adapter.notifyDataSetChanged()
        }
        val requestId = goodsRequestId
        mainHandler.postDelayed({
            if (requestId == goodsRequestId) {
                appendGoods(
                    result,
                    this@MarketPointListActivity
                )
            }
        }, 0)
    }

    /**
     * Builds a new OkHttp client and Retrofit service on every call. Connect timeout is 5 minutes,
     * read and write timeouts are 30 seconds, and full request and response bodies are logged on
     * every build. goodsPage and goodsRequestId are read when the call is made.
     */
    private fun doCouponBrandGoodsList(brand_code: String) {
        val requestId = goodsRequestId
        val req = JSCouponListReq(
            "brand",
            brand_code,
            goodsPage,
            PAGE_SIZE
        )
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
        httpClient.connectTimeout(5, TimeUnit.MINUTES)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val serviceBuilder = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(httpClient.build())
        val converterFactory = GsonConverterFactory.create(gson)
        val apiService = serviceBuilder.addConverterFactory(converterFactory).build().create(ICouponList::class.java)
        apiService.request(req)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    goodsFailed(requestId)
                    hideLoader()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody: ResponseBody? = response.errorBody()
                    // Set only when the body's own code is 200. Any other outcome reaches
                    // goodsFailed below: transport failure, a non-2xx status, an HTTP status other
                    // than 200, a null body, a parse exception, or a non-200 body code.
                    var appended = false
                    if (response.isSuccessful()) {
                        val raw = response.raw()
                        val httpCode = raw.code
                        // isSuccessful accepts any 2xx status, but only exactly 200 is handled. A
                        // 204, for example, is treated as a failure.
                        if (httpCode == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    val text = body.string()
                                    // The body is read as text and parsed with a plain Gson. The
                                    // lenient Gson given to the converter factory is not used for
                                    // this ResponseBody call.
                                    val json = Gson().fromJson(text, JSCouponGoodsListRes::class.java)
                                    // This code is the server's status inside the JSON, separate
                                    // from the HTTP status already checked.
                                    if (json.code == 200) {
                                        appended = true
                                        mainHandler.post {
                                            if (requestId == goodsRequestId) {
                                                updateLayout(json.info_list)
                                            }
                                        }
                                    } else {
                                        // Shows the server's message with its code to the user.
                                        // This request still counts as failed.
                                        notice("[CBGL-1-${json.code}] ${json.message}", getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (errorBody != null) {
                            try {
                                notice("[CBGL-2-${response.raw().code}] ${response.raw().message}", getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null) {
                            // The error body is read only after the notice, and the notice uses
                            // the HTTP status line rather than this body.
                            Log.e(tag, errorBody.string())
                        }
                    }
                    if (!appended) goodsFailed(requestId)
                    hideLoader()
                }
            })
    }

    /**
     * The brand-list request has no paging state to roll back. On failure the tab row simply stays
     * empty. Its HTTP client is set up the same way as in the goods requests.
     */
    private fun doCouponCateBrandList(category_code: String) {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
        httpClient.connectTimeout(5, TimeUnit.MINUTES)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val serviceBuilder = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(httpClient.build())
        val converterFactory = GsonConverterFactory.create(gson)
        val apiService = serviceBuilder.addConverterFactory(converterFactory).build().create(ICouponCateBrandList::class.java)
        apiService.request(category_code)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideLoader()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody: ResponseBody? = response.errorBody()
                    if (response.isSuccessful()) {
                        val raw = response.raw()
                        val httpCode = raw.code
                        if (httpCode == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    val text = body.string()
                                    val json = Gson().fromJson(text, JSCouponBrandListRes::class.java)
                                    if (json.code == 200) {
                                        mainHandler.post {
                                            // Tabs are added each time this response is handled. A
                                            // repeat call would append a second set to both
                                            // llContainer and brands.
                                            updateBrand(json.info_list)
                                        }
                                    } else {
                                        notice("[CBGL-1-${json.code}] ${json.message}", getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (errorBody != null) {
                            try {
                                notice("[CBGL-2-${response.raw().code}] ${response.raw().message}", getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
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
     * Same flow as doCouponBrandGoodsList, but it queries by category_code with the type
     * "category". A brand click also lands here when the chosen brand has no code.
     */
    private fun doCouponCategoryGoodsList() {
        val requestId = goodsRequestId
        val req = JSCouponListReq(
            "category",
            category_code,
            goodsPage,
            PAGE_SIZE
        )
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
        httpClient.connectTimeout(5, TimeUnit.MINUTES)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val serviceBuilder = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(httpClient.build())
        val converterFactory = GsonConverterFactory.create(gson)
        val apiService = serviceBuilder.addConverterFactory(converterFactory).build().create(ICouponList::class.java)
        apiService.request(req)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    goodsFailed(requestId)
                    hideLoader()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody: ResponseBody? = response.errorBody()
                    var appended = false
                    if (response.isSuccessful()) {
                        val raw = response.raw()
                        val httpCode = raw.code
                        if (httpCode == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    val text = body.string()
                                    val json = Gson().fromJson(text, JSCouponGoodsListRes::class.java)
                                    if (json.code == 200) {
                                        appended = true
                                        mainHandler.post {
                                            if (requestId == goodsRequestId) {
                                                updateLayout(json.info_list)
                                            }
                                        }
                                    } else {
                                        notice("[CBGL-1-${json.code}] ${json.message}", getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (errorBody != null) {
                            try {
                                notice("[CBGL-2-${response.raw().code}] ${response.raw().message}", getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null) {
                            Log.e(tag, errorBody.string())
                        }
                    }
                    if (!appended) goodsFailed(requestId)
                    hideLoader()
                }
            })
    }

    /**
     * Sends the user key with "get" and, on a body code of 200, posts updateLayout to fill in the
     * remaining free points. Request and response bodies are logged only when the app is
     * debuggable.
     */
    private fun doUserStatus(userKey: String) {
        showLoader()
        val req = JSUserStatusReq(userKey, "get")
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
        httpClient.connectTimeout(5, TimeUnit.MINUTES)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val serviceBuilder = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(httpClient.build())
        val converterFactory = GsonConverterFactory.create(gson)
        val apiService = serviceBuilder.addConverterFactory(converterFactory).build().create(IUserStatus::class.java)
        apiService.request(req)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideLoader()
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody: ResponseBody? = response.errorBody()
                    if (response.isSuccessful()) {
                        val raw = response.raw()
                        val httpCode = raw.code
                        if (httpCode == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    val text = body.string()
                                    val json = Gson().fromJson(text, JSUserStatusRes::class.java)
                                    if (json.code == 200) {
                                        mainHandler.post {
                                            updateLayout(json)
                                        }
                                    } else {
                                        // The US prefix marks user-status errors, while the goods
                                        // and brand calls use CBGL.
                                        notice("[US-1-${json.code}] ${json.message}", getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        if (errorBody != null)
                            try {
                                notice("[US-2-${response.raw().code}] ${response.raw().message}", getString(R.string.ok))
                            } catch (e: Exception) {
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
}
