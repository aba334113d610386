/*
 * Fetches the signed-in user's prediction list from the server and shows it as a date-grouped list
 * whose fixed header follows the scroll position. onCreate wires the adapter and scroll listener
 * to the one objxs list, then calls doMyPredictList. Its callback posts updateLayout to
 * mainHandler, which appends header and content rows to objxs and refreshes the adapter.
 * StickyProc reads the same list to label the header. Tapping a row opens MyPredictActivity for
 * that prediction.
 */
package com.dallarex.chocspoapp.ui.tab.my

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMyPredictListBinding
import com.dallarex.chocspoapp.http.IMyPredictList
import com.dallarex.chocspoapp.http.json.JSMyPredictListRes
import com.dallarex.chocspoapp.ui.tab.my.objects.ObjxPredict
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import app.util2.DateUtils2
import app.ui.setOnSingleClickListener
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

class MyPredictListActivity : ChocActivity() {

    private val tag = "MyPredictListActivity"

    lateinit var binding : ActivityMyPredictListBinding
    private lateinit var adapter: MyPredictListActivityAdapter

    /**
     * Row list shared by the adapter and StickyProc; updateLayout only appends to it, so the rows
     * it builds come after anything already in the list.
     */
    private lateinit var objxs : ArrayList<ObjxPredict>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyPredictListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            flBack.setOnSingleClickListener { finishx() }
        }
        // The system back action goes through finishx, the same as the on-screen back button.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            })

        // The padding view inside the fixed date header is hidden on this screen.
        binding.layoutHeader.vPaddingView.visibility = View.GONE
        objxs = ArrayList()
        adapter = MyPredictListActivityAdapter(this)
        // The adapter is given objxs, the same list that updateLayout fills and StickyProc reads.
        adapter.setItems(objxs)
        binding.recyclerView.adapter = adapter
        adapter.setOnMyPredictListener(object : MyPredictListActivityAdapter.OnMyPredictListener {
            override fun onClick(item : ObjxPredict) {
                // Passes the tapped row's saving_id and game_id as "save_id" and "game_id", then
                // plays the open_next/close_main transition.
                startActivity(Intent(this@MyPredictListActivity, MyPredictActivity::class.java).apply {
                    putExtra("save_id", item.objx.saving_id)
                    putExtra("game_id", item.objx.game_id)
                })
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        })

        with(binding.recyclerView) {
            val  layoutManager = LinearLayoutManager(this@MyPredictListActivity)
            setLayoutManager(layoutManager)
            setAdapter(this.adapter)
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            // The scroll listener uses the same layoutManager that was set on the RecyclerView, so
            // the positions it reads index into objxs.
            addOnScrollListener(StickyProc(objxs, binding.layoutHeader.tvDate, layoutManager))
        }

        // Sent only after the adapter and scroll listener are in place, so the rows that
        // updateLayout adds can be shown and followed.
        doMyPredictList()

        ChocLog.v3log("my_predictions")
    }

    /**
     * Does nothing beyond the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Builds a new OkHttp client and Retrofit service on each call. Bodies are logged, connect
     * timeout is 5 minutes, and read and write timeouts are 30 seconds.
     */
    private fun doMyPredictList() {
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val service : IMyPredictList = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IMyPredictList::class.java)
        // Sends "0" as the user id when getUserInfo returns null or has no user_id.
        val call = service.request(ChocComm.getUserInfo()?.user_id ?:"0")

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val errorBody : ResponseBody? = response.errorBody()
                val code : okhttp3.Response = response.raw()

                // Two codes decide the outcome: the HTTP status first, then the code field in the
                // JSON body. Body code 200 fills the list, and 326 only shows the error text. Any
                // other code shows a notice; for example, code 500 with message "x" gives
                // "[MPL-1-500] x".
                if (response.isSuccessful) {
                    if (code.code == 200) {
                        response.body()?.let {
                            try {
                                // string() consumes the response body, so the text is parsed
                                // straight from s.
                                val s = it.string()
                                val objx = Gson().fromJson(s, JSMyPredictListRes::class.java)

                                when(objx.code){
                                    200 -> {
                                        // View changes are made through mainHandler, on the main
                                        // thread.
                                        mainHandler.post { updateLayout(objx) }
                                    }
                                    326 -> {
                                        mainHandler.post {
                                            binding.tvError.visibility = View.VISIBLE
                                        }
                                    }
                                    else -> notice(String.format("[MPL-1-%d] ", objx.code) + objx.message, getString(R.string.ok))
                                }

                            } catch (e : java.lang.Exception) {
                                // Any exception while reading or parsing is only printed, and the
                                // screen stays as it was.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    try {
                        errorBody?.let {
                            // A non-2xx reply with an error body shows the HTTP status instead;
                            // for example, 404 "Not Found" gives "[MPL-2-404] Not Found".
                            notice(String.format("[MPL-2-%d] ", code.code) + code.message, getString(R.string.ok))
                        }
                    } catch (e : java.lang.Exception) { e.printStackTrace() }

                    // The raw error body text goes to the log under this activity's tag.
                    errorBody?.let { Log.e(tag, it.string()) }
                }
            }

            // Network failures are ignored and leave the screen unchanged.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {}
        })
    }

    /**
     * Turns each item into rows grouped by a day label. insert_dt (yyyyMMddHHmmss) is cut to
     * yyyy.MM.dd and compared with today and yesterday; other days use formatDate.
     */
    fun updateLayout(res: JSMyPredictListRes) {
        res.list?.let {list ->
            if(list.size > 0) {
                // Label of the last group; a new header is added only when the label changes, so
                // items of one day that are not next to each other get separate headers.
                var before = ""
                val today = DateUtils2.DateFormatter.format(
                    DateUtils2.now(),
                    "yyyy.MM.dd"
                )
                val yesterday = DateUtils2.DateFormatter.format(
                    DateUtils2.yesterday(),
                    "yyyy.MM.dd"
                )

                // Each header row and content row carries its label, so StickyProc can read the
                // date from whichever row is first visible. Example: two items from today and one
                // from yesterday give five rows: header, content, content, header, content.
                list.forEach {
                    val insert = DateUtils2.DateFormatter.convertFormat(
                        it.insert_dt!!,
                        "yyyyMMddHHmmss",
                        "yyyy.MM.dd"
                    )
                    val date: String = if (insert == today) {
                        getString(R.string.today)
                    } else if (insert == yesterday) {
                        getString(R.string.yesterday)
                    } else {
                        DateUtils2.DateFormatter.formatDate(
                            this,
                            DateUtils2.DateFormatter.parseDate(
                                it.insert_dt!!,
                                "yyyyMMddHHmmss"
                            )
                        )
                    }
                    // A header row starts each new date group
                    if (before != date) {
                        objxs.add(
                            ObjxPredict(
                                ObjxPredict.Companion.Type.HEADER,
                                date,
                                it
                            )
                        )
                        before = date
                    }
                    objxs.add(
                        ObjxPredict(
                            ObjxPredict.Companion.Type.CONTENTS,
                            date,
                            it
                        )
                    )
                }

                // A non-empty list shows the fixed header and hides the error text.
                binding.tvError.visibility = View.GONE
                binding.layoutHeader.root.visibility = View.VISIBLE
            }else{
                // An empty list hides the header and shows the error text.
                binding.layoutHeader.root.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
            }
            adapter.notifyDataSetChanged()
        } ?: run {
            // A missing list is treated the same as an empty one.
            binding.layoutHeader.root.visibility = View.GONE
            binding.tvError.visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
        }
    }

    // Shows the date of the first visible item in the fixed header
    class StickyProc(val items: List<ObjxPredict>, val tvHeader: TextView, val layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener(){
        /**
         * Sets the header text to the date of the first visible row; the check against items.size
         * keeps the index inside the list.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if(items.isNotEmpty()) {
                if (layoutManager.findFirstVisibleItemPosition() < items.size) {
                    tvHeader.text = items[layoutManager.findFirstVisibleItemPosition()].date
                }
            }
        }

        /**
         * Adds nothing to the default scroll-state handling.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }
}
