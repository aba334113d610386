/*
 * Runs the store screen: it shows the user's cash and point balances, hosts a goods tab and a my
 * tab, and fetches store and user-status data over Retrofit. onCreate builds the header labels,
 * pairs each tab header with its content view through the header's tag, selects the first tab, and
 * then starts the goods-list and user-status requests. Each request builds its own OkHttp client
 * and Retrofit instance, reads the raw body as text and parses it with Gson. A success is handed
 * to an updateLayout overload on mainHandler; any other result surfaces as a notice whose
 * bracketed prefix names the request. onObserver re-reads the balances from Storage and repeats
 * the matching request when a refresh intent arrives, so Storage.instance.userInfo must stay
 * non-null for the whole life of the screen.
 */
package com.dallarex.chocspoapp.ui.tab.more.store

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ActivityStoreBinding
import com.dallarex.chocspoapp.databinding.IncludeStoreTabBinding
import com.dallarex.chocspoapp.http.ICouponBrandDetail
import com.dallarex.chocspoapp.http.ICouponCateBrandList
import com.dallarex.chocspoapp.http.ICouponCateList
import com.dallarex.chocspoapp.http.ICouponGoodsDetail
import com.dallarex.chocspoapp.http.ICouponList
import com.dallarex.chocspoapp.http.IGoodsList
import com.dallarex.chocspoapp.http.IUserStatus
import com.dallarex.chocspoapp.http.json.JSBase
import com.dallarex.chocspoapp.http.json.JSCouponBrandDetailRes
import com.dallarex.chocspoapp.http.json.JSCouponBrandListRes
import com.dallarex.chocspoapp.http.json.JSCouponCateListRes
import com.dallarex.chocspoapp.http.json.JSCouponGoodsDetailRes
import com.dallarex.chocspoapp.http.json.JSCouponGoodsListRes
import com.dallarex.chocspoapp.http.json.JSCouponListReq
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.dallarex.chocspoapp.http.json.JSUserStatusReq
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.ServerConfig

class StoreActivity : ChocActivity() {

    /**
     * Every view access goes through this binding, so it must be inflated in onCreate before
     * anything else touches the layout.
     */
    private lateinit var binding: ActivityStoreBinding
    /**
     * Index-aligned with tabs: tabViews[0] is the goods view and tabViews[1] is the my view.
     * updateLayout(JSGoodsListRes) and onObserver rely on these fixed positions.
     */
    private lateinit var tabViews: Array<ChocView>
    /**
     * Tab header bindings in display order. updateLayout(IncludeStoreTabBinding) walks this list
     * to mark exactly one header as selected.
     */
    private lateinit var tabs: ArrayList<IncludeStoreTabBinding>

    /**
     * Used as the Log.e tag when an HTTP error body is written to logcat.
     */
    val tag = "StoreActivity"
    private var catePage = 1
    /**
     * Page number sent by doCouponBrandList as the third JSCouponListReq argument.
     */
    private var brandPage = 1
    /**
     * Page number shared by doCouponGoodsList and doCouponBrandGoodsList. Both pass it as the
     * third JSCouponListReq argument, so at its initial value of 1 each requests page 1.
     */
    private var goodsPage = 1
    private var endOfCatePage = false
    private var endOfBrandPage = false
    private var endOfGoodsPage = false
    /**
     * Sent as the fourth JSCouponListReq argument by every paged coupon request. Together with
     * page 1 it produces a request for page 1 with size 100.
     */
    private val PAGE_SIZE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The on-screen back button and the system back gesture both route to finishx, so the
        // screen has a single exit path.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // Registered with this activity as the lifecycle owner and enabled from the start, so it
        // takes over system back while the screen is shown.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // The `#,###` pattern groups thousands, so a cash value of 1234567 becomes "1,234,567"
        // under a comma-grouping default locale. The `!!` throws if Storage holds no userInfo when
        // the screen opens.
        binding.tvMyCash.text = "${getString(R.string.store_my_cash)} : ${DecimalFormat("#,###").format(Storage.instance.userInfo!!.cash)}"
        // Same formatting as the cash label, with a P suffix and no space before it: a point value
        // of 2500 shows as "... : 2,500P".
        binding.tvMyPoint.text = "${getString(R.string.store_my_point)} : ${DecimalFormat("#,###").format(Storage.instance.userInfo!!.point)}P"

        binding.layoutTabGoods.tvTab.text = getString(R.string.store_tab_goods)
        binding.layoutTabMy.tvTab.text = getString(R.string.store_tab_my)

        // The order here defines the tab indices: the goods header is index 0 and the my header is
        // index 1. It must match the order of tabViews built just below.
        tabs = arrayListOf(binding.layoutTabGoods, binding.layoutTabMy)

        // StoreGoodsView later receives item_list and StoreMyView receives user_item_list.
        // Swapping them would feed each view the other's data.
        tabViews = arrayOf(
            StoreGoodsView(this),
            StoreMyView(this)
        )

        // A manual counter pairs tabs[i] with tabViews[i]. Each header's root tag stores its
        // content view so updateLayout can find the view from the header alone. Each view is also
        // added to the container and passed to addSubView.
        var i=0
        for (tabBinding in tabs) {
            tabBinding.root.tag = tabViews[i]

            binding.flContainer.addView(tabViews[i])
            // A tap on either header reruns the whole selection pass with that header as the
            // selected one.
            tabBinding.flTab.setOnSingleClickListener { updateLayout(tabBinding) }
            addSubView(tabViews[i])
            i++
        }

        // This must run after the loop, because updateLayout casts each root.tag to ChocView.
        // Calling it earlier would fail on a missing tag. It opens the screen on the goods tab
        // with the my view hidden.
        updateLayout(tabs[0])

        ChocLog.v3log("store")

        // Both requests are enqueued back to back and run concurrently, so their responses can
        // arrive in either order. Only doUserStatus shows the loader.
        doGoodsList()
        doUserStatus(Storage.instance.userInfo!!.user_id)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Refresh hook driven by intents delivered through ChocActivity. The intent must not be null,
     * because the `!!` below throws on null.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // Only intents that carry the notification_view_refresh extra are handled. Any other value
        // of that extra, or no extra at all, is ignored.
        if (intent!!.hasExtra("notification_view_refresh"))   {
            when (intent.getStringExtra("notification_view_refresh")) {
                "value_pay" ->  {
                    binding.tvMyPoint.text = "${getString(R.string.store_my_point)} : ${DecimalFormat("#,###").format(Storage.instance.userInfo!!.point)}P"
                    binding.tvMyCash.text = "${getString(R.string.store_my_cash)} : ${DecimalFormat("#,###").format(Storage.instance.userInfo!!.cash)}"
                    // The my view receives null first; the doGoodsList response then passes it the
                    // fresh user_item_list through updateLayout(JSGoodsListRes).
                    tabViews[1].update(null)
                    doGoodsList()
                }
                "value_store_apply" ->  doGoodsList()
                "value_free_point" -> doUserStatus(Storage.instance.userInfo!!.user_id)
            }
        }
    }

    /**
     * Selection pass for the tab strip. The selected header gets bold text, its indicator and a
     * visible content view. Every other header is reset, and every content view is told its state
     * through status(). Passing a binding that is not in tabs leaves every tab unselected.
     */
    private fun updateLayout(tabBinding: IncludeStoreTabBinding) {

        for (tBinding in tabs) {
            // Compares bindings by equality, so exactly one header is selected when tabBinding
            // comes from tabs.
            tBinding.flTab.isSelected = tBinding == tabBinding

            // The cast throws ClassCastException if the header's tag was not set to a ChocView in
            // onCreate.
            val cView = tBinding.root.tag as ChocView

            if (tBinding.flTab.isSelected) {
                // Keeps the current typeface family and only switches it to bold.
                tBinding.tvTab.setTypeface(tBinding.tvTab.typeface, Typeface.BOLD)
                tBinding.tvTab.setTextColor(Color.parseColor("#ffffff"))
                tBinding.ivTab.visibility= View.VISIBLE
            } else {
                // A null typeface with NORMAL falls back to the platform default family, dropping
                // whatever family the bold branch kept.
                tBinding.tvTab.setTypeface(null, Typeface.NORMAL)
                tBinding.tvTab.setTextColor(Color.parseColor("#999999"))
                tBinding.ivTab.visibility= View.GONE
            }

            // Only the selected tab's content is visible. The others become GONE, so they take no
            // space in flContainer.
            val visible = if (tBinding.flTab.isSelected) View.VISIBLE else View.GONE
            cView.visibility = visible
            // Each view learns whether it is now active, including views that are being hidden.
            cView.status(tBinding.flTab.isSelected)
        }
    }

    /**
     * Receives a parsed doGoodsList response on mainHandler and spreads it over the two tab views
     * by their fixed indices.
     */
    private fun updateLayout(res: JSGoodsListRes) {
        // A null item_list is skipped, so the goods view keeps what it last showed. user_item_list
        // is passed even when it is null.
        if (res.item_list!=null) tabViews[0].update(res.item_list!!)
        tabViews[1].update(res.user_item_list)
    }

    /**
     * Receives a parsed doUserStatus response on mainHandler. It updates the remaining-points
     * label and arms the free-points button with this response.
     */
    private fun updateLayout(res: JSUserStatusRes) {
        // There is a space before the P here, unlike the header labels: a today_remain_point of
        // 1500 shows as "1,500 P".
        binding.tvPoints.text = DecimalFormat("#,###").format(res.today_remain_point)+" P"
        // The listener is replaced on every status response, so a tap always opens
        // FreePointActivity with the latest response. Until the first response arrives, this
        // method has set no listener.
        binding.flFreePoints.setOnSingleClickListener {
            val intent = Intent(this@StoreActivity, FreePointActivity::class.java)
            // The whole status response is handed over under the extra key "object".
            intent.putExtra("object", res)
            startActivity(intent)
            // Applies the open_next and close_main animations for the switch to FreePointActivity.
            overridePendingTransition(R.anim.open_next, R.anim.close_main)

            ChocLog.v3log("store", "FREE_POINT")
        }
    }

    /**
     * Fetches the goods and user-item lists for the current user and, on success, hands them to
     * updateLayout(JSGoodsListRes). It neither shows nor hides the loader.
     */
    private fun doGoodsList() {
        // The user id is read when the call is made, so it follows whatever user Storage holds at
        // that moment.
        val userId = Storage.instance.userInfo!!.user_id

        // BODY level logs request and response headers and bodies on every build. doUserStatus
        // limits this to debuggable builds.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // A new client per call: connecting may take up to 5 minutes, and reading or writing up to
        // 30 seconds each. RequestInterceptor runs before the logging interceptor, so the log
        // shows the request as it leaves RequestInterceptor.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        // This lenient Gson is given to the converter factory. The response below is read as a raw
        // ResponseBody and parsed with a separate default Gson.
        val gson = GsonBuilder().setLenient().create()

        // The base URL is read from ServerConfig at call time.
        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IGoodsList::class.java)
            .request(userId)
            .enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }

            // Retrofit invokes this for any HTTP response, success or error, after the transport
            // completed.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                val res = response.isSuccessful
                val raw = response.raw()

                // isSuccessful covers every 2xx status, but only an exact 200 is parsed. A 204,
                // for example, passes the first check and then ends with nothing shown.
                if (res) {
                    if (raw.code == 200) {
                        // A null body is skipped without any notice.
                        response.body()?.let {
                            try {
                                // string() reads and closes the body, so it can be consumed only
                                // once.
                                val obj = Gson().fromJson(it.string(), JSGoodsListRes::class.java)
                                // A second status check at the application level: an HTTP 200
                                // whose JSON code field is not 200 is treated as a failure.
                                if ((obj as JSBase).code == 200) {
                                    mainHandler.post { updateLayout(obj as JSGoodsListRes) }
                                } else {
                                    // Shows the server's own code and message. For example, code
                                    // 500 with message "busy" gives "[GSL-1-500] busy". The "-1-"
                                    // marks a failure reported inside the JSON.
                                    notice("[GSL-1-${obj.code}] ${obj.message}", getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // A non-2xx response shows the HTTP status and reason phrase, for example
                    // "[GSL-2-404] Not Found". The "-2-" marks a failure at the HTTP level. The
                    // reason phrase can be empty under HTTP/2.
                    if (error != null) {
                        try {
                            notice("[GSL-2-${raw.code}] ${raw.message}", getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The error body is read after the notice is shown. string() consumes it, so
                    // it cannot be read again.
                    error?.let { Log.e(tag, error.string()) }
                }
            }
        })
    }

    /**
     * Requests the coupon category list with no arguments. It follows the same two-level status
     * checks as doGoodsList, with the CBL prefix on its notices.
     */
    private fun doCouponCategoryList() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICouponCateList::class.java)
            .request()
            .enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The loader is hidden on a transport failure as well as after any response.
                hideLoader()
            }

            // The response handling below matches doGoodsList; only the parsed type and the notice
            // prefix differ.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                val res = response.isSuccessful
                val raw = response.raw()

                if (res) {
                    if (raw.code == 200) {
                        response.body()?.let {
                            try {
                                val obj = Gson().fromJson(it.string(), JSCouponCateListRes::class.java)
                                if ((obj as JSBase).code == 200) {
                                    mainHandler.post { }
                                } else {
                                    notice("[CBL-1-${obj.code}] ${obj.message}", getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (error != null) {
                        try {
                            notice("[CBL-2-${raw.code}] ${raw.message}", getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    error?.let { Log.e(tag, error.string()) }
                }
                // Runs after every response path, whether the result was a success, a
                // server-reported failure or an HTTP error.
                hideLoader()
            }
        })
    }

    /**
     * Requests the brands in one coupon category. s_cate is passed unchanged to the request.
     */
    private fun doCouponCateBrandList(s_cate: String) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICouponCateBrandList::class.java)
            .request(s_cate)
            .enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                val res = response.isSuccessful
                val raw = response.raw()

                if (res) {
                    if (raw.code == 200) {
                        response.body()?.let {
                            try {
                                // The body is parsed as JSCouponBrandListRes, the same type that
                                // doCouponBrandList uses.
                                val obj = Gson().fromJson(it.string(), JSCouponBrandListRes::class.java)
                                if ((obj as JSBase).code == 200) {
                                    mainHandler.post { }
                                } else {
                                    // The CBGL prefix marks a failure from this request in the
                                    // notice text.
                                    notice("[CBGL-1-${obj.code}] ${obj.message}", getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (error != null) {
                        try {
                            notice("[CBGL-2-${raw.code}] ${raw.message}", getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    error?.let { Log.e(tag, error.string()) }
                }
                // Hides the loader after every response path.
                hideLoader()
            }
        })
    }

    /**
     * Requests a page of coupon goods across all brands, using goodsPage and PAGE_SIZE.
     */
    private fun doCouponGoodsList() {
        // The first argument selects the listing kind and the second is null, because no brand
        // applies. At the defaults this sends page 1 with size 100.
        val req = JSCouponListReq("all", null, goodsPage, PAGE_SIZE)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICouponList::class.java)
            .request(req)
            .enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                val res = response.isSuccessful
                val raw = response.raw()

                if (res) {
                    if (raw.code == 200) {
                        response.body()?.let {
                            try {
                                // The body is parsed as JSCouponGoodsListRes, the type
                                // doCouponBrandGoodsList also uses.
                                val obj = Gson().fromJson(it.string(), JSCouponGoodsListRes::class.java)
                                if ((obj as JSBase).code == 200) {
                                    mainHandler.post { }
                                } else {
                                    notice("[CGL-1-${obj.code}] ${obj.message}", getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (error != null) {
                        try {
                            notice("[CGL-2-${raw.code}] ${raw.message}", getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    error?.let { Log.e(tag, error.string()) }
                }
                hideLoader()
            }
        })
    }

    /**
     * Requests detail for one coupon item identified by seq, with the CGD prefix on its notices.
     */
    private fun doCouponGoodsDetail(seq: String) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICouponGoodsDetail::class.java)
            .request(seq)
            .enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                // Backticks are needed because is is a Kotlin keyword.
                val `is` = response.isSuccessful
                val raw = response.raw()
                if (`is`) {
                    if (raw.code == 200) {
                        response.body()?.let {
                            try {
                                // The result is typed Any, so every access below casts it back to
                                // JSBase to reach code and message.
                                val obj: Any =
                                    Gson().fromJson(it.string(), JSCouponGoodsDetailRes::class.java)
                                if ((obj as JSBase).code == 200) {
                                    mainHandler.post { }
                                } else {
                                    notice("[CGD-1-${(obj as JSBase).code}] ${(obj as JSBase).message}", getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // The notice is shown first and the error body is logged afterwards. Both need
                    // error to be non-null.
                    if (error != null) {
                        try {
                            notice("[CGD-2-${raw.code}] ${raw.message}", getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (error != null) {
                        Log.e(tag, error.string())
                    }
                }
                // Hides the loader after every response path.
                hideLoader()
            }
        })
    }

    /**
     * Requests detail for one coupon brand identified by seq, with the CBD prefix on its notices.
     * The response handling matches doCouponGoodsDetail.
     */
    private fun doCouponBrandDetail(seq: String) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICouponBrandDetail::class.java)
            .request(seq)
            .enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                val `is` = response.isSuccessful
                val raw = response.raw()
                if (`is`) {
                    if (raw.code == 200) {
                        response.body()?.let {
                            try {
                                // Typed Any as in doCouponGoodsDetail, so code and message are
                                // reached through casts to JSBase.
                                val obj: Any =
                                    Gson().fromJson(it.string(), JSCouponBrandDetailRes::class.java)
                                if ((obj as JSBase).code == 200) {
                                    mainHandler.post { }
                                } else {
                                    notice("[CBD-1-${(obj as JSBase).code}] ${(obj as JSBase).message}", getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (error != null) {
                        try {
                            notice("[CBD-2-${raw.code}] ${raw.message}", getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (error != null) {
                        Log.e(tag, error.string())
                    }
                }
                // Hides the loader after every response path.
                hideLoader()
            }
        })
    }

    /**
     * Requests a page of coupon goods limited to one brand. It goes through the same ICouponList
     * endpoint as doCouponGoodsList.
     */
    private fun doCouponBrandGoodsList(s_brand: String) {
        // "brand" with s_brand narrows the listing. The page number comes from goodsPage, the same
        // counter doCouponGoodsList sends.
        val req = JSCouponListReq("brand", s_brand, goodsPage, PAGE_SIZE)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICouponList::class.java)
            .request(req)
            .enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                val res = response.isSuccessful
                val raw = response.raw()

                if (res) {
                    if (raw.code == 200) {
                        response.body()?.let {
                            try {
                                val obj = Gson().fromJson(it.string(), JSCouponGoodsListRes::class.java)
                                if ((obj as JSBase).code == 200) {
                                    mainHandler.post { }
                                } else {
                                    // The CBGL prefix here is the same one doCouponCateBrandList
                                    // uses.
                                    notice("[CBGL-1-${obj.code}] ${obj.message}", getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (error != null) {
                        try {
                            notice("[CBGL-2-${raw.code}] ${raw.message}", getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    error?.let { Log.e(tag, error.string()) }
                }
                // Hides the loader after every response path.
                hideLoader()
            }
        })
    }

    /**
     * Requests a page of the coupon brand list through the ICouponList endpoint.
     */
    private fun doCouponBrandList() {
        // The second argument is null because no brand is selected. Paging follows brandPage, so
        // at the defaults this sends page 1 with size 100.
        val req = JSCouponListReq("brand_list", null, brandPage, PAGE_SIZE)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICouponList::class.java)
            .request(req)
            .enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                val res = response.isSuccessful
                val raw = response.raw()

                if (res) {
                    if (raw.code == 200) {
                        response.body()?.let {
                            try {
                                val obj = Gson().fromJson(it.string(), JSCouponBrandListRes::class.java)
                                if ((obj as JSBase).code == 200) {
                                    mainHandler.post { }
                                } else {
                                    // The CBL prefix here is the same one doCouponCategoryList
                                    // uses.
                                    notice("[CBL-1-${obj.code}] ${obj.message}", getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (error != null) {
                        try {
                            notice("[CBL-2-${raw.code}] ${raw.message}", getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    error?.let { Log.e(tag, error.string()) }
                }
                // Hides the loader after every response path.
                hideLoader()
            }
        })
    }

    /**
     * Fetches the user's status for userId and passes it to updateLayout(JSUserStatusRes). It is
     * the only request here that shows the loader itself, and every exit of its callback hides it
     * again.
     */
    private fun doUserStatus(userId: String) {
        showLoader()

        // The second argument is the action string "get".
        val req = JSUserStatusReq(userId, "get")

        val logging = HttpLoggingInterceptor()
        // ApplicationInfo.FLAG_DEBUGGABLE decides the level: BODY logging in debuggable builds and
        // NONE otherwise, so release builds log no bodies from this call.
        logging.level = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IUserStatus::class.java)
            .request(req)
            .enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                val res = response.isSuccessful
                val raw = response.raw()

                if (res) {
                    if (raw.code == 200) {
                        response.body()?.let {
                            try {
                                // The body is parsed as JSUserStatusRes, whose code field drives
                                // the check below through JSBase.
                                val obj = Gson().fromJson(it.string(), JSUserStatusRes::class.java)
                                if ((obj as JSBase).code == 200) {
                                    // The parsed status is posted to mainHandler to update the
                                    // points label and the free-points button.
                                    mainHandler.post { updateLayout(obj as JSUserStatusRes) }
                                } else {
                                    // A server-reported failure shows, for example, "[US-1-403]
                                    // message", and the label keeps its previous value.
                                    notice("[US-1-${obj.code}] ${obj.message}", getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (error != null) {
                        try {
                            notice("[US-2-${raw.code}] ${raw.message}", getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    error?.let { Log.e(tag, error.string()) }
                }

                // Hides the loader opened at the start of this method once the response has been
                // handled, on every response path.
                hideLoader()
            }
        })
    }

}
