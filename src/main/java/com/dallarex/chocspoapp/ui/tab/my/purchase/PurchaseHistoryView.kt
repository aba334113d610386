package com.dallarex.chocspoapp.ui.tab.my.purchase

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater

import androidx.activity.result.c_2
import androidx.fragment.app.n_2

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewPurchaseHistoryBinding
import com.dallarex.chocspoapp.http.IProdHistoryList
import com.dallarex.chocspoapp.http.json.JSProdHistoryListRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import nf.a0
import nf.b0_2
import nf.d_2
import we.f0_2
import we.x_2

/**
 * Tab view that loads the signed-in user's purchase history once on creation and again when a
 * payment refresh broadcast arrives.
 */
class PurchaseHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ChocView(context, attrs, defStyle) {

    private lateinit var binding: ViewPurchaseHistoryBinding
    private lateinit var adapter: PurchaseHistoryViewAdapter
    val tag: String = this.javaClass.simpleName
    /**
     * Same list instance is handed to the adapter in onCreate, so it is cleared and refilled in
     * place rather than replaced; reassigning it would detach the adapter.
     */
    private lateinit var objxs: ArrayList<JSProdHistoryListRes.JSList>

    /** [구매이력]
     */
    private fun doProdHistory(){
        // With no user info the request is still sent, with "0" as the user id.
        val userid = ChocComm.userInfo?.user_id ?: "0"

        // http client 설정
        val interceptor = jf.b_2(0)
        interceptor.b = 4
        val httpClient: x_2.a_2 = c_2.h(ld.b_2(), interceptor)
        httpClient.b(5L, TimeUnit.MINUTES)
        val timeout = 30
        val gson: Gson = n_2.f(httpClient, timeout.toLong(), TimeUnit.SECONDS, TimeUnit.SECONDS)

        // api 설정
        val builder: b0_2.b_2 = ac.b_2.k(ld.e.f.a().a)
        builder.b = x_2(httpClient)
        val converterFactory = of.a_2.d(gson)

        val reqapi = a.a_2.e(builder.d, converterFactory, builder, IProdHistoryList::class.java) as IProdHistoryList
        val call = reqapi.request(userid)
        // Callbacks may arrive off the UI thread, which is why list updates go through
        // mainHandler.
        call.a(object : d_2<f0_2> {

            // Network failures are dropped silently: no notice is shown and the list keeps its
            // previous contents.
            override fun onFailure(call: nf.b_2<f0_2>, t: Throwable) {
            }

            override fun onResponse(call: nf.b_2<f0_2>, response: a0<f0_2>) {
                val errorBody = response.c
                if (response.a()) {
                    val axs = response.a
                    // A successful response with a status other than 200 is ignored without any
                    // message.
                    if (axs.d == 200) {
                        val s = response.b
                        if (s != null) {
                            try {
                                val bodyj = s.string()
                                val base = Gson().fromJson(bodyj, JSProdHistoryListRes::class.java)
                                if (base.code == 200) {
                                    mainHandler.post { updateLayout(base) }
                                } else {
                                    // Server-side rejection is shown as "[PRDH-1-<code>]
                                    // <message>"; for example code 500 gives "[PRDH-1-500] "
                                    // followed by the server text.
                                    var message = String.format("[PRDH-%d-%d] ", 1, base.code) + base.message
                                    notice(message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            val axs = response.a
                            // HTTP-level failure uses tag 2, e.g. a 404 becomes "[PRDH-2-404] "
                            // plus the status message.
                            val message = String.format("[PRDH-%d-%d] ", 2, axs.d) + axs.c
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
     * Must run on the UI thread since it touches views and notifies the adapter; a null or empty
     * list shows tvError instead of rows.
     */
    fun updateLayout(success: JSProdHistoryListRes) {
        objxs.clear()
        if (success.list != null && success.list.size > 0) {
            objxs.addAll(success.list)
            binding.tvError.visibility = GONE
        } else {
            binding.tvError.visibility = VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreate() {
        super.onCreate()

        binding = ViewPurchaseHistoryBinding.inflate(LayoutInflater.from(context), this, true)

        objxs = ArrayList();
        adapter = PurchaseHistoryViewAdapter(context)
        adapter.setItems(objxs)
        binding.listView.adapter = adapter
        // Footer is added once here; calling this setup again would stack a second footer.
        binding.listView.addFooterView(FooterView(context))

        doProdHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // Throws if intent is null; only the "value_pay" refresh value triggers a reload.
        if (intent!!.hasExtra("notification_view_refresh") && "value_pay" == intent.getStringExtra("notification_view_refresh")) {
            doProdHistory()
        }
    }

}
