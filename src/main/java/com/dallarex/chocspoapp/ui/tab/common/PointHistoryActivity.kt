/*
 * Shows the signed-in user's point history and current point status on one screen. onCreate wires
 * a ListView to point_list through the adapter, then starts two independent Retrofit calls whose
 * completion order is not fixed. doPointList fills the list and the 30-day expiring total, and
 * doUserStatus fills today's remaining points and the free-point button. Each call parses the raw
 * body itself, then hands the result to the matching updateLayout overload through mainHandler.
 * Server-side failures surface as notice dialogs tagged with a prefix and code.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityPointHistoryBinding
import com.dallarex.chocspoapp.http.IPointList
import com.dallarex.chocspoapp.http.IUserStatus
import com.dallarex.chocspoapp.http.json.JSPointListRes
import com.dallarex.chocspoapp.http.json.JSPointListRes.JSList
import com.dallarex.chocspoapp.http.json.JSUserStatusReq
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

/**
 * history of point
 *
 */
class PointHistoryActivity : ChocActivity() {
    val tag = "PointHistoryActivity"

    private lateinit var binding: ActivityPointHistoryBinding
    /**
     * Same instance the adapter receives in onCreate, so appending here and notifying the adapter
     * is how rows appear.
     */
    private lateinit var point_list: ArrayList<JSList>
    private lateinit var adapter: PointHistoryActivityAdapter

    /**
     * refresh point list
     */
    private fun updateLayout(res: JSPointListRes) {
        // The expiring amount gets thousands separators (12345 becomes "12,345") before being
        // placed into the localized template string.
        binding.tvMyExpirePoint.text = getString(R.string.point_history_expire_30day).format(DecimalFormat("#,###").format(res.expire_point))
        // A null or empty list shows the error text and leaves existing rows untouched; a
        // non-empty list is appended, not swapped in, so a second call would duplicate rows.
        when(res.list != null && res.list.size > 0) {
            true-> {
                binding.tvError.visibility = View.GONE
                point_list.addAll(res.list)
                adapter.notifyDataSetChanged()
            }
            false-> {
                binding.tvError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * called point list
     */
    private fun doPointList() {
        // Falls back to "0" when no user info is stored, so the request is still sent.
        val user_id = ChocComm.getUserInfo()?.user_id ?: "0"

        // Unlike doUserStatus, this logs full bodies regardless of build type.
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        // This lenient Gson only backs the converter; the body below is read as ResponseBody and
        // parsed by a separate default Gson.
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        val request = retrofit.create(IPointList::class.java).request(user_id)
        request.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, res: Response<ResponseBody>) {
                val body_err = res.errorBody()
                val success = res.isSuccessful
                val raw = res.raw()

                when (success) {
                    // Only HTTP 200 with a body is handled; any other 2xx code ends silently.
                    true -> if (raw.code == 200 && res.body() != null) {
                        try {
                            // string() consumes the body, so it can be read only once here.
                            res.body()!!.string().apply {
                                val obj:JSPointListRes = Gson().fromJson(this, JSPointListRes::class.java)
                                // The JSON carries its own code separate from the HTTP status; a
                                // body code of 401 yields a notice starting "[POIL-1-401] "
                                // followed by the server message.
                                when(obj.code == 200) {
                                    true -> mainHandler.post { updateLayout(obj) }
                                    false -> {
                                        notice(String.format("[POIL-1-%d] ",obj.code) + obj.message, getString(R.string.ok))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Non-2xx responses show the HTTP status and reason phrase, for example
                    // "[POIL-2-500] Internal Server Error", and then log the error body.
                    false -> {
                        if (body_err != null) {
                            try {
                                notice(String.format("[POIL-2-%d] ", raw.code) + raw.message, getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        body_err?.apply { Log.e(tag, this.string()) }
                    }
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }
        })
    }

    /**
     * show point status
     */
    private fun updateLayout(res: JSUserStatusRes) {
        // Remaining points are formatted like 1500 to "1,500 P".
        binding.tvPoints.text = DecimalFormat("#,###").format(res.today_remain_point) + " P"
        // The listener is rebound on every status refresh, so the free-point screen always
        // receives the most recent response as its "object" extra.
        binding.flFreePoints.setOnSingleClickListener {
            startActivity(Intent(this, FreePointActivity::class.java).apply {
                putExtra("object", res)
            })
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            ChocLog.v3log("store", "FREE_POINT")
        }
    }
    /**
     * The loader shown here is hidden at the end of onResponse or in onFailure, so every completed
     * request clears it.
     */
    private fun doUserStatus(user_id: String) {
        showLoader()

        val logging = HttpLoggingInterceptor().apply {
            // Bodies are logged only when the app is built debuggable; otherwise logging is off.
            level = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // The request asks the server to read status via the "get" action for the given user.
        val request = retrofit.create(IUserStatus::class.java).request(JSUserStatusReq(user_id, "get"))

        request.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, res: Response<ResponseBody>) {
                val body_err = res.errorBody()
                val success = res.isSuccessful
                val raw = res.raw()

                when (success) {
                    // Same HTTP 200 plus non-null body gate as the point-list call.
                    true -> if (raw.code == 200 && res.body() != null) {
                        try {
                            res.body()!!.string().apply {
                                val obj:JSUserStatusRes = Gson().fromJson(this, JSUserStatusRes::class.java)
                                when(obj.code == 200) {
                                    true -> mainHandler.post { updateLayout(obj) }
                                    false -> {
                                        // Body-level failures use the "[US-1-code] " prefix to
                                        // tell them apart from point-list errors.
                                        notice(String.format("[US-1-%d] ",obj.code) + obj.message, getString(R.string.ok))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    false -> {
                        if (body_err != null) {
                            try {
                                // Transport-level HTTP errors use the "[US-2-code] " prefix with
                                // the reason phrase.
                                notice(String.format("[US-2-%d] ", raw.code) + raw.message, getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        body_err?.apply { Log.e(tag, this.string()) }
                    }
                }
                // Placed after the when so the loader hides whether parsing succeeded, failed or
                // threw.
                hideLoader()
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) { hideLoader() }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The on-screen back button and the system back gesture both go through finishx, so
        // closing behaves the same either way.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // The footer is added before the adapter is attached to the ListView.
        binding.listView.addFooterView(PointHistoryFooterView(this))
        adapter = PointHistoryActivityAdapter(this)
        // The list is created and given to the adapter before any request starts, so updateLayout
        // always has a live list to fill.
        point_list = ArrayList()
        adapter.setItems(point_list)
        binding.listView.adapter = adapter

        // ChocComm.getUserInfo() is forced non-null here, so this screen expects a logged-in user; an
        // absent one throws on open.
        binding.tvMyPoint.text = "${getString(R.string.point_my_amount)} : ${DecimalFormat("#,###").format(ChocComm.getUserInfo()!!.point)} P"

        // Both requests are fired back to back; only the status call shows the loader.
        doPointList()
        doUserStatus(ChocComm.getUserInfo()!!.user_id)

        ChocLog.v3log("point")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Re-fetches status only when the notification extra equals "value_free_point", using the id
     * from Storage rather than ChocComm; other intents are ignored.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        if (intent!!.hasExtra("notification_view_refresh") && intent.getStringExtra("notification_view_refresh") == "value_free_point") {
            doUserStatus(Storage.instance.userId)
        }
    }
}
