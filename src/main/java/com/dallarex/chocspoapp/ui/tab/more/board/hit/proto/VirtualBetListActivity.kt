/*
 * Shows a paged list of bets fetched from IMyBetList.request3 and lets the user pick one whose uri
 * is sent back to the caller. onPostCreate loads the first page, and scrolling to the bottom loads
 * each following page. lastDate is the paging cursor, isApi stops overlapping requests, and
 * endOfBet stops paging once an empty page arrives. Each adapter click stores the item's uri and
 * turns the import button on or off, and import finishes with that uri as the result.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit.proto

import com.google.gson.GsonBuilder
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.DateUtils2
import okhttp3.logging.HttpLoggingInterceptor
import network.RequestInterceptor
import network.ServerConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityVirtualBetListBinding
import com.dallarex.chocspoapp.http.IMyBetList
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.objects.ObjxBet
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class VirtualBetListActivity : ChocActivity() {
    val tag = "VirtualBetListActivity"

    private lateinit var binding: ActivityVirtualBetListBinding
    /**
     * Cursor passed to request3; it starts ten seconds ahead of the current time and is then
     * replaced by the insert_dt of the last item of each loaded page.
     */
    private lateinit var lastDate: String

    /**
     * True while a request is in flight, so the scroll listener cannot start a second load; every
     * response path of doBetList clears it again.
     */
    private var isApi = false
    /**
     * Set once a page returns a null or empty list, after which scrolling no longer requests more.
     */
    private var endOfBet = false

    /**
     * Uri from the most recent adapter click, null when the selection was cleared; the import
     * button returns it as a string.
     */
    private var fileUri: Uri? = null

    /**
     * Passed to adapter.setItems; updateLayout appends pages to it and selection flags are changed
     * on its items before notifying the adapter.
     */
    private lateinit var betlist: ArrayList<ObjxBet>
    private lateinit var adapter: VirtualBetListActivityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVirtualBetListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // The system back action takes the same finishx path as the on-screen back button, so
        // neither sets a result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        betlist = arrayListOf()
        adapter = VirtualBetListActivityAdapter(this)
        adapter.setItems(betlist)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // CHECK API
                if (!recyclerView.canScrollVertically(1) && !endOfBet && !isApi) {
                    // Set before the call so further scroll-state changes at the bottom do not
                    // queue another request.
                    isApi = true
                    doBetList()
                }
            }
        })
        adapter.setOnBetListener(object: VirtualBetListActivityAdapter.OnBetListener {
            override fun onClick(item: ObjxBet, uri: Uri?) {
                if (uri != null) {
                    // A non-null uri clears selected on every other item, so only the clicked one
                    // can stay selected, and enables import.
                    for (bet in betlist) {
                        if (item != bet) {
                            bet.selected = false
                        }
                    }
                    binding.flImport.isEnabled = true
                } else {
                    // A null uri disables import and clears selected on all items.
                    binding.flImport.isEnabled = false
                    for (bet in betlist) {
                        bet.selected = false
                    }
                }
                fileUri = uri
                adapter.notifyDataSetChanged()
            }
        })
        // Import stays disabled until a click supplies a uri.
        binding.flImport.isEnabled = false
        binding.flImport.setOnSingleClickListener {
            val intent = BaseActivity.createIntent()
            intent.putExtra("uri", fileUri?.toString())
            setResult(RESULT_OK, intent)
            finishx()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPostCreate() {
        super.onPostCreate()

        // 1000 * 10 adds 10000 ms before formatting as a year-to-second digit string, so the first
        // request uses a cursor slightly ahead of now.
        lastDate = DateUtils2.format(System.currentTimeMillis() + (1000 * 10), "yyyyMMddHHmmss")
        doBetList()
    }

    private fun doBetList() {
        // Both request callbacks hide this loader.
        showLoader()

        // Falls back to "0" when no user info is available.
        val user_id = ChocComm.getUserInfo()?.user_id ?: "0"

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        // A new client and Retrofit instance are built on every page load; RequestInterceptor runs
        // first, then full-body logging.
        val builder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(interceptor)
        builder.callTimeout(5, TimeUnit.MINUTES)

        // The run block sets 30-second read and write timeouts on the builder before it is built
        // and yields a lenient Gson; the 5-minute call timeout caps the whole exchange.
        val gson = run { builder.readTimeout(30, TimeUnit.SECONDS); builder.writeTimeout(30, TimeUnit.SECONDS); GsonBuilder().setLenient().create() }
        val accessManager = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        accessManager.client(builder.build())
        val converterFactory = GsonConverterFactory.create(gson)
        val apiManager = accessManager.addConverterFactory(converterFactory).build().create(IMyBetList::class.java)

        // The response is taken as a raw ResponseBody and parsed by hand below.
        val call = apiManager.request3(lastDate, user_id)
        call.enqueue(object: Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mainHandler.post { isApi = false }
                hideLoader()
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val errorBody = response.errorBody()
                val success = response.isSuccessful()
                if (success) {
                    // Only HTTP 200 is parsed; any other success code shows nothing and just
                    // clears isApi below.
                    when (response.raw().code) {
                        200 -> {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    val json = body.string()
                                    val res = Gson().fromJson(json, JSBetListRes::class.java)
                                    // This is the application-level code inside the JSON; for
                                    // example code 500 shows "[BL-1-500] " followed by the server
                                    // message.
                                    if (res.code == 200) {
                                        mainHandler.post {
                                            updateLayout(res)
                                        }
                                    } else {
                                        notice(String.format("[BL-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } else {
                    // For an HTTP error such as 404 the notice reads "[BL-2-404] " plus the status
                    // message, and the error body is then logged.
                    if (errorBody != null) {
                        try {
                            notice(String.format("[BL-2-%d] ", response.raw().code) + response.raw().message, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }

                // Reached on every response path, including parse errors caught above.
                mainHandler.post { isApi = false }
                hideLoader()
            }
        })
    }

    internal fun updateLayout(res: JSBetListRes) {
        if (!res.list.isNullOrEmpty() && res.list!!.size > 0) {
            // The last item's insert_dt becomes the cursor for the next request.
            lastDate = res.list!![res.list!!.size - 1].insert_dt
            val betList = arrayListOf<ObjxBet>()
            res.list?.forEach { item ->
                betList.add(ObjxBet(item))
            }
            betlist.addAll(betList)
            adapter.notifyDataSetChanged()
        } else {
            // A null or empty page marks the end, so no more loads are triggered.
            endOfBet = true
        }

        adapter.notifyDataSetChanged()
        // Clearing the flag after a successful 200 result allows the next page; the request
        // callbacks also clear it on failure, non-200 code or parse error.
        isApi = false
        // The error text appears only when no items have been loaded at all.
        if (betlist.size > 0) {
            binding.tvError.visibility = View.GONE
        } else {
            binding.tvError.visibility = View.VISIBLE
        }
    }
}
