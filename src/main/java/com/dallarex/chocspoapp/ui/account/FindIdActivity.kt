/*
 * Collects a phone number and a country calling code, sends a phone-auth request, and on success
 * opens FindIdCertActivity with the returned session key. onCreate wires the views: a bottom-sheet
 * country picker writes the chosen code into tvCode, a text watcher enables the next button, and
 * both the keyboard's done action and the next button call doPhoneAuth. doPhoneAuth reads the
 * number and code back from the views, builds a Retrofit client, posts the request asynchronously,
 * and picks a navigation or a notice from the response. onObserver closes the screen when it
 * receives a specific extra value.
 */
package com.dallarex.chocspoapp.ui.account

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import app.ui.setOnSingleClickListener
import app.util2.PhoneUtils
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityFindIdBinding
import com.dallarex.chocspoapp.databinding.InflateBsNationBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.IPhoneAuth
import com.dallarex.chocspoapp.http.json.JSPhoneAuthReq
import com.dallarex.chocspoapp.http.json.JSPhoneAuthRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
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

class FindIdActivity : ChocActivity() {
    private val tag = "FindIdActivity"

    lateinit var binding: ActivityFindIdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFindIdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // header close button
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // Back presses go through finishx, the same call as the header close button, so both exits
        // behave alike.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // default nation code from the device locale
        binding.tvCode.text = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(resources.configuration.locales[0].country)
        binding.flCode.setOnSingleClickListener {
            val dialog = BottomSheetDialog(this)
            val popupBinding = PopupBottomSheetBinding.inflate(layoutInflater)

            // title
            popupBinding.tvTitle.text = getString(R.string.popup_nation_chooser_title)

            // Two parallel lists are built from each Triple, taking second as the display name and
            // third as the code with a "+" prefix, so index i in both lists matches
            // isoCountries[i].
            val nameList = ArrayList<String>()
            val codeList = ArrayList<String>()
            val isoCountries = PhoneUtils.getIsoCountries()
            for (m in isoCountries) {
                nameList.add(m.second)
                codeList.add("+" + m.third)
            }
            // The picker is rebuilt on every tap, one inflated row per country.
            for (i in isoCountries.indices) {
                val nationBinding = InflateBsNationBinding.inflate(layoutInflater)
                nationBinding.tvName.text = nameList[i]
                nationBinding.tvCode.text = codeList[i]
                popupBinding.llContainer.addView(nationBinding.root)
                nationBinding.llNation.setOnSingleClickListener {
                    // Only the label changes here; doPhoneAuth later reads the nation code back
                    // from this text, so the label is the only place the selection is kept.
                    binding.tvCode.text = codeList[i]

                    // The dialog is dismissed 300 ms after the tap rather than at once.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dialog.dismiss()
                    }, 300)
                }
            }
            dialog.setContentView(popupBinding.root)
            dialog.show()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself, not s, and enables the button whenever any text is
                // present, with no format check.
                binding.flNext.isEnabled = binding.etPhone.text?.isNotEmpty() == true
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The done key starts the auth only when the next button is enabled, always hides the
        // keyboard and consumes the event; other actions return false so default handling runs.
        binding.etPhone.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (binding.flNext.isEnabled) {
                        doPhoneAuth()
                    }
                    hideKeyboard()
                    true
                }
                else -> {
                    false
                }
            }
        }
        // The button stays disabled until the first character is typed.
        binding.flNext.isEnabled = false
        binding.flNext.setOnSingleClickListener {
            doPhoneAuth()
            hideKeyboard()
        }
    }

    private fun doPhoneAuth() {
        // Example: "010-1234-5678" becomes "01012345678" and "+82" becomes "82"; spaces and other
        // characters are left in.
        val phoneNumber = binding.etPhone.text.toString().replace("-", "")
        val nationCode = binding.tvCode.text.toString().replace("+", "")
        val req = JSPhoneAuthReq(phone_num = phoneNumber, nation = nationCode, os_type = "aos")

        // A new OkHttp client and Retrofit instance are built on every call. Connect timeout is 5
        // minutes, while read and write are 30 seconds.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val converterGson = Gson()

        val rest = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        rest.client(clientBuilder.build())
        val converterFactory = GsonConverterFactory.create(converterGson)
        val service: IPhoneAuth = rest.addConverterFactory(converterFactory).build().create(IPhoneAuth::class.java)
        service.request(req).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    // HTTP 200 only means the body is read; the outcome is then chosen by the code
                    // field inside the JSON.
                    if (response.raw().code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val gson = Gson()
                                // Any parse error lands in the catch below and is only printed, so
                                // the user sees no message.
                                val res = gson.fromJson(body.string(), JSPhoneAuthRes::class.java)
                                when (res.code) {
                                    200 -> {
                                        // A null session_key throws here and is swallowed by the
                                        // same catch, so nothing happens on screen.
                                        startFindIdCertActivity(nationCode, phoneNumber, res.session_key!!)
                                    }
                                    // 356 shows the server message unchanged; any other code is
                                    // prefixed, e.g. code 401 with "x" gives "[PA-1-401] x".
                                    356 -> {
                                        notice(res.message, getString(R.string.ok))
                                    }
                                    else -> {
                                        notice("[PA-1-%d] ".format(res.code) + res.message,
                                            getString(R.string.ok))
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
                            // the notice is only shown when the error body parses as JSON
                            JSONObject(errorBody.string())
                            // The text comes from the HTTP status and reason phrase, not from the
                            // parsed JSON, e.g. "[PA-2-500] Internal Server Error".
                            notice("[PA-2-%d] ".format(response.raw().code) +
                                    response.raw().message,
                                getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            // Network failures and timeouts produce no message and leave the screen as it was.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * Passes the session key, the dash-free number and the code without "+" under these extra
     * keys, then applies the custom open transition.
     */
    private fun startFindIdCertActivity(nationCode: String, phoneNumber: String, sessionKey: String) {
        runOnUiThread {
            val intent = Intent(this, FindIdCertActivity::class.java)
            intent.putExtra("session_key", sessionKey)
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("nation_code", nationCode)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Throws if intent is null. A matching value calls finish directly, skipping the finishx path
     * used by the close and back buttons.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        if (intent!!.hasExtra("notification_view_finish")) {
            val v = intent.getStringExtra("notification_view_finish")
            if (v == "value_find_id") {
                finish()
            }
        }
    }
}
