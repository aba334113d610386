/*
 * Runs a feedback form where the user toggles preset inconvenience categories, can add free-text
 * "etc" and feature notes, and enters an email before submitting. Each toggle and each change to
 * the etc or email text calls checkValues, which enables the submit button. Pressing submit
 * collects the selected items into a JSSuggestReq and hands it to doSuggestReg. That method builds
 * a Retrofit client, sends the request asynchronously, and leaves the reply to SuggestRegCallback.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySuggestBinding
import com.dallarex.chocspoapp.http.ISuggestReg
import com.dallarex.chocspoapp.http.json.JSSuggestReq
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import app.ui.setOnSingleClickListener

class SuggestActivity : ChocActivity() {

    /**
     * Public so SuggestRegCallback can use it as its log tag.
     */
    val tag = "SuggestActivity"

    private lateinit var binding: ActivitySuggestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The on-screen back button and the system back gesture both close the screen through
        // finishx.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Each preset toggle flips its own selected state and then rechecks the button, so the
        // button follows every selection change.
        binding.tvUI.setOnSingleClickListener {
            binding.tvUI.isSelected = !binding.tvUI.isSelected
            checkValues()
        }
        binding.tvInfo.setOnSingleClickListener {
            binding.tvInfo.isSelected = !binding.tvInfo.isSelected
            checkValues()
        }
        binding.tvAIReport.setOnSingleClickListener {
            binding.tvAIReport.isSelected = !binding.tvAIReport.isSelected
            checkValues()
        }

        // The etc input starts hidden and is shown only while tvEtc is selected; text typed
        // earlier stays in etEtc but is sent only while tvEtc is selected.
        binding.llEtc.visibility = View.GONE
        binding.tvEtc.setOnSingleClickListener {
            binding.tvEtc.isSelected = !binding.tvEtc.isSelected
            binding.llEtc.visibility = if (binding.tvEtc.isSelected) View.VISIBLE else View.GONE
            checkValues()
        }

        binding.etEtc.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 300, and rechecks the button because a selected
                // etc with empty text disables submission.
                binding.tvEtcLength.text = String.format("%d/300", binding.etEtc.text.length)
                checkValues()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // Feature text only updates its counter and never calls checkValues, so it cannot enable
        // or disable the button.
        binding.etFeature.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvFeatureLength.text = String.format("%d/500", binding.etFeature.text.length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValues()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.flReg.setOnSingleClickListener {
            val suggests = arrayListOf<JSSuggestReq.JSSuggest>()
            var rows = arrayListOf<String>()
            // The inconvenience group is always the first entry of suggests; its rows are appended
            // below in the order UI, info, AI report, etc.
            suggests.add(JSSuggestReq.JSSuggest(getString(R.string.suggest_inconvenience), rows))

            if (binding.tvUI.isSelected) {
                rows.add(getString(R.string.suggest_inconvenience_ui))
            }
            if (binding.tvInfo.isSelected) {
                rows.add(getString(R.string.suggest_inconvenience_info))
            }
            if (binding.tvAIReport.isSelected) {
                rows.add(getString(R.string.suggest_inconvenience_ai_report))
            }
            if (binding.tvEtc.isSelected) {
                // The etc text is sent exactly as typed, as one more row.
                rows.add(binding.etEtc.text.toString())
            }
            // A feature group is added only when feature text was entered.
            if (binding.etFeature.text.length > 0) {
                suggests.add(JSSuggestReq.JSSuggest(getString(R.string.suggest_feature),arrayListOf(binding.etFeature.text.toString())))
            }

            // A user id of "0" is sent when ChocComm has no user info.
            val jsSuggestReq = JSSuggestReq(suggests, binding.etEmail.text.toString(), ChocComm.getUserInfo()?.user_id ?: "0")
            doSuggestReg(jsSuggestReq)
        }

        // Sets the button state from the views' current selection and text before any user input.
        checkValues()
        ChocLog.v3log("suggest")
    }

    private fun checkValues() {

        var enable = false

        if (binding.tvUI.isSelected || binding.tvInfo.isSelected || binding.tvAIReport.isSelected) {
            enable = true
        }
        // When etc is selected, its text alone decides, overriding the preset toggles.
        if (binding.tvEtc.isSelected) {
            enable = (binding.etEtc.text.length) > 0
        }

        // An email is required, and it must match the pattern; an empty field always disables
        // submission.
        if (enable) {
            if (binding.etEmail.text.length > 0) {
                val mail = binding.etEmail.text.toString()
                val emailPattern = Pattern.compile(
                        "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$",
                        Pattern.CASE_INSENSITIVE
                )
                enable = emailPattern.matcher(mail).matches()
            } else {
                enable = false
            }
        }

        binding.flReg.isEnabled = enable
    }

    private fun doSuggestReg(jsSuggestReq: JSSuggestReq) {
        val logging = HttpLoggingInterceptor()
        // Full request and response bodies are logged only when the app is built debuggable.
        logging.level = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(logging)
        // Connecting may take up to five minutes, while each read or write is limited to thirty
        // seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
                .baseUrl(ServerConfig.getInstance().baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        val iSuggestReg = retrofit.create(ISuggestReg::class.java)
        // The call runs asynchronously; the callback holds this activity so it can show the
        // outcome.
        iSuggestReg.request(jsSuggestReq).enqueue(SuggestRegCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
