/*
 * Shows the Q&A list screen: it sets up the list adapter, fetches the entries from the server once
 * on creation, and opens a tapped entry in WebViewActivity. doQnaList builds a Retrofit client,
 * reads the raw response body and parses it with Gson into JSQnaListRes. On success it appends the
 * entries to qnas through the main handler and notifies the adapter. Server and HTTP errors are
 * shown through notice with a QL-1 or QL-2 prefix. Both the back button in the layout and the
 * system back leave through finishx.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityQnaBinding
import com.dallarex.chocspoapp.http.IQnaList
import com.dallarex.chocspoapp.http.json.JSQnaListRes
import com.dallarex.chocspoapp.ui.common.WebViewActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

class QnaActivity : ChocActivity() {
    val tag = "QnaActivity"
    private lateinit var binding: ActivityQnaBinding

    /**
     * Both are lateinit and are assigned in onCreate before doQnaList starts the request, because
     * applyResponse reads them when the response arrives.
     */
    lateinit var qnas: ArrayList<JSQnaListRes.JSList>
    lateinit var adapter: QnaActivityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQnaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener { finishx() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        qnas = ArrayList()
        adapter = QnaActivityAdapter(this)
        adapter.setItems(qnas)
        binding.recyclerView.adapter = adapter

        adapter.setOnQnaListener(object : QnaActivityAdapter.OnQnaListener {
            override fun onClick(item: JSQnaListRes.JSList) {
                // The result of pageUrl is forced non-null, so an entry whose url yields null
                // throws here instead of opening a page.
                startWebViewActivity(item.subject, ChocComm.pageUrl(item.url)!!)
            }
        })

        doQnaList()
        ChocLog.v3log("faq_list")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * WebViewActivity receives the title under the key title and the address under target_url.
     */
    private fun startWebViewActivity(subject: String?, url: String?) {
        val targetIntent = Intent(this, WebViewActivity::class.java)
        targetIntent.putExtra("title", subject)
        targetIntent.putExtra("target_url", url)
        startActivity(targetIntent)
        overridePendingTransition(R.anim.open_next, com.dallarex.chocspoapp.R.anim.close_main)
    }

    private fun doQnaList() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to 5 minutes, while reads and writes each give up after 30
        // seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        (retrofit.create(IQnaList::class.java))
            .request()
            .enqueue(object : Callback<ResponseBody> {
                // Appends a list only when it is non-empty, but notifies the adapter in every
                // case; entries are added to what qnas already holds rather than replacing it.
                fun applyResponse(res: JSQnaListRes, acti: QnaActivity) {
                    if(res.list != null && res.list.size > 0)
                        acti.qnas.addAll(res.list)
                    acti.adapter.notifyDataSetChanged()
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    val acti = this@QnaActivity
                    val errorBody = response.errorBody()
                    val isSuccessful = response.isSuccessful
                    val rawResponse = response.raw()

                    if(isSuccessful) {
                        // A successful status other than 200, such as 204, falls through with no
                        // update and no message.
                        if(rawResponse.code == 200) {
                            val body = response.body()
                            if(body != null) {
                                try {
                                    var resString: String? = null
                                    // The body can be read only once, so it is read into a string
                                    // and parsed by hand rather than through the converter.
                                    resString = body.string()
                                    val res = Gson().fromJson(resString, JSQnaListRes::class.java)
                                    // The JSON carries its own code, and any value but 200 shows
                                    // the message with that code in the prefix; for example, code
                                    // 500 gives [QL-1-500] followed by the message.
                                    if(res.code == 200) {
                                        acti.mainHandler.post { applyResponse(res, acti) }
                                    } else {
                                        acti.notice("${String.format("[QL-1-%d] ", res.code)}${res.message}", acti.getString(R.string.ok))
                                    }
                                } catch(e: Exception) {
                                    // Unreadable or malformed bodies end here, as does a body that
                                    // Gson turns into null, which fails at res.code; the error is
                                    // printed and the user sees no message.
                                    e.printStackTrace()
                                }
                            } // null
                        }   // 200
                    } else {    // if not successful
                        if(errorBody != null) {
                            try {
                                // Uses the HTTP status and reason phrase, so a 404 shows
                                // [QL-2-404] and the reason text; the message appears only when an
                                // error body exists.
                                acti.notice("${String.format("[QL-2-%d] ", rawResponse.code)}${rawResponse.message}", getString(R.string.ok))
                            } catch(e: Exception) {
                                e.printStackTrace()
                            }
                        }   // null
                        if(errorBody != null) {
                            // The error body is read only after the notice, and only for logging.
                            Log.e(tag, errorBody.string())
                        }
                    }

                }

                override fun onFailure(
                    call: Call<ResponseBody?>,
                    t: Throwable
                ) {

                }

            })
    }   // doQnaList()
}
