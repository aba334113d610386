/*
 * Lets the signed-in user post a new reply to a match identified by the "game_id" intent extra.
 * onCreate wires both back paths to finishx, shows the user's nickname, and keeps a length counter
 * and the register button's enabled state in step with the text through checkValues. Tapping the
 * button disables it, hides the keyboard and runs doMatchReplyReg, which builds a Retrofit client
 * for that single call and sends the game id, the user id and the text. A JSON reply whose code is
 * 200 shows a popup that sets RESULT_OK and finishes; server errors show an MRR-1 notice, and
 * transport failures show the exception message.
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
import com.dallarex.chocspoapp.databinding.ActivityMatchReplyRegBinding
import com.dallarex.chocspoapp.http.IMatchReplyReg
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSMatchReplyRegReq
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

class MatchReplyRegActivity : ChocActivity() {

    private lateinit var binding: ActivityMatchReplyRegBinding
    val tag = "MatchReplyRegActivity"

    /**
     * Match id sent with the reply; it stays empty when the intent has no "game_id" extra.
     */
    private var game_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchReplyRegBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        // Shows the nickname of the current user as the reply's author, or nothing when no user
        // info is available.
        binding.tvNickname.text = ChocComm.getUserInfo()?.nickname

        binding.etReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter reads e.g. "120/300" for 120 characters; checkValues then updates
                // the register button.
                binding.tvLength.text = String.format("%d/300", binding.etReply.text.length)
                checkValues()
            }
        })

        binding.flReg.setOnSingleClickListener {
            // Disabled before sending so repeated taps cannot post duplicates; it is re-enabled
            // only in onFailure.
            binding.flReg.isEnabled = false
            hideKeyboard()
            doMatchReplyReg()
        }

        if(intent.hasExtra("game_id")) this.game_id = intent.getStringExtra("game_id")!!

        // The editor starts empty here, so this call leaves the button disabled until the user
        // types.
        checkValues()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun doMatchReplyReg() {
        // The user id is taken from ChocComm.getUserInfo() with !!, so this throws when no user
        // info is present.
        var req = JSMatchReplyRegReq(game_id, ChocComm.getUserInfo()!!.user_id, binding.etReply.text.toString())

        val logging = HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.BODY
        }
        // Interceptors run in the order added: RequestInterceptor first, then the logger printing
        // full bodies.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes, while reads and writes each time out after 30
        // seconds.
        client.connectTimeout(5, TimeUnit.MINUTES)
        client.readTimeout(30, TimeUnit.SECONDS)
        client.writeTimeout(30, TimeUnit.SECONDS)

        val gson = Gson()
        val builder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl).also {
            it.client(client.build())
        }
        val retrofit = builder.addConverterFactory(GsonConverterFactory.create(gson)).build()

        val service = retrofit.create(IMatchReplyReg::class.java)

        // The request runs asynchronously; exactly one of onResponse or onFailure handles the
        // outcome.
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
                                    // An HTTP 200 can still carry a failing application code, e.g.
                                    // json.code 400 shows "[MRR-1-400] " plus the server message.
                                    if(json.code == 200) {
                                        mainHandler.post {
                                            val popOk = CommPopup(this@MatchReplyRegActivity)
                                            popOk.show(getString(R.string.popup_match_reply_reg_ok), getString(R.string.ok),
                                                object: CommPopup.OnDialogListener {
                                                    override fun onClick(which: Int) {
                                                        setResult(Activity.RESULT_OK)
                                                        // Finishing only after the popup is confirmed gives
                                                        // the caller RESULT_OK so it can refresh its reply
                                                        // list.
                                                        finishx()
                                                    }
                                                },
                                                null, true)
                                        }
                                    }
                                    else {
                                        notice(String.format("[MRR-1-%d] ", json.code) + json.message, getString(R.string.ok))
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
                                // Built from the HTTP status and reason phrase, e.g. 500 gives
                                // "[MRR-1-500] Internal Server Error".
                                notice(String.format("[MRR-1-%d] ", response.code()) + response.message(), getString(R.string.ok))
                            }
                            catch(e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if(errBody != null) {
                            // Logs the raw error body after the notice has been shown.
                            Log.e(tag, errBody?.string()!!)
                        }
                    }
                }

                override fun onFailure(call: Call<okhttp3.ResponseBody>, t: Throwable) {
                    Log.e(tag, t.toString())
                    // Re-enables the button when text remains, allowing a retry.
                    mainHandler.post { checkValues() }
                    // Falls back to the exception's string form when it has no message.
                    notice(t.message ?: t.toString(), getString(R.string.ok))
                }
            })
    }

    private fun checkValues() {
        // The button is enabled for any non-empty text and disabled when the field is cleared.
        binding.flReg.isEnabled = (binding.etReply.text.isNotEmpty())
    }

}
