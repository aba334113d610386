/*
 * Collects a phone number and a country calling code, sends them to a phone-auth endpoint, and on
 * success opens the certification screen with the returned session key. onCreate wires the UI: a
 * country sheet writes the calling code into tvCode, the text field toggles the Next button, and
 * both Next and the keyboard's Done action call doPhoneAuth. doPhoneAuth normalizes the number,
 * builds a Retrofit client and queues the request. Its callback checks the HTTP status first and
 * then the code field in the JSON body. Next's enabled flag is the state shared by these paths and
 * decides whether a request can be sent.
 */
package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySignupPhoneBinding
import com.dallarex.chocspoapp.databinding.InflateBsNationBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.IPhoneAuth
import com.dallarex.chocspoapp.http.json.JSPhoneAuthReq
import com.dallarex.chocspoapp.http.json.JSPhoneAuthRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.ui.setOnSingleClickListener
import app.util2.PhoneUtils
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
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

class SignUpPhoneActivity : ChocActivity() {
    /**
     * Assigned in onCreate before any listener is set, and read later by the network callbacks.
     */
    private lateinit var binding: ActivitySignupPhoneBinding

    private val tag = "SignUpPhoneActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar back button and the system back action both go through finishx, so leaving
        // this screen always takes the same path.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })


        val locale: Locale = resources.configuration.locales[0]

        // The region comes from the first configured locale, so a country of "KR" shows "+82".
        // libphonenumber returns 0 for an unknown or empty region, which would show "+0".
        val cc = PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.country)
        binding.tvCode.text = "+${cc}"

        // The sheet and its rows are built again on every tap, using the second and third element
        // of each entry from PhoneUtils.getIsoCountries.
        binding.flCode.setOnSingleClickListener {

            val dlg = BottomSheetDialog(this@SignUpPhoneActivity)
            val bsBinding = PopupBottomSheetBinding.inflate(layoutInflater)

            bsBinding.tvTitle.text = getString(R.string.popup_nation_chooser_title)

            // These are parallel lists, so index i in both matches entry i of the country list and
            // the row built for it.
            val nationNames = ArrayList<String>()
            val nationCode = ArrayList<String>()

            val list = PhoneUtils.getIsoCountries()
            for (n in list) {
                nationNames.add(n.second)
                nationCode.add("+${n.third}")
            }

            for (i in list.indices) {
                val nationItem = InflateBsNationBinding.inflate(layoutInflater)
                nationItem.tvName.text = nationNames[i]
                nationItem.tvCode.text = nationCode[i]
                bsBinding.llContainer.addView(nationItem.root)

                // Picking a row only changes the shown code; doPhoneAuth reads tvCode later. The
                // sheet is closed 300 ms afterwards on the main looper.
                nationItem.llNation.setOnSingleClickListener {
                    binding.tvCode.text = nationCode[i]
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(Runnable {
                        dlg.dismiss()
                    }, 300)
                }
            }

            dlg.setContentView(bsBinding.root)
            dlg.show()
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // This reads the field through binding, not s, and enables Next once it holds at least
            // one character.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val p = binding.etPhone.text
                if (p==null || p.isEmpty()) {
                    binding.flNext.isEnabled = false
                } else {
                    binding.flNext.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Done sends a request only while Next is enabled. The keyboard is hidden either way, and
        // returning true consumes the action.
        binding.etPhone.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                if (binding.flNext.isEnabled) {
                    doPhoneAuth()
                }

                hideKeyboard()
                true
            } else {
                false
            }
        }

        // Next starts disabled because the field starts empty, and the watcher only runs when the
        // text changes.
        binding.flNext.isEnabled = false

        binding.flNext.setOnSingleClickListener {
            // Next is disabled before the request so repeated taps do not send duplicate requests;
            // it is enabled again after a 200 response body is parsed or the request fails.
            binding.flNext.isEnabled = false

            doPhoneAuth()

            hideKeyboard()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        // The non-null assertion throws if a null intent is delivered. Only the value
        // "value_signup" closes this screen; other values are ignored.
        if (intent!!.hasExtra("notification_view_finish")) {

            if (intent.getStringExtra("notification_view_finish")=="value_signup") {
                finish()
            }
        }
    }


    private fun doPhoneAuth() {

        // Dashes are removed and a leading 0 is ensured. For example, "10-1234-5678" becomes
        // "01012345678", and "010-1234-5678" also becomes "01012345678".
        var pn = binding.etPhone.text.toString()
        pn = pn.replace("-", "")

        if (!pn.startsWith("0")) {
            pn = "0"+pn
        }

        // The "+" is stripped, so "+82" is sent as "82".
        val nc = binding.tvCode.text.toString().replace("+", "")

        val phoneAuthReq = JSPhoneAuthReq(
            pn, nc, "aos"
        )

        val callback = object : Callback<ResponseBody> {
            // A network failure shows the error and enables Next again when the field is not empty.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                runOnUiThread {
                    notice(t.localizedMessage ?: t.toString(), getString(R.string.ok))
                    binding.flNext.isEnabled = !binding.etPhone.text.isNullOrEmpty()
                }
            }

            // Only a 2xx response whose raw status is exactly 200 and that has a body gets parsed.
            // Other 2xx statuses, or an empty body, show nothing and leave Next as it is.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                val errorBody = response.errorBody()
                val success = response.isSuccessful
                val rawResponse = response.raw()

                if (success) {
                    if (rawResponse.code==200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val gson = Gson()
                                val phoneAuthRes = gson.fromJson(body.string(), JSPhoneAuthRes::class.java)

                                // This code comes from the JSON body and is separate from the HTTP
                                // status. 356 shows the server message unchanged, and any other
                                // non-200 value gets a prefix, for example code 401 gives
                                // "[PA-1-401] " plus the message.
                                when(phoneAuthRes.code) {
                                    200 -> {
                                        // A null session_key throws here. The catch below handles
                                        // it, and the throw skips the line that enables Next
                                        // again.
                                        val sessionKey = phoneAuthRes.session_key!!
                                        startSignUpPhoneCertActivity(nc, pn, sessionKey)
                                    }

                                    356 -> {
                                        notice(phoneAuthRes.message, getString(R.string.ok))
                                    }

                                    else -> {
                                        var msg = String.format("[PA-1-%d] ", phoneAuthRes.code)
                                        msg = msg + phoneAuthRes.message
                                        notice(msg, getString(R.string.ok))
                                    }
                                }

                                // This runs after every handled body code, including 200, so Next
                                // is clickable again when the user returns from the next screen.
                                runOnUiThread {
                                    binding.flNext.isEnabled = true
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                }
                else {

                    if (errorBody != null) {
                        try {
                            // Parsing only checks that the error body is JSON. If it is not, the
                            // exception skips the notice, which shows the HTTP status and reason,
                            // for example "[PA-2-500] Internal Server Error".
                            JSONObject(errorBody.string())

                            var msg = String.format("[PA-2-%d] ", rawResponse.code)
                            msg += rawResponse.message

                            notice(msg, getString(R.string.ok))

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

        }

        // Request and response bodies carry the session key, so they are not logged
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        // A new client is built for every request. RequestInterceptor is added before the logging
        // interceptor, so it runs first.
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        // Connecting may take up to five minutes, while reads and writes each time out after 30
        // seconds.
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()

        // The base URL comes from ServerConfig, and the resulting IPhoneAuth proxy is used for
        // this one call.
        val handler = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IPhoneAuth::class.java)

        // enqueue returns at once, and the outcome arrives in the callback above.
        handler.request(phoneAuthReq).enqueue(callback)

    }


    /**
     * nationCode comes without "+" and phoneNumber comes with its leading 0.
     * Storage.instance.signUpReq must already exist, or the non-null assertions throw on the UI
     * thread.
     */
    private fun startSignUpPhoneCertActivity(nationCode: String, phoneNumber: String, sessionKey: String) {
        runOnUiThread {
            val intent = Intent(this, SignUpPhoneCertActivity::class.java)

            // The session key goes only in the intent, while the number and nation are kept on the
            // shared sign-up request for later screens.
            intent.putExtra("session_key", sessionKey)
            Storage.instance.signUpReq!!.phone_num = phoneNumber
            Storage.instance.signUpReq!!.nation = nationCode

            startActivity(intent)

            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }
}
