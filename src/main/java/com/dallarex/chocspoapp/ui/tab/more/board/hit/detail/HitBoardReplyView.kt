/*
 * Shows the comments of one hit-board post, whose id arrives through onData, and refetches them
 * when the view is updated or becomes visible. doHitBoard loads the whole post through
 * IBoard.request_hit, and updateLayout refills the replies list the adapter was given in onCreate.
 * Row actions come back from the adapter as a type code. Edit and report start activities through
 * HitBoardDetailActivity, delete asks for confirmation and calls doBoardReplyDelete, and profile
 * opens ProfileExpActivity. Server errors are shown through notice with an HBR or HBRD prefix.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit.detail

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewHitBoardReplyBinding
import com.dallarex.chocspoapp.http.IBoard
import com.dallarex.chocspoapp.http.IBoardReplyDelete
import com.dallarex.chocspoapp.http.json.JSBoardDetailRes
import com.dallarex.chocspoapp.http.json.JSBoardReplyDeleteReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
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

/**
 * Comment tab of a hit-board post: the post's comments (read with the post through IBoard), with
 * edit and delete for one's own comments, report for others', and the author's profile.
 */
class HitBoardReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChocView(context, attrs, defStyleAttr) {
    val tag = "HitBoardReplyView"

    private lateinit var binding: ViewHitBoardReplyBinding

    /**
     * This is the post id set by onData; it stays empty until then, and each fetch sends whatever
     * value it holds at that moment.
     */
    private var message_id: String = ""
    /**
     * This is created once in onCreate and handed to the adapter. updateLayout clears and refills
     * this same instance, so the adapter sees new comments without receiving a new list.
     */
    private lateinit var replies: ArrayList<JSBoardDetailRes.JSComment>
    private lateinit var adapter: HitBoardReplyViewAdapter

    private var listener: OnHitBoardReplyViewListener? = null

    interface OnHitBoardReplyViewListener {
        fun onEvent(id: Int)
    }
    fun setOnHitBoardReplyViewListener(listener: OnHitBoardReplyViewListener?) {
        this.listener = listener
    }

    /**
     * binding, replies and adapter are created here. updateLayout and the row actions rely on
     * them.
     */
    override fun onCreate() {
        ignore = false
        super.onCreate()

        binding = ViewHitBoardReplyBinding.inflate(LayoutInflater.from(context), this, true)

        replies = ArrayList()

        adapter = HitBoardReplyViewAdapter(context)
        binding.recyclerView.adapter = adapter
        adapter.setItems(replies)
        adapter.setOnBoardReplyListener(object : HitBoardReplyViewAdapter.OnBoardReplyListener {
            override fun onClick(type: Int, jsComment: JSBoardDetailRes.JSComment?) {
                // A click without a comment ends with no action.
                val item = jsComment ?: return
                // 0 edit, 1 delete, 2 report, 3 the author's profile.
                when (type) {
                    0 -> {
                        // The id and current text go to the editor. The casts below throw
                        // ClassCastException unless this view's context is a
                        // HitBoardDetailActivity.
                        val intent = Intent(context, HitBoardReplyEditActivity::class.java)
                        intent.putExtra("message_id", item.message_id)
                        intent.putExtra("message", item.message)
                        (context as HitBoardDetailActivity).startActivityForResultCallback(intent)
                        (context as HitBoardDetailActivity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
                    }
                    1 -> {
                        CommPopup(context).show(context.getString(R.string.popup_pick_user_reply_delete_confirm),
                            context.getString(R.string.match_info_reply_delete), object :
                                CommPopup.OnDialogListener {
                                override fun onClick(ret: Int) {
                                    // Only a popup result of 1 sends the delete request, using the
                                    // comment's own id.
                                    if (ret == 1) {
                                        doBoardReplyDelete(item.message_id)
                                    }
                                }
                            }, context.getString(R.string.cancel), true)
                    }
                    2 -> {
                        // Reporting needs a signed-in user. Otherwise a popup offers sign-in, and
                        // a result of 1 opens SignInActivity from the bottom.
                        if (ChocComm.isSignIn()) {
                            // A comment this user already reported is not reported again.
                            if (ChocComm.isReport(item.report_list))
                                notice(context.getString(R.string.popup_already_reported_error), context.getString(R.string.ok))
                            else {
                                val intent = Intent(context, ReportActivity::class.java)
                                intent.putExtra("message_id", item.message_id)
                                intent.putExtra("nickname", item.nickname)
                                intent.putExtra("user_id", item.user_id)
                                // type marks the report as a hit-board comment. The comment id,
                                // nickname and user id identify what is reported.
                                intent.putExtra("type", "hit_board_comment")
                                (context as HitBoardDetailActivity).startActivityForResultCallback(intent)
                                (context as HitBoardDetailActivity).overridePendingTransition(R.anim.open_next, R.anim.close_main)
                            }
                        } else {
                            CommPopup(context).show(context.getString(R.string.popup_signin_confirm),
                                context.getString(R.string.signin), object : CommPopup.OnDialogListener {
                                    override fun onClick(ret: Int) {
                                        if (ret == 1) {
                                            this@HitBoardReplyView.startActivityBottom(Intent(context, SignInActivity::class.java))
                                        }
                                    }
                                }, context.getString(R.string.cancel), true)
                        }
                    }
                    3 -> {
                        // The profile opens by the comment author's user_id, with no sign-in
                        // check.
                        val intent = Intent(context, ProfileExpActivity::class.java)
                        intent.putExtra("user_id", item.user_id)
                        this@HitBoardReplyView.startActivityRight(intent)
                    }
                }
            }
        })
    }

    override fun onData(data: Any?) {
        super.onData(data)
        // data must be the post id as a String; any other type throws ClassCastException, and null
        // throws NullPointerException.
        message_id = data as String
    }

    override fun onUpdate(data: Any?) {
        super.onUpdate(data)
        // Each update refetches the whole post rather than patching the list.
        doHitBoard()
    }

    override fun onVisible() {
        super.onVisible()
        // Becoming visible also refetches, so the list reflects the server each time the tab is
        // shown.
        doHitBoard()
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call. RequestInterceptor is added
     * before the logging interceptor, so the BODY-level log shows requests as RequestInterceptor
     * leaves them.
     */
    private fun doHitBoard() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()

        // A signed-out user, for whom getUserInfo() is null, is sent as user id "0".
        retrofit.create(IBoard::class.java).request_hit(message_id, ChocComm.getUserInfo()?.user_id ?: "0")
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody = response.errorBody()
                    val raw = response.raw()
                    // The response is handled in three tiers. A 2xx with code 200 and a body is
                    // parsed and its JSON code checked. Any other 2xx is dropped. A non-2xx with
                    // an error body shows the HTTP status.
                    if (response.isSuccessful) {
                        if (raw.code == 200 && response.body() != null) {
                            try {
                                // string() reads the body once and closes it. A parse failure is
                                // caught and only printed.
                                val res = Gson().fromJson(response.body()!!.string(), JSBoardDetailRes::class.java)
                                // The JSON code, not the HTTP code, decides the outcome. For
                                // example, JSON code 500 with message "fail" shows "[HBR-1-500]
                                // fail".
                                if (res.code == 200) {
                                    mainHandler.post { updateLayout(res) }
                                } else {
                                    notice(String.format("[HBR-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        if (errorBody != null) {
                            try {
                                // The HTTP status line is shown: a 503 becomes "[HBR-2-503] "
                                // followed by raw.message. The error body itself goes only to
                                // Log.e.
                                notice(String.format("[HBR-2-%d] ", raw.code) + raw.message, context.getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Log.e(tag, errorBody.string())
                        }
                    }
                }
            })
    }

    // The post comes with all its comments, so each answer replaces the list.
    private fun updateLayout(res: JSBoardDetailRes) {
        replies.clear()
        // A null comments field leaves the list empty. tvError is visible exactly when no comments
        // remain.
        if (res.comments != null) replies.addAll(res.comments)
        adapter.notifyDataSetChanged()
        binding.tvError.visibility = if (replies.size > 0) View.GONE else View.VISIBLE
    }

    /**
     * Uses the same client setup as doHitBoard. This message_id is the comment's id and shadows
     * the post-id field.
     */
    private fun doBoardReplyDelete(message_id: String) {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()

        // The comment id travels wrapped in a JSBoardReplyDeleteReq.
        retrofit.create(IBoardReplyDelete::class.java).request(JSBoardReplyDeleteReq(message_id))
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val errorBody = response.errorBody()
                    val raw = response.raw()
                    if (response.isSuccessful) {
                        if (raw.code == 200 && response.body() != null) {
                            try {
                                val res = Gson().fromJson(response.body()!!.string(), JSCommonRes::class.java)
                                if (res.code == 200) {
                                    // Nothing is removed from replies here; the list changes only
                                    // when updateLayout runs after a later fetch.
                                    mainHandler.post { update(null) }
                                } else {
                                    // Errors follow the same tiers as the fetch, with the HBRD
                                    // prefix. For example, JSON code 403 gives "[HBRD-1-403] "
                                    // followed by the message.
                                    notice(String.format("[HBRD-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        if (errorBody != null) {
                            try {
                                notice(String.format("[HBRD-2-%d] ", raw.code) + raw.message, context.getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Log.e(tag, errorBody.string())
                        }
                    }
                }
            })
    }
}
