/*
 * Confirms a six-digit code sent to a new phone number, then asks the server to change the
 * account's phone. The caller passes session_key, phone_number and nation_code in the intent.
 * onCreate shows the formatted number, wires up the code field and buttons, and starts a
 * five-minute countdown. Six characters entered while time remains enable Next, which calls
 * doPhoneCert; a 200 result there chains into doPhoneChange, whose success shows a popup and sends
 * a local broadcast. The retry link unlocks two minutes in and calls doPhoneAuth, which on success
 * restarts the countdown; timer and remainTime are shared by the text watcher, the countdown and
 * that retry path.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings

import android.content.pm.ApplicationInfo
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo

import androidx.activity.OnBackPressedCallback

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityChangePhoneCertBinding
import com.dallarex.chocspoapp.http.ICert
import com.dallarex.chocspoapp.http.IChangePhone
import com.dallarex.chocspoapp.http.IPhoneAuth
import com.dallarex.chocspoapp.http.json.JSCertReq
import com.dallarex.chocspoapp.http.json.JSChangePhoneReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSPhoneAuthReq
import com.dallarex.chocspoapp.http.json.JSPhoneAuthRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson


import app.util2.AppContextHolder
import app.util2.DateUtils2
import app.util2.PhoneUtils

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit


import network.RequestInterceptor
import network.ServerConfig

import org.json.JSONObject
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory


class ChangePhoneCertActivity : ChocActivity() {

    lateinit var binding: ActivityChangePhoneCertBinding

    /**
     * Log tag used when a failed response's error body is written to the error log.
     */
    val tag = "ChangePhoneCertActivity"

    /**
     * startExpireTimer cancels any earlier Timer before storing a new one here, and
     * stopExpireTimer cancels and clears it.
     */
    var timer: Timer? = null
    /**
     * Milliseconds left before the code expires. It starts at 300000 and drops by 1000 on each
     * tick; the text watcher reads it to decide whether Next may be enabled.
     */
    var remainTime: Long = 0L

    /**
     * Read from the intent in onCreate. sessionKey is sent with the code to ICert, phoneNumber and
     * nationCode to IPhoneAuth, and phoneNumber alone to IChangePhone.
     */
    private lateinit var sessionKey: String
    private lateinit var phoneNumber: String
    private lateinit var nationCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangePhoneCertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            this.finishx()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Precondition: the caller must supply all three extras. Without session_key these
        // lateinit fields stay unset and reading phoneNumber just below throws; with session_key
        // but a missing phone_number or nation_code, the !! throws.
        if (intent.hasExtra("session_key")) {
            sessionKey = intent.getStringExtra("session_key")!!
            phoneNumber = intent.getStringExtra("phone_number")!!
            nationCode = intent.getStringExtra("nation_code")!!

        }

        // The description shows a plus sign, the nation code, a space, then the number as
        // PhoneUtils formats it, filled into the resource's format string.
        val maskedPhone = PhoneUtils.formatPhoneNumber(applicationContext, phoneNumber)
        binding.tvDescr.text = getString(R.string.change_phone_cert_descr_format)
            .format("+$nationCode $maskedPhone")

        // Hides the cursor and drops the movement method, so the field only collects digits and
        // can't be scrolled or have its caret moved.
        binding.etCertKey.run {
            isCursorVisible = false
            movementMethod = null
        }

        // Next stays off until the watcher below sees a complete code.
        binding.flNext.isEnabled = false

        binding.etCertKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Next is enabled only for exactly six characters with time left. For example,
                // "12345" keeps it off; "123456" with remainTime 60000 turns it on; "123456" with
                // remainTime 0 keeps it off.
                binding.flNext.isEnabled = !(binding.etCertKey.text.isNullOrEmpty()
                        || binding.etCertKey.text.length != 6
                        || remainTime <= 0)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The keyboard's Done action submits only when Next is already enabled, so it follows the
        // same six-character, time-left rule. It hides the keyboard either way and returns true to
        // consume the action.
        binding.etCertKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.flNext.isEnabled) {
                    doPhoneCert()
                }
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }

        // The retry link starts disabled; the countdown enables it once remainTime reaches 180000.
        binding.tvRetry.isEnabled = false
        binding.tvRetry.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvRetry.setOnSingleClickListener {
            // 7. '재인증 요청' 클릭
        }

        binding.flNext.setOnSingleClickListener {
            // 3. '확인' 버튼 클릭
            doPhoneCert()
            hideKeyboard()
        }

        // Setting a click listener replaces any earlier one, so this handler, which calls
        // doPhoneAuth, is the one that runs.
        binding.tvRetry.isEnabled = false
        binding.tvRetry.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvRetry.setOnSingleClickListener {
            // 7. '재인증 요청' 클릭
            doPhoneAuth()
        }

        // The countdown starts as soon as the screen opens, so the first code's five minutes are
        // counted from here.
        startExpireTimer()

        // Waits 300 ms before asking for the keyboard, after the layout has been set up, then
        // focuses the code field.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.etCertKey.let { showKeyboard(it) }
        }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the countdown so no further ticks post updates to this screen's views after it
        // is destroyed.
        stopExpireTimer()
    }

    /**
     * Asks for a new code for phoneNumber and nationCode, the number passed to this screen.
     */
    private fun doPhoneAuth() {
        // Each call builds its own OkHttp client and Retrofit instance. The connect timeout is 5
        // minutes and the read and write timeouts are 30 seconds. Body logging is on only in
        // debuggable builds.
        run {
            val req = JSPhoneAuthReq(
                phoneNumber,
                nationCode,
                "aos"
            )

            val logger = HttpLoggingInterceptor()
            logger.level = httpLogLevel()

            // RequestInterceptor is added before the logger, so it runs first on each request.
            val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logger)
            clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
            val unit = TimeUnit.SECONDS
            clientBuilder.readTimeout(30L, unit).writeTimeout(30L, unit)
            val gson = Gson()

            val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
            retrofitBuilder.client(clientBuilder.build())
            val converterFactory = GsonConverterFactory.create(gson)
            val api = retrofitBuilder.addConverterFactory(converterFactory).build().create(
                IPhoneAuth::class.java
            )

            // enqueue runs the request asynchronously; the result arrives in onResponse or
            // onFailure.
            api.request(req)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // Two failure paths exist. One is a non-2xx HTTP status, which shows a
                        // [PA-2-status] notice. The other is a 200 body carrying another code,
                        // which shows [PA-1-code]. Network failures in onFailure show [PA-3].
                        if (response.isSuccessful) {
                            // A 2xx status other than 200, or a null body, ends here with no
                            // message to the user.
                            if (response.raw().code == 200) {
                                if (response.body() != null) {
                                    try {
                                        val d = Gson().fromJson<JSPhoneAuthRes>(
                                            (response.body() as ResponseBody).string(),
                                            JSPhoneAuthRes::class.java
                                        )

                                        // On success, startExpireTimer cancels the old countdown
                                        // and starts a new five-minute one. It also locks the
                                        // retry link again until 180000 ms remain.
                                        if (d.code == 200) {
                                            startExpireTimer()

                                            val msg = getString(R.string.toast_resend_cert_code)

                                            // The toast goes through the main looper and uses
                                            // whatever context AppContextHolder reports as
                                            // current. It is skipped when that context is null.
                                            if (AppContextHolder.instance.current().context != null) {
                                                Handler(Looper.getMainLooper()).post {
                                                    Toast.makeText(AppContextHolder.instance.current().context, msg, Toast.LENGTH_SHORT).show()
                                                }
                                            }
                                        } else {
                                            notice(
                                                "[PA-1-${d.code}] " + d.message,
                                                getString(R.string.ok)
                                            )
                                        }
                                    } catch (e: Exception) {
                                        // A body that isn't valid JSON for JSPhoneAuthRes ends up
                                        // here; only a stack trace is printed.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            try {
                                if (response.errorBody() != null) {
                                    // The error body is parsed as JSON before the notice is built.
                                    // If it isn't JSON, the constructor throws and the catch below
                                    // prints a stack trace instead of showing a notice.
                                    val err = JSONObject(response.errorBody()!!.string())
                                    notice(
                                        "[PA-2-${response.raw().code}] " + response.raw().message,
                                        getString(R.string.ok)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            response.errorBody()?.let {
                                Log.e(tag, it.string())
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        notice("[PA-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
                    }
                })
        }
    }

    private fun doPhoneCert() {
        run {
            // Spaces are stripped before sending, so "123 456" is sent as "123456".
            val certKey = binding.etCertKey.text.toString().replace(" ", "")
            // The session key received from the caller ties this code to the earlier code request.
            val req = JSCertReq(
                sessionKey, certKey
            )

            val logger = HttpLoggingInterceptor()
            logger.level = httpLogLevel()

            val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logger)
            clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
            val unit = TimeUnit.SECONDS
            clientBuilder.readTimeout(30L, unit).writeTimeout(30L, unit)
            val gson = Gson()

            val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
            retrofitBuilder.client(clientBuilder.build())
            val converterFactory = GsonConverterFactory.create(gson)
            val api = retrofitBuilder.addConverterFactory(converterFactory).build().create(
                ICert::class.java
            )

            api.request(req)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // Same status handling as doPhoneAuth. Non-2xx gives a [PC-2-status]
                        // notice, a network failure gives [PC-3], and a 2xx other than 200 or a
                        // null body gives nothing.
                        if (response.isSuccessful) {
                            if (response.raw().code == 200) {
                                if (response.body() != null) {
                                    try {
                                        val d = Gson().fromJson<JSCommonRes>(
                                            (response.body() as ResponseBody).string(),
                                            JSCommonRes::class.java
                                        )

                                        // The body's own code decides the next step. 200 moves on
                                        // to doPhoneChange. 301 shows the server's message
                                        // unchanged. Anything else gets a prefix, so code 500 with
                                        // message "x" shows "[PC-1-500] x".
                                        when (d.code) {
                                            200 -> {
                                                // ok
                                                doPhoneChange()
                                            }

                                            301 -> {
                                                // fail msg
                                                notice(
                                                    d.message, getString(R.string.ok)
                                                )
                                            }

                                            else -> {
                                                notice(
                                                    "[PC-1-${d.code}] " + d.message,
                                                    getString(R.string.ok)
                                                )
                                            }
                                        }

                                    } catch (e: Exception) {
                                        // A body that doesn't parse as JSCommonRes is reported
                                        // only by a stack trace, and the phone is not changed.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            try {
                                if (response.errorBody() != null) {
                                    // Parsing the error body as JSON comes before the notice.
                                    // Non-JSON error text throws here, so no notice appears.
                                    val err = JSONObject(response.errorBody()!!.string())
                                    notice(
                                        "[PC-2-${response.raw().code}] " + response.raw().message,
                                        getString(R.string.ok)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            response.errorBody()?.let {
                                Log.e(tag, it.string())
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        notice("[PC-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
                    }
                })
        }
    }

    /**
     * Final step, run only after doPhoneCert succeeds. It needs ChocComm.getUserInfo() with an email,
     * or the !! throws.
     */
    private fun doPhoneChange() {
        run {
            // Pairs the signed-in user's email with the new number. The request is sent only after
            // the code check returned 200.
            val req = JSChangePhoneReq(
                ChocComm.getUserInfo()?.email!!, phoneNumber
            )

            val logger = HttpLoggingInterceptor()
            logger.level = httpLogLevel()

            val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logger)
            clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
            val unit = TimeUnit.SECONDS
            clientBuilder.readTimeout(30L, unit).writeTimeout(30L, unit)
            val gson = Gson()

            val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
            retrofitBuilder.client(clientBuilder.build())
            val converterFactory = GsonConverterFactory.create(gson)
            val api = retrofitBuilder.addConverterFactory(converterFactory).build().create(
                IChangePhone::class.java
            )

            api.request(req)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        if (response.isSuccessful) {
                            if (response.raw().code == 200) {
                                if (response.body() != null) {
                                    try {
                                        val d = Gson().fromJson<JSCommonRes>(
                                            (response.body() as ResponseBody).string(),
                                            JSCommonRes::class.java
                                        )

                                        // Codes 200 and 301 are handled as in doPhoneCert. Other
                                        // codes reuse the [PC-1-code] prefix, so a notice alone
                                        // doesn't show which of the two calls failed.
                                        if (d.code == 200) {
                                            // ok
                                            this@ChangePhoneCertActivity.runOnUiThread {
                                                showSuccessPopup()
                                            }
                                            // Sent right after the popup is posted, with the
                                            // action "notification_view_finish" and the value
                                            // "value_change_phone", without waiting for the user
                                            // to close the popup.
                                            BaseActivity.sendLocalBroadcast(
                                                this@ChangePhoneCertActivity,
                                                "notification_view_finish",
                                                "value_change_phone"
                                            )
                                        } else if (d.code == 301) {
                                            // fail msg
                                            notice(d.message, getString(R.string.ok))
                                        } else {
                                            notice(
                                                "[PC-1-${d.code}] " + d.message,
                                                getString(R.string.ok)
                                            )
                                        }
                                    } catch (e: Exception) {
                                        // A body that doesn't parse leaves the user with no popup
                                        // and no notice.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            try {
                                if (response.errorBody() != null) {
                                    // As in doPhoneCert, a non-JSON error body throws here before
                                    // any notice is shown.
                                    val err = JSONObject(response.errorBody()!!.string())
                                    notice(
                                        "[PC-2-${response.raw().code}] " + response.raw().message,
                                        getString(R.string.ok)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            response.errorBody()?.let {
                                Log.e(tag, it.string())
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        notice("[PC-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
                    }
                })
        }
    }

    private fun stopExpireTimer() {
        // Inside apply, timer refers to the activity's field, so the field is cleared after the
        // old Timer is cancelled.
        timer?.apply {
            cancel()
            timer = null
        }
    }

    private fun startExpireTimer() {
        // Stopping first means a restart from doPhoneAuth never leaves two Timers decrementing
        // remainTime at once.
        stopExpireTimer()

        // 5min
        remainTime = 5 * 60 * 1000L

        // Ticks are scheduled every 1000 ms with no initial delay, so the first tick shows 299000
        // right away. Each tick's work is posted to the UI thread, because it changes views.
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // The guard keeps remainTime from going below zero if a tick is already queued
                    // when it reaches 0.
                    if (remainTime > 0) {
                        remainTime -= 1000
                    }
                    val timeStr = DateUtils2.formatTime(remainTime)

                    // Exact equality works because remainTime falls in steps of 1000 from 300000,
                    // so it hits 180000 on the 120th tick. That is about two minutes in, when the
                    // retry link is enabled.
                    if (remainTime == 3 * 60 * 1000L) {
                        // 3 min
                        binding.tvRetry.isEnabled = true
                    } else if (remainTime == 0L) {
                        // At zero the Timer stops and Next is disabled, so an expired code can't
                        // be submitted. The text watcher also keeps Next off, since remainTime is
                        // no longer above 0.
                        timer!!.cancel()

                        binding.flNext.isEnabled = false
                    }

                    binding.tvExpire.text = timeStr
                }
            }
        }, 0, 1000)

        // Resets the buttons for the fresh five minutes: retry is locked again, and Next depends
        // only on the current code length. The time check is left out here because remainTime was
        // just set to 300000.
        runOnUiThread {
            binding.run {
                tvRetry.isEnabled = false
                flNext.isEnabled = !(etCertKey.text.isNullOrEmpty() || etCertKey.text.length != 6)
            }
        }
    }

    /**
     * Uses the debuggable flag from the app's manifest: request and response bodies are logged
     * only in debuggable builds, and nothing is logged otherwise.
     */
    private fun httpLogLevel(): HttpLoggingInterceptor.Level =
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }

    /**
     * The popup's OK handler calls finishx, so confirming the success message closes this screen.
     */
    private fun showSuccessPopup() {
        CommPopup(this).apply {
            show(
                this@ChangePhoneCertActivity.getString(R.string.popup_change_phone_ok),
                this@ChangePhoneCertActivity.getString(R.string.ok),
                object : CommPopup.OnDialogListener {
                    override fun onClick(which: Int) {
                        // ok
                        this@ChangePhoneCertActivity.finishx()
                    }
                },
                null,
                true
            )
        }
    }
}
