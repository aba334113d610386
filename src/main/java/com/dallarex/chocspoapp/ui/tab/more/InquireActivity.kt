/*
 * An inquiry form screen. The user picks a type from a bottom sheet and enters a title, content
 * and, when not signed in, an email; checkValues enables the register button only once the
 * required values are valid. Picked gallery images become item bindings in `attached`, and
 * refreshAttach rebuilds the container and recomputes `attachFiles` from them. Submitting with
 * files runs doImageUpload, copies the returned image URLs into the request, then chains
 * doInquireReg; without files it calls doInquireReg directly. On a successful registration a popup
 * sets RESULT_OK and finishes the activity.
 */
package com.dallarex.chocspoapp.ui.tab.more

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityInquireBinding
import com.dallarex.chocspoapp.databinding.InflateAttachBinding
import com.dallarex.chocspoapp.databinding.InflateAttachItemBinding
import com.dallarex.chocspoapp.databinding.InflateBsTextBinding
import com.dallarex.chocspoapp.databinding.PopupBottomSheetBinding
import com.dallarex.chocspoapp.http.IImageUpload
import com.dallarex.chocspoapp.http.IInquireReg
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSImageUploadRes
import com.dallarex.chocspoapp.http.json.JSInquireReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.util2.ImageResizer
import app.util2.AppContextHolder
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody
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
import android.widget.Toast
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class InquireActivity : ChocActivity() {

    lateinit var binding: ActivityInquireBinding

    /**
     * Derived list that refreshAttach rebuilds from `attached`; the register click reads whatever
     * the last refresh produced.
     */
    private lateinit var attachFiles: ArrayList<File>
    /**
     * The add-photo tile; it is reused across refreshes and placed in the container only while
     * fewer than four images are attached.
     */
    private lateinit var attach: InflateAttachBinding
    /**
     * One binding per picked image, whose root tag holds the content Uri; this list, not
     * `attachFiles`, decides what is shown and sent.
     */
    private lateinit var attached: ArrayList<InflateAttachItemBinding>

    val tag = InquireActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInquireBinding.inflate(layoutInflater)
        setContentView(binding.root)

        attachFiles = ArrayList()
        // Inflated with attachToRoot false so that refreshAttach alone decides when the tile is in
        // the container.
        attach = InflateAttachBinding.inflate(LayoutInflater.from(this), binding.llContainer, false)
        attach.flLayer.setOnSingleClickListener {
            openGallery()
        }
        attached = ArrayList()

        binding.flBack.setOnSingleClickListener { finishx() }

        // System back follows the same finishx path as the on-screen back button.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // The label starts as the placeholder string; checkValues treats "label still equals
        // placeholder" as "no type chosen".
        binding.tvType.setText(R.string.inquire_type)
        binding.flType.setOnSingleClickListener {
            // Marks the field selected while the sheet is open; the dismiss listener below clears
            // it however the sheet closes.
            binding.flType.isSelected = true

            val dialog = BottomSheetDialog(this)
            val sheet = PopupBottomSheetBinding.inflate(layoutInflater)
            sheet.tvTitle.text = getString(R.string.inquire_type_title)

           val array = resources.getStringArray(R.array.inquire_types)
           // One tappable row per entry of inquire_types; tapping copies that entry into the type
           // label.
           array.forEachIndexed { index, s ->
               val inflate = InflateBsTextBinding.inflate(layoutInflater)
               inflate.tvText.text = s
               sheet.llContainer.addView(inflate.root)
               inflate.llLayer.setOnSingleClickListener {
                   binding.tvType.text = array[index]
                   // The sheet closes 300 ms later on the main looper, while checkValues runs at
                   // once with the new label.
                   Handler(Looper.getMainLooper()).postDelayed({ dismissDialog(dialog) }, 300)
                   checkValues()
               }
           }

            dialog.setOnDismissListener(object: DialogInterface.OnDismissListener {
                override fun onDismiss(dialogInterface: DialogInterface?) {
                    binding.flType.isSelected = false
                }
            })

            dialog.setContentView(sheet.root)
            dialog.show()
        }

        binding.etTitle.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { checkValues() }
        })

        binding.etContent.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counter mirrors the current length, e.g. 37 characters gives "37/500".
                binding.tvLength.text = String.format("%d/500", binding.etContent.text.length)
                checkValues()
            }
        })

        binding.etEmail.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { checkValues() }
        })

        // Signed-in users never see the email field, matching checkValues, which skips the email
        // rule for them.
        if(ChocComm.isSignIn()) binding.etEmail.visibility = View.GONE
        else binding.etEmail.visibility = View.VISIBLE

        // With `attached` empty this only shows the add tile and leaves `attachFiles` empty.
        refreshAttach()

        binding.flReg.setOnSingleClickListener {
            // Despite its name, this holds the chosen inquiry type label.
            val token = binding.tvType.text.toString()
            val title = binding.etTitle.text.toString()
            val content = binding.etContent.text.toString()
            // Without user info the id falls back to "0", which is what decides below whether an
            // email is sent.
            val userId = ChocComm.getUserInfo()?.user_id ?: "0"

            var email: String? = null
            // Email is filled only for id "0"; otherwise the request carries null.
            if("0" == userId) { email = binding.etEmail.text.toString() }

            val inquire = JSInquireReq(token, title, content, userId, email)
            val files = attachFiles
            // Non-empty attachments go through the upload first, which calls doInquireReg itself
            // on success.
            if(files.size > 0) {
                doImageUpload(files, inquire)
            } else {
                doInquireReg(inquire)
            }
        }

        // Runs once so the register button starts disabled until the fields are valid.
        checkValues()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onGallery(uri: Uri?) {
        super.onGallery(uri)

        // Resolves the picked Uri to a file path through the DATA column; the path stays null if
        // the column is missing or the cursor is empty.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(uri!!, projection, null, null, null)
        val columnIndex = cursor?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
        val path = if (columnIndex >= 0 && cursor!!.moveToFirst()) cursor.getString(columnIndex) else null
        cursor?.close()

        // Only a resolvable, valid file becomes an attachment tile; anything else produces the
        // format-error toast.
        if(path != null && ChocComm.isValidFile(File(path))) {
            val inflate = InflateAttachItemBinding.inflate(LayoutInflater.from(this), binding.llContainer, false)
            // Converts 10 dp to pixels as 10 × densityDpi / 160, e.g. 480 dpi gives a 30 px corner
            // radius.
            val dp10 = (10.0f * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
            val option = RequestOptions().transform(CenterCrop(), RoundedCorners(dp10))
            Glide.with(this)
                .load(uri)
                .apply(option)
                .into(inflate.ivImage)

            // The Uri is kept in the tag so refreshAttach can resolve the file again on every
            // rebuild.
            inflate.root.tag = uri
            attached.add(inflate)

            refreshAttach()

            // Tapping a tile removes that exact binding by reference from `attached` and then
            // rebuilds the view and file list.
            inflate.flLayer.setOnSingleClickListener {
                for(i in 0..<attached.size) {
                    if(attached[i] != inflate) continue
                    attached.removeAt(i)
                    break
                }

                refreshAttach()
            }
        }
        else {
            val message = getString(R.string.toast_image_format_error)
            // The toast is shown only when the context holder currently has a context.
            if (AppContextHolder.instance.current().context != null) {
                Toast.makeText(AppContextHolder.instance.current().context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Clears the container and `attachFiles`, then re-adds each tile in `attached` order and
     * resolves its file again, so the files always line up with the visible tiles.
     */
    private fun refreshAttach() {
        binding.llContainer.removeAllViews()
        attachFiles.clear()

        attached.forEach {
            binding.llContainer.addView(it.root)
            val uri = it.root.tag as Uri

            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(uri, projection, null, null, null)
            // Uses getColumnIndexOrThrow here, so a missing DATA column throws instead of yielding
            // -1.
            val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            val path = cursor?.getString(columnIndex!!)
            cursor?.close()

            var file = File(path as String)
            // Larger images are replaced by a resized copy
            if(file.length() > 1024000L) {
                // The resizer works from the Uri, and only the path of its result is kept.
                val resized = ImageResizer.resizeImage(this, uri)
                file = File(resized.path)
            }

            attachFiles.add(file)
        }

        // The add tile is appended last and only while fewer than four images are attached, so the
        // tile allows at most four.
        if(attached.size < 4) { binding.llContainer.addView(attach.root) }
    }

    private fun checkValues() {
        binding.flReg.isEnabled = if (ChocComm.isSignIn()) { // 로그인 사용자는 이메일 항목 미표출.
            binding.tvType.text != this@InquireActivity.getString(R.string.inquire_type)
                    && binding.etTitle.text.isNotEmpty()
                    && binding.etContent.text.isNotEmpty()
        } else {
            val email = binding.etEmail.text.toString()
            binding.tvType.text != this@InquireActivity.getString(R.string.inquire_type)
                    && binding.etTitle.text.isNotEmpty()
                    && binding.etContent.text.isNotEmpty()
                    && binding.etEmail.text.isNotEmpty()
                    && Pattern.compile("^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$", Pattern.CASE_INSENSITIVE)
                        .matcher(email).matches()
        }
    }

    /**
     * Companion helpers receive the activity explicitly instead of using an instance receiver.
     */
    companion object {

        /**
         * Shows a one-button popup; its click sets RESULT_OK and finishes, so the caller learns
         * that the inquiry was registered.
         */
        fun showRegSuccess(activity: InquireActivity) {
            CommPopup(activity).show(
                activity.getString(R.string.popup_inquire_reg_ok),
                activity.getString(R.string.ok),
                object: CommPopup.OnDialogListener {
                    override fun onClick(type: Int) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finishx()
                    }
                },
                null, true, false
            )
        }

        fun dismissDialog(dialog: BottomSheetDialog) { dialog.dismiss() }
    }

    /**
     * Sends every attachment in one multipart request, one part per file, all under the field name
     * "file" with the file's own name.
     */
    private fun doImageUpload(files: ArrayList<File>, inquireReq: JSInquireReq) {

        val parts: ArrayList<MultipartBody.Part> = ArrayList()
        files.forEach {
            val requestFile = it.asRequestBody(MultipartBody.FORM)
            val body = MultipartBody.Part.createFormData("file", it.name, requestFile)
            parts.add(body)
        }

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Upload requests and responses are logged with full bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(httpLoggingInterceptor).apply {
            // Connections may take up to five minutes, while reads and writes time out after 30
            // seconds.
            connectTimeout(5L, TimeUnit.MINUTES)
        }

        clientBuilder.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()

        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(clientBuilder.build())
        val converterFactory = GsonConverterFactory.create(gson)

        // A fresh OkHttp client and Retrofit instance are built for each upload call.
        retrofitBuilder.addConverterFactory(converterFactory).build().create(IImageUpload::class.java)
            .request(parts)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                    val err = response.errorBody()
                    val ok = response.isSuccessful
                    val raw = response.raw()

                    // Success needs a 2xx response, a raw status of 200 and a JSON code of 200;
                    // any other combination does not call doInquireReg.
                    if (ok) {
                        if(raw.code == 200) {
                            if (response.body() != null) {
                                try {
                                    val jsString = (response.body() as ResponseBody).string()
                                    val jsResult = Gson().fromJson(jsString, JSImageUploadRes::class.java)

                                    if (jsResult.code == 200) {
                                        // The returned originals and thumbnails become the
                                        // request's images only when the list is non-empty;
                                        // otherwise the inquiry is registered without them.
                                        jsResult.list?.let {
                                            if (it.isNotEmpty()) {
                                                val images: ArrayList<JSInquireReq.JSImage> = ArrayList()
                                                it.forEach { image -> images.add(JSInquireReq.JSImage(image.original, image.thumbnail)) }
                                                inquireReq.images = images
                                            }
                                        }

                                        doInquireReg(inquireReq)
                                    } else {
                                        // Server-side rejections show a prefixed message, e.g.
                                        // JSON code 500 gives "[P-1-500] " followed by the server
                                        // message.
                                        notice(String.format("[P-1-%d] ", jsResult.code)+jsResult.message, getString(R.string.ok))
                                    }
                                } catch (e: Exception) { e.printStackTrace() }
                            }
                        }
                    }
                    else {
                        if(err != null) {
                            try {
                                // HTTP errors show the status and reason, e.g. "[P-2-413] Payload
                                // Too Large".
                                notice(String.format("[P-2-%d] ", raw.code)+raw.message, getString(R.string.ok))
                            } catch(e: Exception) { e.printStackTrace() }
                        }

                        // The error body is read and logged after the notice is shown.
                        err?.let { Log.e(tag, it.string()) }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Log.d(tag, "")
                }
            })
    }

    /**
     * Posts the inquiry built at submit time, with images already attached if an upload ran first.
     */
    fun doInquireReg(inquireReq: JSInquireReq) {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Full request and response bodies are logged only when the app is debuggable; otherwise
        // logging is off.
        httpLoggingInterceptor.level = if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(httpLoggingInterceptor).apply {
            connectTimeout(5L, TimeUnit.MINUTES)
        }

        clientBuilder.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
        val gson = Gson()

        val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
        retrofitBuilder.client(clientBuilder.build())
        val converterFactory = GsonConverterFactory.create(gson)

        // Same client setup as the upload, built fresh for each registration.
        retrofitBuilder.addConverterFactory(converterFactory).build().create(IInquireReg::class.java)
            .request(inquireReq)
            .enqueue(object : Callback<ResponseBody> {

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                    val err = response.errorBody()
                    val ok = response.isSuccessful
                    val raw = response.raw()

                    if (ok) {
                        if(raw.code == 200) {
                            if (response.body() != null) {
                                try {
                                    val jsString = (response.body() as ResponseBody).string()
                                    val jsResult = Gson().fromJson(jsString, JSCommonRes::class.java)

                                    if (jsResult.code == 200) {
                                        // The success popup is posted through mainHandler rather
                                        // than shown directly from the callback.
                                        mainHandler.post { showRegSuccess(this@InquireActivity) }
                                    } else {
                                        // A rejected registration shows "[IR-1-code] " plus the
                                        // server message.
                                        notice(String.format("[IR-1-%d] ", jsResult.code)+jsResult.message, getString(R.string.ok))
                                    }
                                } catch (e: Exception) { e.printStackTrace() }
                            }
                        }
                    }
                    else {
                        if(err != null) {
                            try {
                                // An HTTP failure shows "[IR-2-status] " plus the reason phrase.
                                notice(String.format("[IR-2-%d] ", raw.code)+raw.message, getString(R.string.ok))
                            } catch(e: Exception) { e.printStackTrace() }
                        }

                        err?.let { Log.e(tag, it.string()) }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
    }
}
