/*
 * Signs the user in with either a typed ID and password or an identity returned by one of three
 * social providers, and acts on the server's answer. Each request path builds its own Retrofit
 * client, posts asynchronously and parses a 200 body into JSSignInRes. A reply code of 200 with
 * etc equal to "OLD" stops at a popup that can open the policy screen, and the user stays signed
 * out. Any other 200 reply stores the token in AppPrefs and ServerConfig, puts the reply in
 * Storage, broadcasts a refresh and finishes with RESULT_OK. Other reply codes and HTTP errors
 * appear as notices with prefixed codes, and onCreate must run first because it sets up binding,
 * google and every click handler.
 */
package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySigninBinding
import com.dallarex.chocspoapp.http.ISignIn
import com.dallarex.chocspoapp.http.ISignInSns
import com.dallarex.chocspoapp.http.json.JSSignInReq
import com.dallarex.chocspoapp.http.json.JSSignInRes
import com.dallarex.chocspoapp.http.json.JSSignInSnsReq
import com.dallarex.chocspoapp.ui.MainActivity
import com.dallarex.chocspoapp.ui.account.FindIdActivity
import com.dallarex.chocspoapp.ui.account.FindPwdActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.google.gson.Gson
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import app.util2.AppPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import signin.FacebookSignIn
import signin.GoogleSignIn
import signin.KakaoSignIn
import signin.SignInListener
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Screen that owns both sign-in flows; results reach the caller through setResult, and it also
 * closes itself when onObserver receives one of the listed finish values.
 */
class SignInActivity : ChocActivity() {

    /**
     * Used only as the log tag when an HTTP error body is written to Logcat.
     */
    private val tag = SignInActivity::class.java.simpleName

    /**
     * Set in onCreate before any listener is attached, so every handler and network callback may
     * read views through it.
     */
    private lateinit var binding: ActivitySigninBinding
    /**
     * Kept as a field because init runs once in onCreate and each Google button click reuses this
     * instance, replacing its listener.
     */
    private lateinit var google: GoogleSignIn

    /**
     * Enables the sign-in button only when both fields hold at least one character. A field with
     * only spaces still counts as filled here, while doSignIn strips spaces before sending.
     */
    private fun checkValues() {
        binding.flSignIn.isEnabled =
            binding.etId.text.toString().length > 0 &&  binding.etPassword.text.toString().length > 0
    }

    /**
     * Sends the ID and password sign-in request. The result is handled in the callback, which
     * either shows a notice, shows the "OLD" popup, or stores the session and finishes the screen.
     */
    private fun doSignIn() {
        // Read when the request is sent, so toggling tvSave while the request is in flight does
        // not change what is stored on success.
        val save = binding.tvSave.isSelected

        val email = binding.etId.text.toString().replace(" ", "")
        val userPass = binding.etPassword.text.toString().replace(" ", "")

        val params = JSSignInReq(email, userPass)

        // BASIC level logs only the request line and the response status line, not headers or
        // bodies, so the password in the body is not written out.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        // A new client is built for each attempt. The connect timeout is 5 minutes, and reads and
        // writes each time out after 30 seconds. Application interceptors run in the order added,
        // so the logger sees the request after RequestInterceptor has handled it.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        // The base URL is read from ServerConfig on every attempt, so a change there takes effect
        // on the next sign-in.
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        val api = retrofit.create(ISignIn::class.java)
        val request = api.request(params)
        request.enqueue(object : Callback<ResponseBody> {
            // Network failures and timeouts show a notice; the sign-in button stays usable for
            // another try.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The notice text is "[SI-0] " followed by the throwable's message, or just the
                // prefix when the message is null.
                notice("[SI-0] " + (t.message ?: ""), getString(R.string.ok))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // isSuccessful covers every 2xx status, but only 200 is handled below, so a 204 or
                // other 2xx reply shows nothing.
                if (response.isSuccessful) {
                    val status = response.code()
                    val body = response.body()

                    when (status) {
                        HttpURLConnection.HTTP_OK -> {
                            if (body != null) {
                                try {
                                    // string() reads the whole body and closes it, so the body
                                    // cannot be read a second time.
                                    val json = body.string()
                                    val gson = Gson()
                                    // Malformed JSON throws, and an empty body gives a null object
                                    // whose field access throws. Both land in the catch below,
                                    // which only prints a stack trace, so the user sees no
                                    // message.
                                    val objx = gson.fromJson(json, JSSignInRes::class.java)

                                    // This is the application code inside the JSON, separate from
                                    // the HTTP status already checked as 200.
                                    if (objx.code == 200) {
                                        // The match ignores case, so "old" or "Old" also takes
                                        // this branch.
                                        if (!objx.etc.isNullOrEmpty() &&
                                            objx.etc.equals("OLD", true)) {
                                            this@SignInActivity.runOnUiThread {
                                                // Only a click reported as 1 by the popup opens the
                                                // policy screen; any other value leaves the user on
                                                // this screen, still signed out.
                                                CommPopup(this@SignInActivity).show(
                                                    getString(R.string.popup_account_cert),
                                                    getString(R.string.popup_account_descr),
                                                    getString(R.string.popup_account_cert_action),
                                                    object : CommPopup.OnDialogListener {
                                                        override fun onClick(i: Int) {
                                                            if (i == 1) {
                                                                // Carries the server's user_id and nickname so the
                                                                // policy screen can continue for the existing
                                                                // account.
                                                                val intent = Intent(this@SignInActivity, SignUpPolicyActivity::class.java)
                                                                intent.putExtra("user_id", objx.user_id)
                                                                intent.putExtra("nickname", objx.nickname)

                                                                // 올바른 이메일 형식일 때만 전달한다.
                                                                if (!objx.email.isNullOrEmpty()) {
                                                                    if (Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$",
                                                                            Pattern.CASE_INSENSITIVE).matcher(objx.email).matches()) {
                                                                        intent.putExtra("email", objx.email)
                                                                    }
                                                                }

                                                                startActivity(intent)
                                                                overridePendingTransition(R.anim.open_next, R.anim.close_main)
                                                            }
                                                        }
                                                    },
                                                    getString(R.string.popup_account_cert_later), false, false)
                                            }
                                            // Returns from onResponse before any token or user
                                            // data is stored, so this branch never signs the user
                                            // in and the screen stays open.
                                            return
                                        }

                                        // 토큰 정보를 저장한다.
                                        AppPrefs.accessor.putString("dallarex_token", objx.token)

                                        // 토큰 정보를 세팅한다.
                                        ServerConfig.getInstance().token = objx.token

                                        // 로그인 후 유저 정보
                                        val storage = Storage.instance
                                        // The whole parsed reply is kept as the signed-in user's
                                        // data, token included.
                                        storage.userInfo = objx

                                        // 아이디 저장
                                        val id = if (save) email else ""
                                        // When saving is off, an empty string is written, which
                                        // overwrites any ID saved earlier. onCreate reads this key
                                        // back through AppPrefs.AppPrefsStore.decrypt.
                                        AppPrefs.accessor.putEncrypted("signin_id", id)

                                        // 아이디 저장 여부
                                        val id_n = if (save) "Y" else "N"
                                        // onCreate checks this flag for exactly "Y" to preselect
                                        // tvSave next time.
                                        AppPrefs.accessor.putString("save_account", id_n)

                                        // Sent before finish() so that listening screens can
                                        // refresh their sign-in state.
                                        BaseActivity.sendLocalBroadcast(this@SignInActivity,
                                            "notification_view_refresh", "value_signin_status")

                                        // Set before finish() so the launching screen receives
                                        // RESULT_OK.
                                        setResult(RESULT_OK)
                                        finish()
                                    }
                                    else {
                                        var code_str = ""
                                        var btn_name = this@SignInActivity.getString(R.string.ok)

                                        when (objx.code) {
                                            // For 352 the server's message is shown as is. Every
                                            // other code gets a prefix, so code 401 with message
                                            // "x" shows "[SI-1-401] x".
                                            352 -> {
                                                code_str = objx.message
                                            }
                                            else -> {
                                                code_str = String.format("[SI-1-%d] ", objx.code) + objx.message
                                            }
                                        }

                                        this@SignInActivity.notice(code_str, btn_name)
                                    }
                                }
                                catch (e: Exception) {
                                    // A parse failure or any other exception in this block is only
                                    // printed; no notice appears and the button stays enabled.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                else {
                    // For non-2xx replies Retrofit puts the payload in errorBody, and body() is
                    // null.
                    val body = response.errorBody()
                    // 에러 본문은 한 번만 읽을 수 있으므로 보관해 둔다.
                    var errorText: String? = null

                    if (body != null) {
                        try {
                            errorText = body.string()
                            // The parsed object is discarded; this line only checks that the error
                            // text is a JSON object. If it is not, the exception skips the notice,
                            // but errorText is already set and is still logged below.
                            JSONObject(errorText)

                            // The notice shows the HTTP status and reason phrase, not the body
                            // content. For example, a 500 reply shows "[SI-2-500] " followed by
                            // the server's reason phrase.
                            var code_str = String.format("[SI-2-%d] ", response.code()) + response.message()
                            var btn_name: String = getString(R.string.ok)
                            this@SignInActivity.notice(code_str, btn_name)
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // errorText is assigned before the JSON check, so it is logged even when that
                    // check throws.
                    if (errorText != null) {
                        Log.e(tag, errorText)
                    }
                }
            }
        })
    }

    // SNS 로그인
    private fun doSignInSns(sns_name: String, id: String, email: String?, username: String?, profile: String?) {
        // Only the provider name and provider ID go to the server. The email, username and profile
        // stay local and are passed to whichever follow-up screen the reply leads to.
        val params = JSSignInSnsReq(sns_name, id)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        val api = retrofit.create(ISignInSns::class.java)
        val request = api.request(params)
        request.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The same failure handling as the ID path, with the "[SIS-0] " prefix so the two
                // flows can be told apart.
                notice("[SIS-0] " + (t.message ?: ""), getString(R.string.ok))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val status = response.code()
                    val body = response.body()

                    when (status) {
                        HttpURLConnection.HTTP_OK -> {
                            if (body != null) {
                                try {
                                    val json = body.string()
                                    val gson = Gson()
                                    val objx = gson.fromJson(json, JSSignInRes::class.java)

                                    if (objx.code == 200) {
                                        if (!objx.etc.isNullOrEmpty() &&
                                            objx.etc.equals("OLD", true)) {
                                            this@SignInActivity.runOnUiThread {
                                                CommPopup(this@SignInActivity).show(
                                                    getString(R.string.popup_account_cert),
                                                    getString(R.string.popup_account_descr),
                                                    getString(R.string.popup_account_cert_action),
                                                    object : CommPopup.OnDialogListener {
                                                        override fun onClick(i: Int) {
                                                            if (i == 1) {
                                                                // Unlike the ID path, this passes the server's
                                                                // user_id together with the provider data through
                                                                // startSignUpPolicyActivity.
                                                                startSignUpPolicyActivity(objx.user_id, sns_name, id,
                                                                    email, username, profile)
                                                            }
                                                        }
                                                    },
                                                    getString(R.string.popup_account_cert_later), false, false)
                                            }
                                            return
                                        }

                                        // 토큰 정보를 저장한다.
                                        AppPrefs.accessor.putString("dallarex_token", objx.token)

                                        // 토큰 정보를 세팅한다.
                                        ServerConfig.getInstance().token = objx.token

                                        // 로그인 후 유저 정보
                                        val storage = Storage.instance
                                        // Unlike the ID path, no signin_id or save_account value
                                        // is written here, so the saved-ID option only affects
                                        // typed sign-ins.
                                        storage.userInfo = objx

                                        BaseActivity.sendLocalBroadcast(this@SignInActivity,
                                            "notification_view_refresh", "value_signin_status")

                                        setResult(RESULT_OK)
                                        finish()
                                    }
                                    else {
                                        var code_str = ""
                                        var btn_name = this@SignInActivity.getString(R.string.ok)

                                        when (objx.code) {
                                            // 안내창을 띄운다.
                                            321 -> {
                                                // Code 321 opens the guide screen with the provider
                                                // data and shows no notice.
                                                startSignUpSnsGuideActivity(sns_name, id, email, username, profile)
                                            }
                                            else -> {
                                                // For example, code 500 with message "x" shows
                                                // "[SIS-1-500] x".
                                                code_str = String.format("[SIS-1-%d] ", objx.code) + objx.message
                                                this@SignInActivity.notice(code_str, btn_name)
                                            }
                                        }

                                    }
                                }
                                catch (e: Exception) {
                                    // As in the ID path, parse errors are only printed and the
                                    // user sees nothing.
                                    e.printStackTrace()
                                }

                            }
                        }
                    }
                }
                else {
                    // This follows the same error-body rules as doSignIn: the notice appears only
                    // when the body parses as a JSON object, and the raw text is always logged.
                    val body = response.errorBody()
                    // 에러 본문은 한 번만 읽을 수 있으므로 보관해 둔다.
                    var errorText: String? = null

                    if (body != null) {
                        try {
                            errorText = body.string()
                            JSONObject(errorText)

                            // Built from the HTTP status and reason phrase with the "[SIS-2-"
                            // prefix, for example "[SIS-2-503] " followed by the reason phrase.
                            var code_str = String.format("[SIS-2-%d] ", response.code()) + response.message()
                            var btn_name: String = getString(R.string.ok)
                            this@SignInActivity.notice(code_str, btn_name)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (errorText != null) {
                        Log.e(tag, errorText)
                    }
                }
            }
        })
    }

    // 메인화면 활성화
    private fun startMainActivity() {
        // Runs on the UI thread, so it can be called from a network callback. The sign-in screen
        // is finished right after MainActivity starts, so Back does not return to it.
        runOnUiThread {
            val intent = Intent(this@SignInActivity, MainActivity::class.java)
            startActivity(intent)
            finish()

            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
        }
    }

    /**
     * Runs on the UI thread and chooses its target by ChocComm.isKor: true opens
     * SignInPhoneActivity, otherwise SignUpPolicyActivity, both with the same extras. Optional
     * values are added only when non-empty, so the next screen sees a missing key rather than an
     * empty string.
     */
    private fun startSignInPhoneActivity(sns_name: String, id: String, email: String?, username: String?, profile: String?) {
        runOnUiThread {
            if (ChocComm.isKor(this@SignInActivity)) {
                val intent = Intent(this@SignInActivity, SignInPhoneActivity::class.java)
                intent.putExtra("sns_name", sns_name)
                intent.putExtra("sns_id", id)

                if (!email.isNullOrEmpty()) {
                    intent.putExtra("sns_email", email)
                }

                if (!username.isNullOrEmpty()) {
                    intent.putExtra("sns_username", username)
                }

                if (!profile.isNullOrEmpty()) {
                    intent.putExtra("sns_image", profile)
                }

                startActivity(intent)
            }
            else {
                val intent = Intent(this@SignInActivity, SignUpPolicyActivity::class.java)
                intent.putExtra("sns_name", sns_name)
                intent.putExtra("sns_id", id)

                if (!email.isNullOrEmpty()) {
                    intent.putExtra("sns_email", email)
                }

                if (!username.isNullOrEmpty()) {
                    intent.putExtra("sns_username", username)
                }

                if (!profile.isNullOrEmpty()) {
                    intent.putExtra("sns_image", profile)
                }

                startActivity(intent)
            }

            // One transition applies to both branches because it runs after either startActivity
            // call.
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }

    /**
     * Runs on the UI thread and differs from the other SNS launchers by including the server's
     * user_id. Empty or null optional values are left out of the intent.
     */
    private fun startSignUpPolicyActivity(user_id: String, sns_name: String, id: String, email: String?, username: String?, profile: String?) {
        runOnUiThread {
            val intent = Intent(this@SignInActivity, SignUpPolicyActivity::class.java)
            intent.putExtra("user_id", user_id)
            intent.putExtra("sns_name", sns_name)
            intent.putExtra("sns_id", id)

            if (!profile.isNullOrEmpty()) {
                intent.putExtra("sns_image", profile)
            }

            if (!email.isNullOrEmpty()) {
                intent.putExtra("sns_email", email)
            }

            if (!username.isNullOrEmpty()) {
                intent.putExtra("sns_username", username)
            }

            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }
    }

    /**
     * Opens the guide screen with the same provider extras and the slide-up transition used by
     * startMainActivity. This screen stays open underneath.
     */
    private fun startSignUpSnsGuideActivity(sns_name: String, id: String, email: String?, username: String?, profile: String?) {
        runOnUiThread {
            val intent = Intent(this@SignInActivity, SignUpSnsGuideActivity::class.java)
            intent.putExtra("sns_name", sns_name)
            intent.putExtra("sns_id", id)

            if (!email.isNullOrEmpty()) {
                intent.putExtra("sns_email", email)
            }

            if (!username.isNullOrEmpty()) {
                intent.putExtra("sns_username", username)
            }

            if (!profile.isNullOrEmpty()) {
                intent.putExtra("sns_image", profile)
            }

            startActivity(intent)
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
        }
    }

    override public fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before every listener below, since they all reach views through binding.
        binding = ActivitySigninBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // The close button and system Back both go through dismiss, so both exits behave the same.
        binding.flClose.setOnSingleClickListener {
            dismiss()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        })

        // Only the exact value "Y" preselects the option; a missing key returns "" and leaves it
        // off.
        val saveAccount = AppPrefs.accessor.getString("save_account", "")
        if (saveAccount.equals("Y")) {
            binding.tvSave.setSelected(true)
        }
        binding.tvSave.setOnSingleClickListener {
            // The toggle changes only the view state. It is written to preferences only after a
            // successful ID sign-in.
            binding.tvSave.isSelected = !binding.tvSave.isSelected
            ChocLog.v3log("signin", "SAVE")
        }

        // The button is enabled by checkValues only when both fields are non-empty.
        binding.flSignIn.setOnSingleClickListener {
            doSignIn()
            ChocLog.v3log("signin", "SIGNIN")
        }

        binding.tvFindId.setOnSingleClickListener {
            val intent = Intent(this@SignInActivity, FindIdActivity::class.java)

            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)

            ChocLog.v3log("signin", "FORGOT_ID")
        }

        binding.tvFindPassword.setOnSingleClickListener {
            val intent = Intent(this@SignInActivity, FindPwdActivity::class.java)

            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)

            ChocLog.v3log("signin", "FORGOT_PASSWORD")
        }

        // Opens the policy screen with no extras, unlike the SNS paths, which pass provider data.
        binding.tvSignUp.setOnSingleClickListener {
            val intent = Intent(this@SignInActivity, SignUpPolicyActivity::class.java)

            startActivity(intent)
            overridePendingTransition(R.anim.open_next, R.anim.close_main)

            ChocLog.v3log("signin", "SIGNUP")
        }

        //------------------------------------------------------------------------------------------
        // 구글 로그인
        //------------------------------------------------------------------------------------------
        google = GoogleSignIn(this, getString(R.string.google_oauth_key))
        // Called once here; each Google button click reuses this initialized instance.
        google.init()

        binding.flGoogle.setOnSingleClickListener {

            ChocLog.v3log("signin", "GOOGLE")

            // 로그인 결과 콜백
            val listener = object: SignInListener {
                override fun onResult(code: Int, id: String?, token: String?, email: String?, username: String?, profile: String?) {
                    // Only result code 1 continues to the server, and any other code is ignored. A
                    // null id with code 1 throws at the !! operator.
                    if (code == 1) {
                        doSignInSns("google", id!!, email, username, profile)
                    }
                }
            }
            // The listener is replaced on every click, so only the latest click's callback
            // receives the result.
            google.listener = listener
            google.signIn()
        }

        //------------------------------------------------------------------------------------------
        // 페이스북 로그인
        //------------------------------------------------------------------------------------------
        binding.flFacebook.setOnSingleClickListener {

            ChocLog.v3log("signin", "FACEBOOK")

            // A new FacebookSignIn is created on each click, and the listener is passed directly
            // to start rather than stored on a field.
            val facebook = FacebookSignIn(this@SignInActivity)

            // 로그인 결과 콜백
            val listener = object: SignInListener {
                override fun onResult(code: Int, id: String?, token: String?, email: String?, username: String?, profile: String?) {
                    doSignInSns("facebook", id!!, email, username, profile)
                }
            }

            facebook.start(listener)
        }

        //------------------------------------------------------------------------------------------
        // 카카오톡 로그인
        //------------------------------------------------------------------------------------------
        binding.flKakaotalk.setOnSingleClickListener {

            ChocLog.v3log("signin", "KAKAOTALK")

            // A new KakaoSignIn is created on each click, and its listener is set before start so
            // the result has somewhere to go.
            val kakao = KakaoSignIn(this@SignInActivity)

            // 로그인 결과 콜백
            val listener = object: SignInListener {
                override fun onResult(code: Int, id: String?, token: String?, email: String?, username: String?, profile: String?) {
                    doSignInSns("kakaotalk", id!!, email, username, profile)
                }
            }

            kakao.listener = listener
            kakao.start()
        }

        // The button starts disabled. The text watchers are attached after the saved ID is
        // restored, so that restore does not call checkValues, and the button stays disabled until
        // the user types.
        binding.flSignIn.setEnabled(false)

        // The saved ID is restored only when it is non-empty; an empty string written when saving
        // was off leaves the field blank.
        val accountId =  AppPrefs.AppPrefsStore.decrypt("signin_id")
        if (accountId.length > 0) binding.etId.setText(accountId)

        binding.etId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Runs on every edit to the ID field, so the button follows the current contents
                // of both fields.
                checkValues()

            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The show-password control is hidden while the password is empty and shown as
                // soon as one character is typed.
                if (binding.etPassword.text.toString().length == 0)
                    binding.flShowPassword.setVisibility(View.INVISIBLE)
                else
                    binding.flShowPassword.setVisibility(View.VISIBLE)

                checkValues()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        binding.flShowPassword.setOnSingleClickListener {
            // Switching to plain TYPE_CLASS_TEXT drops the password variation, so the typed
            // characters become visible.
            binding.etPassword.inputType = (InputType.TYPE_CLASS_TEXT)
            // Moves the cursor back to the end after the input type changes, so further typing
            // continues at the end.
            binding.etPassword.setSelection(binding.etPassword.length())
        }

        ////////////////////////////////////////////////////////////////////////////////////////
        // 비밀번호를 입력후 키보드의 완료 버튼을 클릭하면 로그인 요청
        binding.etPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var isConsumed = false

                // Only the Done action is consumed. Any other action returns false, so the system
                // handles it as usual.
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // Uses the same enabled state as the button, so pressing Done with an
                        // empty field does not send a request, though the keyboard still closes.
                        if (binding.flSignIn.isEnabled) {
                            doSignIn()
                        }

                        hideKeyboard()

                        isConsumed = true
                    }
                }
                return isConsumed
            }
        })
        ////////////////////////////////////////////////////////////////////////////////////////

        if (!ChocComm.isKor(this)) {
            // The find-ID area is removed from the layout when ChocComm.isKor is false, while the
            // find-password link stays.
            binding.flFindId.setVisibility(View.GONE)
        }

        ChocLog.v3log("signin")
    }

    /**
     * Only calls super; this screen has nothing of its own to release.
     */
    override public fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The intent must not be null, because the !! operator below throws on null. Each of the three
     * listed values closes this screen, and any other value or a missing extra is ignored.
     */
    override public fun onObserver(intent: Intent?) {
        super.onObserver(intent)

        if (intent!!.hasExtra("notification_view_finish")) {
            val value = intent.getStringExtra("notification_view_finish")

            when (value) {
                "value_signin" -> {
                    finish()
                }
                "value_find_pwd" -> {
                    finish()
                }
                "value_signup" -> {
                    finish()
                }
            }
        }
    }
}
