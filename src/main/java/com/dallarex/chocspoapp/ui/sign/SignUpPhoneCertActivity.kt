/*
 * Runs the phone verification step of sign-up, where the user types a six-digit code sent to the
 * phone number held in Storage.instance.signUpReq. onCreate reads the session key from the intent,
 * wires up the code field, the next button and the retry link, and starts a five-minute countdown.
 * The next button calls doPhoneCert, which sends the session key and the code; a result code of
 * 200 opens SignUpAccountActivity. The retry link calls doPhoneAuth, which asks for a new code and
 * restarts the countdown when that succeeds. The timer and remainTime are shared by the countdown,
 * the text watcher and the request callbacks, and those callbacks move UI work to the main thread.
 */
package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySignupPhoneCertBinding
import com.dallarex.chocspoapp.http.ICert
import com.dallarex.chocspoapp.http.IPhoneAuth
import com.dallarex.chocspoapp.http.json.JSCertReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSPhoneAuthReq
import com.dallarex.chocspoapp.http.json.JSPhoneAuthRes
import com.google.gson.Gson
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.AppContextHolder
import app.util2.DateUtils2
import app.util2.PhoneUtils
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class SignUpPhoneCertActivity : ChocActivity() {
    /**
     * Used only as the Log.e tag when error bodies are logged.
     */
    val tag = "SignUpPhoneActivity"

    lateinit var binding: ActivitySignupPhoneCertBinding

    /**
     * Set only when the launching intent has "session_key"; if it is missing, reading it in
     * doPhoneCert throws UninitializedPropertyAccessException.
     */
    private lateinit var sessionKey: String

    private var timer: Timer? = null
    /**
     * Milliseconds left before the code expires. It counts down from 300000 in 1000 ms steps, and
     * 0 means expired, which keeps the next button disabled.
     */
    var remainTime: Long = 0L

    /**
     * Asks the server to send a new code to the stored phone number and nation, with platform
     * "aos". A new Retrofit client is built on every call. HTTP 200 with body code 200 restarts
     * the countdown and shows a toast. Any other body code shows a PA-1 notice, and a non-2xx
     * reply with a JSON error body shows a PA-2 notice.
     */
    private fun doPhoneAuth() {
        val req = JSPhoneAuthReq(Storage.instance.signUpReq!!.phone_num, Storage.instance.signUpReq!!.nation, "aos")

        val logging = HttpLoggingInterceptor()
        // Level NONE means the logging interceptor writes nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5L, TimeUnit.MINUTES)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()
        val service = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IPhoneAuth::class.java)

        service.request(req).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                notice(t.localizedMessage ?: t.toString(), getString(R.string.ok))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    // Only status 200 is parsed, so any other 2xx status gives no feedback to the
                    // user.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val data = Gson().fromJson(response.body()!!.string(), JSPhoneAuthRes::class.java)

                                when (data.code) {
                                    200 -> {
                                        // This runs on the callback thread, which is fine because
                                        // startExpireTimer posts its view changes with
                                        // runOnUiThread.
                                        startExpireTimer()
                                        val msg = getString(R.string.toast_resend_cert_code)
                                        // The toast goes through AppContextHolder's context and is
                                        // posted to the main looper, because this callback may not
                                        // run on the UI thread.
                                        if (AppContextHolder.instance.current().context != null) {
                                            Handler(Looper.getMainLooper()).post {
                                                Toast.makeText(AppContextHolder.instance.current().context, msg, Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    }

                                    else -> {
                                        // For example, body code 400 with message "x" shows
                                        // "[PA-1-400] x".
                                        notice("[PA-1-%d] %s".format(data.code, data.message), getString(R.string.ok))
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            // the notice is only shown for a JSON error body
                            JSONObject(errorBody.string())
                            // Uses the HTTP status and reason phrase, not the body's fields. For
                            // example, 404 "Not Found" shows "[PA-2-404] Not Found".
                            notice("[PA-2-%d] %s".format(response.code(), response.message()), getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * Removes spaces from the typed code and sends it with sessionKey. Result code 200 opens the
     * next screen, 301 shows the server's message unchanged, and other codes show a PC-1 notice.
     */
    private fun doPhoneCert() {
        val certKey = binding.etCertKey.text.toString().replace(" ", "")
        val req = JSCertReq(sessionKey, certKey)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5L, TimeUnit.MINUTES)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()
        val service = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICert::class.java)

        service.request(req).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                notice(t.localizedMessage ?: t.toString(), getString(R.string.ok))
                // The click handler disabled flNext. After a transport failure it is enabled again
                // only while the code is still valid.
                runOnUiThread { binding.flNext.isEnabled = remainTime > 0 }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val data = Gson().fromJson(response.body()!!.string(), JSCommonRes::class.java)

                                when (data.code) {
                                    200 -> {
                                        startSignUpAccountActivity()
                                    }

                                    301 -> {
                                        notice(data.message, getString(R.string.ok))
                                    }

                                    else -> {
                                        notice("[PC-1-%d] %s".format(data.code, data.message), getString(R.string.ok))
                                    }
                                }
                                // Runs for every parsed result code, including 200. If parsing
                                // throws, this line is skipped and flNext stays disabled.
                                runOnUiThread { binding.flNext.isEnabled = true }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            // the notice is only shown for a JSON error body
                            JSONObject(errorBody.string())
                            notice("[PC-2-%d] %s".format(response.code(), response.message()), getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * Any running timer is cancelled first so two countdowns never tick at once. Ticks start with
     * no delay and then repeat every 1000 ms on the Timer thread, and each tick moves to the UI
     * thread. The first tick drops 300000 to 299000. After 120 ticks the value is 180000 and retry
     * is enabled. After 300 ticks it reaches 0.
     */
    private fun startExpireTimer() {
        stopExpireTimer()
        remainTime = 300000L
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (remainTime > 0) {
                        remainTime -= 1000
                    }
                    val str = DateUtils2.formatTime(remainTime)
                    // retry becomes available two minutes after the code was sent
                    if (remainTime == 180000L) {
                        binding.tvRetry.isEnabled = true
                    } else if (remainTime == 0L) {
                        // Cancelling stops further ticks, so remainTime stays at 0 until the next
                        // restart.
                        timer!!.cancel()
                        binding.flNext.isEnabled = false
                    }
                    binding.tvExpire.text = str
                }
            }
        }, 0, 1000)
        // Retry is disabled again until the 180000 mark. The next button is re-evaluated so that a
        // six-character code already typed can be sent against the new countdown. remainTime is
        // not checked here because it was just reset.
        runOnUiThread {
            binding.apply {
                tvRetry.isEnabled = false
                flNext.isEnabled = !etCertKey.text.isNullOrEmpty() && etCertKey.text.length == 6
            }
        }
    }

    /**
     * Cancels the timer and clears the field. It does nothing when no timer exists.
     */
    private fun stopExpireTimer() {
        timer?.run {
            cancel()
            timer = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignupPhoneCertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            flBack.setOnSingleClickListener {
                finishx()
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        if (intent.hasExtra("session_key")) {
            sessionKey = intent.getStringExtra("session_key")!!
        }


        binding.apply {
            // Fills the description format with "+", the nation code, a space, and the number as
            // formatted by PhoneUtils.
            tvDescr.text = getString(R.string.signup_phone_cert_descr_format).format("+${Storage.instance.signUpReq!!.nation} ${PhoneUtils.formatPhoneNumber(applicationContext, Storage.instance.signUpReq!!.phone_num)}")

            etCertKey.apply {
                // Hides the cursor and removes the movement method from the code field.
                this.isCursorVisible = false
                this.movementMethod = null
            }

            flNext.isEnabled = false

            etCertKey.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Enabled only for exactly six characters while time remains. Spaces count
                    // toward the length here, but doPhoneCert removes them before sending.
                    flNext.isEnabled = !binding.etCertKey.text.isNullOrEmpty() && binding.etCertKey.text.length == 6 && remainTime > 0
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // The IME Done action submits only when the next button is enabled. The event is
            // consumed either way because the handler returns true.
            etCertKey.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (flNext.isEnabled) {
                        doPhoneCert()
                    }
                    hideKeyboard()
                    true
                } else {
                    false
                }
            }

        }

        binding.tvRetry.apply {
            isEnabled = false
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnSingleClickListener {
            }
        }

        binding.flNext.setOnSingleClickListener {
            // Disabling the button before the request stops repeat submits. The callbacks decide
            // when it becomes enabled again.
            binding.flNext.isEnabled = false
            doPhoneCert()
            hideKeyboard()
        }

        binding.tvRetry.apply {
            isEnabled = false
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // This listener replaces the empty one set above, so tapping retry requests a new
            // code.
            setOnSingleClickListener {
                doPhoneAuth()
            }
        }

        // The first countdown starts when the screen opens, without any request made from this
        // screen.
        startExpireTimer()

        // The keyboard is shown 300 ms after onCreate rather than immediately.
        Handler(Looper.getMainLooper()).postDelayed({ showKeyboard(binding.etCertKey) }, 300L)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stopping the timer here keeps later ticks from touching views of a destroyed activity.
        stopExpireTimer()
    }

    /**
     * Finishes this screen when the intent's "notification_view_finish" extra equals
     * "value_signup". Other values are ignored, and a null intent throws at the !! operator.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        if (intent!!.hasExtra("notification_view_finish")) {
            when (intent.getStringExtra("notification_view_finish")) {
                "value_signup" -> {
                    finish()
                }
            }
        }
    }

    private fun startSignUpAccountActivity() {
        // This is called from the Retrofit callback, so the activity start and transition are
        // posted to the UI thread.
        runOnUiThread {
            startActivity(Intent(this, SignUpAccountActivity::class.java))
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }
}
