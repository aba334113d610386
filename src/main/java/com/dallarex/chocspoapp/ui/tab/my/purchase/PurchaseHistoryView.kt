/*
 * Fetches the signed-in user's purchase history from the server and shows it in a list, with an
 * error label when the list is empty. onCreate inflates the layout, creates an empty list that it
 * shares with PurchaseHistoryViewAdapter, and starts the first request. onObserver repeats the
 * request when a refresh intent carries "value_pay". doProdHistory builds a new Retrofit client on
 * every call. Its callback either posts the parsed response to updateLayout through mainHandler or
 * shows a notice with a [PRDH-...] code.
 */
package com.dallarex.chocspoapp.ui.tab.my.purchase

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater


import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewPurchaseHistoryBinding
import com.dallarex.chocspoapp.http.IProdHistoryList
import com.dallarex.chocspoapp.http.json.JSProdHistoryListRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson

import java.util.ArrayList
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


class PurchaseHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ChocView(context, attrs, defStyle) {

    private lateinit var binding: ViewPurchaseHistoryBinding
    private lateinit var adapter: PurchaseHistoryViewAdapter
    val tag: String = this.javaClass.simpleName
    /**
     * Backing list given to the adapter in onCreate. updateLayout refills this same instance
     * instead of replacing it, so the adapter always reads the current rows.
     */
    private lateinit var objxs: ArrayList<JSProdHistoryListRes.JSList>

    /** [구매이력]
     */
    private fun doProdHistory(){
        // When there is no user info or no user_id, the request is sent with "0" as the user id.
        val userid = ChocComm.getUserInfo()?.user_id ?: "0"

        // http client 설정
        val interceptor = HttpLoggingInterceptor()
        // Bodies are logged only when the app is built debuggable; otherwise the logging
        // interceptor records nothing.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        interceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // each request after RequestInterceptor has handled it.
        val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(interceptor)
        // Connecting may take up to five minutes, while reads and writes each time out after 30
        // seconds.
        httpClient.connectTimeout(5L, TimeUnit.MINUTES)
        val timeout = 30
        httpClient.readTimeout(timeout.toLong(), TimeUnit.SECONDS).writeTimeout(timeout.toLong(), TimeUnit.SECONDS)
        val gson = Gson()

        // api 설정
        val builder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        builder.client(httpClient.build())
        val converterFactory = GsonConverterFactory.create(gson)

        val reqapi = builder.addConverterFactory(converterFactory).build().create(IProdHistoryList::class.java)
        // The call is enqueued asynchronously, and the outcome arrives in one of the two callback
        // methods below.
        val call = reqapi.request(userid)
        call.enqueue(object : Callback<ResponseBody> {

            // A network failure ends here with no notice and no change to the list.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    val axs = response.raw()
                    // Only a raw status of exactly 200 is handled. Any other 2xx code, such as
                    // 204, falls through with no notice and no update.
                    if (axs.code == 200) {
                        val s = response.body()
                        if (s != null) {
                            try {
                                // string() consumes the body once. An I/O or JSON parse error is
                                // caught below and only printed.
                                val bodyj = s.string()
                                val base = Gson().fromJson(bodyj, JSProdHistoryListRes::class.java)
                                // The JSON payload carries its own code, separate from the HTTP
                                // status checked above. Rows are shown only when that code is 200.
                                if (base.code == 200) {
                                    mainHandler.post { updateLayout(base) }
                                } else {
                                    // For example, a payload code of 500 with message "x" gives
                                    // "[PRDH-1-500] x". The 1 marks an error reported inside the
                                    // payload.
                                    var message = String.format("[PRDH-%d-%d] ", 1, base.code) + base.message
                                    notice(message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // This branch handles non-2xx statuses. A 404 with reason "Not Found" becomes
                    // "[PRDH-2-404] Not Found", where the 2 marks an HTTP-level error.
                    if (errorBody != null) {
                        try {
                            val axs = response.raw()
                            val message = String.format("[PRDH-%d-%d] ", 2, axs.code) + axs.message
                            notice(message, context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        // The error body's text is logged under this view's class name.
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * This must run after onCreate, because it uses the lateinit list, binding and adapter. Old
     * rows are cleared first, so a refresh replaces them rather than appending. A null or empty
     * list leaves the list empty and shows tvError.
     */
    fun updateLayout(success: JSProdHistoryListRes) {
        objxs.clear()
        if (success.list != null && success.list.size > 0) {
            objxs.addAll(success.list)
            binding.tvError.visibility = GONE
        } else {
            binding.tvError.visibility = VISIBLE
        }
        // The adapter only holds a reference to objxs, so it must be told that the list changed in
        // place.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate() {
        super.onCreate()

        // The layout is inflated and attached to this view. binding must be set before any
        // response reaches updateLayout.
        binding = ViewPurchaseHistoryBinding.inflate(LayoutInflater.from(context), this, true)

        objxs = ArrayList();
        adapter = PurchaseHistoryViewAdapter(context)
        // The adapter gets this exact list instance, which is why updateLayout can refresh rows
        // just by changing objxs.
        adapter.setItems(objxs)
        binding.listView.adapter = adapter
        binding.listView.addFooterView(FooterView(context))

        // The first load starts only after the list, adapter and binding exist, because the
        // callback may use all three.
        doProdHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // The !! throws on a null intent. A reload happens only when the
        // "notification_view_refresh" extra equals "value_pay"; any other intent is ignored.
        if (intent!!.hasExtra("notification_view_refresh") && "value_pay" == intent.getStringExtra("notification_view_refresh")) {
            doProdHistory()
        }
    }

}
