/*
 * Runs the email-code step of sign-up: the user types a six-digit code, which is checked against
 * the server, and can ask for a new code. onCreate wires the input field, the buttons and back
 * handling, then starts a five-minute countdown. The countdown enables resending when three
 * minutes are left and disables the next button at zero. doEmailCert sends the session key and the
 * typed code, and on a 200 result opens the profile step. doEmailAuth asks for a new code for the
 * stored sign-up email and restarts the countdown.
 */
package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.content.pm.ApplicationInfo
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
import com.dallarex.chocspoapp.databinding.ActivitySignupAccountCertBinding
import com.dallarex.chocspoapp.http.ICert
import com.dallarex.chocspoapp.http.IEmailAuth
import com.dallarex.chocspoapp.http.json.JSCertReq
import com.dallarex.chocspoapp.http.json.JSCheckAccountRes
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSEmailAuthReq
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.ui.setOnSingleClickListener
import java.util.Timer
import java.util.concurrent.TimeUnit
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
import app.util2.DateUtils2
import app.util2.AppContextHolder

class SignUpAccountCertActivity : ChocActivity() {

    /**
     * Log tag used when writing error bodies from failed requests.
     */
    private val tag = "SignUpAccountCertActivity"

    lateinit var binding: ActivitySignupAccountCertBinding
    /**
     * Filled only from the launching intent's "session_key" extra; doEmailCert reads it, so that
     * extra must be present before the user submits a code.
     */
    private lateinit var sessionKey: String
    /**
     * The countdown started by startExpireTimer; stopExpireTimer cancels it and clears it to null
     * so that a restart never leaves two timers ticking.
     */
    var timer: Timer? = null
    /**
     * Milliseconds left before the code expires. The timer ticks change it and the text watcher
     * reads it, all on the UI thread.
     */
    var remainTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignupAccountCertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar back button and the system back action both go through finishx, so they
        // leave the screen the same way.
        binding.flBack.setOnSingleClickListener { finishx() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        intent.let {
            if (it.hasExtra("session_key")) {
                sessionKey = it.getStringExtra("session_key")!!
            }
        }
        // Requires Storage.instance.signUpReq to be non-null, because the address shown here is
        // read from it with a non-null assertion.
        binding.tvDescr.text = getString(R.string.signup_email_cert_descr_format).format(Storage.instance.signUpReq!!.email)
        // The code field shows no cursor and has no movement method.
        binding.etCertKey.isCursorVisible = false
        binding.etCertKey.movementMethod = null
        // Next starts disabled and is enabled only by the text watcher or startExpireTimer.
        binding.flNext.isEnabled = false
        binding.etCertKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enabled only for exactly six characters while time remains. For example, "12345"
                // keeps it off, and "123456" with remainTime at 0 also keeps it off.
                binding.flNext.isEnabled = binding.etCertKey.text != null &&
                        binding.etCertKey.text.isNotEmpty() &&
                        binding.etCertKey.text.length == 6 &&
                        remainTime > 0
            }
            override fun afterTextChanged(s: Editable?) { }
        })
        // The keyboard's Done action submits only if Next is currently enabled. It always hides
        // the keyboard, and it returns true so the action is consumed.
        binding.etCertKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.flNext.isEnabled) doEmailCert()
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.flNext.setOnSingleClickListener {
            doEmailCert()
            hideKeyboard()
        }
        // Resend stays disabled until the countdown reaches three minutes left.
        binding.tvRetry.isEnabled = false
        binding.tvRetry.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvRetry.setOnSingleClickListener {
            doEmailAuth()
        }
        // Starts the first five-minute window for the code that was sent before this screen
        // opened.
        startExpireTimer()

        // Open keyboard
        Handler(Looper.getMainLooper()).postDelayed( {
            showKeyboard(binding.etCertKey)
        }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so that no tick touches the views after the activity is destroyed.
        stopExpireTimer()
    }

    /**
     * Closes this screen with a plain finish when a broadcast intent carries
     * notification_view_finish equal to "value_signup". The intent must be non-null.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        intent!!.let {
            if (it.hasExtra("notification_view_finish") && it.getStringExtra("notification_view_finish")  == "value_signup") {
                finish()
            }
        }
    }

    /**
     * Requests a new code by email. Each call builds its own OkHttp client and Retrofit instance,
     * and the asynchronous result comes back through the Callback below.
     */
    private fun doEmailAuth() {
        val request = JSEmailAuthReq(
            email = Storage.instance.signUpReq!!.email
        )
        val logging = HttpLoggingInterceptor()
        // Full request and response bodies are logged only when the app is built debuggable;
        // otherwise nothing is logged.
        logging.level = if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()
        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IEmailAuth::class.java)
            .request(request)
            .enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network or transport failures are shown with the EA-3 prefix and the exception's
                // message.
                notice("[EA-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                if (response.isSuccessful) {
                    response.raw().let {
                        // Only HTTP 200 is handled. Any other success code, such as 204, leaves
                        // the screen unchanged with no notice.
                        if (it.code == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    // The raw body is parsed with a fresh Gson, so the lenient
                                    // converter configured above is not used here.
                                    val resp = Gson().fromJson(body.string(), JSCheckAccountRes::class.java)
                                    // The server's own code field decides the outcome. A 200 there
                                    // shows a toast and restarts the countdown, and anything else
                                    // shows EA-1 with that code and message.
                                    if (resp.code == 200) {
                                        val text = getString(R.string.toast_resend_cert_code)
                                        if (AppContextHolder.instance.current().context != null) {
                                            // Posts the toast to the main looper so it can be
                                            // shown from any callback thread, using whatever
                                            // context AppContextHolder currently holds.
                                            Handler(Looper.getMainLooper()).post {
                                                Toast.makeText(AppContextHolder.instance.current().context, text, Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                        startExpireTimer()
                                    }
                                    else {
                                        notice("[EA-1-%d] ".format(resp.code) + resp.message, getString(R.string.ok))
                                    }
                                }
                                catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                else {
                    if (error != null) {
                        try {
                            // The notice is shown only if the error body parses as a JSON object.
                            // It then reports the HTTP status, as in "[EA-2-500] ", followed by
                            // the status message.
                            JSONObject(error.string())
                            notice("[EA-2-%d] ".format(response.raw().code) + response.raw().message, getString(R.string.ok))
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    error?.let {
                        Log.e(tag, it.string())
                    }
                }
            }
        })
    }

    /**
     * Submits the typed code together with the session key. The code is trimmed and every space is
     * removed, so " 12 3456 " becomes "123456".
     */
    private fun doEmailCert() {
        val request = JSCertReq(
            session_key = sessionKey,
            auth_code = binding.etCertKey.text.toString().trim().replace(" ","")
        )
        val logging = HttpLoggingInterceptor()
        logging.level = if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
            HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()
        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICert::class.java)
            .request(request)
            .enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Transport failures use the ECT-3 prefix.
                notice("[ECT-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val error = response.errorBody()
                if (response.isSuccessful) {
                    response.raw().let {
                        if (it.code == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    val resp = Gson().fromJson(body.string(), JSCommonRes::class.java)
                                    // A server code of 200 moves on to the profile step. A code of
                                    // 301 shows the server message without a prefix, and any other
                                    // code shows ECT-1 with the code.
                                    if (resp.code == 200) {
                                        startSignUpProfileActivity()
                                    } else if (resp.code == 301) {
                                        notice(resp.message, getString(R.string.ok))
                                    } else {
                                        notice("[ECT-1-%d] ".format(resp.code) + resp.message, getString(R.string.ok))
                                    }
                                }
                                catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                else {
                    if (error != null) {
                        try {
                            JSONObject(error.string())
                            // As in doEmailAuth, the ECT-2 notice appears only when the error body
                            // is valid JSON.
                            notice("[ECT-2-%d] ".format(response.raw().code) + response.raw().message, getString(R.string.ok))
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    error?.let {
                        Log.e(tag, it.string())
                    }
                }
            }
        })
    }

    /**
     * Resets the window to 300000 ms and ticks every second on a background timer thread. Each
     * tick hops to the UI thread before touching state or views.
     */
    private fun startExpireTimer() {
        stopExpireTimer()
        remainTime = 5 * 60 * 1000L
        // The first tick runs at once and lowers the value to 299000. The 120th tick, about 119
        // seconds later, reaches 180000, and the 300th tick reaches 0.
        timer = kotlin.concurrent.timer(initialDelay = 0L, period = 1000L) {
            runOnUiThread {
                if (remainTime > 0) {
                    remainTime -= 1 * 1000
                }
                // The text is formatted after the decrement, so the label never shows the full
                // five minutes.
                var date = DateUtils2.formatTime(remainTime)
                // Resending becomes possible two minutes after the code was sent
                if (remainTime == (3 * 60 * 1000).toLong()) {
                    binding.tvRetry.isEnabled = true
                }
                else if (remainTime == 0.toLong()) {
                    // At zero the timer stops itself and Next is forced off. The text watcher
                    // keeps Next off after that because remainTime stays 0.
                    timer!!.cancel()
                    binding.flNext.isEnabled = false
                }
                binding.tvExpire.text = date
            }
        }
        // Runs on the UI thread because this method is also called from a network callback. It
        // locks resend again and re-checks Next using only the code length, since the window was
        // just reset.
        runOnUiThread {
            binding.tvRetry.isEnabled = false
            binding.flNext.isEnabled = binding.etCertKey.text != null &&
                    binding.etCertKey.text.isNotEmpty() &&
                    binding.etCertKey.text.length == 6
        }
    }

    /**
     * Opens the profile step with custom transition animations, switching to the UI thread first.
     * This screen is not finished here, so it stays on the back stack.
     */
    private fun startSignUpProfileActivity() {
        runOnUiThread {
            startActivity(Intent(this@SignUpAccountCertActivity, SignUpProfileActivity::class.java))
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }

    /**
     * Safe to call when no timer is running, and it leaves timer null afterwards.
     */
    private fun stopExpireTimer() {
        timer?.let { it.cancel(); timer = null }
    }

}
