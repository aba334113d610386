/*
 * Lets the user pick a country calling code and type a phone number, posts both to the phone-auth
 * endpoint, and opens ChangePhoneCertActivity when the server answers with code 200 and a session
 * key. The calling code starts from the device locale and can be replaced through a bottom sheet
 * built from PhoneUtils.getIsoCountries. Next is enabled by typing, turned off when tapped, and
 * turned back on by a parsed 200 reply or a failed request. Other outcomes show through notice
 * with a PA-prefixed tag.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings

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
import com.dallarex.chocspoapp.databinding.ActivityChangePhoneBinding
import com.dallarex.chocspoapp.databinding.InflateBsNationBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.IPhoneAuth
import com.dallarex.chocspoapp.http.json.JSPhoneAuthReq
import com.dallarex.chocspoapp.http.json.JSPhoneAuthRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.util2.PhoneUtils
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
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

class ChangePhoneActivity : ChocActivity() {

    private val TAG = "ChangePhoneActivity"

    /**
     * Closes this screen only when the extra notification_view_finish equals value_change_phone;
     * any other id is ignored, and a null intent makes the !! throw.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        if (intent!!.hasExtra("notification_view_finish")) {
            val id = intent.getStringExtra("notification_view_finish")
            if (id == "value_change_phone") {
                finishx()
            }
        }
    }

    private lateinit var binding: ActivityChangePhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Default country calling code from the current locale
        val locale = resources.configuration.locales[0]
        // For a locale whose country is US, getCountryCodeForRegion gives 1 and the label reads
        // +1; an unknown region gives 0, so the label reads +0.
        binding.tvCode.text = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(locale.country)

        binding.flCode.setOnSingleClickListener {
            // A new dialog and a new set of rows are built on every tap.
            val dlg = BottomSheetDialog(this)
            val bsBinding = PopupBottomSheetBinding.inflate(layoutInflater)
            with (bsBinding) {
                tvTitle.text = getString(R.string.popup_nation_chooser_title)

                // names and codes are filled in the same order as nations, so index i names the
                // same country in all three lists; the second element of each entry is shown as
                // the name and the third, prefixed with +, as the code.
                val names = ArrayList<String>()
                val codes = ArrayList<String>()
                val nations = PhoneUtils.getIsoCountries()
                for (obj in nations) {
                    names.add(obj.second)
                    codes.add("+" + obj.third)
                }

                // An empty country list adds no rows, and the sheet then shows only its title.
                for (i in 0..nations.size - 1) {
                    val itemBinding = InflateBsNationBinding.inflate(layoutInflater)
                    with (itemBinding) {
                        tvName.text = names[i]
                        tvCode.text = codes[i]
                        llContainer.addView(root)
                        llNation.setOnSingleClickListener {
                            // The chosen code replaces the main label at once, while the sheet is
                            // dismissed 300 ms later on the main looper.
                            binding.tvCode.text = codes[i]
                            val hander = Handler(Looper.getMainLooper())
                            hander.postDelayed({
                                dlg.dismiss()
                            }, 300)
                        }
                    }
                }

                dlg.setContentView(root)
                dlg.show()
            }
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Next follows the field: any text enables it, and clearing the field disables it.
                binding.flNext.isEnabled = (!(binding.etPhone.text.isNullOrEmpty()))
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etPhone.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The Done key sends only when Next is enabled, but it does not disable Next
                // first, unlike the button. It returns true to consume Done, while other actions
                // return false so their default handling runs.
                if (binding.flNext.isEnabled) {
                    doPhoneAuth()
                }
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Next starts disabled until the text watcher sees input.
        binding.flNext.isEnabled = false
        binding.flNext.setOnSingleClickListener {
            // Next is disabled before the request goes out to block a second tap, and a parsed
            // 200 response or a failed request turns it back on.
            binding.flNext.isEnabled = false
            doPhoneAuth()
            hideKeyboard()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun doPhoneAuth() {
        // Dashes are removed and a leading 0 is added if missing: 10-1234-5678 becomes 1012345678
        // and then 01012345678, while 010-1234 only loses its dash.
        val phone = binding.etPhone.text.toString().replace("-","")
        val phoneNumber = if (phone.startsWith("0")) phone else "0" + phone
        // The label +82 is sent as 82, and the same value without + is passed on to the next
        // screen.
        val codeNumber = binding.tvCode.text.toString().replace("+","")
        val request = JSPhoneAuthReq(phoneNumber, codeNumber, "aos")
        val timeout: Long = 30L
        val serverConfig = ServerConfig.getInstance()
        // Each call builds its own client and Retrofit instance. RequestInterceptor is added
        // before the logging interceptor, and Level.NONE makes that interceptor log nothing.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val okHttpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(interceptor)
        // Connecting may take up to 5 minutes, while reads and writes each time out after 30
        // seconds.
        okHttpClient.connectTimeout(5.toLong(), TimeUnit.MINUTES)
        okHttpClient.readTimeout(timeout, TimeUnit.SECONDS)
        okHttpClient.writeTimeout(timeout, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val builder = Retrofit.Builder().baseUrl(serverConfig.baseUrl)
        builder.client(okHttpClient.build())
        val retrofit = builder.addConverterFactory(GsonConverterFactory.create(gson)).build().create(IPhoneAuth::class.java)
        retrofit.request(request).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network or conversion failures show the throwable's message under PA-3, and Next
                // is re-enabled only if the field still holds text.
                notice("[PA-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
                runOnUiThread { binding.flNext.isEnabled = !binding.etPhone.text.isNullOrEmpty() }
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val errorBody = response.errorBody()
                val success = response.isSuccessful
                val raw = response.raw()
                if (success) {
                    // Only an exact 200 is parsed. Another 2xx code shows nothing and leaves Next
                    // disabled.
                    if (raw.code == 200) {
                        val rawBody = response.body()
                        rawBody?.let { body ->
                            try {
                                // string() reads the whole body, and an OkHttp body can be read
                                // only once.
                                val dataString = body.string()
                                val obj:JSPhoneAuthRes = Gson().fromJson(dataString, JSPhoneAuthRes::class.java)
                                when (obj.code) {
                                    200 -> {
                                        // If session_key is null, the !! throws into the catch
                                        // below, so no screen opens and Next stays disabled.
                                        startChangePhoneCertActivity(codeNumber, phoneNumber, obj.session_key!!)
                                    }
                                    356 -> {
                                        notice(obj.message, getString(R.string.ok))
                                    }
                                    else -> {
                                        // For example, a reply with code 401 is shown as
                                        // [PA-1-401] followed by the server message, while code
                                        // 356 shows the message with no prefix.
                                        notice(String.format("[PA-1-%d] ", obj.code) + obj.message, getString(R.string.ok))
                                    }
                                }

                                // This runs after every handled code, including 200 while the next
                                // screen is opening.
                                runOnUiThread {
                                    binding.flNext.isEnabled = true
                                }
                            } catch (e: Exception) {
                                // A body that fails to parse only prints a stack trace: no notice
                                // is shown and Next stays disabled.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    errorBody?.let {
                        try {
                            // The error body is parsed only to check that it is JSON. If it is,
                            // the HTTP code and status message are shown, for example [PA-2-500].
                            // Otherwise nothing is shown, and on either path Next stays disabled.
                            JSONObject(it.string())
                            notice(String.format("[PA-2-%d] ", raw.code) + raw.message, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    errorBody?.let {
                        Log.e(TAG, it.string())
                    }
                }
            }
        })
    }

    /**
     * Starts the certification screen on the UI thread with the session key, the number with its
     * leading 0 and the calling code without +. It does not finish this activity, so this screen
     * stays on the back stack.
     */
    private fun startChangePhoneCertActivity(nationCode: String, phoneNumber: String, sessionKey: String) {
        runOnUiThread {
            val intent = Intent(this@ChangePhoneActivity, ChangePhoneCertActivity::class.java)
            intent.putExtra("session_key", sessionKey)
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("nation_code", nationCode)
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }
}
