/*
 * Edits an existing hit-board post: it reads the post from the "object" extra, fills in its title
 * and content, and shows its current images as tiles. New images can come from the virtual bet
 * list or the gallery. Each tile is an InflateAttachItemBinding in `attached`, and its root tag
 * says what it holds: a JSBoard.JSImage for an image already on the server, or a Uri for a new
 * local image. refreshAttach rebuilds the tile strip and `attachFiles` from `attached`. On submit,
 * server images go straight into JSBoardEditReq.new_images. If there are local files,
 * doImageUpload uploads them, appends the returned paths and then calls doHitBoardEdit. Otherwise
 * doHitBoardEdit is called directly.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit.detail

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityHitBoardEditBinding
import com.dallarex.chocspoapp.databinding.InflateAttachBinding
import com.dallarex.chocspoapp.databinding.InflateAttachItemBinding
import com.dallarex.chocspoapp.http.IBoardEdit
import com.dallarex.chocspoapp.http.IImageUpload
import com.dallarex.chocspoapp.http.json.JSBase
import com.dallarex.chocspoapp.http.json.JSBoard
import com.dallarex.chocspoapp.http.json.JSBoardDetailRes
import com.dallarex.chocspoapp.http.json.JSBoardEditReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSImageUploadRes
import com.dallarex.chocspoapp.ui.popup.ChoosePopup
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.VirtualBetListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import network.RequestInterceptor
import network.ServerConfig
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
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener

//
// 적중게시판 수정
//
class HitBoardEditActivity : ChocActivity() {
    /**
     * Used as the Log tag when an error body is written out.
     */
    val tag: String = "HitBoardEditActivity"

    private lateinit var binding: ActivityHitBoardEditBinding
    /**
     * The post being edited, set once in onCreate from the intent. The submit handler dereferences
     * it with !!, so it must be set before the button can be tapped.
     */
    private var objxx: JSBoardDetailRes? = null
    /**
     * The "add attachment" tile, inflated once and reused. refreshAttach appends it after the
     * image tiles or leaves it out.
     */
    private lateinit var attach: InflateAttachBinding
    /**
     * Image tiles in display order. This order is also the order of the server images in
     * new_images and of the files in attachFiles.
     */
    private lateinit var attached: ArrayList<InflateAttachItemBinding>
    /**
     * Local files to upload, derived from the Uri tiles. refreshAttach clears and refills it on
     * every call, so it is only current after the latest refresh.
     */
    private lateinit var attachFiles: ArrayList<File>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHitBoardEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 닫기
        binding.flBack.setOnSingleClickListener {
            finishx()
        }
        // Back presses go through finishx, the same path as the close button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })

        // 첨부파일
        attachFiles = arrayListOf()
        // Inflated with attachToParent false, so the tile only appears once refreshAttach adds it
        // to llAttach.
        attach = InflateAttachBinding.inflate(LayoutInflater.from(this), binding.llAttach, false)
        attach.flLayer.setOnSingleClickListener {
                val sz1 = getString(R.string.hit_board_attach_choose_history)
                val sz2 = getString(R.string.hit_board_attach_choose_album)
                val items = arrayOf(
                    ChoosePopup.Item(sz1, R.drawable.ico_bet_history),
                    ChoosePopup.Item(sz2, R.drawable.icon_camera_white),
                )
                val lists = arrayListOf(*items)
                val popup = ChoosePopup(this@HitBoardEditActivity)
                popup.show(getString(R.string.hit_board_attach_choose_title), lists, object : ChoosePopup.OnDialogListener {
                    override fun onClick(which: Int) {
                        // The index follows the order of `items`: 0 is bet history, 1 is the
                        // album.
                        when (which) {
                            0 -> {
                                val intent = Intent(this@HitBoardEditActivity, VirtualBetListActivity::class.java)
                                // The chosen bet image comes back in onActivityResultCallback as a
                                // "uri" string extra.
                                startActivityForResultCallback(intent)
                                overridePendingTransition(R.anim.open_next, R.anim.close_main)
                            }
                            1 -> {
                                openGallery()
                            }
                        }
                    }
                })
            }
        attached = arrayListOf()

        // 제목
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkValues()
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        // 내용
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Counter text only, for example "12/1048". Nothing here limits how much can be
                // typed.
                binding.tvLength.text = String.format("%d/1048", binding.etContent.text.length)
                checkValues()
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        // 등록
        binding.flReg.setOnSingleClickListener {
            // Disabled before the request so repeated taps cannot send it twice. checkValues
            // enables it again on the next title, content or attachment change, or when a request
            // fails.
            binding.flReg.isEnabled = false
            // new_images starts as null and is created only when the first image is added. An edit
            // with no server images and no uploads sends null.
            val parm = JSBoardEditReq(objxx!!.origin.message_id,
                binding.etContent.text.toString(),
                binding.etTitle.text.toString(),
                null)
            // Only server images (JSImage tags) are added here. Uri tiles are uploaded first and
            // their results appended later, so in new_images existing images come before new ones.
            attached.forEachIndexed { _, item ->
                if (item.root.tag is JSBoard.JSImage) {
                    if (parm.new_images == null) {
                        parm.new_images = arrayListOf()
                    }
                    val jx = item.root.tag as JSBoard.JSImage
                    parm.new_images!!.add(JSBoardEditReq.JSImage(jx.original, jx.thumbnail))
                }
            }

            // attachFiles reflects the last refreshAttach, which runs after every add or removal.
            if (attachFiles.size > 0) {
                doImageUpload(attachFiles, parm)
            } else {
                doHitBoardEdit(parm)
            }
        }

        // 데이터 가져오기
        val intent = intent
        // The cast throws if the extra is missing or of another type. All the prefill below relies
        // on objxx being non-null.
        objxx = intent.getSerializableExtra("object") as JSBoardDetailRes

        // 제목
        binding.etTitle.setText(objxx!!.origin.title)

        // 내용
        binding.etContent.setText(objxx!!.origin.message)

        // 첨부사진
        if (objxx!!.origin.images != null && objxx!!.origin.images!!.size > 0) {
            // The corner radius is 10 dp converted to pixels: densityDpi / 160 * 10, so 480 dpi
            // gives 30 px. The same formula is repeated for the gallery and bet-list tiles.
            val transform = RequestOptions().transform(
                CenterCrop(),
                RoundedCorners((resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt())
            )
            for ((index, a_image) in objxx!!.origin.images!!.withIndex()) {
                val a_attach = InflateAttachItemBinding.inflate(LayoutInflater.from(this), binding.llAttach, false)
                Glide.with(this)
                    .load(ChocComm.imageUrl(a_image.original))
                    .apply(transform)
                    .into(a_attach.ivImage)
                // A JSImage tag marks the tile as already uploaded. refreshAttach skips it when
                // collecting files, and the submit handler reads it back.
                a_attach.root.tag = a_image
                attached.add(a_attach)
                a_attach.flLayer.setOnSingleClickListener {
                    // Finds this tile's own binding in `attached` and removes the first match.
                    // refreshAttach then redraws the strip and re-evaluates the button.
                    for (_index in 0 until attached.size) {
                        if (attached[_index] == a_attach) {
                            attached.removeAt(_index)
                            break
                        }
                    }
                    refreshAttach()
                }
            }
        }

        // Draws the initial strip. refreshAttach calls checkValues itself, so the button state is
        // already set from the prefilled title and images before the explicit call.
        refreshAttach()
        checkValues()
        registerForActivityResultCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 등록 버튼 활성화
    private fun checkValues() {
        // Enabled only with a non-empty title and at least one attachment. Empty content does not
        // disable it.
        binding.flReg.isEnabled = binding.etTitle.text.isNotEmpty()
            && attached.size > 0
    }

    // 첨부 이미지 리프레쉬
    private fun refreshAttach() {
        // The package name is used to tell app-owned files apart: a Uri whose path contains it is
        // read directly as a file. Other Uris are resolved through the MediaStore DATA column.
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        val applicationId = info.packageName
        // Clearing both the views and the files list first means the strip and the upload list
        // always match `attached` exactly, in the same order.
        binding.llAttach.removeAllViews()
        attachFiles.clear()
        attached.forEachIndexed { _, inflate_post_write_attach_item ->
            binding.llAttach.addView(inflate_post_write_attach_item.root)
            if (inflate_post_write_attach_item.root.tag is JSBoard.JSImage) {
                // pass
            }
            else if (inflate_post_write_attach_item.root.tag is Uri) {
                val real_uri = inflate_post_write_attach_item.root.tag as Uri
                // path!! throws if a Uri tile has no path, and this line is outside the try block.
                if (real_uri.path!!.contains(applicationId)) {
                    attachFiles.add(File(real_uri.path))
                } else {
                    try {
                        val proj = arrayOf(MediaStore.Images.Media.DATA)
                        val cursor = contentResolver.query(real_uri, proj, null, null, null)
                        val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        cursor.moveToFirst()
                        val imgPath: String = cursor.getString(column_index)
                        cursor.close()
                        val jpeg = File(imgPath)
                        // 용량이 큰 이미지는 압축본으로 대체
                        if (jpeg.length() > 1024000L) {
                            val uri = ImageResizer.resizeImage(this, real_uri)
                            val compresedImage = File(uri.path)
                            attachFiles.add(compresedImage)
                        }
                        else {
                            attachFiles.add(jpeg)
                        }
                    } catch (e: Exception) {
                        attachFiles.add(File(real_uri.path))
                    }
                }
            }
        }
        // The add tile is shown only while there are fewer than three images, which caps
        // attachments at three through this screen.
        if (attached.size < 3) {
            binding.llAttach.addView(attach.root)
        }

        // Re-checks the button, since adding or removing tiles changes the attachment count it
        // depends on.
        checkValues()
    }

    /**
     * 적중게시판 수정
     */
    private fun doHitBoardEdit(parm: JSBoardEditReq) {
        // Each request builds its own OkHttp client and Retrofit instance: the connect timeout is
        // 5 minutes, read and write timeouts are 30 seconds, and full bodies are logged.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(IBoardEdit::class.java).request(parm).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                val raw = response.raw()
                // HTTP failure: if there is an error body, the status is shown with the HBE-2
                // prefix, and the body text is then logged.
                if (!response.isSuccessful) {
                    if (errorBody != null) {
                        try {
                            val sz = String.format("[HBE-2-%d] ", raw.code) + raw.message
                            notice(sz, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                } else {
                    // Only HTTP 200 is handled. Other 2xx codes fall through with no message.
                    if (raw.code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val sz = body.string()
                                val gd = Gson()
                                // The body is parsed as JSCommonRes, and its JSON code, not the
                                // HTTP status, decides whether the edit succeeded.
                                val js: JSBase = gd.fromJson(sz, JSCommonRes::class.java)
                                if (js.code == 200) {
                                    // The popup is posted through mainHandler. The screen stays
                                    // open until the user taps OK.
                                    mainHandler.post {
                                        val popup = CommPopup(this@HitBoardEditActivity)
                                        val popMsg = getString(R.string.popup_hit_board_edit_ok)
                                        val ok = getString(R.string.ok)
                                        popup.show(popMsg, ok, object : CommPopup.OnDialogListener {
                                            override fun onClick(which: Int) {
                                                // On OK: a local refresh broadcast for the hit
                                                // board, a RESULT_OK intent with type "hit_board",
                                                // then finishx.
                                                BaseActivity.sendLocalBroadcast(this@HitBoardEditActivity, "notification_view_refresh","value_hit_board")
                                                val intent= BaseActivity.createIntent()
                                                intent.putExtra("type", "hit_board")
                                                setResult(RESULT_OK, intent)
                                                finishx()
                                            }
                                        }, null, true)
                                    }
                                } else {
                                    // Server-side rejection: the JSON code is shown with the HBE-1
                                    // prefix.
                                    val sz = String.format("[HBE-1-%d] ", js.code) + js.message
                                    notice(sz, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network failure: checkValues runs on the main thread so the submit button can be
                // enabled again.
                mainHandler.post { checkValues() }
                notice(t.message ?: t.toString(), getString(R.string.ok))
            }
        })
    }

    /**
     * 파일 업로드
     */
    private fun doImageUpload(images: ArrayList<File>, body: JSBoardEditReq) {
        // Each file becomes one form part named after the file's name, with no filename attribute
        // and the multipart form type as its body type.
        val parts = ArrayList<MultipartBody.Part>()
        images.forEach {
            val req_file = it.asRequestBody(MultipartBody.FORM)
            parts.add(MultipartBody.Part.createFormData(it.name, null, req_file))
        }
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val gson = Gson()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(IImageUpload::class.java).request(parts).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                val raw = response.raw()
                if (!response.isSuccessful) {
                    if (errorBody != null) {
                        try {
                            val sz = String.format("[P-2-%d] ", raw.code) + raw.message
                            notice(sz, getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                } else {
                    if (raw.code == 200) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            try {
                                val sz = responseBody.string()
                                val gd = Gson()
                                // The upload result is parsed the same way as the edit result:
                                // JSON code 200 means success.
                                val js = gd.fromJson(sz, JSImageUploadRes::class.java)
                                if (js.code == 200) {
                                    // Returned images are appended after the server images already
                                    // in the request, so one request carries both old and new
                                    // images. An empty list still proceeds to the edit.
                                    if (js.list != null && js.list!!.isNotEmpty()) {
                                        val arrayList = arrayListOf<JSBoardEditReq.JSImage>()
                                        js.list!!.forEachIndexed { _, item ->
                                            arrayList.add(JSBoardEditReq.JSImage(item.original, item.thumbnail))
                                        }
                                        if (body.new_images == null) {
                                            body.new_images = arrayList
                                        } else {
                                            body.new_images!!.addAll(arrayList)
                                        }
                                    }
                                    // The edit is sent only after a successful upload, with the
                                    // same request object now holding the uploaded paths.
                                    doHitBoardEdit(body)
                                } else {
                                    // Upload rejected by the server: the JSON code is shown with
                                    // the P-1 prefix, and no edit is sent.
                                    val sz = String.format("[P-1-%d] ", js.code) + js.message
                                    notice(sz, getString(R.string.ok))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mainHandler.post { checkValues() }
                notice(t.message ?: t.toString(), getString(R.string.ok))
            }
        })
    }

    // 갤러리 선택 콜백
    override fun onGallery(uri: Uri?) {
        // uri!! below throws if the picker returns no image.
        super.onGallery(uri)
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // path stays null when the query returns no cursor. A null path is rejected before
        // ChocComm.isValidFile decides on the resulting File.
        val cursor = contentResolver.query(uri!!, projection, null, null, null)
        var path: String? = null
        if (cursor != null) {
            val column_index: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            // A missing DATA column (index -1) or an empty cursor leaves path null, which leads to
            // the toast below.
            path = if (column_index >= 0 && cursor.moveToFirst()) cursor.getString(column_index) else null
            cursor.close()
        }
        // Only a file that ChocComm.isValidFile accepts gets a tile. Anything else shows a
        // format-error toast and adds nothing.
        if (path != null && ChocComm.isValidFile(File(path))) {
            val item = InflateAttachItemBinding.inflate(LayoutInflater.from(this), binding.llAttach, false)
            Glide.with(this)
                .load(uri)
                .apply(RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners((resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt())
                )).into(item.ivImage)
            // A Uri tag marks the tile as a new local image, so refreshAttach resolves it to a
            // file for upload.
            item.root.tag = uri
            attached.add(item)
            // refreshAttach runs before the remove listener is attached. The listener only matters
            // for a later tap, so this order is harmless.
            refreshAttach()
            item.flLayer.setOnSingleClickListener {
                for (_index in 0 until attached.size) {
                    if (attached[_index] == item) {
                        attached.removeAt(_index)
                        break
                    }
                }
                refreshAttach()
            }
        } else {
            val sz1 = getString(R.string.toast_image_format_error)
            Toast.makeText(this, sz1, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The parameter is an ActivityResult, despite its name. Only RESULT_OK results from the bet
     * list add a tile.
     */
    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)
        if (intent.resultCode == RESULT_OK) {
            try {
                val data = intent.data
                // The bet list hands back its image as a "uri" string extra. Any exception from
                // here to the listener is printed and swallowed.
                val uri = Uri.parse(data?.getStringExtra("uri"))
                val item = InflateAttachItemBinding.inflate(LayoutInflater.from(this), binding.llAttach, false)
                Glide.with(this)
                    .load(uri)
                    .apply(RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners((resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt())
                    )).into(item.ivImage)
                // Tagged as a Uri like gallery images, so refreshAttach decides between the direct
                // path and the MediaStore lookup.
                item.root.tag = uri
                attached.add(item)
                refreshAttach()
                // Same removal logic as the other tiles: find this binding in `attached`, remove
                // it, then redraw.
                item.flLayer.setOnSingleClickListener {
                    for (_index in 0 until attached.size) {
                        if (attached[_index] == item) {
                            attached.removeAt(_index)
                            break
                        }
                    }
                    refreshAttach()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
