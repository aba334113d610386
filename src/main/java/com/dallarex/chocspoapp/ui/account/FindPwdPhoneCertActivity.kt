/*
 * Verifies the six-digit code sent by phone during a password reset, then opens the reset screen.
 * onCreate reads the session key, nation code, phone number and email from the launching intent
 * into lateinit fields, which both network calls and the next screen depend on. A java.util.Timer
 * counts down from five minutes in one-second steps on the UI thread, enabling the retry link at
 * three minutes left and disabling Next at zero. doPhoneAuth resends the code and restarts that
 * countdown on success. doPhoneCert submits the code with the session key and, on code 200, hands
 * email and session key to ResetPwdActivity.
 */
package com.dallarex.chocspoapp.ui.account

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityFindPwdPhoneCertBinding
import com.dallarex.chocspoapp.http.ICertHistory
import com.dallarex.chocspoapp.http.IPhoneAuth
import com.dallarex.chocspoapp.http.json.JSCertHistoryReq
import com.dallarex.chocspoapp.http.json.JSCertHistoryRes
import com.dallarex.chocspoapp.http.json.JSPhoneAuthReq
import com.dallarex.chocspoapp.http.json.JSPhoneAuthRes
import com.google.gson.Gson
import app.ui.setOnSingleClickListener
import network.ServerConfig
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.DateUtils2
import app.util2.PhoneUtils
import app.util2.AppContextHolder
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class FindPwdPhoneCertActivity: ChocActivity() {
    private val tag: String = "FindPwdPhoneCertActivity"

    lateinit var binding: ActivityFindPwdPhoneCertBinding
    /**
     * Running countdown, or null when none exists; only stopExpireTimer sets it back to null.
     */
    var timer: Timer? = null
    /**
     * Milliseconds left before the code expires, written by the timer tick and read by the text
     * watcher, which enables Next only while it is above zero.
     */
    var remainTime: Long = 0L

    /**
     * These four are assigned only in onCreate, and only when the intent carries all four extras.
     */
    private lateinit var nationCode: String
    private lateinit var phoneNumber: String
    private lateinit var email: String
    private lateinit var sessionKey: String

    /**
     * 비밀번호 재설정 - 인증 코드 재전송
     */
    private fun doPhoneAuth() {
        // Resend request built from the stored phone number and nation code, with a fixed os_type
        // of "aos".
        val jsPhoneAuthReq = JSPhoneAuthReq(
            phone_num = phoneNumber,
            nation = nationCode,
            os_type = "aos"
        )

        val loggingInterceptor = HttpLoggingInterceptor()
        // Bodies are logged only when the app is built debuggable; otherwise logging is switched
        // off.
        loggingInterceptor.level = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // OkHttp runs application interceptors in the order added, so the logger sees each request
        // after RequestInterceptor has handled it.
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val converterGson = Gson()
        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(clientBuilder.build())
        val service: IPhoneAuth = retrofitBuilder
            .addConverterFactory(GsonConverterFactory.create(converterGson))
            .build()
            .create(IPhoneAuth::class.java)

        service.request(jsPhoneAuthReq)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // isSuccessful covers any 2xx status, but the nested check below handles only
                    // 200, so other 2xx responses show no message.
                    val body = response.isSuccessful
                    val rawResponse = response.raw()

                    if (body) {
                        if (rawResponse.code == 200) {
                            response.body()?.let {
                                try {
                                    val gson = Gson()
                                    // The body stream is read once here; malformed JSON lands in
                                    // the catch and is only printed.
                                    val resBody = gson.fromJson(it.string(), JSPhoneAuthRes::class.java)

                                    // This is the server's own result code inside the JSON,
                                    // separate from the HTTP status. On 200 the countdown restarts
                                    // from five minutes, which also disables retry again; any
                                    // other code such as 500 with message "busy" becomes
                                    // "[PA-1-500] busy".
                                    if (resBody.code == 200) {
                                        startExpireTimer()
                                        val successMessage = getString(R.string.toast_resend_cert_code)
                                        // The toast is posted to the main looper and shown only
                                        // while the holder's current context is non-null.
                                        if (AppContextHolder.instance.current().context != null) {
                                            Handler(Looper.getMainLooper()).post {
                                                Toast.makeText(AppContextHolder.instance.current().context, successMessage, Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    } else {
                                        val message = String.format("[PA-1-%d] ", resBody.code) + resBody.message
                                        notice(message, getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // The error body must parse as a JSON object before a notice appears; if
                        // parsing throws, no notice is shown. The message uses the HTTP status and
                        // reason, e.g. 404 Not Found gives "[PA-2-404] Not Found".
                        response.errorBody()?.let {
                            try {
                                val jsonError = JSONObject(it.string())

                                val message = String.format("[PA-2-%d] ", rawResponse.code) + rawResponse.message
                                notice(message, getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        response.errorBody()?.let {
                            Log.e(tag, it.string())
                        }
                    }
                }

                // Network failures are shown, so the user gets feedback when the request never
                // reaches the server.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Falls back to toString when the throwable has no localized message, e.g.
                    // "[PA-3] timeout".
                    notice("[PA-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
                }
            })
    }

    /**
     * 비밀번호 재설정 - 휴대전화 인증번호 입력, 인증
     */
    private fun doPhoneCert() {
        // Splitting on single spaces, dropping trailing empty pieces and joining removes every
        // space, so "12 34 56" becomes "123456".
        val certKey = binding.etCertKey.text.toString().split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().joinToString(separator = "") { it }
        // The code is paired with the session key received from the previous screen, not with the
        // phone number.
        val jsCertHistoryReq = JSCertHistoryReq(
            session_key = sessionKey,
            auth_code = certKey
        )

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val converterGson = Gson()
        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(clientBuilder.build())
        val service: ICertHistory = retrofitBuilder
            .addConverterFactory(GsonConverterFactory.create(converterGson))
            .build()
            .create(ICertHistory::class.java)

        service.request(jsCertHistoryReq)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val body = response.isSuccessful
                    val rawResponse = response.raw()

                    if (body) {
                        if (rawResponse.code == 200) {
                            response.body()?.let {
                                try {
                                    val gson = Gson()
                                    val resBody = gson.fromJson(it.string(), JSCertHistoryRes::class.java)

                                    // 200 moves to the reset screen. 301 shows the server message
                                    // as is, and any other code is prefixed, e.g. 402 with "wrong
                                    // code" becomes "[PC-1-402] wrong code".
                                    when(resBody.code) {
                                        200 -> {
                                            startChangePwdActivity()
                                        }
                                        else -> {
                                            val message = when (resBody.code) {
                                                301 -> {
                                                    resBody.message
                                                }
                                                else -> {
                                                    String.format("[PC-1-%d] ", resBody.code) + resBody.message
                                                }
                                            }
                                            notice(message, getString(R.string.ok))
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        response.errorBody()?.let {
                            try {
                                val jsonError = JSONObject(it.string())

                                // Same pattern as the resend path: HTTP status and reason with a
                                // "PC-2" prefix, shown only if the error body parses as JSON.
                                val message = String.format("[PC-2-%d] ", rawResponse.code) + rawResponse.message
                                notice(message, getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        response.errorBody()?.let {
                            Log.e(tag, it.string())
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Transport failures get the "PC-3" prefix followed by the throwable's
                    // message.
                    notice("[PC-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
                }
            })
    }


    //-----------------------------------------------------------------------
    // Layout Action

    /**
     * 다음 화면에 이메일, 세션키 전달
     */
    private fun startChangePwdActivity() {
        // Wrapped in runOnUiThread so the screen change runs on the UI thread whichever thread
        // calls it.
        runOnUiThread {
            val intent = Intent(this, ResetPwdActivity::class.java).apply {
                // The keys "email" and "session_key" match the names this screen itself reads in
                // onCreate.
                putExtra("email", email)
                putExtra("session_key", sessionKey)
            }
            startActivity(intent)
            // Called right after startActivity so the custom enter and exit animations apply to
            // this transition.
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }

    /**
     * 타이머 초기화
     */
    private fun startExpireTimer() {
        // The old timer is cancelled first so only one task ticks; two tasks would each subtract
        // 1000 per second.
        stopExpireTimer()
        // Five minutes is 300000 ms.
        remainTime = (5 * 60 * 1000).toLong()
        timer = Timer()
        // Delay 0 and period 1000, so the first tick runs at once and takes the value to 299000.
        // Because every step is exactly 1000 from a multiple of 1000, the equality checks below
        // are hit exactly: 180000 after 120 ticks, 0 after 300.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // Guard keeps the value from going below zero.
                    if (remainTime > 0) {
                        remainTime -= 1000
                    }
                    val strRemainTime: String = DateUtils2.DateFormatter.formatTime(remainTime)
                    // Retry becomes available once two minutes have passed.
                    if (remainTime == (3 * 60 * 1000).toLong()) binding.tvRetry.isEnabled = true
                    else if (remainTime == 0L) {
                        // At zero the task cancels its own timer and Next is locked, so an expired
                        // code cannot be submitted.
                        timer!!.cancel()
                        binding.flNext.isEnabled = false
                    }
                    binding.tvExpire.text = strRemainTime
                }
            }
        }, 0, 1000)

        // Retry is disabled for the new countdown, while Next stays enabled if six characters were
        // already typed, such as after a resend.
        runOnUiThread {
            // 코드 요청버튼 비활성화
            binding.tvRetry.isEnabled = false

            // 다음버튼 활성화
            binding.flNext.isEnabled = (binding.etCertKey.text != null && binding.etCertKey.text.isNotEmpty() && binding.etCertKey.text.length == 6)
        }
    }

    /**
     * Does nothing when no timer exists.
     */
    private fun stopExpireTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }


    //-----------------------------------------------------------------------
    // Override Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before any listener below refers to its views.
        binding = ActivityFindPwdPhoneCertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Add the back button callback
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // The on-screen back control and the system back action both go through finishx.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishx()
                }
            })


        // The launching screen must supply all four extras; the description line below reads
        // nationCode and phoneNumber unconditionally.
        if (intent.hasExtra("session_key") && intent.hasExtra("nation_code") && intent.hasExtra("phone_number") && intent.hasExtra("email")) {
            sessionKey = intent.getStringExtra("session_key")!!
            nationCode = intent.getStringExtra("nation_code")!!
            phoneNumber = intent.getStringExtra("phone_number")!!
            email = intent.getStringExtra("email")!!
        }

        // Phone info
        binding.tvDescr.text = String.format(getString(R.string.signup_phone_cert_descr_format), "+"+nationCode+" "+PhoneUtils.formatPhoneNumber(applicationContext, phoneNumber))
        binding.etCertKey.isCursorVisible = false
        binding.etCertKey.movementMethod = null
        // Next starts disabled until a valid code is typed.
        binding.flNext.isEnabled = false


        // Cert edittext controller
        binding.etCertKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Requires exactly six characters and time left; six characters typed when
                // remainTime is 0 still leave Next disabled.
                binding.flNext.isEnabled = (binding.etCertKey.text != null && binding.etCertKey.text.isNotEmpty() && binding.etCertKey.text.length == 6 && remainTime > 0)
            }
            override fun afterTextChanged(editable: Editable?) {
            }
        })
        // Done only hides the keyboard and does not submit; returning true consumes that action,
        // and false lets other actions take their default handling.
        binding.etCertKey.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }

        // 다음버튼
        binding.flNext.setOnSingleClickListener {
            // The request is asynchronous, so the keyboard is hidden before any response arrives.
            doPhoneCert()
            hideKeyboard()
        }

        // 코드 다시 받기 버튼
        binding.tvRetry.isEnabled = false
        binding.tvRetry.paintFlags = Paint.UNDERLINE_TEXT_FLAG // Underline
        // A successful resend restarts the countdown through doPhoneAuth's callback.
        binding.tvRetry.setOnSingleClickListener {
            // 휴대전화 인증번호 요청
            doPhoneAuth()
        }

        // 타이머 초기화
        startExpireTimer()
        // 인증코드 입력창 Focus and Keyboard UP
        Handler(Looper.getMainLooper()).postDelayed(
            { showKeyboard(binding.etCertKey) },
            300
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the countdown so its task stops updating the views of a destroyed screen.
        stopExpireTimer()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // Expects a non-null intent; the screen closes only when "notification_view_finish" equals
        // "value_find_pwd".
        if (intent!!.hasExtra("notification_view_finish") && intent.getStringExtra("notification_view_finish")=="value_find_pwd") {
            finish()
        }
    }

}
