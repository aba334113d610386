/*
 * Lets a user set a new password for the email passed in by the starting intent, together with a
 * session key. Two text watchers check the password and its confirmation on every edit. Each
 * stores its result in the enabled flag of the matching error view, and checkValues reads those
 * flags to enable the complete button. Pressing that button builds a Retrofit client and sends the
 * email, password and session key. ResetPwdCallback handles the reply, and after the success
 * popup's button is pressed it calls startMainActivity.
 */
package com.dallarex.chocspoapp.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityResetPwdBinding
import com.dallarex.chocspoapp.http.IResetPwd
import com.dallarex.chocspoapp.http.json.JSResetPwdReq
import com.dallarex.chocspoapp.ui.MainActivity
import com.google.gson.Gson
import network.ServerConfig
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.setOnSingleClickListener
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class ResetPwdActivity : ChocActivity() {
    private lateinit var binding: ActivityResetPwdBinding

    /**
     * Public so that ResetPwdCallback can use it as its log tag.
     */
    val tag: String = "ResetPwdActivity"
    private lateinit var email: String
    private lateinit var sessionKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPwdBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // The back gesture and the back control in the layout both call finishx, so they leave the
        // screen the same way.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        // The two lateinit fields are assigned only here and are read just below and in
        // doResetPwd, so the screen expects to be started with both extras; reading an unassigned
        // one throws.
        if (intent.hasExtra("email")) {
            email = intent.getStringExtra("email")!!
            sessionKey = intent.getStringExtra("session_key")!!
        }
        binding.etId.setText(email)
        binding.etPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // An empty field hides both the error text and the show-password toggle, and
                // clears the error view's enabled (validity) flag.
                if (binding.etPassword.text.toString().length == 0) {
                    binding.tvPasswordError.setEnabled(false)
                    binding.tvPasswordError.visibility = View.INVISIBLE
                    binding.flShowPassword.visibility = View.INVISIBLE
                } else {
                    // 8-12자 영문,숫자,특수문자 조합 (특수문자 : $@$!%*#?&.)
                    val pattern = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[\$@\$!%*#?&.])[A-Za-z[0-9]\$@\$!%*#?&.]{8,12}$")
                    // The error view's enabled state doubles as the validity flag that checkValues
                    // reads.
                    binding.tvPasswordError.setEnabled(pattern.matcher(binding.etPassword.text.toString()).matches())
                    if (!binding.tvPasswordError.isEnabled()) {
                        binding.tvPasswordError.text = getString(R.string.signup_email_password_format_error)
                        binding.tvPasswordError.visibility = View.VISIBLE
                    } else {
                        binding.tvPasswordError.visibility = View.INVISIBLE
                    }
                    // The show-password toggle appears whenever the field has text, valid or not.
                    binding.flShowPassword.visibility = View.VISIBLE
                }
                checkValues()
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        binding.etPasswordRe.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Unlike the first field, emptying this one leaves the error view's enabled flag
                // as it was. checkValues' text comparison keeps the button off in that case.
                if (binding.etPasswordRe.text.toString().length == 0) {
                    binding.tvPasswordReError.visibility = View.INVISIBLE
                    binding.flShowPasswordRe.visibility = View.INVISIBLE
                } else {
                    // 8-12자 영문,숫자,특수문자 조합 (특수문자 : $@$!%*#?&.)
                    val pattern = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[\$@\$!%*#?&.])[A-Za-z[0-9]\$@\$!%*#?&.]{8,12}$")
                    binding.tvPasswordReError.setEnabled(pattern.matcher(binding.etPasswordRe.text.toString()).matches())
                    if (!binding.tvPasswordReError.isEnabled()) {
                        binding.tvPasswordReError.text = getString(R.string.signup_email_password_format_error)
                        binding.tvPasswordReError.visibility = View.VISIBLE
                    } else {
                        // A well-formed confirmation still counts as invalid unless it equals the
                        // first field. For example, Abc1234! against Abc1234? shows the mismatch
                        // text.
                        binding.tvPasswordReError.setEnabled(binding.etPassword.text.toString() == binding.etPasswordRe.text.toString())
                        if (binding.tvPasswordReError.isEnabled) {
                            binding.tvPasswordReError.visibility = View.INVISIBLE
                        } else {
                            binding.tvPasswordReError.text = getString(R.string.signup_email_password_re_error)
                            binding.tvPasswordReError.visibility = View.VISIBLE
                        }
                    }
                    binding.flShowPasswordRe.visibility = View.VISIBLE
                }
                checkValues()
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        binding.flShowPassword.setOnSingleClickListener {
            // Plain text reveals the characters, and the cursor is then placed at the end so
            // typing continues after the existing text.
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            binding.etPassword.setSelection(binding.etPassword.length())
        }
        binding.flShowPasswordRe.setOnSingleClickListener {
            binding.etPasswordRe.inputType = InputType.TYPE_CLASS_TEXT
            binding.etPasswordRe.setSelection(binding.etPasswordRe.length())
        }
        // The button starts disabled; only checkValues turns it on, once both fields pass and
        // match.
        binding.flComplete.setEnabled(false)
        binding.flComplete.setOnSingleClickListener {
            doResetPwd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun checkValues() {
        // The confirmation flag is re-checked only when the confirmation field changes, so the two
        // fields are also compared here to cover edits to the first field after a match.
        binding.flComplete.setEnabled(binding.tvPasswordError.isEnabled() && binding.tvPasswordReError.isEnabled()
                && binding.etPassword.text.toString() == binding.etPasswordRe.text.toString())
    }

    private fun doResetPwd() {
        // Spaces are stripped before sending. A password that passed the pattern has none, since
        // space is not among its allowed characters.
        val pwd = binding.etPassword.text.toString().replace(" ", "")
        val reqMessage = JSResetPwdReq(email, pwd, sessionKey)
        // request bodies carry the password and session key, so they are not logged
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val httpBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        // Connecting may take up to five minutes, while each read or write gets 30 seconds.
        httpBuilder.connectTimeout(5L, TimeUnit.MINUTES)
        httpBuilder.readTimeout(30L, TimeUnit.SECONDS)
        httpBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(httpBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        // The callback keeps a reference to this activity so it can show notices and the popup and
        // later start the main screen.
        val callback = ResetPwdCallback(this)
        val client = retrofit.create(IResetPwd::class.java)
        client.request(reqMessage).enqueue(callback)
    }

    fun startMainActivity() {
        // The switch to MainActivity runs 300 ms later through mainHandler.
        // overridePendingTransition comes right after startActivity and finish so that the
        // slide-in and fade-out animations apply to this exit.
        mainHandler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
        }, 300L)
    }

}
