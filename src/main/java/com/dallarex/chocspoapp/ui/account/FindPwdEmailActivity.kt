/*
 * Lets the user type an account email on the password-recovery screen and asks the server for
 * email authentication. A text watcher checks the email format and enables the Next button once it
 * is valid. Tapping Next disables the button and calls doEmailAuth, which builds its own Retrofit
 * client for each request. A result code of 200 opens FindPwdEmailCertActivity with the email and
 * the server's session key. Any other parsed response shows a notice, and the button is enabled
 * again so the user can retry.
 */
package com.dallarex.chocspoapp.ui.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityFindPwdEmailBinding
import com.dallarex.chocspoapp.http.IEmailAuth
import com.dallarex.chocspoapp.http.json.JSCheckAccountRes
import com.dallarex.chocspoapp.http.json.JSEmailAuthReq
import com.google.gson.Gson
import app.ui.setOnSingleClickListener
import okhttp3.logging.HttpLoggingInterceptor
import network.ServerConfig
import network.RequestInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class FindPwdEmailActivity : ChocActivity() {
    private val tag = "FindPwdEmailActivity"
    private lateinit var binding: ActivityFindPwdEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFindPwdEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back control and the system back gesture both go through finishx, so they share one
        // exit path.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Next stays off until the watcher first sees a well-formed email.
        binding.flNext.isEnabled = false
        binding.flNext.setOnSingleClickListener {
            // Disabling on tap stops repeated taps from sending several requests at once. The
            // button is enabled again only from the network callbacks.
            binding.flNext.isEnabled = false
            doEmailAuth()
            hideKeyboard()
        }


        binding.etId.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 사용자의 입력된값을 가져온다.
                val text = binding.etId.text.toString()
                // 이메일 패턴을 생성한다.
                val pattern: Pattern = Pattern.compile(
                    "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$",
                    Pattern.CASE_INSENSITIVE
                )
                // 패턴과 매칭검사를 한다.
                if (!pattern.matcher(text).matches()) {
                    binding.tvIdError.text = getString(R.string.signup_email_id_format_error)  // 오류 메세지 표시
                    binding.tvIdError.visibility = View.VISIBLE
                    binding.tvIdError.setTextColor(Color.parseColor("#FE1919"))
                    binding.tvIdError.isEnabled = false
                } else {
                    binding.flNext.isEnabled = true        // 올바른 패턴이다. 다음 버튼을 활성화한다.
                    binding.tvIdError.visibility = View.INVISIBLE
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        // The !! means this handler expects a non-null intent and throws on null. It closes the
        // screen only when the extra holds this screen's own value.
        if (intent!!.hasExtra("notification_view_finish")) {
            val value = intent.getStringExtra("notification_view_finish")
            if (value == "value_find_pwd") {
                finish()
            }
        }
    }


    private fun doEmailAuth() {
        // All spaces are removed. The trimmed value is both sent to the server and passed to the
        // next screen, so the two always match.
        val email = binding.etId.text.toString().replace(" ", "")
        val param = JSEmailAuthReq(email)
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes, but reading and writing each time out after 30
        // seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val service = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IEmailAuth::class.java)
        val call = service.request(param)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, res: Response<ResponseBody>) {
                if (res.isSuccessful) {
                    // isSuccessful accepts any 2xx status, but only exactly 200 is handled. Other
                    // 2xx statuses do nothing, and the button stays off.
                    if (res.raw().code == 200) {
                        try {
                            val data = res.body()
                            if (data != null) {
                                val gson = Gson()
                                val authRes = gson.fromJson(
                                    data.string(),
                                    JSCheckAccountRes::class.java
                                )
                                // This is the application code inside the JSON body, not the HTTP
                                // status.
                                when (authRes.code) {
                                    200 -> {
                                        val sessionKey = authRes.session_key
                                        startFindPwdEmailCertActivity(email, sessionKey!!)
                                    }
                                    // For code 356, the server's message is shown as is, with no
                                    // prefix.
                                    356 -> {
                                        val message = authRes.message
                                        notice(message, getString(R.string.ok))
                                    }
                                    else -> {
                                        // Other codes get a tag with the code number. For example,
                                        // code 401 with message "denied" shows "[EA-1-401]
                                        // denied".
                                        var message = String.format("[EA-1-%d] ", authRes.code)
                                        message += authRes.message
                                        notice(message, getString(R.string.ok))
                                    }
                                }
                                // This runs after every parsed response, including the 200 case
                                // that moves to the next screen. It makes sure Next is usable
                                // again if the user comes back.
                                runOnUiThread {
                                    binding.flNext.isEnabled = true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    val error = res.errorBody()
                    if (error != null) {
                        try {
                            // The parsed object is thrown away. This line only checks that the
                            // error body is JSON; if it is not, the exception skips the notice
                            // below.
                            JSONObject(error.string())
                            // The tag here uses the HTTP status and reason phrase. For example, a
                            // 500 response shows "[EA-2-500] " followed by the reason phrase.
                            var message = String.format("[EA-2-%d] ", res.raw().code)
                            message += res.raw().message
                            notice(message, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (error != null) {
                        Log.e(tag, error.string())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                Log.e(tag, throwable.toString())
                // The notice falls back to toString when the throwable has no localized message.
                notice(throwable.localizedMessage ?: throwable.toString(), getString(R.string.ok))
                runOnUiThread {
                    binding.flNext.isEnabled = true
                }
            }
        })
    }

    private fun startFindPwdEmailCertActivity(email: String, sessionKey: String) {
        // Moving to the next screen is posted to the UI thread, because this method is called from
        // inside the network callback.
        this.runOnUiThread {
            val intent = Intent(this, FindPwdEmailCertActivity::class.java)
            // The certification screen receives the email and session key under the extras "email"
            // and "session_key".
            intent.putExtra("session_key", sessionKey)
            intent.putExtra("email", email)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }
}
