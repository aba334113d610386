/*
 * Lets the signed-in user post a new reply to the message identified by the intent's "message_id".
 * The editor starts empty, so the post control stays disabled until text is typed and re-enables
 * whenever checkValues() finds text. Posting disables the control and sends the user's user_id,
 * the message_id and the text through a Retrofit client built for that call. On HTTP 200 with a
 * JSON code of 200, a popup's OK sends a local "notification_view_refresh" broadcast with
 * "value_user_pick", returns RESULT_OK with type "reply" and closes. Every error path shows a
 * PURR-1-tagged notice and re-runs checkValues().
 */
package com.dallarex.chocspoapp.ui.tab.pick.user.detail

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityPickUserReplyRegBinding
import com.dallarex.chocspoapp.http.IPickUserReplyReg
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSPickUserReplyRegReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.ServerConfig

class PickUserReplyRegActivity : ChocActivity() {
    /**
     * Log tag used when printing the error body of an unsuccessful response.
     */
    val tag: String = "PickUserReplyRegActivity"
    private lateinit var binding: ActivityPickUserReplyRegBinding
    /**
     * Stays empty unless the intent carries "message_id"; it is sent unchanged as the target of
     * the new reply.
     */
    private var message_id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // バインディングインスタンス
        binding = ActivityPickUserReplyRegBinding.inflate(layoutInflater)
        // 画面のルートViewをセット
        setContentView(binding.root)

        ////////////////////////////////////////////////////////////////////////
        // ヘッダ
        ////////////////////////////////////////////////////////////////////////
        // 戻る
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // The system back action uses the same finishx() exit as the header back button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        ////////////////////////////////////////////////////////////////////////
        // ニックネーム
        ////////////////////////////////////////////////////////////////////////
        val userInfo = ChocComm.getUserInfo()
        // With no stored user info the label gets no text here, but posting later requires that
        // info.
        binding.tvNickname.text = userInfo?.nickname

        ////////////////////////////////////////////////////////////////////////
        // テキスト変更
        ////////////////////////////////////////////////////////////////////////
        binding.etReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the live length against 300, e.g. 45 characters give "45/300"; nothing
                // here stops input past 300.
                binding.tvLength.text = String.format("%d/300", binding.etReply.text.length)
                checkValues()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        ////////////////////////////////////////////////////////////////////////
        // 投稿
        ////////////////////////////////////////////////////////////////////////
        binding.flReg.setOnSingleClickListener {
            // Disabled before sending so repeated taps cannot post the reply twice; error handlers
            // restore it via checkValues().
            binding.flReg.isEnabled = false
            hideKeyboard()
            doPickUserReplyReg()
        }

        if (intent.hasExtra("message_id")) {
            // The !! throws if the extra exists but is not a String.
            message_id = intent.getStringExtra("message_id")!!
        }

        // There is no prefill, so this leaves the post control disabled until the first keystroke
        // triggers the watcher.
        checkValues()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun checkValues() {
        // Only emptiness is checked, so a reply of only spaces is accepted.
        binding.flReg.isEnabled = binding.etReply.text.isNotEmpty()
    }

    private fun doPickUserReplyReg() {
        // The !! throws if no user info is stored, so posting needs a signed-in user whose user_id
        // goes into the request.
        val userInfo = ChocComm.getUserInfo()!!
        val user_id = userInfo.user_id
        val message = binding.etReply.text.toString()
        val body = JSPickUserReplyRegReq(user_id, message_id, message)
        val logging = HttpLoggingInterceptor()
        // In debuggable builds, BODY-level logging writes the posted reply and the server response
        // to the log. Other builds log nothing.
        logging.level = if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // RequestInterceptor runs before the logger, so logged requests include its changes.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // The 5-minute call timeout caps the whole request, and the 30-second read and write
        // timeouts cap each individual wait.
        httpClient.callTimeout(5, TimeUnit.MINUTES)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        val requestApi = retrofit.create(IPickUserReplyReg::class.java)
        requestApi.request(body)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Non-null only for unsuccessful responses; it is used for the notice check
                    // and logged at the end.
                    val errBody = response.errorBody()
                    if (response.isSuccessful) {
                        val r = response.raw()
                        // Any 2xx passes isSuccessful, but only exactly 200 is parsed.
                        if (r.code == 200) {
                            try {
                                val body2 = response.body()
                                if (body2 != null) {
                                    val gson = Gson()
                                    // Reading string() consumes the body; a parse error falls into
                                    // the catch, which re-enables posting.
                                    val jd = gson.fromJson(body2.string(), JSCommonRes::class.java)
                                    if (jd.code == 200) {
                                        // 完了ポップアップはメインスレッドで表示
                                        mainHandler.post {
                                            val popup = CommPopup(this@PickUserReplyRegActivity)
                                            val text = getString(R.string.popup_pick_reply_reg_ok)
                                            val yes = getString(R.string.ok)
                                            popup.show(text, yes, object : CommPopup.OnDialogListener {
                                                override fun onClick(which: Int) {
                                                    // The broadcast goes out before the activity
                                                    // finishes, so other listening views can refresh
                                                    // their pick notifications.
                                                    BaseActivity.sendLocalBroadcast(this@PickUserReplyRegActivity, "notification_view_refresh", "value_user_pick")
                                                    val intent = BaseActivity.createIntent()
                                                    intent.putExtra("type", "reply")
                                                    setResult(RESULT_OK, intent)
                                                    finishx()
                                                }
                                            }, null, true)
                                        }
                                    } else {
                                        // For example, a JSON code of 409 with message "dup" shows
                                        // "[PURR-1-409] dup".
                                        val msg = String.format("[PURR-1-%d] ", jd.code) + jd.message
                                        this@PickUserReplyRegActivity.notice(msg, getString(R.string.ok))
                                        mainHandler.post { checkValues() }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mainHandler.post { checkValues() }
                            }
                        }
                    } else {
                        mainHandler.post { checkValues() }
                        try {
                            if (errBody != null) {
                                val r = response.raw()
                                // The HTTP status uses the same PURR-1 prefix as the JSON-code
                                // case; for example, a 500 with reason "Internal Server Error"
                                // shows "[PURR-1-500] Internal Server Error".
                                val msg = String.format("[PURR-1-%d] ", r.code) + r.message
                                this@PickUserReplyRegActivity.notice(msg, getString(R.string.ok))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (errBody != null) {
                            Log.e(tag, errBody.string())
                        }
                    }
                }

                // Both re-enabling the control and the notice run inside one posted block, so they
                // happen together on the main handler; a null Throwable message falls back to
                // toString().
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // 通信失敗時はメッセージを表示し、再投稿できるようにする
                    mainHandler.post {
                        checkValues()
                        this@PickUserReplyRegActivity.notice(t.message ?: t.toString(), getString(R.string.ok))
                    }
                }
            })
    }
}
