/*
 * Shows the signed-in user's saved bets in a paged RecyclerView, and lets the user delete one
 * entry or all entries, share an entry's image, or open the general bet history screen.
 * onPostCreate seeds the lastDate cursor and calls doBetList. Each successful page goes through
 * updateLayout, which appends it to betlist and moves lastDate to the last item's insert_dt, so
 * the next request continues from there. Scrolling to the bottom asks for more pages; isApi blocks
 * overlapping scroll loads, and endOfBet stops them once a page comes back empty. doMyBetDelete
 * edits the same betlist the adapter was given and switches the empty-state text on or off.
 */
package com.dallarex.chocspoapp.ui.tab.my

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMyProtoHistoryBinding
import com.dallarex.chocspoapp.http.IMyBetDelete
import com.dallarex.chocspoapp.http.IMyBetList
import com.dallarex.chocspoapp.http.json.JSBetListRes
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSMyBetDeleteReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.ProtoHistoryActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import app.util2.DateUtils2

import app.ui.BaseActivity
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

import java.util.concurrent.TimeUnit

class MyProtoHistoryActivity : ChocActivity() {
    val tag = MyProtoHistoryActivity::class.java.simpleName
    lateinit var binding: ActivityMyProtoHistoryBinding

    /**
     * Created in onCreate and passed to adapter.setItems; updateLayout appends to it and
     * doMyBetDelete removes from it, and each then notifies the adapter.
     */
    lateinit var betlist : ArrayList<JSBetListRes.JSList>
    lateinit var adapter: MyProtoHistoryActivityAdapter
    /**
     * Set when a page comes back null or empty and never reset, so the scroll listener stops
     * requesting pages for the rest of this activity's life.
     */
    private var endOfBet = false
    /**
     * Set by the scroll listener before a load and cleared by updateLayout, onFailure or a non-200
     * body code; while it is true, further bottom-of-list scrolls are ignored.
     */
    private var isApi : Boolean = false
    /**
     * Paging cursor in yyyyMMddHHmmss form, sent as the first argument of request3; onPostCreate
     * must assign it before the first doBetList or the lateinit read throws.
     */
    private lateinit var lastDate : String
    /**
     * Builds a new OkHttp and Retrofit client on every call, then requests the page older than
     * lastDate for the current user; with no user info the id sent is "0".
     */
    private fun doBetList() {
        showLoader()
        val userId = ChocComm.getUserInfo()?.user_id ?: "0"
        // Retrofit client for the bet list API
        val interceptor = HttpLoggingInterceptor()
        // BODY level logs full request and response bodies, on top of whatever RequestInterceptor
        // adds.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
        // Connecting may take up to five minutes, while each read or write gives up after 30
        // seconds.
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        // The converter is lenient, but the reply is taken as a raw ResponseBody and parsed with a
        // separate default Gson below.
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val service = retrofit.create(IMyBetList::class.java)
        service.request3(lastDate, userId).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Clearing the flag lets a later bottom scroll retry the same lastDate.
                isApi = false
                hideLoader()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                // string() consumes the stream, so the body can be read only once.
                                val body = response.body()!!.string()
                                val objx = Gson().fromJson(body, JSBetListRes::class.java)
                                // The JSON code is checked apart from the HTTP status; only 200 in
                                // both counts as a page.
                                if (objx.code == 200) {
                                    // updateLayout changes views and the adapter, so it is posted
                                    // to mainHandler.
                                    mainHandler.post { updateLayout(objx) }
                                } else {
                                    isApi = false
                                    // Example: a body with code 500 and message "busy" shows
                                    // "[BL-1-500] busy".
                                    notice(String.format("[BL-1-%d] ", objx.code) + objx.message, getString(
                                        R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            notice(String.format("[BL-2-%d] ", response.code()) + response.message(), getString(
                                R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
                // Reached on every response path, including parse exceptions, so the loader never
                // stays up after a reply.
                hideLoader()
            }
        })
    }

    /**
     * A non-empty messageId sends only that id for deletion; null or empty sends the user id
     * instead, which is the delete-all path used by flDelete.
     */
    fun doMyBetDelete(messageId: String?) {
        showLoader()
        val req = JSMyBetDeleteReq()
        if (!messageId.isNullOrEmpty()) req.message_ids = arrayListOf(messageId)
        else req.user_id = ChocComm.getUserInfo()?.user_id ?: "0"
        // Retrofit client for the bet delete API
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(interceptor)
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(IMyBetDelete::class.java).request(req).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val body = response.body()!!.string()
                                val objx = Gson().fromJson(body, JSCommonRes::class.java)
                                if (objx.code == 200) {
                                    // The list and adapter are changed on the UI thread, because
                                    // they back the RecyclerView.
                                    runOnUiThread {
                                        val team = betlist
                                        // Mirrors the request: a null id empties the whole list,
                                        // otherwise the first entry with a matching message_id is
                                        // removed, and the list is left unchanged if none matches.
                                        if (messageId.isNullOrEmpty()) team.clear()
                                        else {
                                            val temp = team.firstOrNull { s -> s.message_id == messageId }
                                            temp?.let { team.remove(it) }
                                        }
                                        binding.tvError.visibility = if (team.size > 0) View.GONE else View.VISIBLE
                                        adapter.notifyDataSetChanged()
                                    }
                                } else if (objx.code == 381) {
                                    if (!objx.message.isNullOrEmpty()) {
                                        notice(objx.message, getString(R.string.ok))
                                    }
                                } else {
                                    // This prefix uses the HTTP status, which is always 200 on
                                    // this path, so it reads "[PRLD-1-200] ..." whatever the body
                                    // code was.
                                    notice(String.format("[PRLD-1-%d] ", response.code()) + response.message(),
                                        getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            notice(String.format("[PRLD-2-%d] ", response.code()) + response.message(),
                                getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
                hideLoader()
            }
        })
    }

    /**
     * A non-empty page advances lastDate and is appended; for example, a page of 3 items grows
     * betlist by 3, and the next request uses the third item's insert_dt. A null or empty page
     * marks endOfBet instead.
     */
    fun updateLayout(res: JSBetListRes) {
        val tmp = res.list
        if (!tmp.isNullOrEmpty() && tmp.size > 0) {
            lastDate = tmp.last().insert_dt
            betlist.addAll(tmp)
            adapter.notifyDataSetChanged()
        } else endOfBet = true
        adapter.notifyDataSetChanged()
        // Cleared here so the next scroll to the bottom can fetch the following page.
        isApi = false
        // The empty-state text is shown only when no entries have been loaded at all.
        if (betlist.size > 0) binding.tvError.visibility = View.GONE
        else binding.tvError.visibility = View.VISIBLE
    }

    /**
     * Runs after onCreate, so betlist and adapter already exist when the first page arrives.
     */
    override fun onPostCreate() {
        super.onPostCreate()
        // The starting cursor is 10,000 ms after the current time, so the first page begins just
        // past now.
        lastDate = DateUtils2.DateFormatter.format(System.currentTimeMillis() + 10000, "yyyyMMddHHmmss")
        doBetList()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProtoHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The on-screen back button and the system back gesture both go through finishx.
        binding.flBack.setOnSingleClickListener { finishx() }
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        // Must exist before any page arrives, because updateLayout and doMyBetDelete use it.
        betlist = ArrayList()
        adapter = MyProtoHistoryActivityAdapter(this)
        adapter.setItems(betlist)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down; this
                // fires on every scroll state change at the bottom, so isApi stops duplicate
                // requests.
                if (!recyclerView.canScrollVertically(1) && !endOfBet) {
                    if (!isApi) {
                        isApi = true
                        doBetList()
                    }
                }
            }
        })
        adapter.setOnBetListener(object: MyProtoHistoryActivityAdapter.OnBetListener{
            override fun onClick(mode: Int, item: JSBetListRes.JSList, imageUri: Uri?) {
                // Mode 0 asks for confirmation before deleting one entry; mode 1 shares that
                // entry's image.
                when(mode){
                    0 -> {
                        CommPopup(this@MyProtoHistoryActivity).show(getString(R.string.popup_remove_my_bet), getString(R.string.history_delete), object : CommPopup.OnDialogListener{
                            override fun onClick(which: Int) {
                                // which == 1 is the confirm button of CommPopup; any other value
                                // cancels.
                                if (which == 1) {
                                    doMyBetDelete(item.message_id)
                                }
                            }
                        }, getString(R.string.cancel), true)
                    }
                    1 -> {
                        adapter.notifyDataSetChanged()
                        //내 베팅리스트 이미지 공유하기
                        val intent = BaseActivity.createIntent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, "DallaRex ticket share")
                            putExtra(Intent.EXTRA_TITLE, "DallaRex ticket share")
                            putExtra(Intent.EXTRA_SUBJECT, "DallaRex ticket share")
                            putExtra(Intent.EXTRA_STREAM, imageUri)
                            type = "image/*"
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        startActivity(Intent.createChooser(intent, "Share image..."))
                        ChocLog.v3log("my_bet_list", "SHARE")
                    }
                }
            }
        })
        binding.flDelete.setOnSingleClickListener {
            // Confirming calls doMyBetDelete(null), which removes every entry on the server and
            // then clears the local list.
            CommPopup(this@MyProtoHistoryActivity).show(getString(R.string.popup_remove_my_bet_all), getString(R.string.history_delete), object : CommPopup.OnDialogListener{
                override fun onClick(which: Int) {
                    if (which == 1) doMyBetDelete(null)
                }
            }, getString(R.string.cancel), true)
        }
        binding.flBetHistory.setOnSingleClickListener {
            // Opens ProtoHistoryActivity on top of this screen, with a custom slide transition.
            val intent = Intent(this@MyProtoHistoryActivity, ProtoHistoryActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
            ChocLog.v3log("my_bet_list", "BET_LIST")
        }
        binding.flowView.update(null)
        registerLifecycleCallback(binding.flowView)
        ChocLog.v3log("my_bet_list")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
