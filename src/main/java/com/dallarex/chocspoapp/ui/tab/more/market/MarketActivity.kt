/*
 * Shows a market screen with two tabs whose content views are stacked in one container, together
 * with the user's cash, points and remaining free points. onCreate builds the layout and tabs,
 * fills cash and points from Storage, selects the first tab and then calls doUserStatus with the
 * stored user id. A successful status reply reaches updateLayout(JSUserStatusRes), which shows the
 * remaining points and makes the free-point button open a screen carrying that reply. onObserver
 * later refreshes the cash and point labels or requests the status again, depending on a broadcast
 * extra.
 */
package com.dallarex.chocspoapp.ui.tab.more.market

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
import com.dallarex.chocspoapp.databinding.ActivityMarketBinding
import com.dallarex.chocspoapp.databinding.IncludeMarketTabBinding
import com.dallarex.chocspoapp.http.IUserStatus
import com.dallarex.chocspoapp.http.json.JSUserStatusReq
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStorageActivity
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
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

class MarketActivity : ChocActivity() {
    private val tag = "MarketActivity"
    private lateinit var binding: ActivityMarketBinding
    /**
     * tabs and tabViews are filled in onCreate in the same order, and tabs[i] keeps tabViews[i] in
     * its root tag. updateLayout(IncludeMarketTabBinding) reads the view back from that tag, so
     * the tags must be set before any tab is selected.
     */
    private lateinit var tabs: ArrayList<IncludeMarketTabBinding>
    private lateinit var tabViews: Array<ChocView>

    /**
     * A new OkHttp client and Retrofit instance are built on every call, and a "get" request is
     * sent with the token. Every onResponse path and onFailure end by hiding the loader shown
     * here.
     */
    private fun doUserStatus(token: String) {
        showLoader()
        val data = JSUserStatusReq(token, "get")
        val logging = HttpLoggingInterceptor()
        // Full body logging is used only when the app's debuggable flag bit is set; otherwise
        // nothing is logged.
        logging.level = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val builder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
        builder.connectTimeout(5L, TimeUnit.MINUTES)
        builder.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(builder.build())
        val converter = GsonConverterFactory.create(gson)
        retrofitBuilder.addConverterFactory(converter).build().create(IUserStatus::class.java)
            .request(data).enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    val errorBody = response.errorBody()
                    val raw: okhttp3.Response = response.raw()

                    // Two status checks must both pass: response.isSuccessful on the transport response,
                    // then code 200 in the parsed JSUserStatusRes body. A body code other than 200
                    // shows a "[US-1-code]" notice rather than updating the layout.
                    if (response.isSuccessful) {
                        // If response.isSuccessful is true but raw.code is not 200, nothing is shown and the
                        // loader is still hidden further down.
                        if (raw.code == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    // body.string() consumes the body. A read or parse failure
                                    // falls into the catch, which only prints the stack trace, so
                                    // the user gets no notice.
                                    val json = body.string()
                                    val res = Gson().fromJson(json, JSUserStatusRes::class.java)
                                    if (res.code == 200) {
                                        // The layout is updated through mainHandler instead of
                                        // being called directly.
                                        mainHandler.post { updateLayout(res) }
                                    } else {
                                        // For example, a body with code 500 and message "error"
                                        // shows "[US-1-500] error" with an OK button.
                                        notice(String.format("[US-1-%d] ", res.code) + res.message, getString(R.string.ok) )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        try {
                            // The "[US-2-code]" notice is built from raw.code and raw.message and is shown
                            // only when there is an error body.
                            if (errorBody != null) notice(
                                String.format("[US-2-%d] ", raw.code) + raw.message,
                                getString(R.string.ok)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The notice above uses only raw.code and raw.message, so the error body
                        // text goes only to the log.
                        if (errorBody != null) Log.e(tag, errorBody.string())
                    }
                    // Runs after every branch above, including non-200 body codes and caught
                    // exceptions.
                    hideLoader()
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // A transport failure only hides the loader and shows no notice.
                    hideLoader()
                }
            })
    }

    /**
     * Selects the given tab and deselects the others by comparing bindings. Each content view
     * copies the indicator's visibility, so only the selected tab's view is VISIBLE and the rest
     * are GONE. Each view's status also receives the selection flag.
     */
    private fun updateLayout(binding: IncludeMarketTabBinding) {
        for (tabBinding in tabs) {
            tabBinding.flTab.isSelected = tabBinding == binding
            val view: ChocView = tabBinding.getRoot().tag as ChocView
            if (tabBinding.flTab.isSelected) {
                tabBinding.tvTab.setTypeface(tabBinding.tvTab.typeface, Typeface.BOLD)
                tabBinding.tvTab.setTextColor(Color.parseColor("#ffffff"))
                tabBinding.ivTab.visibility = View.VISIBLE
            } else {
                // Passing null resets the typeface to the default, whereas the bold branch keeps
                // the current typeface.
                tabBinding.tvTab.setTypeface(null, Typeface.NORMAL)
                tabBinding.tvTab.setTextColor(Color.parseColor("#999999"))
                tabBinding.ivTab.visibility = View.GONE
            }
            view.visibility = tabBinding.ivTab.visibility
            view.status(tabBinding.flTab.isSelected)
        }
    }

    private fun updateLayout(res: JSUserStatusRes) {
        // "#,###" groups by thousands. With a comma-grouping locale, 12345 becomes "12,345" and is
        // shown as "12,345 P".
        val formatter = DecimalFormat("#,###")
        val value: Int = res.today_remain_point
        val str = formatter.format(value)
        binding!!.tvPoints.text = "$str P"
        // In the shown code, flFreePoints gets its listener only here. It therefore opens the
        // free-point screen only after a status with code 200 has arrived, passing that res as the
        // "object" extra.
        binding!!.flFreePoints.setOnSingleClickListener {
            val intent = Intent(this@MarketActivity, FreePointActivity::class.java)
            intent.putExtra("object", res)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            ChocLog.v3log("market", "FREE_POINT")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        // The on-screen back button and system back both leave through finishx.
        binding!!.flBack.setOnSingleClickListener { finishx() }
        getOnBackPressedDispatcher().addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            })
        binding!!.flMyGoods.setOnSingleClickListener {
            val intent = Intent(this@MarketActivity, MyStorageActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            ChocLog.v3log("market", "MY_STORAGE")
        }
        val formatter = DecimalFormat("#,###")
        // userInfo!! requires the user info to be loaded before this screen opens; if it is null,
        // this throws.
        binding!!.tvMyCash.text =
            formatter.format(Storage.instance.userInfo!!.cash)
        binding!!.tvMyPoint.text =
            formatter.format(Storage.instance.userInfo!!.point)
        binding!!.layoutTabGoods.tvTab.text = getString(R.string.market_dallarex_goods)
        binding!!.layoutTabPoint.tvTab.text = getString(R.string.market_online_goods)
        tabs =
            arrayListOf(binding!!.layoutTabGoods, binding!!.layoutTabPoint)
        // The order matches tabs: the goods view belongs to the first tab and the point view to
        // the second.
        tabViews = arrayOf(MarketGoodsView(this), MarketPointView(this))
        for ((i, b) in tabs.withIndex()) {
            // each tab keeps its content view in its root tag
            b.getRoot().tag = tabViews[i]
            // Both views are added to flContainer and stay there. Switching tabs only changes
            // their visibility.
            binding!!.flContainer.addView(tabViews[i])
            b.flTab.setOnSingleClickListener { updateLayout(b) }
            addSubView(tabViews[i])
        }
        // The first tab starts selected, so only its view is visible at first.
        updateLayout(tabs[0])
        ChocLog.v3log("market")
        // The stored userId is sent as the token of the status request.
        doUserStatus(Storage.instance.userId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // intent!! throws on a null intent. "value_pay" reloads cash and points from Storage,
        // "value_free_point" fetches the status again, and any other value is ignored.
        if (intent!!.hasExtra("notification_view_refresh")) {
            val viewRefresh = intent.getStringExtra("notification_view_refresh")
            val formatter = DecimalFormat("#,###");
            if (viewRefresh == "value_pay") {
                binding!!.tvMyCash.text =
                    formatter.format(Storage.instance.userInfo!!.cash)
                binding!!.tvMyPoint.text =
                    formatter.format(Storage.instance.userInfo!!.point)
            } else if (viewRefresh == "value_free_point") {
                doUserStatus(Storage.instance.userId)
            }
        }
    }
}
