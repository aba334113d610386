/*
 * Screen where the user types the code mailed to them during password recovery. It reads the
 * session key and email from the launching intent and starts a five-minute countdown. The
 * countdown and the text watcher both use remainTime to decide whether the next button is enabled.
 * The next button sends the code with a Retrofit call built for each press. On success it opens
 * ResetPwdActivity with the same email and session key. The retry link starts the countdown again
 * and only becomes usable two minutes into each run.
 */
package com.dallarex.chocspoapp.ui.account

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityFindPwdEmailCertBinding
import com.dallarex.chocspoapp.http.ICert
import com.dallarex.chocspoapp.http.json.JSCertReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.json.JSONObject
import com.dallarex.chocspoapp.R
import network.RequestInterceptor
import network.ServerConfig
import app.util2.DateUtils2.DateFormatter
import app.ui.setOnSingleClickListener

class FindPwdEmailCertActivity : ChocActivity() {
    private lateinit var binding: ActivityFindPwdEmailCertBinding
    /**
     * Assigned only when both "session_key" and "email" extras are present; if either is missing,
     * the read at the description text throws UninitializedPropertyAccessException.
     */
    private lateinit var email: String
    private lateinit var sessionKey: String
    private var timer: Timer? = null
    /**
     * Milliseconds left in the current countdown: set to 300000 on each start, lowered by 1000 per
     * tick, and never below 0.
     */
    private var remainTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindPwdEmailCertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 뒤로가기 버튼 처리
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // 전달받은 session_key, email 취득
        if (intent.hasExtra("session_key") && intent.hasExtra("email")) {
            sessionKey = intent.getStringExtra("session_key")!!
            email = intent.getStringExtra("email")!!
        }

        // 전달 받은 이메일 주소 화면에 표시하기
        binding.tvDescr.text = getString(R.string.signup_email_cert_descr_format).format(email)

        // 커서 숨김 및 커서 이동 비활성화
        binding.etCertKey.isCursorVisible = false
        // With no movement method and a hidden cursor, the field can take input but the caret
        // cannot be placed or scrolled.
        binding.etCertKey.movementMethod = null

        // 일단 다음 버튼 비활성상태 처리, EditorAction 액션처리,..
        binding.flNext.isEnabled = false
        binding.etCertKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Next is enabled only for exactly 6 characters while time remains; for example, 6
                // characters with remainTime 0 leave it disabled, so an expired code cannot be
                // sent until the countdown is restarted.
                binding.flNext.isEnabled =
                    !(binding.etCertKey.text.isNullOrEmpty() || binding.etCertKey.text.length != 6 || remainTime <= 0L)
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The done action hides the keyboard and consumes the event by returning true; every other
        // action returns false so the default handling applies.
        binding.etCertKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.flNext.isEnabled
                hideKeyboard()
                true
            } else false
        }

        // 다음 버튼 클릭 처리
        binding.flNext.setOnSingleClickListener {
            // 키보드스킨 내리기 !!!
            hideKeyboard()

            // 이메일 인증코드를 체크한다
            doEmailCert()
        }

        // 재인증 버튼 처리
        binding.tvRetry.isEnabled = false
        // This assignment replaces the view's existing paint flags with the underline flag alone.
        binding.tvRetry.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvRetry.setOnSingleClickListener {
            // 재인증처리
            startExpireTimer()
        }

        // 넘어온 시점부터 timer 시작
        startExpireTimer()

        // timer시작 후 이메일 인증번호 입력란으로의 포커싱 처리 추가..
        Handler(Looper.getMainLooper()).postDelayed({
            // Showing the keyboard 300 ms later, rather than at once, waits until after the layout
            // has been set up.
            focusCertInput()
        }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the Timer thread from posting more ticks to the views of a
        // destroyed activity.
        stopExpireTimer()
    }

    private fun focusCertInput() {
        showKeyboard(binding.etCertKey)
    }

    // reset password activity 열기
    private fun openResetPwdScreen() {
        val intent = Intent(this@FindPwdEmailCertActivity, ResetPwdActivity::class.java)
        intent.putExtra("email", email)
        intent.putExtra("session_key", sessionKey)

        startActivity(intent)
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    // 이메일 인증이 성공한 이후 비번 설정 화면으로 연동
    private fun startChangePwdActivity() {
        runOnUiThread {
            openResetPwdScreen()
        }
    }

    /**
     * Any running timer is cancelled first, so repeated retries never leave two timers ticking.
     * The first tick runs with no delay, so the label shows 299000 ms at once. After 120 ticks
     * remainTime equals exactly 180000 and retry is enabled. On the 300th tick it reaches 0, and
     * the timer cancels itself and disables next. These equality checks only work because the
     * count starts at a multiple of 1000 and drops by exactly 1000.
     */
    private fun startExpireTimer() {
        stopExpireTimer()

        // 만료시간을 바인드 한다.
        remainTime = 5 * 60 * 1000L
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (remainTime > 0) {
                        remainTime -= 1000
                    }

                    // remainTime을 표시한다.
                    val strTime = DateFormatter.formatTime(remainTime)

                    // 2분뒤 재인증버튼 인에이블 처리
                    if (remainTime == 3 * 60 * 1000L) {
                        binding.tvRetry.isEnabled = true
                    } else if (remainTime == 0L) {
                        // 5분 초과시 다음 버튼 비활성처리
                        timer!!.cancel()
                        binding.flNext.isEnabled = false
                    }

                    binding.tvExpire.text = strTime
                }
            }
        }, 0, 1000)

        // Right after a restart, retry is disabled again and next is re-evaluated from the input
        // length only, because remainTime has just been reset to a positive value.
        runOnUiThread {
            refreshExpireButtons()
        }
    }

    private fun refreshExpireButtons() {
        // 재인증 버튼은 비활성화하고 다음 버튼 상태를 갱신
        binding.tvRetry.isEnabled = false
        binding.flNext.isEnabled =
            !(binding.etCertKey.text.isNullOrEmpty() || binding.etCertKey.text.length != 6)
    }

    private fun stopExpireTimer() {
        // A cancelled java.util.Timer cannot be rescheduled, so the field is cleared and
        // startExpireTimer creates a new one.
        timer?.cancel()
        timer = null
    }

    private fun doEmailCert() {
        // Spaces are removed before sending, so "123 456" is sent as "123456".
        val certKey = binding.etCertKey.text.toString().replace(" ", "")
        val req = JSCertReq(sessionKey, certKey)

        // 인증 API 클라이언트 구성
        val logging = HttpLoggingInterceptor()
        // With level NONE, the interceptor is in the chain but writes no request or response logs.
        logging.level = HttpLoggingInterceptor.Level.NONE
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may wait up to five minutes; each read or write may wait up to 30 seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()

        val api = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICert::class.java)
        val call = api.request(req)

        // enqueue runs the request off the main thread. A transport error goes to onFailure, which
        // shows the throwable's message with the "[ECT-3] " prefix.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                notice("[ECT-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
            }

            override fun onResponse(
                call: Call<ResponseBody>, response: Response<ResponseBody>
            ) {
                val error = response.errorBody()
                if (response.isSuccessful) { // 2xx success
                    // Only HTTP 200 is processed; any other 2xx status does nothing.
                    if (response.code() == 200) {
                        val body: ResponseBody? = response.body()
                        body?.let {
                            try {
                                val gson = Gson()
                                val resp = gson.fromJson(it.string(), JSCommonRes::class.java)
                                // This is the application code inside the JSON body, separate from
                                // the HTTP status. Code 200 opens the reset screen and 301 shows
                                // the server message unchanged. Any other code is prefixed, for
                                // example 500 gives "[ECT-1-500] " followed by the message.
                                when (resp.code) {
                                    200 -> {
                                        // 인증성공 처리
                                        startChangePwdActivity()
                                    }

                                    301 -> {
                                        notice(resp.message, getString(R.string.ok))
                                    }

                                    else -> {
                                        val msg = String.format(
                                            "[ECT-1-%d] ", resp.code
                                        ) + resp.message
                                        notice(msg, getString(R.string.ok))
                                    }
                                }
                            } catch (e: Exception) {
                                // If the body fails to parse, the stack trace is printed and no
                                // message is shown.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    error?.let {
                        try {
                            // The JSONObject is built only as a check: if the error body is not
                            // JSON, it throws and no notice appears. The notice uses the HTTP
                            // status and reason, for example 404 gives "[ECT-2-404] Not Found".
                            JSONObject(it.string())
                            val msg = String.format(
                                "[ECT-2-%d] ", response.code()
                            ) + response.message()
                            notice(msg, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    error?.let { Log.e(tag, it.string()) }
                }
            }
        })
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // A null intent throws here; this screen closes only when the extra equals
        // "value_find_pwd".
        if (intent!!.hasExtra("notification_view_finish")) {
            val value = intent.getStringExtra("notification_view_finish")
            if (value == "value_find_pwd") {
                finish()
            }
        }
    }

    private val tag = "FindPwdEmailCertActivity"
}
