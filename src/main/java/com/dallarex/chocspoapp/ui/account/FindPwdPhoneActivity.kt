/*
 * Collects an email and a phone number with a country dialing code, checks them on every
 * keystroke, and sends them to a server to start a password reset by phone. The dialing code
 * starts from the device locale and can be replaced from a bottom sheet listing countries. Tapping
 * Next builds a Retrofit client and posts the request. A reply code of 200 opens
 * FindPwdPhoneCertActivity with the session key and the entered values as extras, while other
 * reply codes, HTTP errors and network failures are shown through notice. The screen also closes
 * itself when its observer receives a matching finish extra.
 */
package com.dallarex.chocspoapp.ui.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.http.IEmailPhoneAuth
import com.dallarex.chocspoapp.http.json.JSCheckAccountRes
import com.dallarex.chocspoapp.http.json.JSEmailPhoneAuthReq
import com.dallarex.chocspoapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import app.util2.PhoneUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class FindPwdPhoneActivity : ChocActivity() {

    private lateinit var binding: com.dallarex.chocspoapp.databinding.ActivityFindPwdPhoneBinding
    private val tag = "FindPwdPhoneActivity"

    private fun checkValues() {
        binding.flNext.isEnabled = binding.etPhone.text?.isNotEmpty() == true && Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}\$", Pattern.CASE_INSENSITIVE).matcher(binding.etId.text.toString()).matches()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.dallarex.chocspoapp.databinding.ActivityFindPwdPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        // Only the first locale is used. With libphonenumber, a country of "KR" gives 82 and shows
        // "+82", and a region it does not know gives 0 and shows "+0".
        val locale = resources.configuration.locales.get(0)
        binding.tvCode.text = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.country).toString()
        binding.flCode.setOnSingleClickListener {
            val bsDialog = BottomSheetDialog(this@FindPwdPhoneActivity)
            val bsBinding = com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding.inflate(layoutInflater)
            bsBinding.tvTitle.text = getString(R.string.popup_nation_chooser_title)
            val nationNames = ArrayList<String>()
            val nationCodes = ArrayList<String>()
            // Each entry is a triple: the second value is shown as the name and the third, with a
            // "+" prefix, as the code. The two lists stay index-aligned, so row i always writes
            // nationCodes[i].
            for (entry in PhoneUtils.getIsoCountries()) {
                nationNames.add(entry.second)
                nationCodes.add("+" + entry.third)
            }
            for (i in nationNames.indices) {
                val nationBinding = com.dallarex.chocspoapp.databinding.InflateBsNationBinding.inflate(layoutInflater)
                nationBinding.tvName.text = nationNames[i]
                nationBinding.tvCode.text = nationCodes[i]
                bsBinding.llContainer.addView(nationBinding.root)
                nationBinding.llNation.setOnSingleClickListener {
                    binding.tvCode.text = nationCodes[i]
                    // The dialog is dismissed 300 ms after the tap, on the main looper, after the
                    // chosen code has already been written to tvCode.
                    Handler(Looper.getMainLooper()).postDelayed({
                        bsDialog.dismiss()
                    }, 300)
                }
            }
            bsDialog.setContentView(bsBinding.root)
            bsDialog.show()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValues()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Done hides the keyboard and consumes the action; it does not send the request.
        binding.etPhone.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.flNext.isEnabled) {
                }
                hideKeyboard()
                return@OnEditorActionListener true
            }
            false
        })
        binding.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The pattern matches the one in checkValues, so the error text shows exactly when
                // the email keeps Next disabled. INVISIBLE keeps the error's layout space when it
                // is hidden.
                if (!Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}\$", Pattern.CASE_INSENSITIVE).matcher(binding.etId.text.toString()).matches()) {
                    binding.tvIdError.text = getString(R.string.signup_email_id_format_error)
                    binding.tvIdError.setVisibility(View.VISIBLE)
                    binding.tvIdError.setTextColor(Color.parseColor("#FE1919"))
                } else {
                    binding.tvIdError.visibility = View.INVISIBLE
                }
                checkValues()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Next starts disabled because both fields are empty until the user types.
        binding.flNext.isEnabled = false
        binding.flNext.setOnSingleClickListener {
            // Next is disabled before the request so that repeated taps cannot send duplicate
            // requests. It is turned back on after a parsed 200 body is handled or the request fails.
            binding.flNext.isEnabled = false
            doEmailPhoneAuth()
            hideKeyboard()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 실제 Auth 데이터 요청
    private fun doEmailPhoneAuth() {
        // Spaces are removed from the email, and the phone number passes through
        // PhoneUtils.formatPhoneNumber before its dashes are removed. For example, "+82" in tvCode
        // becomes nationCode "82".
        val email = binding.etId.text.toString().replace(" ", "")
        val phoneNumber = PhoneUtils.formatPhoneNumber(applicationContext, binding.etPhone.text.toString()).replace("-", "")
        val nationCode = binding.tvCode.text.toString().replace("+", "")

        val json = JSEmailPhoneAuthReq(email, phoneNumber, nationCode)

        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        // A new client and Retrofit instance are built on every request. Request and
        // response bodies are not logged.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        // A default Gson with no custom settings is used for the request converter.
        val gson = GsonBuilder()
            .create()

        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val service = retrofit.create(IEmailPhoneAuth::class.java)
        service.request(json).enqueue(object: Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                val body = response.body()
                val rawResponse = response.raw()

                // isSuccessful covers every code from 200 to 299, but only exactly 200 is handled,
                // so a 204, for example, shows nothing.
                if(response.isSuccessful) {
                    if(rawResponse.code == 200) {
                        body?.let {
                            try {
                                val gson = Gson()

                                // A ResponseBody can be read only once; string() takes the whole
                                // reply here.
                                val jsBase = gson.fromJson(body.string(), JSCheckAccountRes::class.java)

                                // The server's own code in the JSON decides the result. Code 356
                                // shows the message as it is, and any other code other than 200
                                // gets a prefix, so code 401 with message "x" shows "[EA-1-401]
                                // x".
                                if(jsBase.code != 200) {
                                    val error = when(jsBase.code) {
                                        356 -> {
                                            jsBase.message
                                        }
                                        else -> {
                                            String.format("[EA-1-%d] ", jsBase.code) + jsBase.message
                                        }
                                    }

                                    notice(error, getString(R.string.ok))
                                } else {
                                    // Opening the next screen is posted to the UI thread with the
                                    // session key from the reply.
                                    runOnUiThread {
                                        startFindPwdPhoneCertActivity(jsBase.session_key!!)
                                    }
                                }

                                runOnUiThread {
                                    binding.flNext.isEnabled = true
                                }
                            } catch(e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else { // error
                    errorBody?.let {
                        try {
                            // Parsing the error body as JSON decides whether a notice is shown: a
                            // body that is not JSON throws, the notice is skipped and the stack
                            // trace is printed.
                            JSONObject(it.string())

                            // The HTTP status and reason phrase are shown, not the body text. For
                            // example, a 500 reply with "Internal Server Error" shows "[EA-2-500]
                            // Internal Server Error".
                            val error = String.format("[EA-2-%d] ", rawResponse.code) + rawResponse.message

                            notice(error, getString(R.string.ok))
                        } catch(e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    errorBody?.let {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            // Network failures and exceptions while making the call land here. The message falls
            // back to toString when the throwable has no localized message.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                runOnUiThread {
                    notice(t.localizedMessage ?: t.toString(), getString(R.string.ok))
                    binding.flNext.isEnabled = true
                }
            }
        })
    }

    /**
     * The email and dialing code are cleaned the same way as in the request. The phone extra
     * removes dashes from the raw field text and does not pass it through formatPhoneNumber first.
     */
    fun startFindPwdPhoneCertActivity(sessionKey: String) {
        val intent = Intent(this@FindPwdPhoneActivity, FindPwdPhoneCertActivity::class.java)
        intent.putExtra("session_key", sessionKey)
        intent.putExtra("email", binding.etId.text.toString().replace(" ", ""))
        intent.putExtra("phone_number", binding.etPhone.text.toString().replace("-", ""))
        intent.putExtra("nation_code", binding.tvCode.text.toString().replace("+", ""))
        startActivity(intent)
        // The custom animations replace the default transition into the next activity.
        overridePendingTransition(R.anim.open_next, R.anim.close_main)
    }

    /**
     * Runs when ChocActivity passes an intent to its observer. This screen finishes only when the
     * extra "notification_view_finish" equals "value_find_pwd". The intent must be non-null,
     * because of the !! check.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        if(intent!!.hasExtra("notification_view_finish")) {
            if(intent.getStringExtra("notification_view_finish") == "value_find_pwd") {
                finish()
            }
        }
    }
}
