/*
 * Lets the signed-in user edit an existing reply: the editor is prefilled from the intent, a
 * counter tracks its length, and the submit control is enabled only while the text is non-empty.
 * On submit, the control is disabled, and the message_id from the intent plus the current text go
 * to the server through a Retrofit client built for that one call. Success needs both HTTP 200 and
 * a JSON code of 200. It then shows a popup whose OK returns RESULT_OK with type "reply" and
 * closes the screen. Error paths show a notice tagged PURE-1 (JSON code) or PURE-2 (HTTP status)
 * and re-run checkValues so the control can be tapped again.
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
import com.dallarex.chocspoapp.databinding.ActivityPickUserReplyEditBinding
import com.dallarex.chocspoapp.http.IPickUserReplyEdit
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSPickUserReplyEditReq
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

class PickUserReplyEditActivity : ChocActivity() {
    /**
     * Log tag used when printing the error body of an unsuccessful response.
     */
    val tag: String = "PickUserReplyEditActivity"
    private lateinit var binding: ActivityPickUserReplyEditBinding
    /**
     * Stays empty unless the intent carries "message_id"; it is sent as-is in the edit request.
     */
    private var message_id: String = ""
    /**
     * Original reply text from the intent, used only to prefill the editor; the request sends
     * whatever the editor holds at submit time.
     */
    private var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // バインディングインスタンス
        binding = ActivityPickUserReplyEditBinding.inflate(layoutInflater)
        // 画面のルートViewをセット
        setContentView(binding.root)

        ////////////////////////////////////////////////////////////////////////
        // ヘッダ
        ////////////////////////////////////////////////////////////////////////
        // 戻る
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // The system back action goes through the same finishx() as the header back button, so
        // both exits behave alike.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        ////////////////////////////////////////////////////////////////////////
        // ニックネーム
        ////////////////////////////////////////////////////////////////////////
        val userInfo = ChocComm.getUserInfo()
        // The safe call means a missing user info leaves the nickname label without text instead
        // of throwing.
        binding.tvNickname.text = userInfo?.nickname

        ////////////////////////////////////////////////////////////////////////
        // テキスト変更
        ////////////////////////////////////////////////////////////////////////
        binding.etReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter is rebuilt from the editor's current length, e.g. 12 characters show
                // "12/300"; the 300 appears only in this label and is not checked by this code.
                binding.tvLength.text = String.format("%d/300", binding.etReply.text.length)
                checkValues()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        ////////////////////////////////////////////////////////////////////////
        // 変更
        ////////////////////////////////////////////////////////////////////////
        binding.flEdit.setOnSingleClickListener {
            // Disabled before the request starts so a second tap cannot send a duplicate edit; the
            // failure paths re-enable it through checkValues().
            binding.flEdit.isEnabled = false
            hideKeyboard()
            doPickUserReplyEdit()
        }

        if (intent.hasExtra("message_id")) {
            // hasExtra only proves the key exists; the !! throws if its value is not a String.
            message_id = intent.getStringExtra("message_id")!!
        }
        if (intent.hasExtra("message")) {
            message = intent.getStringExtra("message")!!
            // setText fires the TextWatcher, so the counter and the submit state already reflect
            // the prefilled text.
            binding.etReply.setText(message)
        }

        // Needed when no "message" extra arrives: the watcher never fires, so this call alone
        // leaves the submit control disabled on the empty editor.
        checkValues()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun checkValues() {
        // Any character counts, including only spaces, so whitespace-only text can be submitted.
        binding.flEdit.isEnabled = binding.etReply.text.isNotEmpty()
    }

    private fun doPickUserReplyEdit() {
        // This local shadows the message field, so the request carries the edited text.
        val message = binding.etReply.text.toString()
        val body = JSPickUserReplyEditReq(message_id, message)
        val logging = HttpLoggingInterceptor()
        // In debuggable builds, BODY-level logging writes full request and response bodies,
        // including the reply text, to the log. Other builds log nothing.
        logging.level = if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // RequestInterceptor is added before the logger, so the logged request already includes
        // whatever RequestInterceptor changes.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // The call timeout bounds the whole exchange at 5 minutes, while the read and write limits
        // apply to each 30-second I/O wait.
        httpClient.callTimeout(5, TimeUnit.MINUTES)
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        val requestApi = retrofit.create(IPickUserReplyEdit::class.java)
        requestApi.request(body)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Taken before the branch; it is non-null only for unsuccessful responses and
                    // is read at the end of the else branch.
                    val errBody = response.errorBody()
                    if (response.isSuccessful) {
                        val r = response.raw()
                        // isSuccessful accepts any 2xx, but only an exact 200 goes on to parse the
                        // body.
                        if (r.code == 200) {
                            try {
                                val body2 = response.body()
                                if (body2 != null) {
                                    val gson = Gson()
                                    // string() consumes the body. Malformed JSON throws into the
                                    // catch below, which re-enables the submit control.
                                    val jd = gson.fromJson(body2.string(), JSCommonRes::class.java)
                                    if (jd.code == 200) {
                                        // 完了ポップアップはメインスレッドで表示
                                        mainHandler.post {
                                            val popup = CommPopup(this@PickUserReplyEditActivity)
                                            val text = getString(R.string.popup_pick_reply_edit_ok)
                                            val yes = getString(R.string.ok)
                                            popup.show(text, yes, object : CommPopup.OnDialogListener {
                                                override fun onClick(which: Int) {
                                                    val intent = BaseActivity.createIntent()
                                                    intent.putExtra("type", "reply")
                                                    setResult(RESULT_OK, intent)
                                                    finishx()
                                                }
                                            }, null, true)
                                        }
                                    } else {
                                        // For example, a JSON code of 400 with message "bad" shows
                                        // "[PURE-1-400] bad".
                                        val msg = String.format("[PURE-1-%d] ", jd.code) + jd.message
                                        this@PickUserReplyEditActivity.notice(msg, getString(R.string.ok))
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
                                // For example, HTTP 404 with reason "Not Found" shows
                                // "[PURE-2-404] Not Found"; the reason part can be empty when the
                                // server sends none.
                                val msg = String.format("[PURE-2-%d] ", r.code) + r.message
                                this@PickUserReplyEditActivity.notice(msg, getString(R.string.ok))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (errBody != null) {
                            Log.e(tag, errBody.string())
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // 通信失敗時はメッセージを表示し、ボタンを戻す
                    this@PickUserReplyEditActivity.notice(t.message ?: t.toString(), getString(R.string.ok))
                    mainHandler.post { checkValues() }
                }
            })
    }
}
