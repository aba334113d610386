/*
 * Lets the user enter a six-character code sent to their phone to recover an account ID. onCreate
 * reads the session key, phone number and nation code from the intent, shows the number and starts
 * a five-minute countdown whose Timer posts a FindIdCertExpireTick to the UI thread every second.
 * The tick and the activity share remainTime, timer and binding: the tick enables resend once
 * three minutes remain and disables Next at zero. Next or the keyboard's Done sends the code with
 * the session key through ICertHistory and opens FindIdResultActivity on success, while resend
 * calls IPhoneAuth and restarts the countdown.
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
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityFindIdCertBinding
import com.dallarex.chocspoapp.http.ICertHistory
import com.dallarex.chocspoapp.http.IPhoneAuth
import com.dallarex.chocspoapp.http.json.JSCertHistoryReq
import com.dallarex.chocspoapp.http.json.JSCertHistoryRes
import com.dallarex.chocspoapp.http.json.JSPhoneAuthReq
import com.dallarex.chocspoapp.http.json.JSPhoneAuthRes
import com.google.gson.Gson

import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig
import app.util2.AppContextHolder
import app.util2.PhoneUtils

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

class FindIdCertActivity : ChocActivity() {
    private val tag = "FindIdCertActivity"
    /**
     * Public so FindIdCertExpireTick can update tvRetry, flNext and tvExpire on each tick.
     */
    lateinit var binding: ActivityFindIdCertBinding

    /**
     * Filled from intent extras in onCreate; sessionKey goes with the typed code, phoneNumber and
     * nationCode with a resend request.
     */
    private lateinit var sessionKey: String
    private lateinit var phoneNumber: String
    private lateinit var nationCode: String

    /**
     * Public because FindIdCertExpireTick reads and changes them; remainTime is milliseconds left,
     * and timer is null when no countdown runs.
     */
    var timer: Timer? = null
    var remainTime: Long = 0

    private fun showCertKeyboard() {
        showKeyboard(binding.etCertKey)
    }

    /**
     * Called after each countdown start: resend stays disabled until the tick re-enables it at
     * 180000 ms left, and Next here depends only on the code having exactly six characters.
     */
    private fun refreshButtonStates() {
        binding.tvRetry.isEnabled = false
        val flNext = binding.etCertKey.text.isNullOrEmpty().not() && binding.etCertKey.text.length == 6
        binding.flNext.isEnabled = flNext
    }

    /**
     * Requests a new code for the same number; only HTTP 200 with body code 200 restarts the
     * countdown and shows a toast, while another body code, e.g. 500, shows a dialog starting with
     * "[PA-1-500] ".
     */
    private fun doPhoneAuth() {
        val reqData = JSPhoneAuthReq(phoneNumber, nationCode, "aos")
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        // A fresh OkHttp client and Retrofit instance are built for every request, with
        // RequestInterceptor added before the logging interceptor.
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        retrofit.create(IPhoneAuth::class.java).request(reqData).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.raw().code == 200) {
                        val resBody = response.body() ?: return
                        try {
                            val resData = Gson().fromJson(resBody.string(), JSPhoneAuthRes::class.java)
                            if (resData.code == 200) {
                                startExpireTimer()
                                val message = getString(R.string.toast_resend_cert_code)
                                // The toast uses whatever context AppContextHolder holds as
                                // current, is posted to the main looper, and is skipped when there
                                // is none.
                                if (AppContextHolder.instance.current().context != null) {
                                    Handler(Looper.getMainLooper()).post {
                                        Toast.makeText(AppContextHolder.instance.current().context, message, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            } else {
                                notice("[PA-1-%d] ".format(resData.code) + resData.message, getString(R.string.ok))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            // The error dialog appears only if the error body parses as JSON; the
                            // parsed object itself is not used.
                            JSONObject(errorBody.string())
                            notice("[PA-2-%d] ".format(response.raw().code) + response.raw().message, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Sends the typed code, spaces removed, with sessionKey; body code 200 opens the result
     * screen, 301 shows the server message as is, and any other code shows it behind a
     * "[PC-1-code] " prefix.
     */
    private fun doPhoneCert() {
        val certKey = binding.etCertKey.text.toString().replace(" ", "")

        val reqData = JSCertHistoryReq(sessionKey, certKey)
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        retrofit.create(ICertHistory::class.java).request(reqData).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.raw().code == 200) {
                        val resBody = response.body() ?: return
                        try {
                            val resData = Gson().fromJson(resBody.string(), JSCertHistoryRes::class.java)
                            when (resData.code) {
                                200 -> {
                                    startFindIdResultActivity(resData.email)
                                }

                                301 -> {
                                    notice(resData.message, getString(R.string.ok))
                                }

                                else -> {
                                    notice("[PC-1-%d] ".format(resData.code) + resData.message, getString(R.string.ok))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            JSONObject(errorBody.string())
                            notice("[PC-2-%d] ".format(response.raw().code) + response.raw().message, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Only Done is consumed: it submits just when Next is enabled, hides the keyboard either way
     * and returns true; every other action returns false so default handling runs.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                if (binding.flNext.isEnabled) {
                    doPhoneCert()
                }
                hideKeyboard()
                return true
            }

            else -> false
        }
    }

    /**
     * Wrapped in runOnUiThread because it is reached from the request callback; the email extra is
     * added only for a non-empty list, so null or empty lists reach the result screen as no extra.
     */
    private fun startFindIdResultActivity(emailList: ArrayList<String>?) {
        runOnUiThread {
            val resultIntent = Intent(this, FindIdResultActivity::class.java)
            if (emailList != null && emailList.size > 0) {
                resultIntent.putExtra("email", emailList)
            }
            startActivity(resultIntent)
            finish()
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
            // Posted one second later through mainHandler, after finish() has already been called.
            mainHandler.postDelayed({
                trackFindIdFinished()
            }, 1000)
        }
    }

    private fun trackFindIdFinished() {
        BaseActivity.sendLocalBroadcast(this, "notification_view_finish", "value_find_id")
    }

    /**
     * Any running countdown is cancelled first, so a resend never leaves two timers changing
     * remainTime. The task runs at once and then every 1000 ms; from 300000 ms the first tick
     * shows 299000 and the 300th reaches 0.
     */
    private fun startExpireTimer() {
        stopExpireTimer()
        // the code stays valid for five minutes, counted down once per second
        remainTime = 5 * 60 * 1000L
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread(FindIdCertExpireTick(this@FindIdCertActivity))
            }
        }, 0, 1000)
        runOnUiThread {
            refreshButtonStates()
        }
    }

    /**
     * Both steps do nothing harmful when no timer exists, so this serves startExpireTimer and
     * onDestroy alike.
     */
    private fun stopExpireTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFindIdCertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // The three fields are assigned only when all extras are present, and they are read right
        // below, so the launching screen must pass all three.
        if (intent.hasExtra("session_key") && intent.hasExtra("phone_number") && intent.hasExtra("nation_code")) {
            sessionKey = intent.getStringExtra("session_key")!!
            phoneNumber = intent.getStringExtra("phone_number")!!
            nationCode = intent.getStringExtra("nation_code")!!
        }

        binding.tvDescr.setText(getString(R.string.signup_phone_cert_descr_format).format("+" + nationCode + " " + PhoneUtils.formatPhoneNumber(applicationContext, phoneNumber)))
        binding.etCertKey.isCursorVisible = false
        binding.etCertKey.movementMethod = null
        binding.flNext.isEnabled = false
        binding.etCertKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unlike refreshButtonStates this also needs time left: once remainTime is 0,
                // typing six characters no longer enables Next.
                binding.flNext.isEnabled = (binding.etCertKey.text.isNullOrEmpty().not() && binding.etCertKey.text.length == 6 && remainTime > 0)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etCertKey.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        binding.flNext.setOnSingleClickListener {
            doPhoneCert()
            hideKeyboard()
        }

        // Resend starts disabled; only the tick re-enables it, when 180000 ms remain, two minutes
        // after each start.
        binding.tvRetry.isEnabled = false
        binding.tvRetry.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvRetry.setOnSingleClickListener {
            doPhoneAuth()
        }

        // The countdown starts on entry, and the keyboard opens 300 ms later through the main
        // looper.
        startExpireTimer()
        Handler(Looper.getMainLooper()).postDelayed({
            showCertKeyboard()
        }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stopping the timer here keeps ticks from posting updates to this activity's views after
        // it is destroyed.
        stopExpireTimer()
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
    }
}
