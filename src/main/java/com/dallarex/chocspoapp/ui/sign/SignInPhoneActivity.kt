/*
 * Collects a phone number and country dialing code, sends them to the phone-auth endpoint, and
 * opens the verification screen with the returned session key. Social sign-in extras read in
 * onCreate are held in fields and passed on to the next screen. The country chooser and the text
 * field feed doPhoneAuth, whose callback shows a coded notice or starts SignInPhoneCertActivity.
 * flNext is disabled while a request is in flight and re-enabled by the callback.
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
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySigninPhoneBinding
import com.dallarex.chocspoapp.databinding.InflateBsNationBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.IPhoneAuth
import com.dallarex.chocspoapp.http.json.JSPhoneAuthReq
import com.dallarex.chocspoapp.http.json.JSPhoneAuthRes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.i18n.phonenumbers.PhoneNumberUtil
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
import app.ui.setOnSingleClickListener
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class SignInPhoneActivity : ChocActivity() {
    val tag = "SignInPhoneActivity"
    lateinit var binding: ActivitySigninPhoneBinding
    /**
     * Read later by startSignInPhoneCertActivity, so it must be set from the intent before a
     * successful auth reaches that method.
     */
    private lateinit var sns_name: String
    private lateinit var sns_id: String
    private var sns_email: String? = null
    private var sns_username: String? = null
    private var sns_image: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySigninPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar back control and the system back gesture both leave through finishx().
        binding.flBack.setOnSingleClickListener { finishx() }
        onBackPressedDispatcher.addCallback( this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // The optional email, username and image are read only when both sns_name and sns_id are
        // present; otherwise all social fields keep their initial state.
        when {
            intent.hasExtra("sns_name") && intent.hasExtra("sns_id") -> {
                sns_name = intent.getStringExtra("sns_name")!!
                sns_id = intent.getStringExtra("sns_id")!!
                if (intent.hasExtra("sns_email")) {
                    sns_email = intent.getStringExtra("sns_email")!!
                }
                if (intent.hasExtra("sns_username")) {
                    sns_username = intent.getStringExtra("sns_username")!!
                }
                if (intent.hasExtra("sns_image")) {
                    sns_image = intent.getStringExtra("sns_image")!!
                }
            }
        }

        // Prefills the dialing code from the device's first locale, for example country "KR" gives
        // 82 and the label "+82"; an unknown region yields 0 from PhoneNumberUtil and so "+0".
        binding.tvCode.text = "+${ PhoneNumberUtil.getInstance().getCountryCodeForRegion(resources.configuration.locales.get(0).country) }"
        binding.flCode.setOnSingleClickListener {

            val dialog = BottomSheetDialog(this)
            val itemsBinding = PopupBottomSheetBinding.inflate(layoutInflater)
            itemsBinding.tvTitle.text = getString(R.string.popup_nation_chooser_title)
            // titles and codes are built in the same order as items, so index i selects the same
            // country in all three lists.
            val titles = ArrayList<String>()
            val codes = ArrayList<String>()
            val items = PhoneUtils.getIsoCountries()
            for (item in items) {
                titles.add(item.second)
                codes.add("+${item.third}")
            }

            for (i in items.indices) {
                val bsbinding = InflateBsNationBinding.inflate(layoutInflater)
                bsbinding.tvName.text = titles[i]
                bsbinding.tvCode.text = codes[i]
                itemsBinding.llContainer.addView( bsbinding.root )
                // Each row's listener captures its own i, so tapping a row writes that country's
                // "+code" into tvCode, which doPhoneAuth later reads.
                bsbinding.llNation.setOnSingleClickListener {
                    binding.tvCode.text = codes[i]
                    // The sheet closes 300 ms after the tap rather than immediately.
                    Handler(Looper.getMainLooper()).postDelayed({
                                                                    dialog.dismiss()
                    }, 300)
                }
            }

            dialog.setContentView(itemsBinding.root)
            dialog.show()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Next is enabled whenever the field holds any text; no length or format check is
                // made here.
                binding.flNext.isEnabled = !binding.etPhone.text.isNullOrEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.etPhone.setOnEditorActionListener { v, actionId, event ->

            when(actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // The keyboard Done action submits only when Next is enabled, which excludes
                    // an empty field and a request already in flight; it returns true to consume
                    // the action either way.
                    if(binding.flNext.isEnabled) {
                        doPhoneAuth()
                    }
                    hideKeyboard()
                    true
                }
                else -> false
            }
        }

        binding.flNext.isEnabled = false
        binding.flNext.setOnSingleClickListener {
            // The button is disabled before the request so a double tap cannot send two requests;
            // only the parsed 200 path and a network failure re-enable it.
            binding.flNext.isEnabled = false
            doPhoneAuth()
            hideKeyboard()
        }
    }

    private fun doPhoneAuth() {

        // Dashes are removed and a leading zero is ensured, so "10-1234-5678" and "010-1234-5678"
        // both become "01012345678".
        var phone = binding.etPhone.text.toString().replace("-", "")
        if(!phone.startsWith("0")) {
            phone = "0$phone"
        }
        // Strips the plus sign from the label, so "+82" is sent as "82".
        val nationCode = binding.tvCode.text.toString().replace("+", "")

        // 전화번호 인증 ////////////////////////////////////////////////////////////
        val req = JSPhoneAuthReq(phone,nationCode,"aos")
        // 전화번호 인증
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        // A fresh OkHttp client and Retrofit service are built on every call, with the shared
        // request interceptor added ahead of logging.
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes, while reads and writes each time out after 30
        // seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson: Gson = GsonBuilder().setLenient().create()
        val phoneAuth = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IPhoneAuth::class.java)
        // The body is taken as a raw ResponseBody and parsed by hand below, so the lenient Gson
        // converter is not used to map the response.
        phoneAuth.request(req).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    // Of the successful 2xx statuses only 200 is parsed; any other 2xx shows
                    // nothing and leaves Next disabled.
                    if (response.raw().code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val gson = Gson()
                                val res =
                                    gson.fromJson(body.string(), JSPhoneAuthRes::class.java)
                                // res.code is the server's own result code inside a 200 response:
                                // 200 continues, 356 shows the server message as is, and any other
                                // code is prefixed, so code 401 with message "x" shows "[PA-1-401]
                                // x".
                                if (res.code == 200) {
                                    val sessionKey = res.session_key
                                    // A null session key throws here, and the catch below then
                                    // skips the notice and the re-enable.
                                    startSignInPhoneCertActivity( nationCode, phone, sessionKey!! )
                                } else if (res.code == 356) {
                                    val msg = res.message
                                    val btn = getString(R.string.ok)
                                    notice(msg, btn)
                                } else {
                                    val msg =
                                        String.format("[PA-1-%d] ", res.code) + res.message
                                    val btn = getString(R.string.ok)
                                    notice(msg, btn)
                                }
                                // Runs after every result-code branch, including a successful
                                // hand-off, but is skipped if parsing throws.
                                runOnUiThread { binding.flNext.isEnabled = true }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    if (errorBody != null) {
                        try {
                            val res = JSONObject(errorBody.string())
                            // The notice uses the HTTP status and reason phrase, for example
                            // "[PA-2-500] Internal Server Error"; if the error body is not valid
                            // JSON, no notice is shown.
                            val msg = String.format("[PA-2-%d] ", response.raw().code) +
                                    response.raw().message
                            val btn = getString(R.string.ok)
                            notice(msg, btn)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            // Network failures are reported, and flNext is enabled again.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A failure with no message still shows the "[PA-3] " prefix alone.
                val msg = "[PA-3] " + (t.message ?: "")
                val btn = getString(R.string.ok)
                notice(msg, btn)
                runOnUiThread { binding.flNext.isEnabled = true }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Closes this screen when the observed intent's notification_view_finish value is
     * "value_signup" or "value_signin"; the intent must not be null.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        if (intent!!.hasExtra("notification_view_finish")) {
            val name = intent.getStringExtra("notification_view_finish")
            if ((name == "value_signup") || (name == "value_signin")) {
                finish()
            }
        }
    }

    /**
     * Wraps its work in runOnUiThread so it can be called from the network callback. The three
     * auth values are always forwarded, while email, username and image are added only when
     * non-empty.
     */
    fun startSignInPhoneCertActivity(nationCode: String, phoneNumber: String, sessionKey: String) {
        runOnUiThread {
            val intent = Intent(
                this@SignInPhoneActivity,
                SignInPhoneCertActivity::class.java
            )
            intent.putExtra("session_key", sessionKey)
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("nation_code", nationCode)
            intent.putExtra("sns_name", sns_name)
            intent.putExtra("sns_id", sns_id)
            if( !sns_email.isNullOrEmpty() ) {
                intent.putExtra("sns_email", sns_email)
            }
            if( !sns_username.isNullOrEmpty() ) {
                intent.putExtra("sns_username", sns_username)
            }
            if( !sns_image.isNullOrEmpty() ) {
                intent.putExtra("sns_image", sns_image)
            }
            startActivity( intent )
            // Called right after startActivity so the open_next and close_main animations apply to
            // this transition.
            overridePendingTransition( R.anim.open_next , R.anim.close_main )
        }
    }
}
