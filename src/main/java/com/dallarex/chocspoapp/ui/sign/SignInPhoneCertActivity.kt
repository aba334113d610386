/*
 * Shows the screen where the user types the phone verification code during a sign-in flow.
 * onCreate reads the session key, phone number and social account details passed in, and shows the
 * number. A five-minute countdown, run by a Timer, gates the Next button and, after two minutes,
 * enables the resend link. Resending (doPhoneAuth) restarts the countdown. Submitting
 * (doPhoneCert) posts the session key and code, and on a 200 result code forwards the phone and
 * social data, plus any returned emails, to SignInPhoneResultActivity. The text watcher, the timer
 * ticks and the request callbacks all read remainTime, and onCreate must fill the lateinit fields
 * before any request is built.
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

import androidx.activity.OnBackPressedCallback

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySigninPhoneCertBinding
import com.dallarex.chocspoapp.http.ICertHistory
import com.dallarex.chocspoapp.http.IPhoneAuth
import com.dallarex.chocspoapp.http.json.JSCertHistoryReq
import com.dallarex.chocspoapp.http.json.JSCertHistoryRes
import com.dallarex.chocspoapp.http.json.JSPhoneAuthReq
import com.dallarex.chocspoapp.http.json.JSPhoneAuthRes
import com.google.gson.Gson

import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig
import app.util2.DateUtils2
import app.util2.PhoneUtils
import app.ui.toast

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import org.json.JSONObject

class SignInPhoneCertActivity : ChocActivity() {

    /**
     * Used as the Log tag when an HTTP error body is written out.
     */
    val tag = "SignInPhoneCertActivity"

    /**
     * Milliseconds left before the code expires. startExpireTimer sets it to 300000 and each timer
     * tick lowers it by 1000. The text watcher checks it so that Next stays off after expiry.
     */
    var remainTime: Long = 0    // remain millis
    private lateinit var nationCode: String // phone info
    private lateinit var phoneNumber: String
    private lateinit var sessionKey: String
    private lateinit var sns_id: String
    private lateinit var sns_name: String
    private var sns_email: String? = null
    private var sns_image: String? = null
    private var sns_username: String? = null

    lateinit var binding: ActivitySigninPhoneCertBinding
    /**
     * Holds the running countdown so stopExpireTimer can cancel it; it is null when no countdown
     * runs.
     */
    var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySigninPhoneCertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back arrow and the system back action both go through finishx.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // on back pressed dispatcher
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // check parameters for phone number pad screen
        if (intent.hasExtra("session_key") &&
            intent.hasExtra("nation_code") &&
            intent.hasExtra("phone_number") &&
            intent.hasExtra("sns_name") &&
            intent.hasExtra("sns_id")) {
            // The !! operators are reached only when all five required extras are present. The
            // optional social fields stay null when absent and are then left out when the result
            // screen starts.
            sessionKey = intent.getStringExtra("session_key")!!
            nationCode = intent.getStringExtra("nation_code")!!
            phoneNumber = intent.getStringExtra("phone_number")!!
            sns_name = intent.getStringExtra("sns_name")!!
            sns_id = intent.getStringExtra("sns_id")!!
            if (intent.hasExtra("sns_email"))
                sns_email = intent.getStringExtra("sns_email")!!
            if (intent.hasExtra("sns_username"))
                sns_username = intent.getStringExtra("sns_username")!!
            if (intent.hasExtra("sns_image"))
                sns_image = intent.getStringExtra("sns_image")!!
        }

        // show user's phone number to user
        binding.tvDescr.text = String.format(getString(R.string.signup_phone_cert_descr_format),
            "+${nationCode} ${PhoneUtils.formatPhoneNumber(applicationContext, phoneNumber)}")

        // Hiding the cursor and clearing the movement method keeps the caret from being shown or
        // moved inside the code field.
        binding.etCertKey.isCursorVisible = false
        binding.etCertKey.movementMethod = null

        // Next button
        binding.flNext.isEnabled = false
        binding.etCertKey.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Next turns on only with exactly six characters and time left. For example,
                // "12345", or any input after remainTime has reached 0, keeps it off.
                binding.flNext.isEnabled = (!binding.etCertKey.text.isNullOrEmpty()
                        && binding.etCertKey.text.length == 6 && remainTime > 0)
            }
        })
        // The second lambda parameter is the IME action id. On Done the code is sent only if Next
        // is enabled, so the keyboard path applies the same length and time checks.
        binding.etCertKey.setOnEditorActionListener { _, keyCode, _ ->
            if (keyCode == EditorInfo.IME_ACTION_DONE) {
                if (binding.flNext.isEnabled)
                    doPhoneCert()
                hideKeyboard()
                true
            }
            else
                false
        }
        binding.flNext.setOnSingleClickListener {
            // Disabled at once so a second tap cannot send a duplicate request; doPhoneCert turns
            // it back on after a parsed 200 response or a failed request.
            binding.flNext.isEnabled = false
            doPhoneCert()
            hideKeyboard()
        }

        // try again button
        binding.tvRetry.isEnabled = false
        binding.tvRetry.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // The timer enables this link once 180000 ms remain, and startExpireTimer disables it
        // again, so each countdown allows a resend only after two minutes.
        binding.tvRetry.setOnSingleClickListener {
            doPhoneAuth()
        }

        startExpireTimer()  // start expire timer

        // Opens the keyboard on the code field 300 ms after creation.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard(binding.etCertKey)
        }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling here stops ticks from posting view updates after the activity is destroyed.
        stopExpireTimer()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // Closes this screen when the observed intent asks to finish the sign-up or sign-in views.
        if (intent!!.hasExtra("notification_view_finish")) {
            val command = intent.getStringExtra("notification_view_finish")
            if (command == "value_signup" || command == "value_signin")
                finish()
        }
    }

    /**
     * Requests a new code for the same number and nation code, sending "aos" as the platform
     * value. A new OkHttp client and Retrofit instance are built on each call, using
     * RequestInterceptor, BASIC logging and the server base URL.
     */
    private fun doPhoneAuth() {
        // build the custom request parameters
        val param = JSPhoneAuthReq(phoneNumber, nationCode, "aos")

        // http client for the request
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        retrofit.create(IPhoneAuth::class.java).request(param)
            .enqueue(object: Callback<ResponseBody> {
                // Transport failures show "[PA-3] " followed by the exception text.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // client side error occurred
                    notice("[PA-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val errorBody = response.errorBody()
                    if (response.isSuccessful) {
                        // The body is read as text and parsed into JSPhoneAuthRes; the JSON code
                        // field, not the HTTP status, decides the outcome.
                        if (response.code() == 200 && response.body() != null) {
                            try {
                                val jresponse = Gson().fromJson(
                                    response.body()!!.string(),
                                    JSPhoneAuthRes::class.java
                                )

                                if (jresponse.code == 200) {
                                    // Restarting the countdown resets remainTime to 300000,
                                    // disables resend again and re-checks Next.
                                    startExpireTimer()

                                    toast(getString(R.string.toast_resend_cert_code))
                                } else {
                                    // For example, JSON code 400 with message "bad" shows
                                    // "[PA-1-400] bad".
                                    notice(String.format("[PA-1-%d] ", jresponse.code) + jresponse.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                // A parse error is only printed, so the user sees no notice in
                                // that case.
                                e.printStackTrace()
                            }
                        }
                    }
                    else {
                        if (errorBody != null) {
                            try {
                                val jerror = JSONObject(errorBody.string())
                                // The notice uses the HTTP status and reason phrase, not the body.
                                // For example, a 500 response with reason "Internal Server Error"
                                // shows "[PA-2-500] Internal Server Error".
                                notice(String.format("[PA-2-%d] ", response.code()) + response.message(), getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null)
                            Log.e(tag, errorBody.string())
                    }
                }
            })
    }

    /**
     * Sends the session key and the typed code with spaces removed, so "123 45" is sent as
     * "12345". It uses the same per-call client setup as doPhoneAuth.
     */
    private fun doPhoneCert() {
        // build the custom request parameters
        val param = JSCertHistoryReq(sessionKey, binding.etCertKey.text.filterNot { it == ' ' }.toString())

        // http client for the request
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        retrofit.create(ICertHistory::class.java).request(param)
            .enqueue(object: Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // client side error occurred
                    runOnUiThread {
                        // Shows the raw exception text and restores Next with the text-watcher
                        // rule, because the click handler turned it off before the request.
                        notice(t.localizedMessage ?: t.toString(), getString(R.string.ok))
                        binding.flNext.isEnabled = (!binding.etCertKey.text.isNullOrEmpty()
                                && binding.etCertKey.text.length == 6 && remainTime > 0)
                    }
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val errorBody = response.errorBody()
                    if (response.isSuccessful) {
                        if (response.code() == 200 && response.body() != null) {
                            try {
                                val jresponse = Gson().fromJson(
                                    response.body()!!.string(),
                                    JSCertHistoryRes::class.java
                                )

                                // JSON code 200 moves to the result screen with the returned email
                                // list. Code 301 shows the server message as it is. Any other code
                                // is prefixed, for example "[PC-1-404] " plus the message.
                                when {
                                    jresponse.code == 200 -> {
                                        // next to view
                                        startSignInPhoneResultActivity(jresponse.email)
                                    }
                                    jresponse.code == 301 -> {
                                        notice(jresponse.message, getString(R.string.ok))
                                    }
                                    else -> {
                                        notice(String.format("[PC-1-%d] ", jresponse.code) + jresponse.message, getString(R.string.ok))
                                    }
                                }

                                // enable Next button
                                runOnUiThread {
                                    // Reached after every parsed 200 response, whatever its JSON
                                    // code, so the user can try another code.
                                    binding.flNext.isEnabled = true
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    else {
                        if (errorBody != null) {
                            try {
                                val jerror = JSONObject(errorBody.string())
                                // For example, HTTP 401 with reason "Unauthorized" shows
                                // "[PC-2-401] Unauthorized". Next is not re-enabled on this path.
                                notice(String.format("[PC-2-%d] ", response.code()) + response.message(), getString(R.string.ok))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (errorBody != null)
                            Log.e(tag, errorBody.string())
                    }
                }
            })
    }

    private fun startExpireTimer() {
        // Cancelling any earlier timer first keeps two countdowns from lowering remainTime
        // together.
        stopExpireTimer()

        remainTime = 300 * 1000
        timer = Timer().apply {
            // The first tick fires at once and later ticks come every 1000 ms on the Timer thread.
            // Each tick's work is posted to the UI thread, so remainTime and the views change only
            // there.
            schedule(object: TimerTask() {
                override fun run() {
                    // update remain time
                    runOnUiThread {
                        // After n ticks remainTime is 300000 - 1000·n. The first tick gives
                        // 299000, the 120th gives 180000 and enables resend, and the 300th gives
                        // 0.
                        if (remainTime > 0)
                            remainTime -= 1000

                        var text = DateUtils2.formatTime(remainTime)

                        if (remainTime == 180000L) {
                            // enable re-authentication button
                            binding.tvRetry.isEnabled = true
                        } else if (remainTime == 0L) {
                            // disable Next button and stop timer
                            binding.flNext.isEnabled = false

                            // At 0, Next is turned off and ticks stop. remainTime stays at 0 until
                            // a successful resend restarts the countdown.
                            timer!!.cancel()
                        }

                        // The label shows the time left after this tick's decrement.
                        binding.tvExpire.text = text
                    }
                }
            }, 0, 1000)
        }

        // This runs after scheduling. It disables resend and re-checks Next against the code
        // length only, because remainTime was just set to 300000.
        runOnUiThread {
            // disable re-authentication button
            binding.tvRetry.isEnabled = false

            // check the certification number
            binding.flNext.isEnabled = (!binding.etCertKey.text.isNullOrEmpty() && binding.etCertKey.text.length == 6)
        }
    }

    /**
     * Does nothing when no timer is set. Clearing the field means a later call does not cancel the
     * same Timer again.
     */
    private fun stopExpireTimer() {
        timer?.let {
            it.cancel()

            timer = null
        }
    }

    // start sign in with the phone number page
    private fun startSignInPhoneResultActivity(email: ArrayList<String>?) {
        // Phone, nation code and social name and id are always passed. The email list is added
        // only when it is non-empty, and each optional social value only when it is non-empty, so
        // the next screen can test for them with hasExtra.
        runOnUiThread {
            val intent = Intent(this, SignInPhoneResultActivity::class.java)
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("nation_code", nationCode)
            intent.putExtra("sns_name", sns_name)
            intent.putExtra("sns_id", sns_id)
            if (email != null && email!!.isNotEmpty())
                intent.putExtra("email", email)
            if (!sns_email.isNullOrEmpty())
                intent.putExtra("sns_email", sns_email)
            if (!sns_username.isNullOrEmpty())
                intent.putExtra("sns_username", sns_username)
            if (!sns_image.isNullOrEmpty())
                intent.putExtra("sns_image", sns_image)
            startActivity(intent)
            // Applies the app's own open and close animations to the screen change.
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }
}
