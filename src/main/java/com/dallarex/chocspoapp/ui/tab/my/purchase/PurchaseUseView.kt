/*
 * Fetches the signed-in user's product usage history and fills a list, showing an error label when
 * nothing comes back. onCreate inflates the layout, shares an empty list with
 * PurchaseUseViewAdapter, and sends the first request. onObserver reloads on a "value_pay" refresh
 * intent. doProdUsedList creates a fresh Retrofit client per call, and its callback either posts
 * the parsed result to updateLayout through mainHandler or shows a [PRDU-...] notice.
 */
package com.dallarex.chocspoapp.ui.tab.my.purchase

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater


import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewPurchaseUseBinding
import com.dallarex.chocspoapp.http.IProdUsedList
import com.dallarex.chocspoapp.http.json.JSProdUsedListRes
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


class PurchaseUseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ChocView(context, attrs, defStyle) {

    private lateinit var binding: ViewPurchaseUseBinding
    private lateinit var adapter: PurchaseUseViewAdapter
    val tag: String = this.javaClass.simpleName
    /**
     * The adapter keeps a reference to this instance, so updateLayout changes it in place instead
     * of assigning a new list.
     */
    private lateinit var objxs: ArrayList<JSProdUsedListRes.JSList>

    /** [사용이력]
     */
    private fun doProdUsedList() {
        // Without user info or a user_id, "0" is sent as the user id.
        val userid = ChocComm.getUserInfo()?.user_id ?: "0"

        // http client 설정
        val interceptor = HttpLoggingInterceptor()
        // The level is set to BODY with no debuggable check, so request and response bodies are
        // logged in every build.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(interceptor)
        // Connecting may take up to five minutes; reads and writes allow 30 seconds each.
        httpClient.connectTimeout(5L, TimeUnit.MINUTES)
        val timeout = 30
        httpClient.readTimeout(timeout.toLong(), TimeUnit.SECONDS).writeTimeout(timeout.toLong(), TimeUnit.SECONDS)
        val gson = Gson()

        // api 설정
        val builder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        builder.client(httpClient.build())
        val converterFactory = GsonConverterFactory.create(gson)

        val reqapi = builder.addConverterFactory(converterFactory).build().create(IProdUsedList::class.java)
        val call = reqapi.request(userid)
        call.enqueue(object : Callback<ResponseBody> {

            // A network failure produces no notice and leaves the list as it was.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    val axs = response.raw()
                    // A status of exactly 200 is required; other successful codes produce neither
                    // an update nor a notice.
                    if (axs.code == 200) {
                        val s = response.body()
                        if (s != null) {
                            try {
                                // The body can be read only once. Read or parse errors are caught
                                // below and only printed.
                                val bodyj = s.string()
                                val base = Gson().fromJson(bodyj, JSProdUsedListRes::class.java)
                                // The payload's own code must be 200 for rows to be shown,
                                // whatever the HTTP status was.
                                if (base.code == 200) {
                                    mainHandler.post { updateLayout(base) }
                                } else {
                                    // For example, payload code 401 with message "y" gives
                                    // "[PRDU-1-401] y".
                                    var message = String.format("[PRDU-%d-%d] ", 1, base.code) + base.message
                                    notice(message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // This branch handles non-2xx statuses. A 500 with reason "Server Error" gives
                    // "[PRDU-2-500] Server Error".
                    if (errorBody != null) {
                        try {
                            val axs = response.raw()
                            val message = String.format("[PRDU-%d-%d] ", 2, axs.code) + axs.message
                            notice(message, context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * This needs onCreate to have run first. It clears the old rows, then either adds the new ones
     * and hides tvError, or shows tvError when the list is null or empty.
     */
    fun updateLayout(success: JSProdUsedListRes) {
        objxs.clear()
        if (success.list != null && success.list.size > 0) {
            objxs.addAll(success.list)
            binding.tvError.visibility = GONE
        } else {
            binding.tvError.visibility = VISIBLE
        }
        // Without this call, the ListView would keep showing stale rows after objxs changes in
        // place.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate() {
        super.onCreate()

        binding = ViewPurchaseUseBinding.inflate(LayoutInflater.from(context), this, true)

        objxs = ArrayList();
        adapter = PurchaseUseViewAdapter(context)
        // Passing objxs itself lets later updates reach the adapter without calling setItems
        // again.
        adapter.setItems(objxs)
        binding.listView.adapter = adapter
        binding.listView.addFooterView(FooterView(context))

        // The first request is sent only once binding, list and adapter are ready for the
        // callback.
        doProdUsedList()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // The !! throws on a null intent. Only the "notification_view_refresh" extra with value
        // "value_pay" triggers a reload.
        if (intent!!.hasExtra("notification_view_refresh") && "value_pay" == intent.getStringExtra("notification_view_refresh")) {
            doProdUsedList()
        }
    }

}
