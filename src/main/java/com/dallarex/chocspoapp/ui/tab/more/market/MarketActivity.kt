package com.dallarex.chocspoapp.ui.tab.more.market

import access.ListAccess
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.c_2
import androidx.fragment.app.n_2
import api.ApiFactory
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
import extension.ViewClickBinder
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import network.AuthInterceptor
import network.Env
import nf.a0
import nf.b_2
import nf.d_2
import we.e0_2
import we.f0_2
import we.x_2

class MarketActivity : ChocActivity() {
    private val tag = "MarketActivity"
    private lateinit var binding: ActivityMarketBinding
    private lateinit var tabs: ArrayList<IncludeMarketTabBinding>
    private lateinit var tabViews: Array<ChocView>

    private fun doUserStatus(token: String?) {
        showLoader()
        val data = JSUserStatusReq(token, "get")
        val logging = jf.b_2(0)
        logging.b = 4
        val builder = c_2.h(AuthInterceptor(), logging)
        builder.b(5L, TimeUnit.MINUTES)
        val gson = n_2.f(builder, 30L, TimeUnit.SECONDS, TimeUnit.SECONDS)
        val retrofitBuilder = ListAccess.newRetrofitBuilder(Env.instance.current().baseUrl)
        retrofitBuilder.b = x_2(builder)
        val converter = of.a_2.d(gson)
        (ApiFactory.create(retrofitBuilder.d, converter, retrofitBuilder, IUserStatus::class.java) as IUserStatus)
            .request(data).a(object : d_2<f0_2?> {
                override fun onResponse(call: b_2<f0_2?>, response: a0<f0_2?>) {
                    val errorBody = response.c
                    val raw: e0_2 = response.a

                    // Two status checks must both pass: response.a() on the transport response,
                    // then code 200 in the parsed JSUserStatusRes body. A body code other than 200
                    // shows a "[US-1-code]" notice rather than updating the layout.
                    if (response.a()) {
                        // If response.a() is true but raw.d is not 200, nothing is shown and the
                        // loader is still hidden further down.
                        if (raw.d == 200) {
                            val body = response.b
                            if (body != null) {
                                try {
                                    // body.string() reads the body stream, so the body is read
                                    // once here and the same text is handed to Gson.
                                    val rep = body.string()
                                    val mObj = Gson().fromJson(rep, JSUserStatusRes::class.java)
                                    if (mObj.code == 200) {
                                        // onResponse may not be on the main thread, so the view
                                        // update is posted to mainHandler.
                                        mainHandler.post { updateLayout(mObj) }
                                    } else {
                                        notice(String.format("[US-1-%d] ", mObj.code) + mObj.message, getString(R.string.ok) )
                                    }
                                } catch (e: Exception) {
                                    // A body that cannot be read or parsed is only printed to the
                                    // log. The user gets no notice, and the loader is still hidden
                                    // afterwards.
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        try {
                            // The "[US-2-code]" notice is built from raw.d and raw.c and is shown
                            // only when there is an error body.
                            if (errorBody != null) notice(
                                String.format("[US-2-%d] ", raw.d) + raw.c,
                                getString(R.string.ok)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The error body is read here, after the notice has been built, and only
                        // to write it to the log.
                        if (errorBody != null) Log.e(tag, errorBody.string())
                    }
                    hideLoader()
                }

                // A call that fails outright shows no message; the loader is only hidden.
                override fun onFailure(call: b_2<f0_2?>, t: Throwable) {
                    hideLoader()
                }
            })
    }

    /**
     * Only one tab is selected at a time. The selected tab gets bold white text and a visible
     * marker, and the others get normal grey text with the marker gone.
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
                tabBinding.tvTab.setTypeface(null, Typeface.NORMAL)
                tabBinding.tvTab.setTextColor(Color.parseColor("#999999"))
                tabBinding.ivTab.visibility = View.GONE
            }
            // The content view stored in the tab's root tag takes the marker's visibility, so only
            // the selected tab's content is visible.
            view.visibility = tabBinding.ivTab.visibility
            view.status(tabBinding.flTab.isSelected)
        }
    }

    /**
     * today_remain_point is shown with grouping, for example 12345 becomes "12,345 P".
     */
    private fun updateLayout(res: JSUserStatusRes) {
        val formatter = DecimalFormat("#,###")
        val value: Int = res.today_remain_point
        val str = formatter.format(value)
        binding!!.tvPoints.text = "$str P"
        // The click handler is bound again on every status refresh, so FreePointActivity always
        // receives the latest response.
        ViewClickBinder.setOnClick(binding!!.flFreePoints) {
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
        ViewClickBinder.setOnClick(binding!!.flBack) { finishx() }
        getOnBackPressedDispatcher().addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            })
        ViewClickBinder.setOnClick(binding!!.flMyGoods) {
            val intent = Intent(this@MarketActivity, MyStorageActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            ChocLog.v3log("market", "MY_STORAGE")
        }
        val formatter = DecimalFormat("#,###")
        binding!!.tvMyCash.text =
            formatter.format(Storage.getInstance().userInfo!!.cash)
        binding!!.tvMyPoint.text =
            formatter.format(Storage.getInstance().userInfo!!.point)
        binding!!.layoutTabGoods.tvTab.text = getString(R.string.market_dallarex_goods)
        binding!!.layoutTabPoint.tvTab.text = getString(R.string.market_online_goods)
        tabs =
            arrayListOf(binding!!.layoutTabGoods, binding!!.layoutTabPoint)
        tabViews = arrayOf(MarketGoodsView(this), MarketPointView(this))
        // Tabs and content views are paired by index, so tabs and tabViews must be kept in the
        // same order.
        for ((i, b) in tabs.withIndex()) {
            // each tab keeps its content view in its root tag
            b.getRoot().tag = tabViews[i]
            binding!!.flContainer.addView(tabViews[i])
            ViewClickBinder.setOnClick(b.flTab) { updateLayout(b) }
            addSubView(tabViews[i])
        }
        // The first tab starts out selected, so only its content view is visible at the beginning.
        updateLayout(tabs[0])
        ChocLog.v3log("market")
        doUserStatus(n_2.g(Storage))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // intent is dereferenced with !!, so a null intent here throws.
        if (intent!!.hasExtra("notification_view_refresh")) {
            val viewRefresh = intent.getStringExtra("notification_view_refresh")
            val formatter = DecimalFormat("#,###");
            // "value_pay" only redraws cash and point from the stored userInfo. "value_free_point"
            // fetches the status from the server again.
            if (viewRefresh == "value_pay") {
                binding!!.tvMyCash.text =
                    formatter.format(Storage.getInstance().userInfo!!.cash)
                binding!!.tvMyPoint.text =
                    formatter.format(Storage.getInstance().userInfo!!.point)
            } else if (viewRefresh == "value_free_point") {
                doUserStatus(n_2.g(Storage))
            }
        }
    }
}
