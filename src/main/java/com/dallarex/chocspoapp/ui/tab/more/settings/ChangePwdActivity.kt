/*
 * Lets a signed-in user change their password using three fields: the current password, a new one,
 * and a confirmation of the new one. Each field's text watcher checks its input and stores the
 * result in the isEnabled flag of the matching error TextView, so that flag doubles as a validity
 * marker. checkValues combines the three flags with AND to enable the complete button. Pressing
 * the button builds a Retrofit client on the spot and posts the current and new passwords with the
 * user's email. A JSON code of 200 shows a popup that closes the screen, and other outcomes show a
 * coded notice.
 */
package com.dallarex.chocspoapp.ui.tab.more.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityChangePwdBinding
import com.dallarex.chocspoapp.http.IChangePwd
import com.dallarex.chocspoapp.http.json.JSChangePwdReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ui.setOnSingleClickListener
import network.ServerConfig

class ChangePwdActivity : ChocActivity() {
    /**
     * Log tag, used only when printing the server's error body.
     */
    private val tag = "ChangePwdActivity"
    /**
     * Assigned in onCreate before any listener can fire, and every other method reaches the views
     * through it.
     */
    private lateinit var binding: ActivityChangePwdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back area and the system back press registered next both end in finishx, so leaving
        // the screen always takes one path.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // Passing true enables the callback at once, so every back press goes to finishx while
        // this activity is active.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field hides the error and the show-password toggle and clears the
                // validity flag.
                if(binding.etPassword.text.toString().isEmpty()) {
                    binding.tvPasswordError.isEnabled = false
                    binding.tvPasswordError.visibility = View.INVISIBLE
                    binding.flShowPassword.visibility = View.INVISIBLE
                } else {
                    // The pattern needs at least one letter, one digit and one of $@!%*#?&. and
                    // allows 8 to 12 characters from those sets only. For example, "abcd123!" (8
                    // characters) passes, "abcd1234" fails for lacking a symbol, and
                    // "abcd1234!xyz9" fails at 13 characters.
                    binding.tvPasswordError.isEnabled = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[\$@\$!%*#?&.])[A-Za-z[0-9]\$@\$!%*#?&.]{8,12}\$")
                        .matcher(binding.etPassword.text.toString()).matches()
                    if(!binding.tvPasswordError.isEnabled) {
                        binding.tvPasswordError.text = getString(R.string.signup_email_password_format_error)
                        binding.tvPasswordError.visibility = View.VISIBLE
                    } else {
                        binding.tvPasswordError.visibility = View.INVISIBLE
                    }
                    // The show-password control appears for any non-empty input, whether valid or
                    // not.
                    binding.flShowPassword.visibility = View.VISIBLE
                }
                // Runs on every keystroke so the button follows the latest flags.
                checkValues()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the new password marks it invalid and hides its error and toggle,
                // whatever the confirmation holds.
                if(binding.etNewPassword.text.toString().isEmpty()) {
                    binding.tvNewPasswordError.isEnabled = false
                    binding.tvNewPasswordError.visibility = View.INVISIBLE
                    binding.flNewShowPassword.visibility = View.INVISIBLE
                } else {
                    // When a confirmation exists, matching is checked before format, so a mismatch
                    // shows the re-entry error even for a well-formed password.
                    if (binding.etNewPasswordRe.text.toString().isNotEmpty()) {
                        binding.tvNewPasswordError.isEnabled = (binding.etNewPassword.text.toString() == binding.etNewPasswordRe.text.toString())
                        if (!binding.tvNewPasswordError.isEnabled) {
                            binding.tvNewPasswordError.text = getString(R.string.signup_email_password_re_error)
                            binding.tvNewPasswordError.visibility = View.VISIBLE
                        } else {
                            // When both fields match, format decides. If the format is valid, both
                            // error texts are cleared and the confirmation flag is also set true,
                            // since it holds the same string.
                            checkPassword(binding.etNewPassword, binding.tvNewPasswordError)
                            if(binding.tvNewPasswordError.isEnabled) {
                                binding.tvNewPasswordError.text = ""
                                binding.tvNewPasswordReError.text = ""
                                binding.tvNewPasswordReError.isEnabled = true
                            }
                        }
                    } else {
                        // With no confirmation yet, only the format is checked, and the
                        // confirmation flag stays false, so the button stays disabled.
                        checkPassword(binding.etNewPassword, binding.tvNewPasswordError)
                    }
                    binding.flNewShowPassword.visibility = View.VISIBLE
                }
                checkValues()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etNewPasswordRe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(binding.etNewPasswordRe.text.toString().isEmpty()) {
                    binding.tvNewPasswordReError.isEnabled = false
                    binding.tvNewPasswordReError.visibility = View.INVISIBLE
                    binding.flNewShowPasswordRe.visibility = View.INVISIBLE
                } else {
                    // Mirrors the new-password watcher with the roles swapped. For example, new
                    // "abcd123!" and confirm "abcd123" leave the confirmation invalid. Typing "!"
                    // makes them equal and passes the format check, and it also sets the
                    // new-password flag true, which the earlier mismatch had set false.
                    if(binding.etNewPassword.text.toString().isNotEmpty()) {
                        binding.tvNewPasswordReError.isEnabled =  binding.etNewPasswordRe.text.toString() == binding.etNewPassword.text.toString()
                        if(!binding.tvNewPasswordReError.isEnabled) {
                            binding.tvNewPasswordReError.text = getString(R.string.signup_email_password_re_error)
                            binding.tvNewPasswordReError.visibility = View.VISIBLE
                        } else {
                            checkPassword(binding.etNewPasswordRe, binding.tvNewPasswordReError)
                            if (binding.tvNewPasswordReError.isEnabled) {
                                binding.tvNewPasswordError.text = ""
                                binding.tvNewPasswordReError.text = ""
                                binding.tvNewPasswordError.isEnabled = true
                            }
                        }
                    } else {
                        checkPassword(binding.etNewPasswordRe, binding.tvNewPasswordReError)
                    }
                    binding.flNewShowPasswordRe.visibility = View.VISIBLE
                }
                checkValues()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.flShowPassword.setOnSingleClickListener {
            // Plain text input shows the characters. The selection is then moved to the end so the
            // cursor sits after the last character.
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            binding.etPassword.setSelection(binding.etPassword.length())
        }
        binding.flNewShowPassword.setOnSingleClickListener {
            binding.etNewPassword.inputType = InputType.TYPE_CLASS_TEXT
            binding.etNewPassword.setSelection(binding.etNewPassword.length())
        }
        binding.flNewShowPasswordRe.setOnSingleClickListener {
            binding.etNewPasswordRe.inputType = InputType.TYPE_CLASS_TEXT
            binding.etNewPasswordRe.setSelection(binding.etNewPasswordRe.length())
        }
        // The button and all three flags start false, so nothing can be submitted until each field
        // passes its watcher. The checkValues call below applies that state.
        binding.flComplete.isEnabled = false
        binding.flComplete.setOnSingleClickListener {
            // 키보드 강제로 내리기
            hideKeyboard()
            // 비밀번호 변경 API 요청
            doChangePassword()
        }
        binding.tvPasswordError.isEnabled = false
        binding.tvNewPasswordError.isEnabled = false
        binding.tvNewPasswordReError.isEnabled    = false
        checkValues()
    }

    @SuppressLint("SetTextI18n")
    private fun checkPassword(editText: EditText, textView: TextView) {
        val str = editText.text.toString()
        textView.isEnabled = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[\$@\$!%*#?&.])[A-Za-z[0-9]\$@\$!%*#?&.]{8,12}\$")
            .matcher(str).matches()
        if (!textView.isEnabled) {
            textView.text = getString(R.string.signup_email_password_format_error)
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.INVISIBLE
        }
    }

    private fun checkValues() {
        // Submit is enabled only when all three flags are true, so any empty, malformed or
        // mismatched field disables it.
        binding.flComplete.isEnabled = (binding.tvPasswordError.isEnabled && binding.tvNewPasswordError.isEnabled && binding.tvNewPasswordReError.isEnabled)
    }

    private fun doChangePassword() {
        // Any spaces are removed before sending. The confirmation field is not sent.
        val pwd = binding.etPassword.text.toString()
            .replace(" ", "")
        val newPwd = binding.etNewPassword.text.toString()
            .replace(" ", "")
        // The !! throws a NullPointerException before any request is made if getUserInfo returns
        // null or has no email.
        val req = JSChangePwdReq(
            email      = ChocComm.getUserInfo()?.email!!,
            password   = pwd,
            new_password = newPwd
        )

        // BASIC logging records request lines and response status and size, not headers or bodies.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        // RequestInterceptor is added first, so it runs before the logging interceptor on each
        // request.
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        // Connecting may take up to five minutes, while each read or write waits at most 30
        // seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()

        // A new client and Retrofit instance are built on every submit, with the base URL read
        // from ServerConfig at call time.
        val build = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        build.client(clientBuilder.build())

        val gsonFactory = GsonConverterFactory.create(gson)
        val chocServer = build
            .addConverterFactory(gsonFactory)
            .build()
            .create(IChangePwd::class.java)

        // enqueue runs the call asynchronously, so doChangePassword returns before any result
        // arrives.
        val requestCallback = chocServer.request(req)
        requestCallback.enqueue(object: Callback<ResponseBody?> {
            // Transport failures such as timeouts end here with no message shown to the user.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val errorBody = response.errorBody()
                val success = response.isSuccessful
                val rsp = response.raw()
                // isSuccessful covers any 2xx status, but only an exact 200 with a body goes
                // further. A 204 or a null body produces no feedback.
                if(success) {
                    if (rsp.code == 200) {
                        val body = response.body()
                        if(body != null) {
                            try {
                                // string() reads the whole body once. A read or Gson parse failure
                                // lands in the catch and is only printed.
                                val strJson = body.string()
                                val common = Gson().fromJson(strJson, JSCommonRes::class.java)
                                // The JSON code is separate from the HTTP status, so a 200
                                // response can still report a failure here.
                                if(common.code == 200) {
                                    // runOnUiThread puts the popup on the main thread, and the
                                    // popup's click handler closes the screen through finishx.
                                    runOnUiThread{
                                        val commPopup = CommPopup(this@ChangePwdActivity)
                                        commPopup.show(
                                            getString(R.string.popup_change_password_ok),
                                            getString(R.string.ok),
                                            object : CommPopup.OnDialogListener {
                                                override fun onClick(viewId: Int) {
                                                    finishx()
                                                }
                                            },
                                            null,
                                            true
                                        )
                                    }
                                } else {
                                    // For example, a JSON code of 400 yields "[CPWD-1-400] "
                                    // followed by the server's message.
                                    val msg = String.format("[CPWD-1-%d] ", common.code) + common.message
                                    notice(msg, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // 비밀번호 변경 실패
                    if(errorBody != null) {
                        try {
                            // The notice uses the HTTP status and reason phrase, not the error
                            // body. For example, status 500 gives "[CPWD-2-500] " followed by the
                            // reason phrase.
                            val msg = String.format("[CPWD-2-%d] ", rsp.code) + rsp.message
                            notice(msg, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if(errorBody != null) {
                        // The error body is read only here, after the notice, and logged under the
                        // tag.
                        Log.e(tag, errorBody.string())
                    }
                }
            }
        })
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
