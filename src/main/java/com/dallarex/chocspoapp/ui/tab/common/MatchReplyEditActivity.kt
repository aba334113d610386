/*
 * Lets the signed-in user rewrite an existing match reply and send the new text to the server.
 * onCreate fills the editor from the "message_id" and "message" extras and keeps a live character
 * counter, while checkValues enables the edit button only while the text is non-empty. Tapping the
 * button disables it, hides the keyboard and calls doMatchReplyEdit, which builds a Retrofit
 * client for that single call and posts the id together with the current text. A JSON reply whose
 * code is 200 shows a confirmation popup that sets RESULT_OK and finishes; server errors and
 * transport failures show a notice tagged MRE-1, MRE-2 or MRE-3.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMatchReplyEditBinding
import com.dallarex.chocspoapp.http.IMatchReplyEdit
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSMatchReplyEditReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.ServerConfig
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MatchReplyEditActivity : ChocActivity() {

    private lateinit var binding: ActivityMatchReplyEditBinding
    val tag = "MatchReplyEditActivity"

    /**
     * Id of the reply being edited, sent unchanged in the request; it stays empty when the
     * launching intent carries no "message_id" extra.
     */
    private var message_id = ""
    private var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchReplyEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // System back goes through finishx just like the on-screen back button, so both exits
        // behave the same.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        binding.tvNickname.text = ChocComm.getUserInfo()?.nickname

        binding.etReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 300, e.g. 42 typed characters gives "42/300",
                // then re-evaluates the button.
                binding.tvLength.text = String.format("%d/300", binding.etReply.text.length)
                checkValues()
            }
        })

        binding.flEdit.setOnSingleClickListener {
            // Disabled before the request so a second tap cannot send it again; only onFailure
            // turns it back on, through checkValues.
            binding.flEdit.isEnabled = false
            hideKeyboard()
            doMatchReplyEdit()
        }

        if(intent.hasExtra("message_id")) this.message_id = intent.getStringExtra("message_id")!!
        // The prefill runs after the TextWatcher is attached, so setText fires onTextChanged and
        // the counter starts at the original reply's length.
        if(intent.hasExtra("message")) {
            this.message = intent.getStringExtra("message")!!
            binding.etReply.setText(message)
        }

        // Covers the case with no "message" extra, where no text change fires and the button must
        // start disabled.
        checkValues()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun doMatchReplyEdit() {
        var req = JSMatchReplyEditReq(message_id, binding.etReply.text.toString())

        val logging = HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.BODY
        }
        // RequestInterceptor is added before the BODY-level logger, so the logged request already
        // includes whatever that interceptor adds.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        client.connectTimeout(5, TimeUnit.MINUTES)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.writeTimeout(30, TimeUnit.SECONDS)

        val gson = Gson()
        val builder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).also {
            it.client(client.build())
        }
        val retrofit = builder.addConverterFactory(GsonConverterFactory.create(gson)).build()

        val service = retrofit.create(IMatchReplyEdit::class.java)

        // enqueue sends the call asynchronously; the result arrives in onResponse or onFailure.
        service.request(req)
            .enqueue(object : Callback<okhttp3.ResponseBody> {
                override fun onResponse(call: Call<okhttp3.ResponseBody>, response: Response<okhttp3.ResponseBody>) {
                    val errBody = response.errorBody()
                    if(response.isSuccessful) {
                        if(response.code() == 200) {
                            if(response.body() != null) {
                                try {
                                    var json = Gson().fromJson(
                                        response.body()!!.string(),
                                        JSCommonRes::class.java
                                    )
                                    // The JSON code is an application status separate from the
                                    // HTTP status, e.g. HTTP 200 with json.code 500 shows
                                    // "[MRE-1-500] " followed by the server message.
                                    if(json.code == 200) {
                                        mainHandler.post {
                                            val popOk = CommPopup(this@MatchReplyEditActivity)
                                            popOk.show(getString(R.string.popup_match_reply_edit_ok), getString(R.string.ok),
                                                object: CommPopup.OnDialogListener {
                                                    override fun onClick(which: Int) {
                                                        // RESULT_OK tells the launching screen that the edit
                                                        // succeeded once the user confirms the popup.
                                                        setResult(Activity.RESULT_OK)
                                                        finishx()
                                                    }
                                                },
                                                null, true)
                                        }
                                    }
                                    else {
                                        notice(String.format("[MRE-1-%d] ", json.code) + json.message, getString(R.string.ok))
                                    }
                                }
                                catch(e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    else {
                        if(errBody != null) {
                            try {
                                // Uses the HTTP status and reason phrase, e.g. a 404 shows
                                // "[MRE-2-404] Not Found".
                                notice(String.format("[MRE-2-%d] ", response.code()) + response.message(), getString(R.string.ok))
                            }
                            catch(e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if(errBody != null) {
                            // The raw error body is logged only after the notice, so the notice
                            // does not depend on reading it.
                            Log.e(tag, errBody?.string()!!)
                        }
                    }
                }

                override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    // Re-enables the button if text is still present, so the user can retry after
                    // a network failure.
                    mainHandler.post { checkValues() }
                    notice("[MRE-3] " + (t.message ?: ""), getString(R.string.ok))
                }
            })
    }

    private fun checkValues() {
        // An empty reply keeps the button off; whitespace-only text still counts as non-empty.
        binding.flEdit.isEnabled = (binding.etReply.text.isNotEmpty())
    }

}
