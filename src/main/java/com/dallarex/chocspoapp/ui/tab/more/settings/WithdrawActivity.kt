/*
 * Runs an account withdrawal screen whose withdraw button is enabled only while the password
 * matches a format rule and the agreement toggle is selected. Each password edit reruns the format
 * check and stores the result in tvPasswordError.isEnabled, and checkValues combines that flag
 * with tvAgree.isSelected. Pressing the button sends the password in a JSWithdrawReq through a
 * Retrofit client built for that one call. The reply's own code field, not only the HTTP status,
 * decides between a completion popup that clears saved sign-in prefs and calls exit, and a notice
 * tagged W-1, W-2 or W-3.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityWithdrawBinding
import com.dallarex.chocspoapp.http.IWithdraw
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSWithdrawReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import app.util2.AppPrefs
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

class WithdrawActivity : ChocActivity() {
    private lateinit var binding : ActivityWithdrawBinding
    val tag = "WithdrawActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        binding.tvAgree.setOnSingleClickListener {
            // The view's selected state is the agreement flag itself, so the button state is
            // recomputed right after it flips.
            binding.tvAgree.isSelected = binding.tvAgree.isSelected.not()
            checkValues()
        }


        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field hides both the error and the show-password toggle, and clears
                // tvPasswordError.isEnabled.
                if(binding.etPassword.text.toString().isEmpty()) {
                    binding.tvPasswordError.isEnabled = false
                    binding.tvPasswordError.visibility = View.INVISIBLE
                    binding.flShowPassword.visibility = View.INVISIBLE
                } else {
                    // The rule needs at least one ASCII letter, one digit and one of $@!%*#?&.,
                    // with 8 to 12 characters in total, all from that set. For example, abc12345!
                    // (9 characters) passes, abcdefgh fails for lack of a digit, and a
                    // 13-character mix fails on length.
                    binding.tvPasswordError.isEnabled =  Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[\$@\$!%*#?&.])[A-Za-z[0-9]\$@\$!%*#?&.]{8,12}\$").matcher(binding.etPassword.text.toString()).matches()
                    if(binding.tvPasswordError.isEnabled.not()) {
                        binding.tvPasswordError.text = getString(R.string.signup_email_password_format_error)
                        binding.tvPasswordError.visibility = View.VISIBLE
                    } else {
                        binding.tvPasswordError.visibility = View.INVISIBLE
                    }
                    // The show-password toggle appears for any non-empty text, whether or not the
                    // format is valid.
                    binding.flShowPassword.visibility = View.VISIBLE
                }
                checkValues()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.flShowPassword.setOnSingleClickListener {
            // Plain TYPE_CLASS_TEXT drops the password variation so the characters show, and
            // setSelection keeps the cursor at the end of the text.
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            binding.etPassword.setSelection(binding.etPassword.length())
        }


        binding.flWithdraw.setOnSingleClickListener {
            doWithdraw()
        }


        // Sets the button from the flags' initial states before any edit or toggle has happened.
        checkValues()
        ChocLog.v3log("withdraw")
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun checkValues() {
        // Both conditions must hold: a valid password with the agreement unselected still leaves
        // the button disabled.
        binding.flWithdraw.isEnabled = (binding.tvPasswordError.isEnabled && binding.tvAgree.isSelected)
    }
    private fun doWithdraw() {
        // The format rule never accepts a space, so a password that enabled the button is sent
        // unchanged by this replace.
        val password = binding.etPassword.text.toString().replace(" ", "")
        var req = JSWithdrawReq(password)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes, while reads and writes time out after 30
        // seconds. Any timeout ends in onFailure.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()

        Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IWithdraw::class.java)
            .request(req)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Network errors and timeouts land here. toString is the fallback when the
                    // throwable has no localized message.
                    notice("[W-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val error = response.errorBody()
                    val isSuccessful = response.isSuccessful
                    val rawResponse = response.raw()
                    // isSuccessful covers every 2xx status, but only an exact 200 is parsed, so a
                    // 204 shows nothing at all.
                    if(isSuccessful) {
                        if (rawResponse.code == 200) {
                            val body = response.body()
                            body?.let {
                                try {
                                    // A body that is not valid JSON throws here and is caught
                                    // below with only a stack trace, so the user sees no message.
                                    val jsBase = Gson().fromJson(it.string(), JSCommonRes::class.java)
                                    when (jsBase.code) {
                                        200 -> {
                                            runOnUiThread {
                                                CommPopup(this@WithdrawActivity).show(getString(R.string.popup_withdraw_complete), getString(R.string.ok), object : CommPopup.OnDialogListener {
                                                    override fun onClick(which: Int) {
                                                        // Only which == 1 clears the prefs and exits. Any
                                                        // other value just leaves the popup's result
                                                        // unhandled here.
                                                        if(which == 1) {
                                                            // Blanking both keys leaves no stored id or account
                                                            // for the withdrawn user.
                                                            AppPrefs.accessor.putString("signin_id", "")
                                                            AppPrefs.accessor.putString("save_account", "")
                                                            exit()
                                                        }
                                                    }
                                                },null, false)
                                            }
                                        }
                                        // Code 354 gets its own tag. Any other code falls to the
                                        // else branch, so 500 gives "[W-1-1-500] " followed by the
                                        // server message.
                                        354 -> {
                                            notice(String.format("[W-1-%d] ", jsBase.code) + jsBase.message, getString(R.string.ok))
                                        }
                                        else -> {
                                            notice(String.format("[W-1-1-%d] ", jsBase.code) + jsBase.message, getString(R.string.ok))
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    else {
                        // Declared outside the try so the text read there is still available to
                        // the logging block below.
                        var errorText: String? = null
                        error?.let {
                            try {
                                errorText = error.string()
                                // The parsed object is not used, but a body that is not JSON
                                // throws here and skips the notice. An HTML error page therefore
                                // only reaches the log.
                                val errorObj = JSONObject(errorText)
                                // The notice shows the HTTP status and reason, not the body, so a
                                // 401 reads "[W-2-401] " followed by the reason phrase.
                                notice(String.format("[W-2-%d] ", rawResponse.code) + rawResponse.message, getString(R.string.ok))
                            } catch (e:Exception) {
                                e.printStackTrace()
                            }
                        }
                        error?.let {
                            // A ResponseBody can be read only once, so the text read above is
                            // logged here.
                            Log.e(tag, errorText ?: "")
                        }
                    }
                }

            })
    }
}
