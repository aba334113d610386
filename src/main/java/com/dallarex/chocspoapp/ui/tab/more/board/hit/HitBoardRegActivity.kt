/*
 * Lets the user post a board entry with a title, body text and up to three image attachments.
 * Images come back from the gallery through onGallery, or from another screen through
 * onActivityResultCallback. Both paths call refreshAttach(uri), which adds a thumbnail. It then
 * calls refreshAttach(), which rebuilds the layout and the attachFiles list from attached.
 * checkValues enables the register button only when the title is not empty and at least one file
 * is present. Registering first uploads the files in doImageUpload, copies the returned image
 * pairs into the request, and then calls doBoardReg; on success that sets RESULT_OK and finishes.
 */
package com.dallarex.chocspoapp.ui.tab.more.board.hit

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityHitBoardRegBinding
import com.dallarex.chocspoapp.databinding.InflateAttachBinding
import com.dallarex.chocspoapp.databinding.InflateAttachItemBinding
import com.dallarex.chocspoapp.http.IBoardReg
import com.dallarex.chocspoapp.http.IImageUpload
import com.dallarex.chocspoapp.http.json.JSBoardRegReq
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSImageUploadRes
import com.dallarex.chocspoapp.ui.guide.tutorial.TutorialHitBoardPopup
import com.dallarex.chocspoapp.ui.popup.ChoosePopup
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.more.board.hit.proto.VirtualBetListActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util2.AppContextHolder
import app.util2.AppPrefs
import app.util2.ImageResizer
import java.io.File
import java.util.concurrent.TimeUnit
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import network.ServerConfig

/**
 *
 * 적중제보 등록
 */
class HitBoardRegActivity :
  ChocActivity() {
  internal val tag = "HitBoardRegActivity"
  private lateinit var binding : ActivityHitBoardRegBinding

  // 첨부 목록
  private lateinit var attached : ArrayList<InflateAttachItemBinding>

  // 첨부 뷰
  private lateinit var attach : InflateAttachBinding

  // 첨부 파일 목록
  private lateinit var attachFiles : ArrayList<File>

  /**
   * 첨부
   */
  private fun refreshAttach( ) {

    // Rebuilds the attachment row from attached and rebuilds attachFiles in the same order, so it
    // must run after every add or remove. The package name is read so that paths containing it can
    // be used directly as files.
    val pInfo : PackageInfo = packageManager
      .getPackageInfo(
        packageName,
        PackageManager.GET_ACTIVITIES)
    val basePath = pInfo.packageName


    // The views and the file list start empty, so the loop alone decides what is shown and
    // uploaded; a removed item cannot linger in attachFiles.
    binding.llAttach.removeAllViews()
    attachFiles.clear()
    for(item in attached) {
      binding.llAttach.addView(item.root)
      // The tag was set to the Uri in refreshAttach(uri); each thumbnail needs it for the file
      // lookup below.
      val uri = item.root.tag as Uri

      // A path containing the package name, e.g. one under the app's own directory, becomes a File
      // with no resolver query.
      if( uri.path!!.contains(basePath) ) {

        val file = File(uri.path!!)
        attachFiles.add(file)
      } else {
        try {
          // Other Uris are resolved through the DATA column to a filesystem path. If the cursor is
          // null, casting null to String throws and the catch below is used.
          val proj = arrayOf(MediaStore.Images.Media.DATA)
          val cursor: Cursor? = contentResolver.query(uri, proj, null, null, null)
          val column_index: Int = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: 0
          cursor?.moveToFirst()
          val absolutePath: String = cursor?.getString(column_index) as String
          cursor?.close()

          val file = File(absolutePath)

          // 큰 이미지는 줄인 파일로 첨부
          if( file.length() > 1024 * 1000 ) {
            // Files over 1024 * 1000 = 1,024,000 bytes are swapped for the path of ImageResizer's
            // output. For example, a 2 MB photo is uploaded as the resized copy, while a 500 KB
            // one is uploaded as is.
            val res = ImageResizer.resizeImage(this, uri)
            attachFiles.add( File(res.path!!) )
          } else {
            attachFiles.add( File(absolutePath) )
          }
        } catch( e : Exception ) {
          // Any failure in the lookup or resize falls back to the Uri's own path, so each attached
          // item still adds exactly one File.
          attachFiles.add( File(uri.path!!) )
        }
      }
    }
    // The add tile follows the thumbnails only while fewer than three are attached; with three, no
    // further pick can be started.
    if( attached.size < 3 ) {
      binding.llAttach.addView(attach.root)
    }

    // Rechecked because attachFiles may have gone from empty to non-empty or back.
    checkValues()
  }

  /**
   * 첨부
   */
  private fun refreshAttach( uri : Uri ) {

    // The row is inflated without attaching (false) because refreshAttach() adds it to llAttach
    // itself.
    val inflater = LayoutInflater.from(this)
    var item = InflateAttachItemBinding.inflate(inflater, binding.llAttach, false)

    // The corner radius is 10 dp in pixels: densityDpi / 160 gives the scale, so at 480 dpi the
    // radius is 30 px.
    var options = RequestOptions()
      .transform( CenterCrop(),
        RoundedCorners(
          (10 * (resources.displayMetrics.densityDpi / 160f)).toInt()
        )
      )

    Glide.with(this).load(uri).apply(options).into(item.ivImage)
    // refreshAttach() reads this tag back to build attachFiles.
    item.root.tag = uri
    attached.add(item)

    refreshAttach()

    // Tapping the overlay removes this exact binding (the first identity match) from attached,
    // then rebuilds views and files from what remains.
    item.flLayer.setOnSingleClickListener {

      for(i in 0 until attached.size) {
        if( attached[i] == item ) {
          attached.removeAt(i)
          break
        }
      }
      refreshAttach()
    }
  }

  private fun checkValues() {
    // Content text is not required. For example, title "x" with no images keeps the button
    // disabled, and title "x" with one image enables it.
    binding.flReg.isEnabled = (binding.etTitle.text.length > 0 && attachFiles.size > 0)
  }

  /**
   * Called only after a successful upload. A fresh OkHttp client and Retrofit instance are built
   * per call, with the request interceptor, body logging, a 5-minute connect timeout and 30-second
   * read and write timeouts.
   */
  internal fun doBoardReg(data : JSBoardRegReq) {
    val context = this

    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    val httpClient = OkHttpClient.Builder()
      .addInterceptor(RequestInterceptor())
      .addInterceptor(logging)
      .connectTimeout(5, TimeUnit.MINUTES)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)

    // Lenient Gson lets the converter accept loosely formatted JSON.
    val gson = GsonBuilder()
      .setLenient()
      .create()

    val retrofit = Retrofit.Builder()
      .baseUrl( ServerConfig.getInstance().baseUrl )
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client( httpClient.build() )
      .build()
    val service = retrofit.create(IBoardReg::class.java)
    service.request(data).enqueue(object : Callback<ResponseBody> {
      override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Log.e(tag, t.toString())
        // On a transport failure, checkValues is posted to mainHandler so the button that was
        // disabled on tap can be enabled again. The error text is shown with notice.
        mainHandler.post { checkValues() }
        context.notice(t.message ?: t.toString(), getString(R.string.ok))
      }
      override fun onResponse( call: Call<ResponseBody>, response: Response<ResponseBody>) {

        val errorBody = response.errorBody()
        val isSuccessful = response.isSuccessful
        val raw = response.raw()

        // Success needs an HTTP 2xx response, a raw status of exactly 200, and code 200 inside the
        // JSCommonRes body; other 2xx statuses take no action here.
        if( isSuccessful ) {
          if( raw.code == 200 ) {
            try {
              response.body()?.let {
                // string() consumes the body, and it is parsed with a plain Gson instance into
                // JSCommonRes.
                val data = Gson().fromJson(it.string(), JSCommonRes::class.java)

                if(data.code == 200) {
                  // The confirmation popup is posted to mainHandler; pressing its button sets
                  // RESULT_OK and closes the screen through finishx.
                  mainHandler.post {
                    val hitBoardRegPopup = CommPopup(context)
                    hitBoardRegPopup.show(
                      context.getString(R.string.popup_hit_board_reg_ok),
                      context.getString(R.string.ok),
                      object : CommPopup.OnDialogListener {
                        override fun onClick(buttonNum: Int) {
                          context.setResult(Activity.RESULT_OK)
                          context.finishx()
                        }
                      },
                      null,
                      true
                    )
                  }
                } else {

                  // A server-side rejection shows its code and message, e.g. code 500 with message
                  // "fail" gives "[PUR-1-500] fail".
                  var msg = String.format("[PUR-1-%d] ", data.code)
                  msg += data.message
                  val title = getString(R.string.ok)
                  context.notice(msg, title)
                }
              }
            } catch( e : Exception ) {
              // Errors while reading or parsing the body are only printed as a stack trace.
              e.printStackTrace()
            }
          } else {
          }
        } else {

          // A non-2xx response with an error body shows the HTTP status and reason, e.g.
          // "[PUR-2-404] Not Found". The error body is then logged.
          if( errorBody != null ) {

            try {
              var msg = String.format("[PUR-2-%d] ", raw.code)
              msg += raw.message
              val title = getString(R.string.ok)
              context.notice(msg, title)
            } catch( e : Exception ) {
              e.printStackTrace()
            }
          } else {
          }

          if( errorBody != null ) {
            Log.e(tag, errorBody.string())
          }
        }
      }
    })
  }

  /**
   * This is the first step of registration. Each file becomes a form part named uploaded_file,
   * carrying its own file name, and all parts go in one request.
   */
  private fun doImageUpload(files : ArrayList<File>, data : JSBoardRegReq ) {

    val context = this

    var multiparts = ArrayList<MultipartBody.Part>()

    for(i in 0 until files.size) {
      // MultipartBody.FORM is used as the media type of every file body.
      val requestFile: RequestBody = files[i].asRequestBody(MultipartBody.FORM)

      val part = MultipartBody.Part.createFormData("uploaded_file", files[i].name, requestFile)
      multiparts.add( part )
    }

    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    val httpClient = OkHttpClient.Builder()
      .addInterceptor(RequestInterceptor())
      .addInterceptor(logging)
      .connectTimeout(5, TimeUnit.MINUTES)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)

    val gson = GsonBuilder()
      .setLenient()
      .create()

    val retrofit = Retrofit.Builder()
      .baseUrl( ServerConfig.getInstance().baseUrl )
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client( httpClient.build() )
      .build()
    val service = retrofit.create(IImageUpload::class.java)
    service.request(multiparts).enqueue(object : Callback<ResponseBody> {
      override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Log.e(tag, t.toString())
        mainHandler.post { checkValues() }
        context.notice(t.message ?: t.toString(), getString(R.string.ok))
      }
      override fun onResponse( call: Call<ResponseBody>, response: Response<ResponseBody>) {

        val errorBody = response.errorBody()
        val isSuccessful = response.isSuccessful
        val raw = response.raw()

        if( isSuccessful ) {
          if( raw.code == 200 ) {
            try {
              response.body()?.let {
                val res = Gson().fromJson(it.string(), JSImageUploadRes::class.java)

                // On upload code 200, each returned entry becomes a JSImage of its original and
                // thumbnail and replaces data.images. A null or empty list leaves images as passed
                // in (null from the register button), and registration still goes ahead.
                if(res.code == 200) {

                  if( res.list != null ) {
                    if( res.list!!.size > 0 ) {
                      val imgs = ArrayList<JSBoardRegReq.JSImage>()

                      for ( img in res.list!! ) {

                        imgs.add(JSBoardRegReq.JSImage(img.original, img.thumbnail))
                      }

                      data.images = imgs
                    }
                  }

                  // doBoardReg runs only from here, after a successful upload response.
                  doBoardReg(data)
                } else {

                  // Upload rejections use the P-1 prefix with the body code, e.g. "[P-1-400] ...";
                  // HTTP failures below use P-2 with the status code.
                  var msg = String.format("[P-1-%d] ", res.code)
                  msg += res.message
                  val title = getString(R.string.ok)
                  context.notice(msg, title)
                }
              }
            } catch( e : Exception ) {
              e.printStackTrace()
            }
          } else {
          }
        } else {

          if( errorBody != null ) {

            try {
              var msg = String.format("[P-2-%d] ", raw.code)
              msg += raw.message
              val title = getString(R.string.ok)
              context.notice(msg, title)
            } catch( e : Exception ) {
              e.printStackTrace()
            }
          } else {
          }

          if( errorBody != null ) {
            Log.e(tag, errorBody.string())
          }
        }
      }
    })
  }

  /**
   * Handles results from screens started with startActivityForResultCallback, such as
   * VirtualBetListActivity. The chosen image arrives as the string extra "uri" and is attached;
   * any exception is only printed.
   */
  override fun onActivityResultCallback(result: ActivityResult) {
    super.onActivityResultCallback(result)

    if (result.resultCode == RESULT_OK) {
      try {
        val data: Intent? = result.data
        val uri = Uri.parse( data?.getStringExtra("uri") )
        refreshAttach(uri)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityHitBoardRegBinding.inflate(layoutInflater)
    val view = binding.root
    setContentView(view)

    // It must exist before refreshAttach() runs near the end of onCreate, which clears and refills
    // it.
    attachFiles = ArrayList()

    val inflater = LayoutInflater.from( this )
    // The add tile opens a chooser. Index 0 opens VirtualBetListActivity for a result, and index 1
    // opens the gallery, whose pick returns through onGallery.
    attach = InflateAttachBinding.inflate( inflater, binding.llAttach, false )
    attach.flLayer.setOnSingleClickListener {

      val items = arrayListOf(
        ChoosePopup.Item(
          getString(R.string.hit_board_attach_choose_history),
          R.drawable.ico_bet_history
        ),
        ChoosePopup.Item(
          getString(R.string.hit_board_attach_choose_album),
          R.drawable.icon_camera_white)
      )

      ChoosePopup(this).show(
        getString(R.string.hit_board_attach_choose_title),
        items,
        object : ChoosePopup.OnDialogListener {

          override fun onClick(buttonNum: Int) {
            when( buttonNum ) {
              0 -> {
                val intent = Intent(this@HitBoardRegActivity, VirtualBetListActivity::class.java)
                startActivityForResultCallback( intent )
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
              }
              1 -> {
                openGallery()
              }
            }
          }
        }
      )
    }
    // It must be created before the refreshAttach() call below, which iterates it.
    attached = ArrayList()

    // The on-screen back button and system back both leave through finishx.
    binding.flBack.setOnSingleClickListener { this.finishx() }

    // 뒤로가기 버튼
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        finishx()
      }
    })

    binding.etTitle.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {}

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        checkValues()
      }
    })
    binding.etContent.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {}

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Shows the content length against 1048, e.g. "12/1048", and rechecks the button state.
        binding.tvLength.text = String.format("%d/1048", binding.etContent.text.length)
        checkValues()
      }
    })

    // 등록
    binding.flReg.setOnSingleClickListener {

      // The button is disabled at once so a second tap cannot start another upload. checkValues
      // enables it again, e.g. after a network failure.
      binding.flReg.isEnabled = false

      // user_id falls back to "0" when no user info exists. images starts as null and is filled by
      // doImageUpload.
      val req = JSBoardRegReq(
        ChocComm.getUserInfo()?.user_id ?: "0",
        binding.etContent.text.toString(),
        binding.etTitle.text.toString(),
        "hit_user",
        null
      )

      // 이미지 업로드
      doImageUpload(attachFiles, req)
    }

    // Prefills the title with the nickname plus a default suffix, so the title is non-empty from
    // the start. If getUserInfo() returns null, the template inserts the text "null".
    binding.etTitle.setText(
      "${ChocComm.getUserInfo()?.nickname}${getString(R.string.hit_board_default_title)}"
    )

    // With no attachments yet, this shows only the add tile and sets the initial disabled state.
    refreshAttach()
    checkValues()
    registerForActivityResultCallback()

    // 가이드
    if( AppPrefs.accessor.getString( "tutorial_hit_board", "N" ) == "N" ) {

      // The flag is stored before the popup opens, so the tutorial shows only on the first visit,
      // however it is closed.
      AppPrefs.accessor.putString( "tutorial_hit_board", "Y" )
      TutorialHitBoardPopup(this).show(
        object : TutorialHitBoardPopup.OnDialogListener {
          override fun onClick(buttonNum: Int) {
          }
        }
      )
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * A gallery pick is attached only if the DATA column yields a path and ChocComm.isValidFile
   * accepts that file. A missing column (index -1), an empty cursor, or a failed check shows the
   * format-error toast instead.
   */
  override fun onGallery(uri: Uri?) {
    super.onGallery(uri)
    val proj = arrayOf(MediaStore.Images.Media.DATA)
    val cursor: Cursor? = contentResolver.query(uri!!, proj, null, null, null)
    val column_index: Int = cursor?.getColumnIndex(MediaStore.Images.Media.DATA) ?: -1
    val absolutePath: String? = if (column_index >= 0 && cursor!!.moveToFirst()) cursor.getString(column_index) else null
    cursor?.close()

    if( absolutePath != null && ChocComm.isValidFile( File(absolutePath) ) ) {
      refreshAttach(uri)
    } else {

      val msg = getString(R.string.toast_image_format_error)
      // The toast uses the context from AppContextHolder, is skipped when that is null, and is
      // posted to the main looper.
      if( AppContextHolder.instance.current().context != null ) {
        Handler(Looper.getMainLooper()).post {
          Toast.makeText(AppContextHolder.instance.current().context, msg, Toast.LENGTH_SHORT).show()
        }
      }
    }
  }

}
