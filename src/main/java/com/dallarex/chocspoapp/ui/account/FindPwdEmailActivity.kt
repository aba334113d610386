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
import jd.setOnClick
import jf.LoggingInterceptor
import ld.ApiConfig
import ld.ApiInterceptor
import nf.HttpCall
import nf.HttpCallback
import nf.HttpResponse
import nf.RestAdapter
import of.JsonConverterFactory
import we.HttpClient
import we.ResponseBody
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

        binding.flBack.setOnClick {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        binding.flNext.isEnabled = false
        binding.flNext.setOnClick {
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
        if (intent!!.hasExtra("notification_view_finish")) {
            val value = intent.getStringExtra("notification_view_finish")
            if (value == "value_find_pwd") {
                finish()
            }
        }
    }


    private fun doEmailAuth() {
        val email = binding.etId.text.toString().replace(" ", "")
        val param = JSEmailAuthReq(email)
        val logging = LoggingInterceptor()
        logging.level = LoggingInterceptor.Level.BASIC
        val clientBuilder = HttpClient.Builder()
            .addInterceptor(ApiInterceptor())
            .addInterceptor(logging)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val service = RestAdapter.Builder()
            .baseUrl(ApiConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(JsonConverterFactory.create(gson))
            .build()
            .create(IEmailAuth::class.java)
        val call = service.request(param)
        call.enqueue(object : HttpCallback<ResponseBody> {
            override fun onResponse(call: HttpCall<ResponseBody>, res: HttpResponse<ResponseBody>) {
                if (res.isSuccessful) {
                    if (res.raw().code == 200) {
                        try {
                            val data = res.body()
                            if (data != null) {
                                val gson = Gson()
                                val authRes = gson.fromJson(
                                    data.string(),
                                    JSCheckAccountRes::class.java
                                )
                                when (authRes.code) {
                                    200 -> {
                                        val sessionKey = authRes.session_key
                                        startFindPwdEmailCertActivity(email, sessionKey!!)
                                    }
                                    356 -> {
                                        val message = authRes.message
                                        notice(message, getString(R.string.ok))
                                    }
                                    else -> {
                                        var message = String.format("[EA-1-%d] ", authRes.code)
                                        message += authRes.message
                                        notice(message, getString(R.string.ok))
                                    }
                                }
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
                            JSONObject(error.string())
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

            override fun onFailure(call: HttpCall<ResponseBody>, throwable: Throwable) {

            }
        })
    }

    private fun startFindPwdEmailCertActivity(email: String, sessionKey: String) {
        this.runOnUiThread {
            val intent = Intent(this, FindPwdEmailCertActivity::class.java)
            intent.putExtra("session_key", sessionKey)
            intent.putExtra("email", email)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }
}
