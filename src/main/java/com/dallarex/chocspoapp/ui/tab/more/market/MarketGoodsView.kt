/*
 * Shows the market goods list fetched from the server and opens a detail screen when a row is
 * tapped. onCreate inflates the layout and hands the adapter the same ArrayList that updateLayout
 * later clears and refills. It then starts doGoodsList(false), and onUpdate reloads the same way.
 * With consume set to true, doGoodsList instead checks the user's last purchased item and, if it
 * was bought today, calls doGoodsConsume. doGoodsConsume stores the returned user info and
 * broadcasts a refresh. List updates and storage writes from network callbacks are posted to the
 * main looper.
 */
package com.dallarex.chocspoapp.ui.tab.more.market

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewMarketGoodsBinding
import com.dallarex.chocspoapp.http.IGoodsConsume
import com.dallarex.chocspoapp.http.IGoodsList
import com.dallarex.chocspoapp.http.json.JSGoodsConsumeReq
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.dallarex.chocspoapp.http.json.JSGoodsListRes.JSList
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util2.DateUtils2
import network.ServerConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.BaseActivity

class MarketGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle:Int = 0
) : ChocView(context, attrs, defStyle) {
    private val tag = "MarketGoodsView"
    private lateinit var adapter: MarketGoodsViewAdapter
    /**
     * The adapter holds this same instance, so clearing and refilling it changes what the list
     * shows without calling setItems again; all three lateinit fields throw if read before
     * onCreate assigns them.
     */
    private lateinit var goodslist: ArrayList<JSList>
    private lateinit var binding : ViewMarketGoodsBinding
    override fun onCreate() {
        super.onCreate()
        binding = ViewMarketGoodsBinding.inflate(LayoutInflater.from(context), this, true)
        adapter = MarketGoodsViewAdapter(context)
        goodslist = ArrayList()
        adapter.setItems(goodslist)
        // The footer is added before the adapter is set because older Android versions reject
        // addFooterView after setAdapter.
        binding.listView.addFooterView(MarketFooterView(context))
        binding.listView.adapter = adapter
        adapter.setOnMarketGoodsViewAdapter(object: MarketGoodsViewAdapter.OnMarketGoodsViewAdapter {
            override fun onClick(item: JSList) {
                val intent = Intent(context, MarketGoodsDetailActivity::class.java)
                // The tapped item travels to the detail activity under the key "object".
                intent.putExtra("object", item)
                startActivityRight(intent)
            }
        })
        // A false flag means the response is used to fill the list rather than to consume an item.
        doGoodsList(false)
    }

    /**
     * A null or empty list leaves zero rows and shows tvError; otherwise tvError is hidden and the
     * rows are replaced.
     */
    private fun updateLayout(list: ArrayList<JSList>?) {
        // Clearing first ensures that an empty result removes the rows of an earlier load instead
        // of leaving them on screen.
        goodslist.clear()
        if(list != null && list.size > 0) {
            binding.tvError.visibility = GONE
            goodslist.addAll(list)
        } else {
            binding.tvError.visibility = VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    private fun doGoodsList(consume: Boolean) {
        val user_no = Storage.instance.userId
        // A new Retrofit instance is built for every request, using the base URL from ServerConfig
        // and Gson conversion.
        val client = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(IGoodsList::class.java).request(user_no)
        client.enqueue(object : Callback<ResponseBody> {
            // A failed request is ignored here: no notice is shown and the list keeps its current
            // rows.
            override fun onFailure(p0: Call<ResponseBody>, p1: Throwable) {
            }

            override fun onResponse(
                p0: Call<ResponseBody>,
                p1: Response<ResponseBody>
            ) {
                val status = p1.raw()
                val response = p1.body()
                val error = p1.errorBody()
                if (p1.isSuccessful) {
                    // isSuccessful accepts any 2xx status, but only exactly 200 is handled, so a
                    // 204 response does nothing.
                    if (status.code == 200) {
                        response?.let { body ->
                            try {
                                val json = body.string()
                                val res = Gson().fromJson(json, JSGoodsListRes::class.java)
                                // res.code is the application code inside the JSON body, separate
                                // from the HTTP status checked above.
                                if (res.code == 200) {
                                    if(consume) {
                                        if(res.user_item_list != null && res.user_item_list.size > 0) {
                                            // Only the last entry is examined; with three entries
                                            // that is index 2.
                                            res.user_item_list[res.user_item_list.size - 1].apply {
                                                val today = DateUtils2.format(DateUtils2.now(), "yyyyMMdd")
                                                // consume only an item bought today
                                                if (buy_dt.startsWith(today, false)) {
                                                    doGoodsConsume(item_id, item_no)
                                                }
                                            }
                                        }
                                    } else {
                                        Handler(Looper.getMainLooper()).post {
                                            updateLayout(res.item_list)
                                        }
                                    }
                                } else {
                                    // For example, a body code of 500 produces "[GSL-1-500] "
                                    // followed by the server's message.
                                    var message = String.format("[GSL-1-%d] ", res.code)
                                    message += res.message
                                    notice(message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                // A body that fails to read or parse is only printed, so the list
                                // stays unchanged.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    error?.let { body ->
                        try {
                            // The HTTP status code and reason phrase are shown, for example
                            // "[GSL-2-404] Not Found".
                            var message = String.format("[GSL-2-%d] ", status.code)
                            message += status.message
                            notice(message, context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The error body is read only here, after the notice, because string()
                    // consumes it.
                    error?.let { Log.e(tag, it.string()) }
                }
            }
        })
    }
    private fun doGoodsConsume(itemId: String, itemNo: String) {
        val req = JSGoodsConsumeReq(
            Storage.instance.userId,
            itemNo,
            itemId
        )
        // The request carries the user id, item number and item id, in the order JSGoodsConsumeReq
        // takes them.
        val client = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(IGoodsConsume::class.java).request(req)
        client.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(p0: Call<ResponseBody>, p1: Throwable) {
                // Unlike the list request, a transport failure here is reported, with an empty
                // text when localizedMessage is null.
                notice("[GSC-3] " + (p1.localizedMessage ?: ""), context.getString(R.string.ok))
            }
            override fun onResponse(
                p0: Call<ResponseBody>,
                p1: Response<ResponseBody>
            ) {
                val status = p1.raw()
                val error = p1.errorBody()
                if (p1.isSuccessful) {
                    if (status.code == 200) {
                        p1.body()?.let { body ->
                            try {
                                val json = body.string()
                                val res = Gson().fromJson(json, JSGoodsPurchaseRes::class.java)
                                if (res.code == 200) {
                                    mainHandler.post {
                                        // The purchase response is stored as the user info and
                                        // then announced by a local broadcast, so listeners see
                                        // the new value.
                                        Storage.instance.userInfo = res
                                        BaseActivity.sendLocalBroadcast(context,
                                            "notification_view_refresh",
                                            "value_store_apply"
                                        )
                                    }
                                } else {
                                    var message = String.format("[GSC-1-%d] ", res.code)
                                    message += res.message
                                    notice(message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    error?.let { body ->
                        try {
                            var message = String.format("[GSC-2-%d] ", status.code)
                            message += status.message
                            notice(message, context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    error?.let { Log.e(tag, it.string()) }
                }
            }
        })
    }

    override fun onUpdate(any: Any?) {
        super.onUpdate(any)
        // Any update reloads the list in display mode, whatever value is passed.
        doGoodsList(false)
    }
}
