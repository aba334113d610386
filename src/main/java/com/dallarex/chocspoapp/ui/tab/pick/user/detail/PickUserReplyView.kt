/*
 * Shows the replies on a user pick inside a ChocView and handles the edit, delete, report and
 * profile actions picked from each row. onData must store the pick info before onVisible or
 * onUpdate runs, because doPickUser reads its message_id. doPickUser sends the request and posts
 * updateLayout to mainHandler, which appends comments to the list shared with the adapter and sets
 * the paging flags. A confirmed delete calls doPickUserReplyDelete, which on success posts
 * update(null). endOfReply, isApi and insert_dt hold the paging state that onUpdate, updateLayout
 * and the scroll listener share.
 */
package com.dallarex.chocspoapp.ui.tab.pick.user.detail

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewPickUserReplyBinding
import com.dallarex.chocspoapp.http.IPickUser
import com.dallarex.chocspoapp.http.IPickUserReplyDelete
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSPickInfo
import com.dallarex.chocspoapp.http.json.JSPickUserReplyDeleteReq
import com.dallarex.chocspoapp.http.json.JSPickUserRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.sign.SignInActivity
import com.dallarex.chocspoapp.ui.tab.common.ProfileExpActivity
import com.dallarex.chocspoapp.ui.tab.common.ReportActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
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

class PickUserReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {
    /**
     * Used as the Log.e tag when an HTTP error body is logged.
     */
    val tag = "PickUserReplyView"

    private lateinit var binding: ViewPickUserReplyBinding

    /**
     * Set only by onData; reading it before onData runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var objx: JSPickInfo
    /**
     * The same list instance is given to the adapter, so clear() and addAll() here change what the
     * adapter shows after notifyDataSetChanged().
     */
    private lateinit var replies: ArrayList<JSPickUserRes.JSComment>
    private lateinit var adapter: PickUserReplyViewAdapter

    private var listener: OnPickUserReplyViewListener? = null

    interface OnPickUserReplyViewListener{
        fun onEvent(eventId: Int)
    }
    fun setOnPickUserReplyViewListener(listener: OnPickUserReplyViewListener?) {
        this.listener = listener
    }

    /**
     * Holds the insert_dt of the last comment when a response carries 10 or more comments; e.g.
     * with 12 comments it takes comments[11].insert_dt.
     */
    private var insert_dt = ""
    /**
     * Set to true when a response has fewer than 10 comments or none; only onUpdate resets it.
     */
    private var endOfReply = false
    /**
     * Cleared by updateLayout and onUpdate; set only by the scroll listener.
     */
    private var isApi: Boolean = false   // for API

    override fun onCreate() {
        ignore = false
        super.onCreate()

        // Passing true attaches the inflated layout to this view as its child.
        binding = ViewPickUserReplyBinding.inflate(LayoutInflater.from(context), this, true)

        replies = ArrayList()

        adapter = PickUserReplyViewAdapter(context)
        binding.recyclerView.adapter = adapter
        // The adapter keeps a reference to replies rather than a snapshot, so later changes to the
        // list reach it.
        adapter.setItems(replies)
        adapter.setOnPickUserReplyListener(object : PickUserReplyViewAdapter.OnPickUserReplyListener {
            override fun onClick(position: Int, item: JSPickUserRes.JSComment) {
                // position is an action code from the adapter, not a row index: 0 edit, 1 delete,
                // 2 report, 3 open the author's profile.
                when (position) {
                    0 -> {
                        val intent = Intent(context, PickUserReplyEditActivity::class.java)
                        intent.putExtra("message_id", item.message_id)
                        intent.putExtra("message", item.message)
                        (context as PickUserDetailActivity).startActivityForResultCallback(intent)
                        (context as PickUserDetailActivity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                    1 -> {
                        // The delete request is sent only when the popup returns 1; any other
                        // result leaves the reply in place.
                        CommPopup(context).show(context.getString(R.string.popup_pick_user_reply_delete_confirm),
                            context.getString(R.string.match_info_reply_delete), object :
                                CommPopup.OnDialogListener {
                                override fun onClick(ret: Int) {
                                    if (ret == 1) {
                                        doPickUserReplyDelete(item.message_id)
                                    }
                                }
                            }, context.getString(R.string.cancel), true)
                    }
                    2 -> {
                        // Reporting requires a signed-in user; otherwise a popup offers the
                        // sign-in screen.
                        if (ChocComm.isSignIn()) {
                            // If report_list shows this reply was already reported, a notice
                            // appears instead of the report screen.
                            if (ChocComm.isReport(item.report_list))
                                notice(context.getString(R.string.popup_already_reported_error), context.getString(R.string.ok))
                            else {
                                val intent = Intent(context, ReportActivity::class.java)
                                intent.putExtra("message_id", item.message_id)
                                intent.putExtra("nickname", item.nickname)
                                intent.putExtra("user_id", item.user_id)
                                intent.putExtra("type", "pick_user_comment")
                                (context as PickUserDetailActivity).startActivityForResultCallback(intent)
                                (context as PickUserDetailActivity).overridePendingTransition(
                                    R.anim.open_next,
                                    R.anim.close_main
                                )
                            }
                        }
                        else {
                            CommPopup(context).show(context.getString(R.string.popup_signin_confirm),
                                context.getString(R.string.signin), object : CommPopup.OnDialogListener {
                                    override fun onClick(ret: Int) {
                                        if (ret == 1) {
                                            this@PickUserReplyView.startActivityBottom(Intent(context, SignInActivity::class.java))
                                        }
                                    }
                                }, context.getString(R.string.cancel), true)
                        }
                    }
                    3 -> {
                        val intent = Intent(context, ProfileExpActivity::class.java)
                        intent.putExtra("user_id", item.user_id)
                        this@PickUserReplyView.startActivityRight(intent)
                    }
                }
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) returning false means the list is at its bottom; the flag
                // is set only while endOfReply and isApi are both false.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!endOfReply) {
                        if (!isApi) {
                            isApi = true
                        }
                    }
                }
            }
        })
    }

    override fun onData(data: Any?) {
        super.onData(data)
        // Unchecked cast: any data that is not a JSPickInfo throws ClassCastException here.
        objx = data as JSPickInfo
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onUpdate(type: Any?) {
        super.onUpdate(type)
        // Paging state and the list are reset before refetching, so the list is rebuilt from the
        // first response.
        endOfReply = false
        isApi = false
        replies.clear()
        doPickUser()
    }

    override fun onVisible() {
        super.onVisible()
        // Unlike onUpdate, this fetch does not clear replies, so the response is appended to what
        // the list already holds.
        doPickUser()
    }

    private fun doPickUser(){
        // Each call builds a new OkHttp client and Retrofit instance, logging full bodies, with a
        // 5-minute connect timeout and 30-second read and write timeouts.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(interceptor)
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        val timeUnit = TimeUnit.SECONDS
        clientBuilder.readTimeout(30L, timeUnit).writeTimeout(30L, timeUnit)
        val gson = Gson()
        val builder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        builder.client(clientBuilder.build())
        val converter = GsonConverterFactory.create(gson)
        val api = builder.addConverterFactory(converter).build().create(IPickUser::class.java)
            .request(objx.message_id, ChocComm.getUserInfo()?.user_id ?: "0")
        api.enqueue(object : Callback<ResponseBody> {
            // Network failures are dropped: no notice is shown and isApi is left unchanged.
            override fun onFailure(
                call: Call<ResponseBody>,
                throwable: Throwable
            ) { }
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // errorBody() is read up front; it is used only in the non-successful branch
                // below.
                val body = response.errorBody()
                val res: okhttp3.Response = response.raw()
                // response.isSuccessful gates on a successful HTTP status; the server's own code field is
                // checked separately below.
                if (response.isSuccessful) {
                    // Only status 200 goes on; another 2xx code such as 204 falls through and
                    // nothing happens.
                    if(res.code == 200){
                        val b = response.body()
                        if (b != null) {
                            try {
                                // string() consumes the response body, so it can be read only
                                // once.
                                val str = b.string()
                                val gson = Gson()
                                // This local objx shadows the field and holds the parsed response,
                                // not the pick info.
                                val objx = gson.fromJson(str, JSPickUserRes::class.java)
                                if(objx.code == 200){
                                    // Posting through mainHandler runs updateLayout, which touches
                                    // views and the adapter, on that handler's thread.
                                    mainHandler.post {
                                       updateLayout(objx)
                                    }
                                }else{
                                    // A server-level error is shown with the server's code, e.g.
                                    // code 400 gives "[PUD-1-400] " followed by the server
                                    // message.
                                    notice(String.format("[PUD-1-%d] ", objx.code) + objx.message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }else{
                    if(body != null){
                        try {
                            // An HTTP-level error is shown with the HTTP status, e.g. 500 gives
                            // "[PUD-2-500] " followed by the status message.
                            notice(String.format("[PUD-2-%d] ", res.code) + res.message, context.getString(R.string.ok))
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (body != null) {
                        Log.e(tag, body.string())
                    }
                }
            }
        })
    }

    fun updateLayout(re: JSPickUserRes) {
        // Null or empty comments mark the end; 1 to 9 comments are appended and also mark the end;
        // with 10 or more, insert_dt takes the last comment's value. E.g. 7 comments sets
        // endOfReply and leaves insert_dt unchanged.
        if(re.comments != null && re.comments.size > 0) {
            if(re.comments.size < 10) {
                endOfReply = true
            }else{
                insert_dt = re.comments[re.comments.size-1].insert_dt
            }
            replies.addAll(re.comments)
        }else{
            endOfReply = true
        }
        adapter.notifyDataSetChanged()
        // The error text is shown only when no replies are loaded, including after an empty first
        // response.
        if(replies.size > 0) binding.tvError.visibility = View.GONE
        else binding.tvError.visibility = View.VISIBLE

        // Cleared after each applied response, letting the scroll listener set the flag again.
        isApi = false
    }

    /**
     * Sends a delete for one reply by its message_id, with the same client settings as doPickUser,
     * and refreshes through update(null) only when the server returns code 200.
     */
    fun doPickUserReplyDelete(message_id: String){
        val request = JSPickUserReplyDeleteReq(message_id)
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(interceptor)
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        val timeUnit = TimeUnit.SECONDS
        clientBuilder.readTimeout(30L, timeUnit).writeTimeout(30L, timeUnit)
        val gson = Gson()
        val builder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        builder.client(clientBuilder.build())
        val converter = GsonConverterFactory.create(gson)
        val api = builder.addConverterFactory(converter).build().create(IPickUserReplyDelete::class.java)
            .request(request)
        api.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(
                call: Call<ResponseBody>,
                throwable: Throwable
            ) { }
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val body = response.errorBody()
                val res: okhttp3.Response = response.raw()
                if (response.isSuccessful) {
                    // As in doPickUser, only HTTP 200 is handled; other 2xx codes do nothing.
                    if(res.code == 200){
                        val b = response.body()
                        if (b != null) {
                            try {
                                val gson = Gson()
                                val str = b.string()
                                val info = gson.fromJson(str, JSCommonRes::class.java)
                                // The refresh is posted to mainHandler only when the server's own
                                // code is 200.
                                if(info.code == 200){
                                    mainHandler.post {
                                        update(null)
                                    }
                                }else{
                                    // Same format as the fetch errors but with the MPD prefix,
                                    // e.g. "[MPD-1-403] " followed by the server message.
                                    notice(String.format("[MPD-1-%d] ", info.code) + info.message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }else{
                    if(body != null){
                        try {
                            // HTTP-level delete errors show the status, e.g. "[MPD-2-404] "
                            // followed by the status message.
                            notice(String.format("[MPD-2-%d] ", res.code) + res.message, context.getString(R.string.ok))
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (body != null) {
                        // The error body is read here after the notice, and is logged only when it
                        // is non-null.
                        Log.e(tag, body.string())
                    }
                }
            }
        })
    }
}
