/*
 * Collects a sign-up email and password, checks both as the user types, and asks the server to
 * send an email verification code before moving on to the certification screen. Text watchers on
 * the three fields store each field's validity in the isEnabled flag of its error TextView.
 * checkValues then combines those three flags into the enabled state of the Next button. A
 * well-formed email starts an account check request, and its reply sets the email flag. Pressing
 * Next sends the auth request; a 200 reply copies the email and password into the shared Storage
 * sign-up request and opens SignUpAccountCertActivity with the session key.
 * Storage.instance.signUpReq must be non-null while this screen is in use, because every access to
 * it uses !!.
 */
package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySignupAccountBinding
import com.dallarex.chocspoapp.http.ICheckAccount
import com.dallarex.chocspoapp.http.IEmailAuth
import com.dallarex.chocspoapp.http.json.JSCheckAccountReq
import com.dallarex.chocspoapp.http.json.JSCheckAccountRes
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSEmailAuthReq
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * notice, hideKeyboard, finishx and onObserver are called without a receiver, so they come from
 * ChocActivity's side of the class hierarchy.
 */
class SignUpAccountActivity : ChocActivity() {

    /**
     * Log tag for the server error bodies written by the two request callbacks.
     */
    private val tag = "SignUpAccountActivity"

    /**
     * Assigned in onCreate. Every watcher and callback reads views through it, so none of them may
     * run before inflation.
     */
    lateinit var binding: ActivitySignupAccountBinding

    private val EMAIL_PATTERN =
        "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$"

    /**
     * 가능한 특수문자 : $@$!%*#?&. 와 숫자 영문(대소 모두)으로만 구성되어 있는지 확인. 8글자 이상 12글자 이하
     */
    private val PASSWORD_PATTERN =
        "^(?=.*[A-Za-z])(?=.*[0-9])(?=.*[$@$!%*#?&.])[A-Za-z[0-9]$@$!%*#?&.]{8,12}$"

    /**
     * onObserver compares the "notification_view_finish" extra with this value, and a match closes
     * the screen.
     */
    private val NOTI_SIGNUP_FINISH = "value_signup"

    /**
     * Runs inside runOnUiThread, so the password field is read and the activity is started on the
     * main thread whichever thread calls this. It is reached only from the auth callback after the
     * server returns code 200.
     */
    fun startSignUpAccountCertActivity(email: String, sessionKey: String) {
        runOnUiThread {
            //여기까지 왔다면 이메일로 인증코드를 성공적으로 송신한 상태이다.
            val intent = Intent(this, SignUpAccountCertActivity::class.java)
            //session_key 전달
            intent.putExtra("session_key", sessionKey)

            //Entire User Information Collects : Email + Password
            Storage.instance.signUpReq!!.email = email
            // Spaces are stripped. PASSWORD_PATTERN admits no space, so a password that passed
            // validation is stored unchanged.
            Storage.instance.signUpReq!!.password = binding.etPassword.text.toString().replace(" ", "")

            //Go SignUpAccountCert.
            startActivity(intent)
            //Activity 부드럽게 자연스럽게 열고 닫는 함수.
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }

    /**
     * Checks a field against PASSWORD_PATTERN, whose three lookaheads require at least one letter,
     * one digit and one of the listed symbols. For example, "abc1234!" (8 chars) passes, while
     * "abcdefgh" fails for lack of a digit and "abc1234!abc12" fails at 13 chars.
     */
    private fun checkPassword(editText: EditText, error: TextView) {
        val pattern = Pattern.compile(PASSWORD_PATTERN)
        val matcher = pattern.matcher(editText.text.toString())

        // The result is stored as the TextView's isEnabled flag, and checkValues reads that flag
        // as "this field is valid".
        error.isEnabled = matcher.matches()
        if (!error.isEnabled) {
            error.text = getString(R.string.signup_email_password_format_error)
            error.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, so the layout keeps the message's space and does not
            // jump while typing.
            error.visibility = View.INVISIBLE
        }
    }

    /**
     * Next is enabled only when all three flags are true. Every watcher and updateEmailCheck end
     * by calling this, so the button follows the latest state.
     */
    private fun checkValues() {
        binding.flNext.isEnabled = binding.tvIdError.isEnabled
                && binding.tvPasswordError.isEnabled
                && binding.tvPasswordReError.isEnabled
    }

    /**
     * Asks the server whether the typed email can be used. The request carries the type "email",
     * the email with spaces removed, and the stored user_id, or "0" when there is none.
     */
    private fun doCheckEmail() {
        //check email service.
        val req = JSCheckAccountReq(
            "email",
            binding.etId.text.toString().replace(" ", ""),
            if (Storage.instance.signUpReq!!.user_id.isNullOrEmpty()) "0"
            else Storage.instance.signUpReq!!.user_id!!
        )

        // Level NONE means the logging interceptor writes nothing; RequestInterceptor still runs
        // first on every request.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        // Connecting may wait up to 5 minutes, while each read and write is limited to 30 seconds.
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)

        val gson = GsonBuilder().create()

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
        val converter = GsonConverterFactory.create(gson)

        val service: ICheckAccount = retrofitBuilder
            .addConverterFactory(converter)
            .build()
            .create(ICheckAccount::class.java)

        // Only a successful HTTP 200 reply is parsed, as JSCommonRes. Server code 200 marks the
        // email valid and 311 marks it invalid, both showing the server message. Any other code
        // becomes a dialog, so code 357 would show "[CE-1-357] " followed by the message.
        service.request(req).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    //성공
                    if (response.raw().code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                // string() reads and consumes the body, so it is read once and
                                // then parsed from str.
                                val str = body.string()
                                val res = Gson().fromJson(
                                    str,
                                    JSCommonRes::class.java
                                )
                                when (res.code) {
                                    200 -> {
                                        //이메일 유효함(성공)
                                        updateEmailCheck(true, res.message)
                                    }

                                    //이메일 형식을 만족하지 않는 경우, 가입불가능한 경우에 해당된다. 아마도.
                                    311 -> {
                                        updateEmailCheck(false, res.message)
                                    }

                                    else -> {
                                        notice(
                                            String.format("[CE-1-%d] ", res.code) + res.message,
                                            getString(R.string.ok)
                                        )
                                    }
                                }
                            }
                            catch (ex: Exception) { //일단 예외처리.
                                // A parse failure is only printed; the email flag keeps its
                                // previous value.
                                ex.printStackTrace()
                            }
                        }
                    }
                } else {
                    //실패
                    if (errorBody != null) {
                        try {
                            // The JSONObject parse only gates the dialog: an error body that is
                            // not JSON throws, is caught, and shows nothing. A 500 reply with a
                            // JSON body shows "[CE-2-500] " plus the HTTP reason phrase.
                            JSONObject(errorBody.string())
                            notice(String.format("[CE-2-%d] ", response.raw().code) + response.raw().message, getString(R.string.ok))
                        }
                        catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    if (errorBody != null) Log.e(tag, errorBody.string())
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) { }
        })
    }

    /**
     * Applies the account check result to the email message: blue text and a true flag on success,
     * red text and a false flag on failure, with the server message in both cases. It then calls
     * checkValues.
     */
    private fun updateEmailCheck(success: Boolean, msg: String) {
        runOnUiThread {
            binding.tvIdError.visibility = View.VISIBLE

            binding.tvIdError.setTextColor(Color.parseColor(if (success) "#198FFE" else "#FE1919"))
            binding.tvIdError.text = msg
            binding.tvIdError.isEnabled = success

            checkValues()

            //SNS 로그인 & 가입일때만 연동 안내 TextView 보이게 함.
            val snsId = Storage.instance.signUpReq!!.sns_id
            val snsName = Storage.instance.signUpReq!!.sns_name
            // tvIntegrate is shown only when all of these hold: the check failed, ChocComm.isKor
            // returns false, and both sns_id and sns_name are non-empty. Any one of them missing
            // hides it.
            if (success || ChocComm.isKor(this) || (snsId == null || snsId.isEmpty()) || (snsName == null || snsName.isEmpty())) {
                binding.tvIntegrate.visibility = View.GONE
            } else {
                binding.tvIntegrate.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends the verification request for the typed email. The Next click has already disabled the
     * button, and this callback turns it back on.
     */
    private fun doEmailAuth() {
        //email duplicate check.
        val email =
            binding.etId.text.toString().replace(" ", "")
        // The same space-stripped email is captured here and later passed to
        // startSignUpAccountCertActivity, so the stored email matches what was sent.
        val req = JSEmailAuthReq(email)

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val clientBuilder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(loggingInterceptor)
        clientBuilder.connectTimeout(5, TimeUnit.MINUTES)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)

        val gson = GsonBuilder().create()

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(clientBuilder.build())
        val converter = GsonConverterFactory.create(gson)

        val service = retrofitBuilder
            .addConverterFactory(converter)
            .build()
            .create(IEmailAuth::class.java)

        // HTTP 200 replies are parsed as JSCheckAccountRes. Server code 200 moves to the
        // certification screen with session_key. If session_key is missing, !! throws, the catch
        // below prints it, and Next stays disabled because the re-enable step is skipped.
        service.requestx(req)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    val errorBody: ResponseBody? = response.errorBody()
                    if (response.isSuccessful) {
                        //성공
                        if (response.raw().code == 200) {
                            val body = response.body()
                            if (body != null) {
                                try {
                                    val str = body.string()
                                    val res =
                                        Gson().fromJson(
                                            str,
                                            JSCheckAccountRes::class.java
                                        )
                                    when (res.code) {
                                        200 -> {
                                            //이젠 인증요청 부분으로 넘어가야함.
                                            //성공으로 넘어가면서.
                                            startSignUpAccountCertActivity(email, res.session_key!!)
                                        }

                                        //이메일 형식을 만족하지 않는 경우, 가입불가능한 경우에 해당된다. 아마도.
                                        311 -> {
                                            // Code 311 shows the server message as it stands,
                                            // without a prefix.
                                            notice(res.message, getString(R.string.ok))
                                        }

                                        // Code 356 is handled the same way as 311.
                                        356 -> {
                                            notice(res.message, getString(R.string.ok))
                                        }

                                        else -> {
                                            // Other codes get a prefix, so code 400 shows
                                            // "[CP-EA-1-400] " followed by the message.
                                            notice(
                                                String.format("[CP-EA-1-%d] ", res.code) + res.message,
                                                getString(R.string.ok)
                                            )
                                        }
                                    }

                                    // Reached after any parsed code, including 200, so Next is
                                    // clickable again once the reply has been handled.
                                    runOnUiThread {
                                        binding.flNext.isEnabled = true
                                    }
                                }
                                catch (ex: Exception) { //일단 예외처리.
                                    ex.printStackTrace()
                                }
                            }
                        }
                    } else {
                        //실패
                        if (errorBody != null) {
                            try {
                                JSONObject(errorBody.string())
                                // Shown only when the error body parses as JSON, with the HTTP
                                // status and reason phrase in the prefix.
                                notice(String.format(
                                    "[CP-EA-2-%d] ", response.raw().code) + response.raw().message, getString(R.string.ok)
                                )
                            }
                            catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        if (errorBody != null) Log.e(tag, errorBody.string())
                    }
                }

                // Transport failures are shown, and Next follows the fields again.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // localizedMessage can be null, and toString() then supplies the text.
                    notice("[CP-EA-3] " + (t.localizedMessage ?: t.toString()), getString(R.string.ok))
                    runOnUiThread { checkValues() }
                }
            })
    }

    /**
     * Wires the three field watchers, the Next, show-password and back actions, and the SNS link.
     * It also refills the email when Storage already holds one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignupAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //UI
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        //Add OnBackPressedListener
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Each error view gets its default message before any watcher has run.
        binding.tvIdError.text = getString(R.string.signup_email_id_format_error)
        binding.tvPasswordError.text = getString(R.string.signup_email_password_format_error)
        binding.tvPasswordReError.text = getString(R.string.signup_email_password_re_error)

        // All three flags start false, so Next stays disabled until each field has been validated.
        binding.tvIdError.isEnabled = false
        binding.tvPasswordError.isEnabled = false
        binding.tvPasswordReError.isEnabled = false
        binding.flNext.isEnabled = false

        binding.flNext.setOnSingleClickListener {
            // Next is disabled before the request is sent so repeated taps cannot start a second
            // request while one is pending.
            binding.flNext.isEnabled = false
            doEmailAuth()
            hideKeyboard()
        }

        // Validates the email on every change. An empty field clears the flag, a bad format shows
        // the red format error, and a good format either reuses the stored email or starts a
        // server check.
        binding.etId.addTextChangedListener(object : TextWatcher {
            //입력이 끝났을 때.
            override fun afterTextChanged(s: Editable?) { }

            //입력하기 전에
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            //글자가 변경되고 있을 때.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etId.text.toString().isEmpty()) {
                    binding.tvIdError.visibility = View.INVISIBLE
                    binding.tvIdError.isEnabled = false
                } else {
                    // CASE_INSENSITIVE is required here, because EMAIL_PATTERN's ending allows
                    // only uppercase letters.
                    val pattern = Pattern.compile(
                        EMAIL_PATTERN,
                        Pattern.CASE_INSENSITIVE
                    )
                    val matcher = pattern.matcher(binding.etId.text.toString())

                    if (matcher.matches()) {
                        binding.tvIdError.visibility = View.INVISIBLE

                        // When Storage holds both a user_id and an email, typing that same email
                        // (ignoring case and spaces) sets the flag without a server call. Any
                        // other email is checked with doCheckEmail.
                        val userId = Storage.instance.signUpReq!!.user_id
                        val email = Storage.instance.signUpReq!!.email
                        if (userId.isNullOrEmpty() || email.isNullOrEmpty()) {
                            doCheckEmail()
                            // The return skips checkValues here, because updateEmailCheck calls it
                            // once the reply arrives.
                            return
                        } else {
                            if (binding.etId.text.toString().replace(" ", "").equals(
                                    Storage.instance.signUpReq!!.email,
                                    true
                                )
                            ) {
                                binding.tvIdError.isEnabled = true
                            } else {
                                doCheckEmail()
                                return
                            }
                        }
                    } else {
                        // A format failure resets the text to the format error and turns it red.
                        // updateEmailCheck may have left a server message or blue text there.
                        binding.tvIdError.text =
                            getString(R.string.signup_email_id_format_error)
                        binding.tvIdError.visibility = View.VISIBLE
                        binding.tvIdError.setTextColor(
                            Color.parseColor(
                                "#FE1919"
                            )
                        )
                        binding.tvIdError.isEnabled = false
                    }
                }

                //적어도 email은 무조건 있어야 함.
                checkValues()
            }
        })

        // Validates the password field. Once the confirmation field has text, the two must match
        // and the password must pass checkPassword before both flags become true.
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            //입력이 끝났을 때.
            override fun afterTextChanged(s: Editable?) {
            }

            //입력하기 전에
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            //글자가 변경되고 있을 때.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty password hides its error and show button and clears the flag.
                // checkValues below therefore keeps Next disabled.
                if (binding.etPassword.text.toString().isEmpty()) {
                    binding.tvPasswordError.visibility = View.INVISIBLE
                    binding.tvPasswordError.isEnabled = false
                    binding.flShowPassword.visibility = View.INVISIBLE
                } else {
                    // pw2 holds the confirmation text. For example, with "abc1234!" in both fields
                    // the values are equal, checkPassword passes, and both messages are cleared.
                    // With "abc" in both they are equal, but the format error is shown.
                    val pw2 = binding.etPasswordRe.text.toString()
                    if (pw2.isNotEmpty()) {
                        binding.tvPasswordError.isEnabled =
                            binding.etPassword.text.toString().equals(binding.etPasswordRe.text.toString())

                        if (!binding.tvPasswordError.isEnabled) {
                            binding.tvPasswordError.text = getString(R.string.signup_email_password_re_error)
                            binding.tvPasswordError.visibility = View.VISIBLE
                        } else {
                            //Check Password Format.
                            checkPassword(binding.etPassword, binding.tvPasswordError)

                            //때마침 둘다 포맷에 맞고 두개 다 일치한다는 것을 알림.
                            if (binding.tvPasswordError.isEnabled) {
                                binding.tvPasswordError.text = ""
                                binding.tvPasswordReError.text = ""
                                // Sets the confirmation field's flag as well, because typing here
                                // does not fire the confirmation field's own watcher.
                                binding.tvPasswordReError.isEnabled = true
                            }
                        }

                    } else {
                        //Check Password Format.
                        checkPassword(binding.etPassword, binding.tvPasswordError)
                    }

                    // The show-password button is visible whenever the field has text and hidden
                    // when it is empty.
                    binding.flShowPassword.visibility = View.VISIBLE
                }

                checkValues()
            }
        })

        // Same as the password watcher but for the confirmation field: a match plus a valid format
        // sets both flags.
        binding.etPasswordRe.addTextChangedListener(object : TextWatcher {
            //입력이 끝났을 때.
            override fun afterTextChanged(s: Editable?) {
            }

            //입력하기 전에
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            //글자가 변경되고 있을 때.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etPasswordRe.text.toString().isEmpty()) {
                    binding.tvPasswordReError.visibility = View.INVISIBLE
                    binding.tvPasswordReError.isEnabled = false
                    binding.flShowPasswordRe.visibility = View.INVISIBLE
                } else {
                    val pw2 = binding.etPassword.text.toString()
                    if (pw2.isNotEmpty()) {
                        binding.tvPasswordReError.isEnabled =
                            binding.etPasswordRe.text.toString().equals(binding.etPassword.text.toString())

                        if (!binding.tvPasswordReError.isEnabled) {
                            binding.tvPasswordReError.text = getString(R.string.signup_email_password_re_error)
                            binding.tvPasswordReError.visibility = View.VISIBLE
                        } else {
                            //Check Password Format.
                            checkPassword(binding.etPasswordRe, binding.tvPasswordReError)

                            //때마침 둘다 포맷에 맞고 두개 다 일치한다는 것을 알림.
                            if (binding.tvPasswordReError.isEnabled) {
                                binding.tvPasswordError.text = ""
                                binding.tvPasswordReError.text = ""
                                // Sets the password field's flag from this side, because that
                                // field's watcher does not run when only the confirmation changes.
                                binding.tvPasswordError.isEnabled = true
                            }
                        }

                    } else {
                        //Check Password Format.
                        checkPassword(binding.etPasswordRe, binding.tvPasswordReError)
                    }

                    binding.flShowPasswordRe.visibility = View.VISIBLE
                }

                checkValues()
            }
        })

        // Enter on the confirmation field submits through Next, but only when Next is enabled. The
        // key is otherwise left for normal handling.
        binding.etPasswordRe.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER
                && binding.flNext.isEnabled) {
                binding.flNext.performClick()

                true
            } else {
                false
            }
        }

        binding.flShowPassword.setOnSingleClickListener {
            // TYPE_CLASS_TEXT has no password variation, so the characters become readable.
            binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT
            // Puts the cursor back at the end of the text after the input type changes.
            binding.etPassword.setSelection(binding.etPassword.length())
        }

        binding.flShowPasswordRe.setOnSingleClickListener {
            binding.etPasswordRe.inputType = InputType.TYPE_CLASS_TEXT
            binding.etPasswordRe.setSelection(binding.etPasswordRe.length())
        }

        //기존에 email이 입력되어져 있다면.
        if (!Storage.instance.signUpReq?.email.isNullOrEmpty()) {
            binding.etId.setText(Storage.instance.signUpReq!!.email)
            if (!Storage.instance.signUpReq?.user_id.isNullOrEmpty()) {
                // Sets the flag again after the watcher when a user_id exists, so the refilled
                // email counts as valid.
                binding.tvIdError.isEnabled = true
            }
        }

        //SNS 연동일 경우에만 보여져야함.
        //연동시 mail입력을 함으로써, connect.
        val fullName = binding.tvIntegrate.text.toString()
        val regex = getString(R.string.sign_in_integrate_here)
        val spannable = SpannableString(fullName)
        val start = fullName.indexOf(regex)
        val end = start + regex.length
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#198FFE")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvIntegrate.text = spannable

        // Opens SignInSnsConnActivity with the SNS name and id from Storage. The link is visible
        // only in the case allowed by updateEmailCheck.
        binding.tvIntegrate.setOnSingleClickListener {
            val intent = Intent(this, SignInSnsConnActivity::class.java)
            intent.putExtra("sns_name", Storage.instance.signUpReq!!.sns_name)  //sns name.
            intent.putExtra("sns_id", Storage.instance.signUpReq!!.sns_id)      //sns id.
            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * intent!! throws if the observer passes null. Only a "notification_view_finish" extra equal
     * to NOTI_SIGNUP_FINISH closes the screen.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        //notification 수신시 화면 닫기
        if (intent!!.hasExtra("notification_view_finish") &&
            intent.getStringExtra("notification_view_finish") == NOTI_SIGNUP_FINISH) {
            finish()
        }
    }
}
