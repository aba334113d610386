/*
 * Lets the signed-in user change their nickname and profile picture against the server. The
 * nickname field is checked with the server a second after typing stops, and the save button is
 * enabled or disabled by local rules in checkValues. Saving sends the new nickname and closes the
 * screen on success. A tap on the picture offers two choices: pick from the gallery, whose result
 * comes back through onGallery and is uploaded, resized first when large, before a level request;
 * or delete the picture. Each request builds its own OkHttp and Retrofit client, and every
 * onFailure callback is empty.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityProfileEditBinding
import com.dallarex.chocspoapp.http.IChangeNickname
import com.dallarex.chocspoapp.http.ICheckAccount
import com.dallarex.chocspoapp.http.IProfileDelete
import com.dallarex.chocspoapp.http.IProfileImageUpload
import com.dallarex.chocspoapp.http.IProfileLevel
import com.dallarex.chocspoapp.http.json.JSBase
import com.dallarex.chocspoapp.http.json.JSChangeNicknameReq
import com.dallarex.chocspoapp.http.json.JSCheckAccountReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSImageUploadRes
import com.dallarex.chocspoapp.ui.popup.ChoosePopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import com.jakewharton.rxbinding.widget.RxTextView
import filter.NicknameFilter
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.ImageResizer
import android.widget.Toast
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

class ProfileEditActivity : ChocActivity() {

    private val tag = "ProfileEditActivity"
    private lateinit var binding: ActivityProfileEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The on-screen back button and the system back gesture both end in finishx, so they leave
        // the screen the same way.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // The field is prefilled with the stored nickname; because checkValues compares against
        // this same value, the save button starts disabled until the text actually differs.
        binding.etNickname.setText(ChocComm.getUserInfo()?.nickname)

        // 프로필 변경 버튼 클릭 이벤트
        binding.flProfile.setOnSingleClickListener {
            // The order of this list fixes the positions handled below: 0 opens the gallery and 1
            // deletes the current picture.
            val items = arrayListOf(
                ChoosePopup.Item(getString(R.string.popup_profile_album)),
                ChoosePopup.Item(getString(R.string.popup_profile_default)),
                )
            ChoosePopup(this@ProfileEditActivity).show(
                getString(R.string.popup_profile_title),
                items,
                object : ChoosePopup.OnDialogListener {
                    override fun onClick(position: Int) {
                        when (position) {
                            0 -> {
                                try {
                                    // The picked image comes back later through onGallery; any
                                    // exception thrown while opening the gallery is only logged.
                                    openGallery()
                                } catch (e: Exception) {
                                    Log.e(tag, e.message?:"")
                                }
                            }
                            1 -> {
                                doProfileImageDelete()
                            }
                        }
                    }
                }
            )
        }

        // 닉네임 입력하여 변경할 경우
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            // The watcher's three callbacks are empty, so typing changes nothing through this
            // listener; the debounced stream below does the checking.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.flSave.setOnSingleClickListener {
            // The button is disabled before the request so a second tap cannot send it twice; it
            // becomes enabled again only when checkValues runs, after a non-200 body code from the
            // change request or after a later nickname check.
            binding.flSave.isEnabled = false
            hideKeyboard()
            doChangeNickname()
        }

        // 입력이 1초간 멈추면 닉네임 중복확인
        RxTextView.textChanges(binding.etNickname)
            .debounce(1, TimeUnit.SECONDS)
            .subscribe { doCheckNickname() }

        // A social-login picture is used only when sns_img is "Y" and img_url is non-empty;
        // otherwise the URL is built from the user id, with "0" when there is no user info.
        val url = if (ChocComm.getUserInfo()?.sns_img.equals("Y")
            && ChocComm.getUserInfo()?.img_url.isNullOrEmpty().not()) {
            ChocComm.getUserInfo()?.img_url

        } else {
            ChocComm.profileUrl(ChocComm.getUserInfo()?.user_id ?: "0")
        }

        // When loading fails, or while it is pending, the default person icon is shown in place of
        // the picture.
        Glide.with(this@ProfileEditActivity).load(url!!)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .placeholder(R.drawable.icon_profile_person)
            .error(R.drawable.icon_profile_person)
            .into(binding.ivProfile)

        registerForActivityResultCallback()
        // Run once at start so the save button reflects the prefilled nickname before any typing.
        checkValues()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onGallery(url: Uri?) {
        super.onGallery(url)
        // The path is read from the "_data" column of the first row. If no path can be read, the
        // format error toast is shown and nothing is uploaded.
        val cursor = contentResolver.query(url!!, arrayOf("_data"), null, null, null)
        val imgPath = cursor?.use {
            val index = it.getColumnIndex("_data")
            if (index >= 0 && it.moveToFirst()) it.getString(index) else null
        }
        if (imgPath == null) {
            Toast.makeText(this, getString(R.string.toast_image_format_error), Toast.LENGTH_SHORT).show()
            return
        }
        // From here on the path must point at a readable file that ChocComm.isValidFile accepts;
        // otherwise only the format error toast appears.
        val file = File(imgPath)
        if (ChocComm.isValidFile(file)) {
            val filesize = file.length()
            // Files over 1024000 bytes are resized before upload. For example, a 2,000,000-byte
            // photo goes through ImageResizer and the resized file is sent, while a 500,000-byte
            // photo is sent unchanged.
            if (filesize > 1024000) {
                ImageResizer.resizeImage(this, url).apply {
                    doProfileImageUpload(File(this.path), true)
                }
            } else {
                doProfileImageUpload(file, false)
            }

            // The preview is updated from the picked URI at once, without waiting for the upload
            // response.
            Glide.with(this).load(url).into(binding.ivProfile)
        } else {
            val msg = getString(R.string.toast_image_format_error)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
        Log.d(tag, "")
    }


    /**
     * Save is enabled only when the text has at least 2 characters, differs from the stored
     * nickname ignoring case, and is not blocked by NicknameFilter. For example, with a stored
     * "Choco", typing "choco" or "A" keeps it disabled, while "Chocoa" enables it unless filtered.
     */
    fun checkValues() {
        if (binding.etNickname.text.length >= 2) {
            binding.flSave.isEnabled = binding.etNickname.text.toString().equals(ChocComm.getUserInfo()?.nickname, true).not()
                && NicknameFilter.isBlocked(binding.etNickname.text.toString()).not()
        } else {
            binding.flSave.isEnabled = false
        }
    }
    // 닉네임그래오류, 중복확인
    private fun updateNicknameCheck(success: Boolean, message: String) {
        // Server responses may arrive off the main thread, so all view changes are posted to the
        // UI thread.
        runOnUiThread {
            binding.tvNicknameError.visibility = View.VISIBLE

            // Blue marks an available nickname and red a rejected one; the message text comes from
            // the server.
            binding.tvNicknameError.setTextColor(Color.parseColor(
                if (success) "#198FFE"
                else "#FE1919"))

            binding.tvNicknameError.text = message
            // checkValues only re-applies the local rules, so a rejected nickname does not by
            // itself disable the save button.
            checkValues()
        }
    }

    fun doCheckNickname() {
        // Spaces are removed before the check, so "Cho co" is checked as "Choco"; the change
        // request later sends the text unstripped.
        val nickname = binding.etNickname.text.toString().replace(" ", "")
        val _no = Storage.instance.userInfo?.user_id ?: "0"
        val req = JSCheckAccountReq("nickname", nickname, _no)
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val http = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)

        // Connecting may take up to 5 minutes, while reads and writes time out after 30 seconds;
        // the other request methods use the same settings.
        val timeout: Long = 30
        http.connectTimeout(5, TimeUnit.MINUTES)
        http.readTimeout(timeout, TimeUnit.SECONDS)
        http.writeTimeout(timeout, TimeUnit.SECONDS)

        val retrofitClient = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(http.build())

        val converter = GsonConverterFactory.create(Gson())

        retrofitClient.addConverterFactory(converter)
            .build()
            .create(ICheckAccount::class.java)
            .request(req)

            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }

                override fun onResponse(call: Call<ResponseBody>, res: Response<ResponseBody>) {
                    val errBody = res.errorBody()
                    val isSuccess = res.isSuccessful
                    val rawResponse: okhttp3.Response = res.raw()

                    if (isSuccess) {
                        // Only an HTTP status of exactly 200 is parsed; any other 2xx status is
                        // ignored.
                        if (rawResponse.code != 200) {
                            return
                        }

                        res.body()?.let {
                            try {
                                val gson = Gson()
                                val base = gson.fromJson(it.string(), JSCommonRes::class.java) as JSBase
                                // The result is read from the code in the JSON body: 200 means
                                // available, 313 means unavailable, and any other code becomes a
                                // notice prefixed with it, such as "[CN-1-500] ".
                                when (base.code) {
                                    200 -> {
                                        // 사용가능한 닉네임
                                        updateNicknameCheck(true, base.message)

                                    }
                                    313 -> {
                                        // 사용 불가능한 닉네임
                                        updateNicknameCheck(false, base.message)

                                    }
                                    else -> {
                                        notice("[CN-1-%d] ".format(base.code) + base.message, getString(R.string.ok))
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // The error body is parsed as JSON, but the notice is built from the HTTP
                        // status line, for example "[CN-2-404] Not Found"; if the body is not
                        // valid JSON, no notice is shown.
                        errBody?.let {
                            try {
                                JSONObject(it.string()).apply {
                                    val msg = "[CN-2-%d] ".format(rawResponse.code) + "${rawResponse.message}"
                                    notice(msg, getString(R.string.ok))
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        errBody?.let { Log.e(tag, "${it.string()}") }
                    }
                }

            })
    }

    // 닉네임 변경
    private fun doChangeNickname() {
        
        // The request sends the stored email and the field text exactly as typed; the !! throws
        // when there is no user info or email.
        val req = JSChangeNicknameReq(ChocComm.getUserInfo()?.email!!, binding.etNickname.text.toString())

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val http = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)

        val timeout: Long = 30
        http.connectTimeout(5, TimeUnit.MINUTES)
        http.readTimeout(timeout, TimeUnit.SECONDS)
        http.writeTimeout(timeout, TimeUnit.SECONDS)

        val retrofitClient = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(http.build())

        val converter = GsonConverterFactory.create(Gson())

        retrofitClient.addConverterFactory(converter)
            .build()
            .create(IChangeNickname::class.java)
            .request(req)

            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }

                override fun onResponse(call: Call<ResponseBody>, res: Response<ResponseBody>) {
                    if (res.isSuccessful && res.raw().code == 200) {
                        res.body()?.let {
                            try {
                                val base = Gson().fromJson(it.string(), JSCommonRes::class.java) as JSBase
                                if (base.code == 200) {
                                    // On a body code of 200 the in-memory nickname is updated
                                    // before leaving, so screens that read the user info
                                    // afterwards see the new value.
                                    ChocComm.getUserInfo()?.nickname = req.new_nickname
                                    finishx()
                                } else {
                                    notice(base.message, getString(R.string.ok))
                                    // On a rejected change the notice shows the server message,
                                    // and checkValues runs again so the save button disabled at
                                    // the tap can come back.
                                    runOnUiThread { checkValues() }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        res.errorBody()?.let { Log.e(tag, it.string()) }
                    }
                }
            })
    }
    
    /**
     * Applies an upload result to the stored user info only when the response list is non-empty.
     * It marks the picture as uploaded rather than from a social login, takes the URL from the
     * first item's original, and broadcasts a profile refresh so other views reload.
     */
    fun updateLayout(res: JSImageUploadRes) {
        res.list?.apply {
            if (isNotEmpty()) {
                Storage.instance.userInfo?.sns_img = "N"
                Storage.instance.userInfo?.img = "Y"
                Storage.instance.userInfo?.img_url = res.list!![0].original
                BaseActivity.sendLocalBroadcast(this@ProfileEditActivity, "notification_view_refresh", "value_user_profile")
            }
        }
    }

    // 프로필 이미지 등록/변경
    private fun doProfileImageUpload(post: File, isResize: Boolean) {
        // The file name is used both as the form field name and as the uploaded file name.
        val requestFile = post.asRequestBody(MultipartBody.FORM)
        val body = MultipartBody.Part.createFormData(post.name, post.name, requestFile)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val http = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)

        val timeout: Long = 30
        http.connectTimeout(5, TimeUnit.MINUTES)
        http.readTimeout(timeout, TimeUnit.SECONDS)
        http.writeTimeout(timeout, TimeUnit.SECONDS)

        val retrofitClient = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(http.build())

        val converter = GsonConverterFactory.create(Gson())

        val endPoint = retrofitClient.addConverterFactory(converter)
            .build()
            .create(IProfileImageUpload::class.java)

        // The upload is sent for the current user id, or "0" when no user info is loaded.
        val _id = ChocComm.getUserInfo()?.user_id ?: "0"
        endPoint.request(_id, body)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }

                override fun onResponse(call: Call<ResponseBody>, res: Response<ResponseBody>) {
                    if (res.isSuccessful && res.raw().code == 200) {
                        res.body()?.let {
                            try {
                                val result = Gson().fromJson(it.string(), JSImageUploadRes::class.java)
                                // The stored picture data is updated before the level request is
                                // sent, and both happen only after a 200 response whose body
                                // parses.
                                updateLayout(result)
                                doProfileImageLevel()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        res.errorBody()?.let { Log.e(tag, it.string()) }
                    }
                }
            })
    }

    // 프로필 이미지 레벨정보 요청
    private fun doProfileImageLevel() {

        // Sends the user id and current level after a successful upload. The !! on the user info
        // throws if it is null, and the response is only checked for an error body to log.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val http = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)

        val timeout: Long = 30
        http.connectTimeout(5, TimeUnit.MINUTES)
        http.readTimeout(timeout, TimeUnit.SECONDS)
        http.writeTimeout(timeout, TimeUnit.SECONDS)

        val retrofitClient = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(http.build())

        val converter = GsonConverterFactory.create(Gson())

        retrofitClient.addConverterFactory(converter)
            .build()
            .create(IProfileLevel::class.java)
            .request(ChocComm.getUserInfo()?.user_id ?: "0", ChocComm.getUserInfo()!!.level)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }

                override fun onResponse(call: Call<ResponseBody>, res: Response<ResponseBody>) {
                    if (!res.isSuccessful) {
                        res.errorBody()?.let { Log.e(tag, it.string()) }
                    }
                }
            })
    }

    // 프로필 이미지 삭제
    fun doProfileImageDelete() {

        // Asks the server to remove the picture for the current user id, or "0" when there is
        // none.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val http = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)

        val timeout: Long = 30
        http.connectTimeout(5, TimeUnit.MINUTES)
        http.readTimeout(timeout, TimeUnit.SECONDS)
        http.writeTimeout(timeout, TimeUnit.SECONDS)

        val retrofitClient = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(http.build())

        val converter = GsonConverterFactory.create(Gson())

        val endPoint = retrofitClient.addConverterFactory(converter)
            .build()
            .create(IProfileDelete::class.java)

        endPoint.request(ChocComm.getUserInfo()?.user_id ?: "0")
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }

                override fun onResponse(call: Call<ResponseBody>, res: Response<ResponseBody>) {
                    // On success only the img flag is set to "N"; sns_img and img_url stay as they
                    // were. The view is reset to the default icon on the UI thread, and the same
                    // refresh broadcast as after an upload is sent.
                    if (res.isSuccessful && res.raw().code == 200) {
                        Storage.instance.userInfo?.img = "N"
                        runOnUiThread {
                            Glide.with(this@ProfileEditActivity)
                                .load(R.drawable.icon_profile_person)
                                .circleCrop()
                                .into(binding.ivProfile)
                        }
                        BaseActivity.sendLocalBroadcast(this@ProfileEditActivity, "notification_view_refresh", "value_user_profile")
                    } else {
                        res.errorBody()?.let { Log.e(tag, it.string()) }
                    }
                }
            })
    }

}
