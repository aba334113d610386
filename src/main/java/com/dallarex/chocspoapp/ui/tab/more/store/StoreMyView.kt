/*
 * Shows the user's owned store items in a list and lets the user spend one. onCreate binds the
 * layout and hands goodslist to StoreMyViewAdapter by reference, so onUpdate can refill that same
 * list through updateLayout and then only needs to notify the adapter. Tapping an item's use
 * button opens a confirm popup, and its first button calls doGoodsConsume. doGoodsConsume posts
 * the consume request. When the parsed reply carries code 200, it stores that reply as the user
 * info and sends a local refresh broadcast. Each failure path shows a message through notice with
 * its own GSC-prefixed code.
 */
package com.dallarex.chocspoapp.ui.tab.more.store

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewStoreMyBinding
import com.dallarex.chocspoapp.http.IGoodsConsume
import com.dallarex.chocspoapp.http.json.JSGoodsConsumeReq
import com.dallarex.chocspoapp.http.json.JSGoodsListRes
import com.dallarex.chocspoapp.http.json.JSGoodsPurchaseRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.BaseActivity
import network.ServerConfig

/**
 * <PRE>
 *
 * 업 무 : 스토어-내 보유 아이템
 *
 * </PRE>
 */
class StoreMyView : ChocView {
    internal val tag = "StoreMyView"

    // 1. xml
    private lateinit var binding: ViewStoreMyBinding

    // 2. 멤버 변수
    private lateinit var adapter: StoreMyViewAdapter
    /**
     * Created in onCreate and shared with the adapter. It is only cleared and refilled in place,
     * never replaced, so the adapter always sees the current rows.
     */
    private lateinit var goodslist: ArrayList<JSGoodsListRes.JSList>

    // 3. constructor
    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, 0
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs, defStyle
    ) {
    }

    // 4. override func
    override fun onCreate() {
        super.onCreate()

        // XML Binding
        binding = ViewStoreMyBinding.inflate(LayoutInflater.from(context), this, true)

        // 멤버 변수 초기화
        adapter = StoreMyViewAdapter(context)
        goodslist = ArrayList<JSGoodsListRes.JSList>()
        // Set before setAdapter below, because the adapter reads its items as soon as the list
        // asks for a count.
        adapter.setItems(goodslist)

        // ListView > Adapter 연결
        binding.listView.addFooterView(StoreFooterView(getContext()))
        binding.listView.setAdapter(adapter)

        // 이벤트 리스너 설정
        adapter.setOnStoreMyViewAdapter(object : StoreMyViewAdapter.OnStoreMyViewAdapter {
            override fun onClick(item: JSGoodsListRes.JSList) {
                val msg = String.format(
                    context.getString(R.string.popup_goods_use_confirm_format),
                    item.item_name
                )
                val popup = CommPopup(getContext())
                popup.show(
                    msg,
                    context.getString(R.string.store_my_goods_use),
                    object : CommPopup.OnDialogListener {
                        override fun onClick(which: Int) {
                            when (which) {
                                // Only which == 1 starts the consume request. Every other button
                                // value is ignored.
                                1 -> {
                                    // 아이템 사용하기
                                    doGoodsConsume(item.item_id, item.item_no)
                                }
                                else -> {}
                            }
                        }
                    }, context.getString(R.string.cancel), true
                )
            }
        })
    }

    override fun onUpdate(data: Any?) {
        super.onUpdate(data)
        // A null update is ignored and keeps the current list. A non-null value that is not an
        // ArrayList throws ClassCastException at this cast.
        if (data != null) updateLayout(data as ArrayList<JSGoodsListRes.JSList>)
    }

    // 5. 사용자 정의 func
    internal fun doGoodsConsume(item_id: String, item_no: String) {
        // The request carries the stored user id, then item_no, then item_id, in that order.
        val req = JSGoodsConsumeReq(Storage.instance.userId, item_no, item_id)

        val logging = HttpLoggingInterceptor()
        // Full request and response bodies are logged only for debuggable builds. Other builds log
        // nothing through this interceptor.
        logging.level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // A new client and Retrofit instance are built on every call. RequestInterceptor is added
        // first, so it runs before the logging interceptor.
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        val consume: IGoodsConsume = retrofit.create(IGoodsConsume::class.java)
        consume.request(req).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, res: Response<ResponseBody>) {
                val error = res.errorBody()
                if (res.isSuccessful) {
                    // Only HTTP 200 is handled. Any other 2xx status, or a null body, ends without
                    // a message.
                    if (res.code() == 200) {
                        val body = res.body()
                        if (body != null) {
                            try {
                                val json = res.body()!!.string()
                                val result = Gson().fromJson(json, JSGoodsPurchaseRes::class.java)
                                // Success is decided by the code inside the JSON reply, not by the
                                // HTTP status alone.
                                if (result.code == 200) {
                                    // The user-info update and the broadcast are posted through
                                    // mainHandler, so they run on that handler's thread.
                                    mainHandler.post {
                                        // 아이템 사용이 완료 되었으므로 사용자 정보를 반영한다.
                                        Storage.instance.userInfo = result
                                        // notification view refresh
                                        BaseActivity.sendLocalBroadcast(context, "notification_view_refresh", "value_store_apply")
                                    }
                                } else {
                                    // 예외처리
                                    val errmsg = String.format("[GSC-1-%d] ", result.code) + result.message
                                    // For example, a reply with code 500 and message "X" shows
                                    // "[GSC-1-500] X".
                                    notice(errmsg, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                // Read or parse errors are only printed, and the user sees no
                                // message.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // 예외처리
                    if (error != null) {
                        try {
                            // Built from the HTTP status and its reason phrase. For example, a 404
                            // shows "[GSC-2-404] " followed by the status message. It is shown
                            // only when an error body exists.
                            val errmsg = String.format("[GSC-2-%d] ", res.code()) + res.message()
                            notice(errmsg, context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // string() consumes the error body. It is read here only for the log, after
                    // the notice, which does not use it.
                    error?.let { Log.e(tag, it.string()) }
                }
            }

            // Network failures and timeouts end here and are shown to the user.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(tag, "goods consume failed", t)
                // A null localized message leaves just the "[GSC-3] " prefix.
                val errmsg = "[GSC-3] " + (t.localizedMessage ?: "")
                notice(errmsg, context.getString(R.string.ok))
            }
        })
    }

    /**
     * Returns a new list of the items whose status equals the given code, in their input order.
     * The input list is left unchanged.
     */
    private fun getItems(status: String, items: ArrayList<JSGoodsListRes.JSList>): ArrayList<JSGoodsListRes.JSList> {
        val copy = ArrayList<JSGoodsListRes.JSList>()
        for (item in items) {
            if (item.status == status) copy.add(item)
        }
        return copy
    }

    private fun updateLayout(items: ArrayList<JSGoodsListRes.JSList>?) {
        // Clearing first means a null or empty update ends with an empty list and tvError shown.
        goodslist.clear()
        if (items != null && items.size > 0) {
            binding.tvError.setVisibility(View.GONE)
            // Groups rows as I, then S, then E. For example, statuses E, S, I, S become I, S, S,
            // E. Any other status is dropped, so input made only of unknown statuses gives an
            // empty list while tvError stays hidden.
            goodslist.addAll(getItems("I", items))
            goodslist.addAll(getItems("S", items))
            goodslist.addAll(getItems("E", items))
        } else binding.tvError.setVisibility(View.VISIBLE)
        adapter.notifyDataSetChanged()
    }
}
