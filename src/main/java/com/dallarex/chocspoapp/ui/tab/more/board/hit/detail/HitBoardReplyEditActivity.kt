/*
 * Screen that lets the user rewrite an existing board reply and send the new text to the server.
 * onCreate wires the back controls and a TextWatcher that keeps a character counter and the submit
 * button in step with the input. It then preloads the reply id and the old text from the launching
 * intent. Tapping submit disables the button, hides the keyboard and calls doHitBoardReplyEdit,
 * which builds its own Retrofit client for each call. The callback either shows a confirmation
 * popup that returns RESULT_OK to the caller, or shows a coded error notice.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit.detail

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityHitBoardReplyEditBinding
import com.dallarex.chocspoapp.http.IBoardReplyEdit
import com.dallarex.chocspoapp.http.json.JSBoardReplyEditReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

//게시판 댓글 수정 화면
class HitBoardReplyEditActivity : ChocActivity()  {
    private val tag = HitBoardReplyEditActivity::class.java.simpleName

    private lateinit var binding: ActivityHitBoardReplyEditBinding

    /**
     * Id of the reply being edited, read from the "message_id" extra and sent unchanged in the
     * edit request.
     */
    private var message_id = ""
    /**
     * Original reply text from the "message" extra; it is only used to prefill the input.
     */
    private var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHitBoardReplyEditBinding.inflate(layoutInflater)
        val rootView = binding.root
        setContentView(rootView)

        // The on-screen back button and the system back gesture both go through finishx, so both
        // exits behave the same way.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        //닉네임 표시
        binding.tvNickname.text = ChocComm.getUserInfo()?.nickname

        //댓글 글자수 수정시 글자수 체크
        binding.etReply.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // The counter reads the field's current length, e.g. typing "hello" shows "5/300",
                // and the button state is refreshed on every change.
                binding.tvLength.text = String.format("%d/300", binding.etReply.text.length)
                checkValues()
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })

        //수정 버튼 클릭시 처리
        //1. 댓글 수정 API 호출
        binding.flEdit.setOnSingleClickListener {
            // The button is disabled first so repeated taps cannot queue a second request while
            // this one is in flight.
            binding.flEdit.isEnabled = false
            hideKeyboard()

            //2. API 호출 처리
            doHitBoardReplyEdit()
        }

        //메시지 ID 를 수신한다.
        if (intent.hasExtra("message_id")) {
            message_id = intent.getStringExtra("message_id")!!
        }
        // The watcher is already attached, so setText below also fires onTextChanged, and the
        // counter and button reflect the prefilled reply at once.
        if (intent.hasExtra("message")) {
            message = intent.getStringExtra("message")!!

            //작성한 댓글 표시
            binding.etReply.setText(message)
        }

        // Sets the initial button state when no "message" extra arrived and the watcher never
        // fired, which leaves the button disabled on an empty field.
        checkValues()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //수정 버튼 활성화/비활성화 처리
    private fun checkValues() {
        // The button is enabled exactly when the input holds at least one character, e.g. deleting
        // the last character disables it.
        binding.flEdit.isEnabled = binding.etReply.text.isNotEmpty()
    }

    //게시판 댓글을 수정한다.
    private fun doHitBoardReplyEdit() {
        // The body pairs the stored reply id with the field's current text, not with the original
        // message.
        val requestData = JSBoardReplyEditReq(
            message_id,
            binding.etReply.text.toString(),
        )

        //HTTP 로그 및 타임아웃 설정
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        // Connecting may take up to five minutes, while each read or write waits at most thirty
        // seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        retrofit.create(IBoardReplyEdit::class.java).request(requestData).enqueue(object: Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                // Re-enables the submit button (if the field still has text) so the user can
                // retry, then shows the HBRE-3 notice with the exception message or, when that is
                // null, the exception's class name.
                mainHandler.post { checkValues() }
                notice(
                    "[HBRE-3] " + (t.message ?: t.javaClass.simpleName),
                    getString(R.string.ok)
                )
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val callWrapper = response.errorBody()
                val success = response.isSuccessful

                val httpResponse = response.raw()

                // Success here means a 2xx HTTP status; the body is parsed only for exactly 200,
                // and the code inside the JSON then decides the outcome.
                if (success) {
                    if (httpResponse.code == 200) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            try {
                                // string() consumes the body stream, so the text is read once and
                                // then handed to Gson.
                                val responseString = responseBody.string()

                                val jsMainData = Gson().fromJson(
                                    responseString,
                                    JSCommonRes::class.java
                                )

                                // A JSON code of 200 means the edit was accepted; any other value,
                                // say 403 with message "denied", becomes the notice "[HBRE-1-403]
                                // denied".
                                if (jsMainData.code == 200) {
                                    //댓글 수정 성공시
                                    mainHandler.post {
                                        //결과 처리 팝업 표시
                                        val activity = this@HitBoardReplyEditActivity
                                        CommPopup(activity).show(
                                            getString(R.string.popup_pick_reply_edit_ok),
                                            getString(R.string.ok),
                                            object: CommPopup.OnDialogListener {
                                                override fun onClick(which: Int) {
                                                    // Returns RESULT_OK with type "reply" so the opening
                                                    // screen can tell the result came from a reply
                                                    // change, then closes.
                                                    val intent = BaseActivity.createIntent()
                                                    intent.putExtra("type", "reply")
                                                    activity.setResult(Activity.RESULT_OK, intent)
                                                    activity.finishx()
                                                }
                                            },
                                            null,
                                            true
                                        )
                                    }
                                }else {
                                    notice(
                                        String.format("[HBRE-1-%d] ", jsMainData.code) + jsMainData.message,
                                        getString(R.string.ok)
                                    )
                                }
                            } catch (e: Exception) {
                                // Read or parse errors, including a body that does not map to
                                // JSCommonRes, are only printed and no notice is shown.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (callWrapper != null) {
                        try {
                            // Shows the HTTP status line, e.g. a 500 with message "Internal Server
                            // Error" becomes "[HBRE-2-500] Internal Server Error".
                            notice(
                                String.format("[HBRE-2-%d] ", httpResponse.code) + httpResponse.message,
                                getString(R.string.ok)
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (callWrapper != null) {
                        // The error body is read once and logged under the activity's tag.
                        val errorBody = callWrapper.string()
                        Log.e(tag, errorBody)
                    }
                }
            }

        })
    }
}
