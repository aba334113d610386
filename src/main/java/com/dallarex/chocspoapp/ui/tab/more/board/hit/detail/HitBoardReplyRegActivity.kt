/*
 * Screen where the user writes a new reply to a board message and posts it to the server. onCreate
 * wires back handling and a TextWatcher that updates a character counter and the post button, then
 * reads the target message id from the launching intent. Tapping post disables the button and
 * calls doHitBoardReplyReg, which builds a Retrofit client for each call and sends the current
 * user's id, the message id and the typed text. When the server accepts the reply, confirming the
 * popup broadcasts a refresh to the detail screen, returns RESULT_OK and closes; otherwise a coded
 * error notice is shown.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit.detail

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityHitBoardReplyRegBinding
import com.dallarex.chocspoapp.http.IBoardReplyReg
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSHitBoardReplyRegReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

//게시판 댓글 등록 화면
class HitBoardReplyRegActivity : ChocActivity()  {
    /**
     * Log tag for the error body of an unsuccessful response.
     */
    private val tag = HitBoardReplyRegActivity::class.java.simpleName

    private lateinit var binding: ActivityHitBoardReplyRegBinding

    /**
     * Id of the message the reply is attached to, taken from the "message_id" extra.
     */
    private var message_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHitBoardReplyRegBinding.inflate(layoutInflater)
        val rootView = binding.root
        setContentView(rootView)

        // The back button and the system back gesture both finish through finishx.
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
                // Shows the current length against 300, e.g. 12 typed characters give "12/300",
                // and re-evaluates the post button.
                binding.tvLength.text = String.format("%d/300", binding.etReply.text.length)
                checkValues()
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })

        //등록 버튼 클릭시 처리
        binding.flReg.setOnSingleClickListener {
            // The button is disabled before the request so repeated taps cannot post the same
            // reply twice; only the transport-failure path turns it back on.
            binding.flReg.isEnabled = false
            hideKeyboard()

            //API 호출
            doHitBoardReplyReg()
        }

        //등록할 메시지 ID 를 수신한다.
        if (intent.hasExtra("message_id")) {
            message_id = intent.getStringExtra("message_id")!!
        }

        // Nothing prefills the field here, so this starts the post button disabled.
        checkValues()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //등록 버튼 활성화/비활성화 처리
    private fun checkValues() {
        // The button is enabled only while the field holds at least one character.
        binding.flReg.isEnabled = binding.etReply.text.isNotEmpty()
    }

    //게시판 댓글을 등록한다.
    private fun doHitBoardReplyReg() {
        // ChocComm.getUserInfo()!! throws if no user info is set, while the nickname line above
        // tolerates null.
        val requestData = JSHitBoardReplyRegReq(
            ChocComm.getUserInfo()!!.user_id,
            message_id,
            binding.etReply.text.toString(),
        )

        //HTTP 로그 및 타임아웃 설정
        val loggingInterceptor = HttpLoggingInterceptor()
        // Full request and response bodies are logged only in debuggable builds; in other builds
        // this interceptor logs nothing.
        loggingInterceptor.level = if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        // Connecting may take five minutes; reads and writes are each capped at thirty seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        retrofit.create(IBoardReplyReg::class.java).request(requestData).enqueue(object: Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Restores the post button for a retry, then shows "[HBRR-1] " followed by the
                // exception message, or nothing after the prefix when the message is null.
                mainHandler.post { checkValues() }
                notice("[HBRR-1] " + (t.message ?: ""), getString(R.string.ok))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val callWrapper = response.errorBody()
                val success = response.isSuccessful

                val httpResponse = response.raw()

                // Only a 2xx status counts as success, and the body is parsed only when the status
                // is exactly 200.
                if (success) {
                    if (httpResponse.code == 200) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            try {
                                // string() consumes the body stream, so the body is read once
                                // before parsing.
                                val responseString = responseBody.string()

                                val jsMainData = Gson().fromJson(
                                    responseString,
                                    JSCommonRes::class.java
                                )

                                // The JSON code, not the HTTP status, decides whether the reply
                                // was accepted; any other code, e.g. 409 with message "dup", shows
                                // "[HBRR-1-409] dup".
                                if (jsMainData.code == 200) {
                                    //댓글 등록 성공시
                                    mainHandler.post {
                                        //결과 처리 팝업 표시
                                        val activity = this@HitBoardReplyRegActivity
                                        CommPopup(activity).show(
                                            getString(R.string.popup_pick_reply_reg_ok),
                                            getString(R.string.ok),
                                            object: CommPopup.OnDialogListener {
                                                override fun onClick(which: Int) {
                                                    //상세 화면의 리스트를 갱신한다
                                                    BaseActivity.sendLocalBroadcast(activity, "notification_view_refresh", "value_hit_board")

                                                    // RESULT_OK with type "reply" lets the caller treat
                                                    // this result as a reply change.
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
                                        String.format("[HBRR-1-%d] ", jsMainData.code) + jsMainData.message,
                                        getString(R.string.ok)
                                    )
                                }
                            } catch (e: Exception) {
                                // Read or parse errors are only printed, without a notice to the
                                // user.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (callWrapper != null) {
                        try {
                            // An unsuccessful status is shown with its code and status text, e.g.
                            // 404 "Not Found" becomes "[HBRR-1-404] Not Found".
                            notice(
                                String.format("[HBRR-1-%d] ", httpResponse.code) + httpResponse.message,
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
