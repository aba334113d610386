/*
 * Collects a nickname and an optional profile image for the pending request in
 * Storage.instance.signUpReq, then either creates the account or updates it, depending on whether
 * that request already has a user_id. Nickname edits drive local length checks and, after a
 * one-second pause, a server availability check whose answer sets the submit button. Submitting
 * posts the request; on a JSON code of 200 the returned token is saved to AppPrefs and
 * ServerConfig and the response becomes Storage.instance.userInfo, and then any picked image is
 * uploaded before the completion step runs. Each network call builds its own Retrofit client with
 * the same interceptors and timeouts, and reports errors through notice with a short coded prefix.
 * Completion sends a local broadcast that this activity's own onObserver also handles, closing the
 * screen.
 */
package com.dallarex.chocspoapp.ui.sign

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivitySignupProfileBinding
import com.dallarex.chocspoapp.http.IAccountUpdate
import com.dallarex.chocspoapp.http.ICheckAccount
import com.dallarex.chocspoapp.http.IProfileImageUpload
import com.dallarex.chocspoapp.http.ISignUp
import com.dallarex.chocspoapp.http.json.JSCheckAccountReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSImageUploadRes
import com.dallarex.chocspoapp.http.json.JSSignUpRes
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.ServerConfig
import network.RequestInterceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.ImageResizer
import app.util2.PhoneUtils
import app.util2.AppPrefs
import app.util2.AppContextHolder
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Expects Storage.instance.signUpReq to be set before it starts, since every read of it goes
 * through !!, starting with the mode check in onCreate.
 */
class SignUpProfileActivity: ChocActivity() {
    private val tag: String = "SignUpProfileActivity"
    lateinit var binding: ActivitySignupProfileBinding
    /**
     * Holds the image picked in onGallery, or its resized copy; when it is non-null, the submit
     * flow uploads it after the account call succeeds.
     */
    private var file: File? = null
    /**
     * True only when file is a resized copy made by onGallery, which tells doProfileImageUpload to
     * delete that copy after the upload response is read.
     */
    private var remove = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The on-screen back frame and the system back gesture both go through finishx, so they
        // behave the same.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // Updates the button on every keystroke, with no delay, while the server check below waits
        // for a pause.
        binding.etNickname.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkValues()
            }
        })
        // Validates the nickname once typing has paused
        RxTextView.textChanges(binding.etNickname).debounce(1, TimeUnit.SECONDS).subscribe {
            // debounce with a time argument emits on RxJava's computation scheduler, so the view
            // work is moved back to the main thread here.
            runOnUiThread {
                try {
                    // Spaces are removed before every length test, so "a b" counts as "ab" (2
                    // chars) and goes on to the server check, while " a " becomes "a" (1 char) and
                    // shows the length error.
                    val nickname = binding.etNickname.text.toString().replace(" ", "")
                    if (nickname.length >= 2) {
                        if (!nickname.isBlank()) {
                            binding.tvNicknameError.visibility = View.INVISIBLE
                            // The branches below differ only for an account that has both a
                            // user_id and a saved nickname; in every other case the check is sent.
                            if (!Storage.instance.signUpReq!!.user_id.isNullOrEmpty()) {
                                if (!Storage.instance.signUpReq!!.nickname.isNullOrEmpty()) {
                                    // An existing account only re-checks a changed nickname
                                    if (!nickname.equals(Storage.instance.signUpReq!!.nickname, true)) {
                                        doCheckNickname()
                                    }
                                } else {
                                    doCheckNickname()
                                }
                            } else {
                                doCheckNickname()
                            }
                        } else {
                            binding.tvNicknameError.text = getString(R.string.signup_profile_nickname_format_error)
                            binding.tvNicknameError.visibility = View.VISIBLE
                            binding.tvNicknameError.setTextColor(Color.parseColor("#FE1919"))
                        }
                    } else if (nickname.length <= 0) {
                        binding.tvNicknameError.visibility = View.INVISIBLE
                    } else {
                        binding.tvNicknameError.text = getString(R.string.signup_profile_nickname_length_error)
                        binding.tvNicknameError.visibility = View.VISIBLE
                        binding.tvNicknameError.setTextColor(Color.parseColor("#FE1919"))
                    }
                    // Runs after the branches so the button matches the current text even when no
                    // server check is sent; a later server answer still overrides it through
                    // updateNicknameCheck.
                    checkValues()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Tapping the avatar frame opens the picker; picked images are handled by onGallery, which
        // sets file and replaces the preview.
        binding.flProfile.setOnSingleClickListener {
            openGallery()
        }

        // A non-empty user_id marks update mode; the same test chooses doAccountUpdate over
        // doSignUp when the button is pressed.
        if(!Storage.instance.signUpReq!!.user_id.isNullOrEmpty()){
            binding.tvSignUp.text = getString(R.string.signup_update_action)
        }

        binding.flSignUp.setOnSingleClickListener {
            if(!Storage.instance.signUpReq!!.user_id.isNullOrEmpty()){
                doAccountUpdate()
            }else{
                doSignUp()
            }
        }

        // setText fires the TextWatcher and the debounced stream, so a prefilled nickname is
        // checked as if it had been typed.
        if(!Storage.instance.signUpReq!!.nickname.isNullOrEmpty()){
            binding.etNickname.setText(Storage.instance.signUpReq!!.nickname)
        }

        // An explicit img_url takes priority; without it, an existing account loads the image from
        // ChocComm.profileUrl for its user_id, and a new sign-up keeps the layout's default image.
        if(Storage.instance.signUpReq!!.img_url.isNullOrEmpty()){
            if(!Storage.instance.signUpReq!!.user_id.isNullOrEmpty()) {
                Glide.with(this).load(ChocComm.profileUrl(Storage.instance.signUpReq!!.user_id!!)).into(binding.ivProfile)
            }
        }else{
            Glide.with(this).load(Storage.instance.signUpReq!!.img_url).into(binding.ivProfile)
        }
        registerForActivityResultCallback()

        // Sets the first button state, for example disabled for an empty field.
        checkValues()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Closes this screen when an intent carries notification_view_finish with value_signup, the
     * same pair that startSignUpCompleteActivity and the update popup's button broadcast; intent
     * must not be null.
     */
    override fun onObserver(intent: Intent?) {
        super.onObserver(intent)
        if(intent!!.hasExtra("notification_view_finish")){
            if(intent.getStringExtra("notification_view_finish") == "value_signup"){
                finish()
            }
        }
    }

    override fun onGallery(uri: Uri?) {
        super.onGallery(uri)
        // Reads the file path from the provider's _data column; if the query returns null, has no
        // rows or lacks that column, path stays null and the pick is dropped without a message.
        val cursor = contentResolver.query(uri!!, arrayOf("_data"), null, null, null)
        val path: String?
        if (cursor == null) {
            path = null
        } else {
            val columnIndex = cursor.getColumnIndex("_data")
            path = if (columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
            cursor.close()
        }
        if (path == null) return
        val picked = File(path)
        // Only files that pass ChocComm.isValidFile replace the current selection; a rejected pick
        // keeps the earlier file and shows a toast.
        if(ChocComm.isValidFile(picked)){
            file = picked
            remove = false
            // Large images are replaced by a smaller copy that is deleted after upload
            if(file!!.length() > 1000 * 1024){
                // The limit is 1000 * 1024 = 1,024,000 bytes, so a 1,500,000-byte photo is swapped
                // for a resized copy, while a 900,000-byte one is uploaded as it is.
                file = File(ImageResizer.resizeImage(this, uri).path)
                remove = true
            }
            // The preview loads from the original Uri, not from the resized copy.
            Glide.with(this).load(uri).into(binding.ivProfile)
        } else {
            val message = getString(R.string.toast_image_format_error)
            // The toast uses the context from AppContextHolder and is posted to the main looper;
            // it is skipped when that context is null.
            if (AppContextHolder.instance.current().context != null) {
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(AppContextHolder.instance.current().context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Enables the button when the raw text, spaces included, is longer than one character and not
     * all whitespace; "ab" enables it, two spaces do not.
     */
    fun checkValues(){
        binding.flSignUp.isEnabled = (binding.etNickname.text.length > 1 && !binding.etNickname.text.toString().isBlank())
    }

    private fun doSignUp(){
        // Changes the shared request in place, so the stripped nickname and the reformatted phone
        // number stay in Storage after the call.
        val req = Storage.instance.signUpReq!!
        req.nickname = binding.etNickname.text.toString().replace(" ", "")
        if(!req.phone_num.isNullOrEmpty()){
            // The phone number goes through PhoneUtils.formatPhoneNumber and then has every hyphen
            // removed.
            req.phone_num = PhoneUtils.formatPhoneNumber(applicationContext, req.phone_num).replace("-", "")
        }
        // Client setup: RequestInterceptor is added before the logger, the connect timeout is 5
        // minutes, and read and write are 30 seconds each; the lenient Gson serves only the
        // converter, while the reply is read as a raw ResponseBody and parsed by a plain Gson
        // below.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(ISignUp::class.java).request(req)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>){
                    val error = response.errorBody()
                    val rawResponse = response.raw()
                    if(response.isSuccessful){
                        // Only HTTP 200 with a body is handled; other successful codes fall
                        // through with no message.
                        if(rawResponse.code == 200 && response.body() != null){
                            try {
                                val resby = response.body()
                                val json = resby!!.string()
                                val res = Gson().fromJson(json, JSSignUpRes::class.java)
                                // The code inside the JSON decides the outcome, apart from the
                                // HTTP status; for example code 500 with message "x" shows
                                // "[SU-1-500] x".
                                if(res.code == 200){
                                    // The token is stored before the image upload starts, so that
                                    // upload runs with the new token in place.
                                    AppPrefs.accessor.putString("dallarex_token", res.token)
                                    ServerConfig.getInstance().token = res.token
                                    Storage.instance.userInfo = res

                                    // With a picked image, completion waits for the upload, called
                                    // with isSignUp true; otherwise the completion screen opens at
                                    // once.
                                    if(file != null) {
                                        doProfileImageUpload(file!!, true)
                                    }else{
                                        startSignUpCompleteActivity()
                                    }
                                } else if(res.code == 311){
                                    // Code 311 shows the server message with no prefix.
                                    notice(res.message, getString(R.string.ok))
                                }else{
                                    notice(String.format("[SU-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }else{
                        // On a non-2xx reply the dialog appears only if the error body parses as a
                        // JSON object, and it shows the HTTP code and status text rather than the
                        // body, for example "[SU-2-409] Conflict".
                        try{
                            if(error != null){
                                JSONObject(error.string())
                                notice(String.format("[SU-2-%d] ", rawResponse.code) + rawResponse.message, getString(R.string.ok))
                            }
                        } catch (e: Exception){
                            e.printStackTrace()
                        }
                        if(error != null)
                            Log.e(tag, error.string())
                    }
                }
                // Transport failures such as timeouts show the throwable's message, or its
                // toString when the message is null.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    notice(t.message ?: t.toString(), getString(R.string.ok))
                }
            })
    }

    private fun doAccountUpdate(){
        // Prepares the request the same way as doSignUp; only the endpoint, the AU error prefixes
        // and the completion step differ.
        val req = Storage.instance.signUpReq!!
        req.nickname = binding.etNickname.text.toString().replace(" ", "")
        if(!req.phone_num.isNullOrEmpty()){
            req.phone_num = PhoneUtils.formatPhoneNumber(applicationContext, req.phone_num).replace("-", "")
        }
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(IAccountUpdate::class.java).request(req)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>){
                    val error = response.errorBody()
                    val rawResponse = response.raw()
                    if(response.isSuccessful){
                        if(rawResponse.code == 200 && response.body() != null){
                            try {
                                val resby = response.body()
                                val json = resby!!.string()
                                val res = Gson().fromJson(json, JSSignUpRes::class.java)
                                if(res.code == 200){
                                    AppPrefs.accessor.putString("dallarex_token", res.token)
                                    ServerConfig.getInstance().token = res.token
                                    Storage.instance.userInfo = res

                                    if(file != null) {
                                        // Passes isSignUp false, so a successful upload ends in
                                        // updateCompletePopup instead of the completion screen.
                                        doProfileImageUpload(file!!, false)
                                    }else{
                                        updateCompletePopup()
                                    }
                                } else if(res.code == 311){
                                    notice(res.message, getString(R.string.ok))
                                }else{
                                    notice(String.format("[AU-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }else{
                        try{
                            if(error != null) {
                                JSONObject(error.string())
                                notice(String.format("[AU-2-%d] ", rawResponse.code) + rawResponse.message, getString(R.string.ok))
                            }
                        } catch (e: Exception){
                            e.printStackTrace()
                        }
                        if(error != null)
                            Log.e(tag, error.string())
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    notice(t.message ?: t.toString(), getString(R.string.ok))
                }
            })
    }

    private fun doProfileImageUpload(imgFile: File, isSignUp: Boolean){
        // Sends the image as a multipart part named "file" under its own file name.
        val fileBody = imgFile.asRequestBody(MultipartBody.FORM)
        val part = MultipartBody.Part.createFormData("file", imgFile.name, fileBody)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        // The upload targets the user_id from ChocComm.getUserInfo, or "0" when that returns null.
        retrofit.create(IProfileImageUpload::class.java).request(ChocComm.getUserInfo()?.user_id ?: "0", part)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>){
                    val error = response.errorBody()
                    val rawResponse = response.raw()
                    if(response.isSuccessful){
                        if(rawResponse.code == 200 && response.body() != null){
                            try {
                                val resby = response.body()
                                val json = resby!!.string()
                                val res = Gson().fromJson(json, JSImageUploadRes::class.java)
                                if(res.code == 200){
                                    // Completion is posted through mainHandler instead of being
                                    // run inside onResponse.
                                    mainHandler.post{
                                        if(isSignUp){
                                            startSignUpCompleteActivity()
                                        } else {
                                            updateCompletePopup()
                                        }
                                    }
                                }else{
                                    notice(String.format("[P-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                }
                                // Reached only after an HTTP 200 whose body parsed, whatever its
                                // JSON code; a copy made by onGallery is removed here.
                                if(remove) {
                                    imgFile.delete()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }else{
                        try{
                            if(error != null){
                                // Unlike the other calls, this shows the dialog without parsing
                                // the error body first, for example "[P-2-500] Internal Server
                                // Error".
                                notice(String.format("[P-2-%d] ", rawResponse.code) + rawResponse.message, getString(R.string.ok))
                            }
                        } catch (e: Exception){
                            e.printStackTrace()
                        }
                        if(error != null)
                            Log.e(tag, error.string())
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d(tag, "")
                    notice(t.message ?: t.toString(), getString(R.string.ok))
                }
            })
    }

    /**
     * Opens the completion screen with a slide-up animation and then broadcasts the finish signal
     * that onObserver here handles to close this activity.
     */
    private fun startSignUpCompleteActivity(){
        runOnUiThread {
            startActivity(Intent(this, SignUpCompleteActivity::class.java))
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
            BaseActivity.sendLocalBroadcast(this, "notification_view_finish", "value_signup")
            mainHandler.postDelayed({
            }, 1800)
        }
    }

    /**
     * Shows a confirmation popup whose button broadcasts the finish signal; the refresh broadcast
     * for value_signin_status goes out at once, before the user taps.
     */
    private fun updateCompletePopup(){
        runOnUiThread {
            CommPopup(this).show(getString(R.string.popup_account_cert_complete), getString(R.string.ok), object : CommPopup.OnDialogListener {
                override fun onClick(btn: Int) {
                    BaseActivity.sendLocalBroadcast(this@SignUpProfileActivity, "notification_view_finish", "value_signup")
                }
            })
            BaseActivity.sendLocalBroadcast(this, "notification_view_refresh", "value_signin_status")
            mainHandler.postDelayed({
            }, 300)
        }
    }

    /**
     * Shows the server message for both outcomes and sets the button to result directly,
     * overriding checkValues until the next keystroke.
     */
    private fun updateNicknameCheck(result: Boolean, message: String){
        runOnUiThread {
            binding.tvNicknameError.visibility = View.VISIBLE
            // The colour is chosen by result, one value for an accepted nickname and the other,
            // also used for local errors, for a rejected one.
            binding.tvNicknameError.setTextColor(Color.parseColor(if (result) "#198FFE" else "#FE1919"))
            binding.tvNicknameError.text = message
            binding.flSignUp.isEnabled = result
        }
    }

    fun doCheckNickname(){
        // Sends the stripped nickname under the type "nickname" with the request's user_id, or "0"
        // for a new sign-up.
        val check = JSCheckAccountReq("nickname", binding.etNickname.text.toString().replace(" ", ""), Storage.instance.signUpReq!!.user_id ?: "0")
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(ICheckAccount::class.java).request(check)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>){
                    val error = response.errorBody()
                    val rawResponse = response.raw()
                    if(response.isSuccessful){
                        if(rawResponse.code == 200 && response.body() != null){
                            try {
                                val gson = Gson()
                                val str = response.body()!!.string()
                                val res = gson.fromJson(str, JSCommonRes::class.java)
                                // Code 200 accepts and 313 rejects, and both show the server
                                // message inline; any other code opens a dialog such as
                                // "[CN-1-500] message".
                                if(res.code == 200){
                                    updateNicknameCheck(true, res.message)
                                } else if(res.code == 313){
                                    updateNicknameCheck(false, res.message)
                                }else{
                                    notice(String.format("[CN-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }else{
                        try{
                            if(error != null){
                                JSONObject(error.string())
                                notice(String.format("[CN-2-%d] ", rawResponse.code) + rawResponse.message, getString(R.string.ok))
                            }
                        } catch (e: Exception){
                            e.printStackTrace()
                        }
                        if(error != null)
                            Log.e(tag, error.string())
                    }
                }

                // A network failure leaves the earlier message and button state as they were.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                }
            })
    }
}
