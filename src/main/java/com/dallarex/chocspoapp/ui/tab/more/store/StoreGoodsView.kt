/*
 * A store screen that lists goods and buys a tapped item with the user's points or cash, depending
 * on which balances cover its price. onCreate wires the list and the click handler, and onUpdate
 * refills the list. A click runs doPurchasePoints or doPurchaseCashes, which confirm with a popup
 * and then call doGoodsPurchase. After a successful purchase, the user can choose apply, which
 * calls doGoodsList; if the newest owned item was bought today, doGoodsList passes it to
 * doGoodsConsume. Every request builds a fresh Retrofit through getRetrofit, and each success
 * stores the returned object as Storage.instance.userInfo before sending a refresh broadcast.
 */
package com.dallarex.chocspoapp.ui.tab.more.store

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.InflateBsTextBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.databinding.ViewStoreGoodsBinding
import com.dallarex.chocspoapp.http.IGoodsConsume
import com.dallarex.chocspoapp.http.IGoodsList
import com.dallarex.chocspoapp.http.IGoodsPurchase
import com.dallarex.chocspoapp.http.json.JSGoodsConsumeReq
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseReq
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.my.purchase.PurchaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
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
import app.util2.DateUtils2
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

class StoreGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ChocView(context, attrs, defStyle) {
    /**
     * Used as the Log.e tag when error bodies are logged.
     */
    private val tag = StoreGoodsView::class.java.simpleName
    private lateinit var binding : ViewStoreGoodsBinding
    private lateinit var adapter : StoreGoodsViewAdapter
    /**
     * The same list instance is handed to the adapter in onCreate, so updateLayout edits it in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    private lateinit var goodslist : ArrayList<JSGoodsListRes.JSList>

    override fun onCreate() {
        super.onCreate()
        binding = ViewStoreGoodsBinding.inflate(LayoutInflater.from(context), this, true)
        adapter = StoreGoodsViewAdapter(context)
        goodslist = ArrayList()
        adapter.setItems(goodslist)
        // The footer is added before the adapter is assigned, which is the order older ListView
        // versions require.
        binding.listView.addFooterView(StoreFooterView(context))
        binding.listView.adapter = adapter
        adapter.setOnStoreGoodsViewAdapter(object : StoreGoodsViewAdapter.OnStoreGoodsViewAdapter {
            override fun onClick(item: JSGoodsListRes.JSList) {
                // Balances are read at click time, so a purchase that replaced userInfo is
                // reflected on the next tap; a null userInfo throws here.
                val currentPoint = Storage.instance.userInfo!!.point
                val currentCash = Storage.instance.userInfo!!.cash

                // 포인트/캐쉬 둘다 충분한 경우
                if (currentPoint >= item.point && currentCash >= item.cash) {
                    // Copied into locals so the row click lambdas below capture fixed values.
                    val itemPoint = item.point
                    val itemCash = item.cash
                    val itemName = item.item_name
                    val itemNo = item.item_no

                    val inflater = LayoutInflater.from(context)
                    val dialog = BottomSheetDialog(context)
                    val bsbinding = PopupBottomSheetBinding.inflate(inflater)

                    // List order is tied to idx below: index 0 is the points row and index 1 the
                    // cash row, so reordering would swap what each row buys.
                    val values = listOf<String>(
                        String.format(context.getString(R.string.store_purchase_points), DecimalFormat("#,###").format(itemPoint)),
                        String.format(context.getString(R.string.store_purchase_cashes), DecimalFormat("#,###").format(itemCash))
                    )
                    values.forEachIndexed { idx, value ->
                        val view = InflateBsTextBinding.inflate(inflater)
                        view.tvText.text = value
                        bsbinding.llContainer.addView(view.root)
                        view.llLayer.setOnSingleClickListener {
                            if (idx == 0) {
                                doPurchasePoints(itemPoint, itemName, itemNo)
                            } else if (idx == 1) {
                                doPurchaseCashes(itemCash, itemName, itemNo)
                            }

                            // The sheet closes 300 ms after the confirmation popup has been
                            // started, so the popup opens while the sheet is still on screen.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                dialog.dismiss()
                            }, 300)
                        }
                    }

                    bsbinding.tvTitle.text = context.getString(R.string.store_purchase_type_title)

                    dialog.setContentView(bsbinding.root)
                    dialog.show()
                }
                // 포인트만 충분한 경우
                else if (currentPoint >= item.point && currentCash < item.cash) {
                    // Only points cover the price, so no choice sheet is shown and the flow goes
                    // straight to the point confirmation.
                    doPurchasePoints(item.point, item.item_name, item.item_no)
                }
                // 캐쉬만 충분한 경우
                else if (currentPoint < item.point && currentCash >= item.cash) {
                    doPurchaseCashes(item.cash, item.item_name, item.item_no)
                }
                // 포인트/캐쉬 둘다 부족한 경우
                else {
                    // Neither balance is enough. Button index 1 opens PurchaseActivity, and any
                    // other index just closes the popup.
                    val dialog = CommPopup(context)
                    dialog.show(context.getString(R.string.popup_goods_purchase_error), context.getString(R.string.purchase), object : CommPopup.OnDialogListener {
                        override fun onClick(idx: Int) {
                            if (idx == 1) {
                                startActivityRight(Intent(context, PurchaseActivity::class.java))
                            }
                        }
                    }, context.getString(R.string.cancel), true)
                }
            }
        })
    }

    override fun onUpdate(data: Any?) {
        super.onUpdate(data)
        // The payload is cast directly to the goods list type and handed on to updateLayout.
        val goodslist = data as ArrayList<JSGoodsListRes.JSList>
        updateLayout(goodslist)
    }

    /**
     * Clears and refills the shared list, then notifies the adapter. A null or empty input leaves
     * the list empty and shows tvError. For example, 3 items hide tvError and display 3 rows.
     */
    private fun updateLayout(goodslist: ArrayList<JSGoodsListRes.JSList>?) {
        this.goodslist.clear()

        if (goodslist != null && goodslist.size > 0) {
            binding.tvError.visibility = GONE
            this.goodslist.addAll(goodslist)
        } else {
            binding.tvError.visibility = VISIBLE
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Requests the user's items by userId, with a 5 minute connect timeout and 30 second read and
     * write timeouts. Only the last entry of user_item_list is checked, and it is consumed when
     * buy_dt begins with today's date in yyyyMMdd form.
     */
    private fun doGoodsList() {
        val req = Storage.instance.userId
        val call = getRetrofit(5,30).create(IGoodsList::class.java).request(req)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                val rawResponse = response.raw()

                // A result is parsed only when the call succeeded, the HTTP code is 200 and there
                // is a body. The JSON code must also be 200, or a notice is shown instead.
                if (response.isSuccessful) {
                    if (rawResponse.code == 200) {
                        if (body != null)
                        {
                            try {
                                // The body stream can be read only once, so it is read into a
                                // string before parsing.
                                val str = body.string()
                                val res = Gson().fromJson(str, JSGoodsListRes::class.java)
                                if (res.code == 200) {
                                    // 가장 최근에 구매한 아이템이 오늘 구매한 것이면 소비(Consume) 요청
                                    res.user_item_list?.let {
                                        if (res.user_item_list.size > 0) {
                                            val item : JSGoodsListRes.JSList = res.user_item_list[res.user_item_list.size - 1]
                                            val now = DateUtils2.format(DateUtils2.now(), "yyyyMMdd")
                                            if (item.buy_dt.startsWith(now, false)) {
                                                doGoodsConsume(item.item_id, item.item_no)
                                            }
                                        }
                                    }
                                }
                                else {
                                    // The notice text is "[GSL-1-<server code>] " followed by the
                                    // server message.
                                    notice(String.format("[GSL-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                            }
                            catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // The notice uses the HTTP status code and message, not the error body, and is
                    // shown only when an error body exists.
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        try {
                            notice(String.format("[GSL-2-%d] ", rawResponse.code) + rawResponse.message, context.getString(R.string.ok))
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The error body is read here, after the notice, and is only logged.
                    errorBody?.let { Log.e(tag, it.string()) }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }
        })
    }

    /**
     * Builds the confirmation text from the item name and cash price. Index 1 sends the purchase
     * with point 0 and the full cash amount.
     */
    private fun doPurchaseCashes(cash: Int, itemName: String, itemNo: String) {
        val message = String.format(context.getString(R.string.popup_goods_purchase_cash_format), itemName, cash)
        val dialog = CommPopup(context)
        dialog.show(message, context.getString(R.string.purchase), object : CommPopup.OnDialogListener {
            override fun onClick(idx: Int) {
                if (idx == 1) {
                    doGoodsPurchase(0, cash, itemNo)
                }
            }
        }, context.getString(R.string.cancel), true)
    }

    /**
     * Same flow as doPurchaseCashes, but index 1 sends the point amount with cash 0.
     */
    private fun doPurchasePoints(point: Int, itemName: String, itemNo: String) {
        val message = String.format(context.getString(R.string.popup_goods_purchase_point_format), itemName, point)
        val dialog = CommPopup(context)
        dialog.show(message, context.getString(R.string.purchase), object : CommPopup.OnDialogListener {
            override fun onClick(idx: Int) {
                if (idx == 1) {
                    doGoodsPurchase(point, 0, itemNo)
                }
            }
        }, context.getString(R.string.cancel), true)
    }

    /**
     * As called from this view, exactly one of point or cash is the price and the other is 0. On
     * success the response replaces userInfo, a "value_pay" refresh broadcast goes out, and an
     * apply popup is offered, whose index 1 starts doGoodsList.
     */
    private fun doGoodsPurchase(point: Int, cash: Int, itemNo: String) {
        val program = Storage.instance
        val req = JSGoodsPurchaseReq(program.userId, point, cash, itemNo)
        val call = getRetrofit(5,30).create(IGoodsPurchase::class.java).request(req)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                val rawResponse = response.raw()

                if (response.isSuccessful) {
                    if (rawResponse.code == 200) {
                        if (body != null)
                        {
                            try {
                                val str = body.string()
                                val res = Gson().fromJson(str, JSGoodsPurchaseRes::class.java)
                                if (res.code == 200) {
                                    // 결제 완료 후 새로운 UserInfo 데이터 저장
                                    mainHandler.post {
                                        // The response object itself becomes userInfo, so its
                                        // point and cash values drive the balance checks on the
                                        // next click.
                                        Storage.instance.userInfo = res
                                        BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_pay")

                                        val dialog = CommPopup(context)
                                        dialog.show(context.getString(R.string.popup_goods_purchase_ok_apply), context.getString(R.string.apply), object : CommPopup.OnDialogListener {
                                            override fun onClick(idx: Int) {
                                                if (idx == 1) {
                                                    doGoodsList()
                                                }
                                            }
                                        }, context.getString(R.string.close), true, false)
                                    }
                                }
                                else {
                                    // Server-side failures are shown with the GSP-1 prefix and the
                                    // server's code.
                                    notice(String.format("[GSP-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                            }
                            catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        try {
                            // HTTP failures are shown with the GSP-2 prefix, the status code and
                            // the status message.
                            notice(String.format("[GSP-2-%d] ", rawResponse.code) + rawResponse.message, context.getString(R.string.ok))
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    errorBody?.let { Log.e(tag, it.string()) }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }
        })
    }

    /**
     * The request takes userId, itemNo and itemId in that order, which differs from this method's
     * parameter order. A successful reply is parsed as a purchase response, stored as userInfo,
     * and announced with "value_store_apply".
     */
    private fun doGoodsConsume(itemId: String, itemNo: String) {
        val program = Storage.instance
        val req = JSGoodsConsumeReq(program.userId, itemNo, itemId)
        val call = getRetrofit(5,30).create(IGoodsConsume::class.java).request(req)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                val rawResponse = response.raw()

                if (response.isSuccessful) {
                    if (rawResponse.code == 200) {
                        if (body != null)
                        {
                            try {
                                val str = body.string()
                                val res = Gson().fromJson(str, JSGoodsPurchaseRes::class.java)
                                if (res.code == 200) {
                                    // 소비 완료 후 새로운 UserInfo 데이터 저장
                                    mainHandler.post {
                                        Storage.instance.userInfo = res
                                        BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_store_apply")
                                    }
                                }
                                else {
                                    notice(String.format("[GSC-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                            }
                            catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    val errorBody = response.errorBody()
                    // A null error body shows no notice; the error body is still logged below when
                    // present.
                    when (errorBody) {
                        null -> {}
                        else -> {
                            try {
                                notice(String.format("[GSC-2-%d] ", rawResponse.code) + rawResponse.message, context.getString(R.string.ok))
                            }
                            catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    errorBody?.let { Log.e(tag, it.string()) }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network failures are shown here, with an empty text when the throwable has no
                // localized message.
                notice("[GSC-3] " + (t.localizedMessage ?: ""), context.getString(R.string.ok))
            }
        })
    }

    // connect timeout in minutes, read and write timeouts in seconds
    private fun getRetrofit(connectMinutes: Long, timeoutSeconds: Long): Retrofit {
        // Full request and response bodies are logged only when the app carries FLAG_DEBUGGABLE;
        // other builds log nothing.
        val logging = HttpLoggingInterceptor().apply {
            level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        // Interceptors run in the order added, so the logger sees each request as
        // RequestInterceptor passes it on. A new client is built on every call.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(connectMinutes, TimeUnit.MINUTES)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
        // The base URL is read from ServerConfig each time a Retrofit is built.
        return Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }
}
