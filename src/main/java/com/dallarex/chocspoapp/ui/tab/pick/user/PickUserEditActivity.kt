/*
 * Lets the user edit an existing pick post: its title, its content, matches with a predicted
 * outcome, and image attachments. onCreate fills the form from the post passed in the intent.
 * After that, the lists matches and attached are the state, and refreshLayout and refreshAttach
 * rebuild their containers from them each time they change. Each image tile is tagged either with
 * a server image, which is resent as-is, or with a local Uri, which becomes a file in attachFiles.
 * On submit, the local files are uploaded first and the returned images are added to the request;
 * doPickUserEdit then sends the edit and shows a completion popup.
 */
package com.dallarex.chocspoapp.ui.tab.pick.user

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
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
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityPickUserEditBinding
import com.dallarex.chocspoapp.databinding.InflateAttachBinding
import com.dallarex.chocspoapp.databinding.InflateAttachItemBinding
import com.dallarex.chocspoapp.databinding.InflatePickMatchItemBinding
import com.dallarex.chocspoapp.http.IImageUpload
import com.dallarex.chocspoapp.http.IPickUserEdit
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSImageUploadRes
import com.dallarex.chocspoapp.http.json.JSMatch
import com.dallarex.chocspoapp.http.json.JSPickInfo
import com.dallarex.chocspoapp.http.json.JSPickUserEditReq
import com.dallarex.chocspoapp.ui.popup.ChoosePopup
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.VirtualBetListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import com.google.gson.GsonBuilder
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
import app.util2.AppContextHolder
import app.util2.DateUtils2
import app.util2.ImageResizer
import java.io.File
import java.util.concurrent.TimeUnit
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.RequestInterceptor

class PickUserEditActivity : ChocActivity() {
    /**
     * Log tag, used only when writing HTTP error bodies in the two network callbacks.
     */
    private val tag = "PickUserEditActivity"

    private lateinit var binding: ActivityPickUserEditBinding

    /**
     * The post being edited, read from the "object" extra in onCreate. Its message_id identifies
     * the post in the edit request. It is set after the click listeners are registered, but before
     * any tap can reach them.
     */
    private lateinit var objxx: JSPickInfo

    /**
     * Matches shown in llResult. Each entry's picks[0] holds the chosen outcome as a "Y" flag. The
     * search button refuses to add more once the list has 10 entries.
     */
    private lateinit var matches: ArrayList<JSMatch>

    /**
     * Image tiles in display order, and the single source for refreshAttach. Each root.tag is a
     * JSPickInfo.JSImage for an image already on the server, or a Uri for a local image that still
     * has to be uploaded.
     */
    private lateinit var attached: ArrayList<InflateAttachItemBinding>
    /**
     * The add-image tile. It is inflated once and re-appended as the last child on every
     * refreshAttach while fewer than four tiles exist.
     */
    private lateinit var attach: InflateAttachBinding

    /**
     * Derived from attached: refreshAttach clears and refills it. Submit uploads whatever it holds
     * at that moment, so it must not be edited directly.
     */
    private lateinit var attachFiles: ArrayList<File>

    /**
     * Enables submit only when both fields are non-empty, and whitespace counts as content. It
     * runs from both text watchers, at the end of onCreate, and after a network failure so the
     * user can retry.
     */
    private fun checkValues() {
        binding.flReg.isEnabled =
            binding.etTitle.text.isNotEmpty() &&
                    binding.etContent.text.isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPickUserEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        matches = ArrayList()

        attachFiles = ArrayList()

        // Inflated with attachToRoot false, so refreshAttach alone decides when the tile appears
        // and where it goes.
        var ib = InflateAttachBinding.inflate(LayoutInflater.from(this), binding.llAttach, false)
        attach = ib

        // Offers two image sources. Position 0 opens the bet history and position 1 calls
        // openGallery. Results of activities started here come back through
        // onActivityResultCallback, which tells them apart by a "match" or "uri" extra.
        ib.flLayer.setOnSingleClickListener {

            val itemses = arrayListOf(
                ChoosePopup.Item(getString(R.string.hit_board_attach_choose_history), R.drawable.ico_bet_history),
                ChoosePopup.Item(getString(R.string.hit_board_attach_choose_album), R.drawable.icon_camera_white)
            )
            ChoosePopup(this@PickUserEditActivity).show(
                getString(R.string.hit_board_attach_choose_title),
                itemses,
                object : ChoosePopup.OnDialogListener {
                    override fun onClick(position: Int) {
                        when (position) {
                            0 -> {
                                startActivityForResultCallback(
                                    Intent(
                                        this@PickUserEditActivity,
                                        VirtualBetListActivity::class.java
                                    )
                                )
                                overridePendingTransition(R.anim.open_next, R.anim.close_main)
                            }

                            1 -> {
                                openGallery()
                            }

                            else -> {}
                        }
                    }
                })

        }

        attached = ArrayList()

        // The toolbar back button and the system back gesture both go through finishx, so there is
        // a single exit path.
        binding.flBack.setOnSingleClickListener {
            finishx()
        }

        // The callback is enabled from the start, so every system back press is handled here
        // instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishx()
            }
        })


        // Stops at 10 matches with a notice. Otherwise it opens PickMatchActivity, whose selection
        // returns as "match" and "result" extras.
        binding.flSearch.setOnSingleClickListener {
            if (matches.size >= 10) {
                CommPopup(this@PickUserEditActivity).show(
                    getString(R.string.popup_pick_match_limit),
                    getString(R.string.ok),
                    object : CommPopup.OnDialogListener {
                        override fun onClick(position: Int) {}
                    }, null, true)
                return@setOnSingleClickListener
            }
            startActivityForResultCallback(Intent(this@PickUserEditActivity, PickMatchActivity::class.java))
            overridePendingTransition(R.anim.open_next, R.anim.close_main)
        }

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValues()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter only reports the length; it does not enforce the limit. For example,
                // 150 characters shows "150/2048".
                binding.tvLength.text = String.format("%d/2048", binding.etContent.text.length)
                checkValues()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.flReg.setOnSingleClickListener {
            // Disabled on tap to block duplicate submits. Only checkValues re-enables it, so it
            // stays off after a rejected request until the title or content is edited.
            binding.flReg.isEnabled = false

            // Converts every match in the list into a request game, carrying over its picks
            // unchanged.
            val gamesx = ArrayList<JSPickUserEditReq.JSGame>()
            for (match in matches) {
                gamesx.add(
                    JSPickUserEditReq.JSGame(
                        game_id = match.game_id,
                        home_team_id = match.home_team_id,
                        away_team_id = match.away_team_id,
                        league_id = if (match.league_id.isNullOrEmpty()) {
                            match.league
                        } else {
                            match.league_id
                        }, match_date = match.match_date,
                        picks = match.picks
                    )
                )
            }

            // new_images starts as null and is created only when at least one image is to be sent.
            val obj = JSPickUserEditReq(
                objxx.message_id,
                binding.etContent.text.toString(),
                binding.etTitle.text.toString(),
                gamesx, null
            )

            // Only tiles tagged with a server image are copied here. Tiles tagged with a Uri are
            // represented by attachFiles and get their image entries after the upload.
            for (item in attached) {
                if (item.root.tag is JSPickInfo.JSImage) {
                    if (obj.new_images == null) {
                        obj.new_images = ArrayList()
                    }

                    val image = item.root.tag as JSPickInfo.JSImage
                    obj.new_images!!.add(
                        JSPickUserEditReq.JSImage(
                            original = image.original,
                            thumbnail = image.thumbnail
                        )
                    )
                }
            }

            // With local files present, the upload runs first and then continues into
            // doPickUserEdit. With none, the edit is sent at once.
            if (attachFiles.size > 0) {
                doImageUpload(attachFiles, obj)
            } else {
                doPickUserEdit(obj)
            }
        }

        // Precondition: the caller must put a Serializable JSPickInfo under "object".
        objxx = intent.getSerializableExtra("object") as JSPickInfo
        // setText fires the text watchers, so the counter and the submit state update from the
        // prefilled text.
        binding.etTitle.setText(objxx.title)
        binding.etContent.setText(objxx.message)

        // Prefills the match list from the post's games, and draws it only when there is at least
        // one.
        if (objxx.games !== null && objxx.games.isNotEmpty()) {
            matches.addAll(objxx.games)
            refreshLayout()
        }

        if (objxx.images !== null && objxx.images.isNotEmpty()) {

            // Converts 10 dp to pixels for the corner radius: densityDpi / 160 * 10. For example,
            // at 480 dpi the radius is 30 px.
            val dp10 = (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt()
            val option = RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(dp10)
            )

            for (image in objxx.images) {
                val item = InflateAttachItemBinding.inflate(LayoutInflater.from(this), binding.llAttach, false)

                Glide.with(this@PickUserEditActivity)
                    .load(ChocComm.imageUrl(image.original))
                    .apply(option)
                    .into(item.ivImage)
                // Tagging with the server image keeps it out of attachFiles and lets submit resend
                // it without uploading it again.
                item.root.tag = image
                attached.add(item)
                // Tapping a tile removes that exact tile from attached and redraws. The add tile
                // comes back once fewer than four remain.
                item.flLayer.setOnSingleClickListener {
                    for (x in 0 until attached.size) {
                        if (attached[x] != item) continue
                        attached.removeAt(x)
                        break
                    }
                    refreshAttach()
                }
            }

        }

        registerForActivityResultCallback()
        // Lays out the existing images followed by the add tile. checkValues then sets the initial
        // submit state.
        refreshAttach()
        checkValues()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Adds a gallery image as a tile tagged with its Uri. The image is accepted only when its path
     * resolves and ChocComm.isValidFile accepts the file; otherwise a format-error toast is shown.
     */
    override fun onGallery(uri: Uri?) {
        super.onGallery(uri)

        var fullPath: String? = null
        val imageData = arrayOf(MediaStore.Images.Media.DATA)
        // Resolves the picked uri to a file path through MediaStore DATA. The path stays null when
        // the query returns no cursor, no DATA column or no row.
        val imageCursor = contentResolver.query(uri!!, imageData, null, null, null)
        if (imageCursor != null) {
            val index = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (index >= 0 && imageCursor.moveToFirst()) fullPath = imageCursor.getString(index)
            imageCursor.close()
        }

        if (fullPath != null && ChocComm.isValidFile(File(fullPath))) {
            val item = InflateAttachItemBinding.inflate(LayoutInflater.from(this), binding.llAttach, false)

            val dp10 = (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt()
            val option = RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(dp10)
            )

            Glide.with(this@PickUserEditActivity)
                .load(uri)
                .apply(option)
                .into(item.ivImage)
            // The Uri tag marks the image as local, so refreshAttach turns it into a file for
            // upload.
            item.root.tag = uri
            attached.add(item)
            refreshAttach()
            item.flLayer.setOnSingleClickListener {
                for (x in 0 until attached.size) {
                    if (attached[x] != item) continue
                    attached.removeAt(x)
                    break
                }
                refreshAttach()
            }
        } else {
            val message = getString(R.string.toast_image_format_error)
            if (AppContextHolder.instance.current().context != null) {
                // The toast is posted to the main looper and uses the context from
                // AppContextHolder, not this activity.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(AppContextHolder.instance.current().context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Rebuilds both the attachment row and attachFiles from attached, in order. A server-image
     * tile only gets its view added. A Uri whose path contains the app's package name is used
     * directly as a file path. Any other Uri is resolved through MediaStore DATA, and if any step
     * throws, uri.path is used instead.
     */
    private fun refreshAttach() {
        val pm = packageManager
        // The package name comes from the package manager's info for this app. It is only used to
        // recognise Uris that point inside the app's own paths.
        val info = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        val currentPackageName = info.packageName

        // Every tile view is re-added below, and a view that already has a parent cannot be added
        // again, so the row is emptied first.
        binding.llAttach.removeAllViews()
        // Cleared each time so that repeated refreshes do not list the same file twice.
        attachFiles.clear()
        for (item in this.attached) {
            binding.llAttach.addView(item.root)
            if (item.root.tag is JSPickInfo.JSImage) {

            } else if (item.root.tag is Uri) {
                val uri = item.root.tag as Uri
                if (uri.path!!.contains(currentPackageName)) {
                    val targetFile = File(uri.path)
                    attachFiles.add(targetFile)
                } else {
                    try {
                        // Resolve the real file path behind the content uri; large files are replaced
                        val projection = arrayOf<String?>(MediaStore.Images.Media.DATA)
                        var imagePath: String? = null
                        val cursor = contentResolver.query(uri, projection, null, null, null)
                        if (cursor != null) {
                            val column_index = cursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            cursor.moveToFirst()
                            imagePath = cursor.getString(column_index)
                            cursor.close()
                        }

                        val targetFile = File(imagePath)
                        // Files over 1,024,000 bytes (1024 * 1000, not 1 MiB) are sent as a
                        // compressed copy from ImageResizer.resizeImage; smaller ones are uploaded as
                        // they are.
                        if (targetFile.length() > 1024 * 1000.toLong()) {
                            attachFiles.add(File(ImageResizer.resizeImage(this, uri).path))
                        } else {
                            attachFiles.add(targetFile)
                        }
                    } catch (e: Exception) {
                        attachFiles.add(File(uri.path))
                    }
                }
            }
        }
        // The add tile goes last and only while fewer than four tiles exist. For example, with
        // three tiles it is shown as the fourth, and with four it is hidden.
        if (attached.size < 4) binding.llAttach.addView(attach.root)
    }

    /**
     * Redraws every match row from matches, and hides the whole section when the list is empty.
     */
    private fun refreshLayout() {
        binding.llResult.removeAllViews()
        if (matches.size > 0) {
            binding.llContainer.visibility = View.VISIBLE
            for (match in matches) {
                val item = InflatePickMatchItemBinding.inflate(LayoutInflater.from(this), binding.llResult, false)
                // match_date is expected as yyyyMMddHHmmss and is shown in the app's date format.
                item.tvDate.text = DateUtils2.formatDate(this, DateUtils2.parseDate(match.match_date, "yyyyMMddHHmmss"))
                item.tvLeague.text = match.league_name
                item.tvHome.text = match.home_team_name
                item.tvAway.text = match.away_team_name

                // Only picks[0] is read, so every match needs at least one pick. H is checked
                // before A, so if both are "Y" the home side is shown. Anything else, including no
                // flag at all, is shown as a draw.
                if (match.picks[0].H !== null && match.picks[0].H == "Y") {
                    item.tvHome.setBackgroundColor(Color.parseColor("#99198FFE"))
                    item.tvPrediction.text = getString(R.string.won)
                    item.tvPrediction.setTextColor(Color.parseColor("#198FFE"))
                } else if (match.picks[0].A !== null && match.picks[0].A == "Y") {
                    item.tvAway.setBackgroundColor(Color.parseColor("#99198FFE"))
                    item.tvPrediction.text = getString(R.string.lose)
                    item.tvPrediction.setTextColor(Color.parseColor("#E40000"))
                } else {
                    item.tvPrediction.text = getString(R.string.draw)
                    item.tvPrediction.setTextColor(Color.parseColor("#E39B27"))
                }
                // Removes the match that this row was built from, then redraws every row.
                item.flDelete.setOnSingleClickListener {
                    matches.remove(match)
                    refreshLayout()
                }
                binding.llResult.addView(item.root)
            }
        } else binding.llContainer.visibility = View.GONE
    }

    /**
     * Maps the returned result to a flag on picks[0]: "W" sets H, "D" sets D, and "L" sets A. Any
     * other value leaves the picks unchanged. Flags that were already set are not cleared.
     */
    private fun updateLayout(selected: JSMatch, result: String) {
        when (result) {
            "W" -> selected.picks[0].H = "Y"
            "D" -> selected.picks[0].D = "Y"
            "L" -> selected.picks[0].A = "Y"
        }
        // Any existing entry with the same game_id is dropped first. The selection is then
        // appended, so picking a match again moves it to the end instead of duplicating it.
        for (match in matches) {
            if (match.game_id == selected.game_id) {
                matches.remove(match)
                break
            }
        }
        matches.add(selected)
        refreshLayout()
    }

    /**
     * Results are accepted only with RESULT_OK. A "match" extra means a match pick; a "uri" extra
     * means an image to attach.
     */
    override fun onActivityResultCallback(intent: ActivityResult) {
        super.onActivityResultCallback(intent)
        if (intent.resultCode == RESULT_OK) {
            if (intent.data !== null && intent.data!!.hasExtra("match")) {
                val match = intent.data!!.getSerializableExtra("match") as JSMatch
                val r = intent.data!!.getStringExtra("result")
                // A match that comes back without a "result" string is ignored.
                if (r != null) updateLayout(match, r)
            } else if (intent.data !== null && intent.data!!.hasExtra("uri")) {
                try {
                    // The Uri arrives as a string extra. If parsing or building the tile throws,
                    // the error is only printed and no tile is added.
                    val uri = Uri.parse(intent.data!!.getStringExtra("uri"))

                    val item = InflateAttachItemBinding.inflate(LayoutInflater.from(this), binding.llAttach, false)

                    val dp10 = (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 10f).toInt()
                    val option = RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(dp10)
                    )

                    Glide.with(this@PickUserEditActivity)
                        .load(uri)
                        .apply(option)
                        .into(item.ivImage)
                    item.root.tag = uri
                    attached.add(item)
                    refreshAttach()
                    item.flLayer.setOnSingleClickListener {
                        for (x in 0 until attached.size) {
                            if (attached[x] != item) continue
                            attached.removeAt(x)
                            break
                        }
                        refreshAttach()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Submits the edit. Only an HTTP 200 whose JSON code is also 200 shows the completion popup;
     * other codes show a notice prefixed PUE-1 or PUE-2. A network failure shows its message and
     * re-enables the submit button.
     */
    internal fun doPickUserEdit(obj: JSPickUserEditReq) {
        // A fresh client and Retrofit instance are built on every call, with RequestInterceptor
        // and full body logging. Connecting may take up to 5 minutes; reading and writing time out
        // after 30 seconds each.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // The request is asynchronous. The failure path posts to mainHandler so that the notice
        // and checkValues run on the UI thread.
        retrofit.create(IPickUserEdit::class.java).request(obj).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mainHandler.post {
                    notice(t.message ?: t.toString(), getString(R.string.ok))
                    checkValues()
                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    // isSuccessful covers every 2xx status, and this also requires exactly 200.
                    // Any other 2xx, a null body, or a body that fails to parse ends without a
                    // popup.
                    if (response.raw().code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val res = Gson().fromJson(
                                    body.string(),
                                    JSCommonRes::class.java
                                )
                                if (res.code == 200) {
                                    mainHandler.post { showEditCompletePopup(this@PickUserEditActivity) }
                                } else {
                                    // Example: a JSON code of 500 with message "x" shows
                                    // "[PUE-1-500] x".
                                    notice(String.format("[PUE-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    try {
                        // Shows the HTTP status and reason phrase, for example "[PUE-2-404] Not
                        // Found". It is shown only when an error body exists.
                        if (errorBody != null) notice(String.format("[PUE-2-%d] ", response.raw().code) + response.raw().message, getString(R.string.ok))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // string() consumes the error body, so it is read only once, here, for the
                    // log.
                    if (errorBody != null) Log.e(tag, errorBody.string())
                }
            }
        })
    }

    /**
     * Sends every file in one multipart request, each as a "file" part named after the file. On
     * success it continues into doPickUserEdit with the same request object.
     */
    private fun doImageUpload(targetFiles: ArrayList<File>, obj: JSPickUserEditReq) {
        // file을 request body 만들기
        val requestPart = ArrayList<MultipartBody.Part>()
        for (f in targetFiles) {
            // Each file is streamed with the multipart form media type; no per-file image type is
            // set.
            val requestBody = f.asRequestBody(MultipartBody.FORM)
            val multipartBody = MultipartBody.Part.createFormData("file", f.name, requestBody)
            requestPart.add(multipartBody)
        }

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        retrofit.create(IImageUpload::class.java).request(requestPart).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d(tag, "")
                mainHandler.post {
                    notice(t.message ?: t.toString(), getString(R.string.ok))
                    checkValues()
                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.raw().code == 200) {
                        val body = response.body()
                        if (body != null) {
                            try {
                                val res = Gson().fromJson(
                                    body.string(),
                                    JSImageUploadRes::class.java
                                )
                                if (res.code == 200) {

                                    // Uploaded images are appended after the server images that
                                    // were added on submit. A null or empty list still goes on to
                                    // send the edit.
                                    if (res.list !== null && res.list!!.isNotEmpty()) {
                                        val finals = ArrayList<JSPickUserEditReq.JSImage>()
                                        for (i in res.list!!) {
                                            finals.add(
                                                JSPickUserEditReq.JSImage(original = i.original, thumbnail = i.thumbnail)
                                            )
                                        }

                                        if (obj.new_images == null) {
                                            obj.new_images = finals
                                        } else {
                                            obj.new_images!!.addAll(finals)
                                        }
                                    }
                                    // This call runs from the upload callback and enqueues the
                                    // edit as a second request.
                                    doPickUserEdit(obj)
                                } else {
                                    // The P- prefixes mark upload errors, while PUE- marks edit
                                    // errors, in both the JSON-code and HTTP-status cases.
                                    notice(String.format("[P-1-%d] ", res.code) + res.message, getString(R.string.ok))
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    try {
                        if (errorBody != null) notice(String.format("[P-2-%d] ", response.raw().code) + response.raw().message, getString(R.string.ok))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (errorBody != null) Log.e(tag, errorBody.string())
                }
            }
        })
    }

    /**
     * On confirm it broadcasts "notification_view_refresh" with "value_user_pick", returns
     * RESULT_OK with type "user_pick", and finishes through finishx. The parameter is the activity
     * itself.
     */
    private fun showEditCompletePopup(content: PickUserEditActivity) {

        val title = content.getString(R.string.ok)
        CommPopup(content).show(
            content.getString(R.string.popup_pick_user_edit_ok), title,
            object : CommPopup.OnDialogListener {
                override fun onClick(position: Int) {
                    BaseActivity.sendLocalBroadcast(content, "notification_view_refresh", "value_user_pick")

                    val intent = BaseActivity.createIntent()
                    intent.putExtra("type", "user_pick")
                    content.setResult(Activity.RESULT_OK, intent)
                    content.finishx()
                }
            }, null, true)
    }
}
