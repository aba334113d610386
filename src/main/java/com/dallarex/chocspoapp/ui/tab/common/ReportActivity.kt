/*
 * Collects a user's report about one message and sends it to the endpoint picked by the type
 * extra. The message id, nickname, user id and type come from the launching intent. The user
 * toggles reason rows and attaches up to four gallery images. checkValues keeps the submit button
 * enabled only when the selection is complete. On submit, a JSReportReq is built; if images are
 * attached, doImageUpload runs first, fills req.images from the upload response and then calls
 * doReport, otherwise doReport runs at once. doReport routes the request to one of the endpoint
 * methods, and a server code of 200 shows a popup whose OK button returns RESULT_OK with the type
 * and closes the screen.
 */
package com.dallarex.chocspoapp.ui.tab.common

import android.app.Activity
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
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityReportBinding
import com.dallarex.chocspoapp.databinding.InflateAttachBinding
import com.dallarex.chocspoapp.databinding.InflateAttachItemBinding
import com.dallarex.chocspoapp.http.IBoardReplyReport
import com.dallarex.chocspoapp.http.IBoardReport
import com.dallarex.chocspoapp.http.IImageUpload
import com.dallarex.chocspoapp.http.IMatchReplyReport
import com.dallarex.chocspoapp.http.IPickUserReplyReport
import com.dallarex.chocspoapp.http.IPickUserReport
import com.dallarex.chocspoapp.http.json.JSImageUploadRes
import com.dallarex.chocspoapp.http.json.JSReportReq
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.utils.ChocComm
import com.google.gson.Gson
import network.ServerConfig
import app.util2.AppContextHolder
import app.util2.ImageResizer
import java.io.File
import java.util.concurrent.TimeUnit
import app.ui.BaseActivity
import app.ui.setOnSingleClickListener
import network.RequestInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.widget.Toast
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MultipartBody

/**
 * attached is the source of truth for picked images, and refreshAttach rebuilds both the container
 * views and attachFiles from it after every change.
 */
class ReportActivity : ChocActivity() {
	private lateinit var binding: ActivityReportBinding
	/**
	 * the "add image" tile; it is placed at the end of llContainer only while fewer than four
	 * images are attached, and tapping it opens the gallery
	 */
	private lateinit var attach: InflateAttachBinding
	/**
	 * thumbnail bindings in the order they were picked; each root view's tag holds the content uri
	 * it was loaded from
	 */
	private lateinit var attached: ArrayList<InflateAttachItemBinding>
	/**
	 * only refreshAttach fills this, with one file per entry of attached in the same order,
	 * possibly a resized copy; submit uploads exactly this list
	 */
	private lateinit var attachFiles: ArrayList<File>
	private var message_id = ""
	private var nickname = ""
	private var user_id = ""
	/**
	 * decides both the report-type label shown on screen and which endpoint doReport calls
	 */
	private var type = ""
	val tag = ReportActivity::class.java.simpleName


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityReportBinding.inflate(layoutInflater)
		setContentView(binding.root)
		val inflater = LayoutInflater.from(this)
		// attachToRoot is false so refreshAttach can add and remove this tile by hand
		attach = InflateAttachBinding.inflate(inflater, binding.llContainer, false)
		attach.flLayer.setOnSingleClickListener { openGallery() }
		attachFiles = ArrayList()
		attached = ArrayList()
		binding.flBack.setOnSingleClickListener { finishx() }
		// system back goes through finishx, the same as the on-screen back button
		onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				finishx()
			}
		})
		// the !! means each of these four extras must be present, or onCreate throws a
		// NullPointerException
		message_id = intent.getStringExtra("message_id")!!
		nickname = intent.getStringExtra("nickname")!!
		user_id = intent.getStringExtra("user_id")!!
		type = intent.getStringExtra("type")!!
		binding.tvWriter.text = "${getString(R.string.report_writer)} | $nickname"
		// rt stays null for any type not listed below, and then tvType keeps whatever text the
		// layout gives it
		var rt: Int? = null
		when (type) {
			"pick_user" -> {//유저픽
				rt = R.string.report_type_user_pick
			}
			"pro_pick" -> {//프로픽
				rt = R.string.report_type_pro_pick
			}
			"game" -> {//경기 댓글
				rt = R.string.report_type_reply
			}
			"pick_user_comment" -> {
				rt = R.string.report_type_reply
			}
			"hit_board" -> {//핫보드
				rt = R.string.report_type_hit_board
			}
			"hit_board_comment" -> {
				rt = R.string.report_type_reply
			}
		}
		if (rt != null) {
			binding.tvType.text = "${getString(R.string.report_type)} | ${getString(rt)}"
		}
		// each reason row toggles its own selected state, and checkValues re-runs so the submit
		// button follows the selection
		binding.llAbuse.setOnSingleClickListener {
			binding.llAbuse.isSelected = !binding.llAbuse.isSelected
			checkValues()
		}
		binding.llIllegal.setOnSingleClickListener {
			binding.llIllegal.isSelected = !binding.llIllegal.isSelected
			checkValues()
		}
		binding.llPornography.setOnSingleClickListener {
			binding.llPornography.isSelected = !binding.llPornography.isSelected
			checkValues()
		}
		binding.llPrivacy.setOnSingleClickListener {
			binding.llPrivacy.isSelected = !binding.llPrivacy.isSelected
			checkValues()
		}
		binding.llPromotion.setOnSingleClickListener {
			binding.llPromotion.isSelected = !binding.llPromotion.isSelected
			checkValues()
		}
		binding.llEtc.setOnSingleClickListener {
			binding.llEtc.isSelected = !binding.llEtc.isSelected
			// the free-text box is shown only while the etc row is selected; hiding it does not
			// clear text already typed
			binding.llEtcInput.isGone = !binding.llEtc.isSelected
			checkValues()
		}
		binding.etEtc.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			// only onTextChanged does work, so the button is re-evaluated on every keystroke in
			// the etc box
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				checkValues()
			}

			override fun afterTextChanged(s: Editable?) {
			}
		})
		// submit builds the request from the current screen state; the button is enabled only when
		// checkValues allowed it
		binding.flReg.setOnSingleClickListener {
			// the reporter id comes from the logged-in user, and this throws if ChocComm has no
			// user info
			val user_info = ChocComm.getUserInfo()!!
			val req = JSReportReq(user_info.user_id, message_id)
			// reasons keep the fixed row order and use localized strings; for example, abuse and
			// privacy selected plus typed "spam" gives [abuse text, privacy text, "spam"]
			val reasons = ArrayList<String>()
			if (binding.llAbuse.isSelected) {
				reasons.add(getString(R.string.report_reason_abuse))
			}
			if (binding.llIllegal.isSelected) {
				reasons.add(getString(R.string.report_reason_illegal))
			}
			if (binding.llPornography.isSelected) {
				reasons.add(getString(R.string.report_reason_pornography))
			}
			if (binding.llPrivacy.isSelected) {
				reasons.add(getString(R.string.report_reason_privacy))
			}
			if (binding.llPromotion.isSelected) {
				reasons.add(getString(R.string.report_reason_promotion))
			}
			// the typed text is checked on its own, not through llEtc, so text left in a hidden
			// box is still sent
			if (binding.etEtc.text.isNotEmpty()) {
				reasons.add(binding.etEtc.text.toString())
			}
			// with no reasons at all, req.reasons keeps whatever default JSReportReq gives it
			if (reasons.size > 0) {
				req.reasons = reasons
			}
			// when images are attached, doReport runs only from the upload callback, so a failed
			// upload means no report is sent
			if (attachFiles.size > 0) {
				doImageUpload(attachFiles, req)
			}
			else {
				doReport(req)
			}
		}
		// at start attached is empty, so only the add tile shows, and checkValues leaves submit
		// disabled until a reason is chosen
		refreshAttach()
		checkValues()
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	/**
	 * turns the picked uri into a file path through the MediaStore DATA column, then adds a
	 * thumbnail for it
	 */
	override fun onGallery(uri: Uri?) {
		super.onGallery(uri)
		var path : String? = ""
		val proj = arrayOf(MediaStore.Images.Media.DATA)
		// the uri is force-unwrapped, so a null result throws here
		val cursor = contentResolver.query(uri!!, proj, null, null, null)
		if (cursor == null) {
			path = null
		}
		else {
			val idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
			// a missing column (index -1) or an empty cursor gives a null path, which falls
			// through to the format-error toast
			path = if (idx >= 0 && cursor.moveToFirst()) cursor.getString(idx) else null
			cursor.close()
		}
		val file = path?.let { File(it) }
		// the image is attached only when a path was found and ChocComm.isValidFile accepts the
		// file
		if (file != null && ChocComm.isValidFile(file)) {
			val inflater = LayoutInflater.from(this)
			val img = InflateAttachItemBinding.inflate(inflater, binding.llContainer, false)
			// the corner radius is 10 dp converted to pixels; for example, at 480 dpi it is 480 /
			// 160 * 10 = 30 px
			val op = RequestOptions().transform(CenterCrop(), RoundedCorners((resources.displayMetrics.densityDpi.toFloat() /DisplayMetrics.DENSITY_DEFAULT * 10f).toInt()))
			Glide.with(this).load(uri).apply(op).into(img.ivImage)
			// refreshAttach reads this tag back to locate the file again
			img.root.tag = uri
			attached.add(img)
			refreshAttach()
			// tapping a thumbnail removes that exact binding from attached; the refresh then drops
			// its view and its file
			img.flLayer.setOnSingleClickListener {
				for (a in 0 until attached.size) {
					if (attached[a] == img) {
						attached.removeAt(a)
						break
					}
				}
				refreshAttach()
			}
		}
		else {
			val msg = getString(R.string.toast_image_format_error)
			// the toast uses the context held by AppContextHolder and is skipped when it has none
			if (AppContextHolder.instance.current().context != null) {
				val handler = Handler(Looper.getMainLooper())
				Toast.makeText(AppContextHolder.instance.current().context, msg, Toast.LENGTH_SHORT).show()
			}
		}
	}

	/**
	 * sends the finished request to the endpoint method matching type; it is called from submit or
	 * after a successful image upload
	 */
	internal fun doReport(req: JSReportReq) {
		Gson().toJson(req)
		when (type) {
			"pick_user" -> {//유저픽
				doPickUserReport(req)
			}
			"pro_pick" -> {//프로픽
			}
			"game" -> {//경기 댓글
				doMatchReplyReport(req)
			}
			"pick_user_comment" -> {
				doPickUserReplyReport(req)
			}
			"hit_board" -> {//핫보드
				doBoardReport(req)
			}
			"hit_board_comment" -> {
				doBoardReplyReport(req)
			}
		}
	}
	/**
	 * each endpoint method builds a fresh OkHttp client with RequestInterceptor and full body
	 * logging (connect timeout 5 min, read and write 30 s), then posts req asynchronously
	 */
	private fun doPickUserReport(req: JSReportReq) {
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		val httpBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
		httpBuilder.connectTimeout(5L, TimeUnit.MINUTES)
		httpBuilder.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
		val gson = Gson()
		val client = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
		client.client(httpBuilder.build())
		val apiService = client.addConverterFactory(GsonConverterFactory.create(gson)).build().create(IPickUserReport::class.java)
		val call = apiService.request(req)
		call.enqueue(object : Callback<ResponseBody> {
			// there are three outcomes: HTTP 200 with JSON code 200 shows the done popup; HTTP 200
			// with another code shows "[P-1-code] message"; a non-success HTTP status shows
			// "[P-2-status] status message". For example, JSON code 401 with message "x" shows
			// "[P-1-401] x"
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				var errorBody = response.errorBody()
				var isSuccess = response.isSuccessful
				var code = response.raw().code
				if (isSuccess) {
					// a successful status other than 200, such as 204, falls through with no popup
					// and no notice
					if (code == 200) {
						errorBody = response.body()
						if (errorBody != null) {
							try {
								var jsStr = errorBody!!.string()
								// the reply is parsed as JSImageUploadRes, and only its code and
								// message are read here
								var js = Gson().fromJson(jsStr, JSImageUploadRes::class.java)
								if (js.code == 200) {
									runOnUiThread { showPickUserReportDone(this@ReportActivity) }
								}
								else {
									var msg = String.format("[P-1-%d] ", js.code)
									msg += js.message
									notice(msg, getString(R.string.ok))
								}
							}
							catch (e: Exception) {
								e.printStackTrace()
							}
						}
					}
				}
				else {
					if (errorBody != null) {
						try {
							var msg = String.format("[P-2-%d] ", response.raw().code)
							msg += response.raw().message
							notice(msg, getString(R.string.ok))
						}
						catch (e: Exception) {
							e.printStackTrace()
						}
					}
					if (errorBody != null) {
						// string() consumes the error body, so it is read only once, after the
						// notice
						Log.e(tag, errorBody!!.string())
					}
				}
			}

			// a network failure is only logged, with no popup, and the screen stays open for
			// another try
			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				Log.d(tag, "")
			}
		})
	}
	/**
	 * same flow as doPickUserReport, but it calls IPickUserReplyReport and ends in
	 * showPickUserReplyReportDone
	 */
	private fun doPickUserReplyReport(req: JSReportReq) {
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		val httpBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
		httpBuilder.connectTimeout(5L, TimeUnit.MINUTES)
		httpBuilder.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
		val gson = Gson()
		val client = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
		client.client(httpBuilder.build())
		val apiService = client.addConverterFactory(GsonConverterFactory.create(gson)).build().create(IPickUserReplyReport::class.java)
		val call = apiService.request(req)
		call.enqueue(object : Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				var errorBody = response.errorBody()
				var isSuccess = response.isSuccessful
				var code = response.raw().code
				if (isSuccess) {
					if (code == 200) {
						errorBody = response.body()
						if (errorBody != null) {
							try {
								var jsStr = errorBody!!.string()
								var js = Gson().fromJson(jsStr, JSImageUploadRes::class.java)
								if (js.code == 200) {
									runOnUiThread { showPickUserReplyReportDone(this@ReportActivity) }
								}
								else {
									// a non-200 JSON code shows the server message with the
									// [P-1-code] prefix
									var msg = String.format("[P-1-%d] ", js.code)
									msg += js.message
									notice(msg, getString(R.string.ok))
								}
							}
							catch (e: Exception) {
								e.printStackTrace()
							}
						}
					}
				}
				else {
					if (errorBody != null) {
						try {
							var msg = String.format("[P-2-%d] ", response.raw().code)
							msg += response.raw().message
							notice(msg, getString(R.string.ok))
						}
						catch (e: Exception) {
							e.printStackTrace()
						}
					}
					if (errorBody != null) {
						Log.e(tag, errorBody!!.string())
					}
				}
			}

			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				Log.d(tag, "")
			}
		})
	}
	/**
	 * same flow as doPickUserReport, but it calls IMatchReplyReport and ends in
	 * showMatchReplyReportDone
	 */
	private fun doMatchReplyReport(req: JSReportReq) {
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		val httpBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
		httpBuilder.connectTimeout(5L, TimeUnit.MINUTES)
		httpBuilder.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
		val gson = Gson()
		val client = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
		client.client(httpBuilder.build())
		val apiService = client.addConverterFactory(GsonConverterFactory.create(gson)).build().create(IMatchReplyReport::class.java)
		val call = apiService.request(req)
		call.enqueue(object : Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				var errorBody = response.errorBody()
				var isSuccess = response.isSuccessful
				var code = response.raw().code
				if (isSuccess) {
					if (code == 200) {
						errorBody = response.body()
						if (errorBody != null) {
							try {
								var jsStr = errorBody!!.string()
								var js = Gson().fromJson(jsStr, JSImageUploadRes::class.java)
								if (js.code == 200) {
									runOnUiThread { showMatchReplyReportDone(this@ReportActivity) }
								}
								else {
									var msg = String.format("[P-1-%d] ", js.code)
									msg += js.message
									notice(msg, getString(R.string.ok))
								}
							}
							catch (e: Exception) {
								e.printStackTrace()
							}
						}
					}
				}
				else {
					if (errorBody != null) {
						try {
							// a non-success HTTP status shows the status code and reason phrase
							// with the [P-2-status] prefix
							var msg = String.format("[P-2-%d] ", response.raw().code)
							msg += response.raw().message
							notice(msg, getString(R.string.ok))
						}
						catch (e: Exception) {
							e.printStackTrace()
						}
					}
					if (errorBody != null) {
						Log.e(tag, errorBody!!.string())
					}
				}
			}

			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				Log.d(tag, "")
			}
		})
	}
	/**
	 * same flow as doPickUserReport, but it calls IBoardReport and ends in showBoardReportDone
	 */
	private fun doBoardReport(req: JSReportReq) {
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		val httpBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
		httpBuilder.connectTimeout(5L, TimeUnit.MINUTES)
		httpBuilder.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
		val gson = Gson()
		val client = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
		client.client(httpBuilder.build())
		val apiService = client.addConverterFactory(GsonConverterFactory.create(gson)).build().create(IBoardReport::class.java)
		val call = apiService.request(req)
		call.enqueue(object : Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				var errorBody = response.errorBody()
				var isSuccess = response.isSuccessful
				var code = response.raw().code
				if (isSuccess) {
					if (code == 200) {
						errorBody = response.body()
						if (errorBody != null) {
							try {
								var jsStr = errorBody!!.string()
								var js = Gson().fromJson(jsStr, JSImageUploadRes::class.java)
								if (js.code == 200) {
									runOnUiThread { showBoardReportDone(this@ReportActivity) }
								}
								else {
									var msg = String.format("[P-1-%d] ", js.code)
									msg += js.message
									notice(msg, getString(R.string.ok))
								}
							}
							catch (e: Exception) {
								e.printStackTrace()
							}
						}
					}
				}
				else {
					if (errorBody != null) {
						try {
							var msg = String.format("[P-2-%d] ", response.raw().code)
							msg += response.raw().message
							notice(msg, getString(R.string.ok))
						}
						catch (e: Exception) {
							e.printStackTrace()
						}
					}
					if (errorBody != null) {
						Log.e(tag, errorBody!!.string())
					}
				}
			}

			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				Log.d(tag, "")
			}
		})
	}
	/**
	 * same flow as doPickUserReport, but it calls IBoardReplyReport and ends in
	 * showBoardReplyReportDone
	 */
	private fun doBoardReplyReport(req: JSReportReq) {
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		val httpBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
		httpBuilder.connectTimeout(5L, TimeUnit.MINUTES)
		httpBuilder.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
		val gson = Gson()
		val client = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
		client.client(httpBuilder.build())
		val apiService = client.addConverterFactory(GsonConverterFactory.create(gson)).build().create(IBoardReplyReport::class.java)
		val call = apiService.request(req)
		call.enqueue(object : Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				var errorBody = response.errorBody()
				var isSuccess = response.isSuccessful
				var code = response.raw().code
				if (isSuccess) {
					if (code == 200) {
						errorBody = response.body()
						if (errorBody != null) {
							try {
								var jsStr = errorBody!!.string()
								var js = Gson().fromJson(jsStr, JSImageUploadRes::class.java)
								if (js.code == 200) {
									runOnUiThread { showBoardReplyReportDone(this@ReportActivity) }
								}
								else {
									var msg = String.format("[P-1-%d] ", js.code)
									msg += js.message
									notice(msg, getString(R.string.ok))
								}
							}
							catch (e: Exception) {
								e.printStackTrace()
							}
						}
					}
				}
				else {
					if (errorBody != null) {
						try {
							var msg = String.format("[P-2-%d] ", response.raw().code)
							msg += response.raw().message
							notice(msg, getString(R.string.ok))
						}
						catch (e: Exception) {
							e.printStackTrace()
						}
					}
					if (errorBody != null) {
						Log.e(tag, errorBody!!.string())
					}
				}
			}

			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				Log.d(tag, "")
			}
		})
	}
	/**
	 * uploads every attached file in one multipart request, then hands req on to doReport
	 */
	private fun doImageUpload(images: ArrayList<File>, req: JSReportReq) {
		val images_ = ArrayList<MultipartBody.Part>()
		images.forEach {
			val rb = it.asRequestBody(MultipartBody.FORM)
			// every part uses the form field name "file" and keeps its file name, so three images
			// give three "file" parts in one request
			val p = MultipartBody.Part.createFormData("file", it.name, rb)
			images_.add(p)
		}
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		val httpBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
		httpBuilder.connectTimeout(5L, TimeUnit.MINUTES)
		httpBuilder.readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
		val gson = Gson()
		val client = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
		client.client(httpBuilder.build())
		val apiService = client.addConverterFactory(GsonConverterFactory.create(gson)).build().create(IImageUpload::class.java)
		val call = apiService.request(images_)
		call.enqueue(object : Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				var errorBody = response.errorBody()
				var isSuccess = response.isSuccessful
				var code = response.raw().code
				if (isSuccess) {
					if (code == 200) {
						errorBody = response.body()
						if (errorBody != null) {
							try {
								var jsStr = errorBody!!.string()
								var js = Gson().fromJson(jsStr, JSImageUploadRes::class.java)
								// on success each returned item becomes a JSImage(original,
								// thumbnail) in req.images; a null or empty list leaves images
								// unset, but the report is still sent
								if (js.code == 200) {
									if (js.list != null && js.list!!.isNotEmpty()) {
										val images = ArrayList<JSReportReq.JSImage>()
										js.list!!.forEach {
											images.add(JSReportReq.JSImage(it.original, it.thumbnail))
										}
										req.images = images
									}
									// doReport runs inside the upload callback, so the report
									// request starts only after the upload has answered
									doReport(req)
								}
								else {
									// an upload rejected by the server shows the same [P-1-code]
									// notice as a report, and no report is sent
									var msg = String.format("[P-1-%d] ", js.code)
									msg += js.message
									notice(msg, getString(R.string.ok))
								}
							}
							catch (e: Exception) {
								e.printStackTrace()
							}
						}
					}
				}
				else {
					if (errorBody != null) {
						try {
							var msg = String.format("[P-2-%d] ", response.raw().code)
							msg += response.raw().message
							notice(msg, getString(R.string.ok))
						}
						catch (e: Exception) {
							e.printStackTrace()
						}
					}
					if (errorBody != null) {
						Log.e(tag, errorBody!!.string())
					}
				}
			}

			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				Log.d(tag, "")
			}
		})
	}




	/**
	 * the done popup's OK button sets RESULT_OK with a "type" extra naming the report kind, then
	 * closes the screen; the caller can read that extra to see which kind finished
	 */
	private fun showPickUserReportDone(activity: ReportActivity) {
		val popup = CommPopup(activity)
		popup.show(getString(R.string.popup_report_ok), getString(R.string.ok), object : CommPopup.OnDialogListener {
			override fun onClick(type: Int) {
				val intent = BaseActivity.createIntent()
				intent.putExtra("type", "pick_user")
				setResult(Activity.RESULT_OK, intent)
				finishx()
			}
		}, null, true)
	}
	/**
	 * returns type "pick_user_comment" to the caller
	 */
	private fun showPickUserReplyReportDone(activity: ReportActivity) {
		val popup = CommPopup(activity)
		popup.show(getString(R.string.popup_report_ok), getString(R.string.ok), object : CommPopup.OnDialogListener {
			override fun onClick(type: Int) {
				val intent = BaseActivity.createIntent()
				intent.putExtra("type", "pick_user_comment")
				setResult(Activity.RESULT_OK, intent)
				finishx()
			}
		}, null, true)
	}
	/**
	 * returns type "game" to the caller
	 */
	private fun showMatchReplyReportDone(activity: ReportActivity) {
		val popup = CommPopup(activity)
		popup.show(getString(R.string.popup_report_ok), getString(R.string.ok), object : CommPopup.OnDialogListener {
			override fun onClick(type: Int) {
				val intent = BaseActivity.createIntent()
				intent.putExtra("type", "game")
				setResult(Activity.RESULT_OK, intent)
				finishx()
			}
		}, null, true)
	}
	/**
	 * returns type "hit_board" to the caller
	 */
	private fun showBoardReportDone(activity: ReportActivity) {
		val popup = CommPopup(activity)
		popup.show(getString(R.string.popup_report_ok), getString(R.string.ok), object : CommPopup.OnDialogListener {
			override fun onClick(type: Int) {
				val intent = BaseActivity.createIntent()
				intent.putExtra("type", "hit_board")
				setResult(Activity.RESULT_OK, intent)
				finishx()
			}
		}, null, true)
	}
	/**
	 * returns type "hit_board_comment" to the caller
	 */
	private fun showBoardReplyReportDone(activity: ReportActivity) {
		val popup = CommPopup(activity)
		popup.show(getString(R.string.popup_report_ok), getString(R.string.ok), object : CommPopup.OnDialogListener {
			override fun onClick(type: Int) {
				val intent = BaseActivity.createIntent()
				intent.putExtra("type", "hit_board_comment")
				setResult(Activity.RESULT_OK, intent)
				finishx()
			}
		}, null ,true)
	}



	/**
	 * when etc is not selected, any one of the other five rows enables submit; with abuse and etc
	 * both selected but the box empty, submit stays disabled, because the etc branch is checked
	 * first
	 */
	private fun checkValues() {
		// a selected etc reason needs input text, whatever else is selected
		var value = when {
			binding.llEtc.isSelected -> {
				if (binding.etEtc.text.isNotEmpty()) {
					true
				}
				else {
					false
				}
			}
			binding.llAbuse.isSelected -> true
			binding.llIllegal.isSelected -> true
			binding.llPornography.isSelected -> true
			binding.llPrivacy.isSelected -> true
			binding.llPromotion.isSelected -> true
			else -> false
		}
		binding.flReg.isEnabled = value
	}
	/**
	 * clears the container and attachFiles, then adds each thumbnail and its file again in order;
	 * it runs at start and after every add or remove
	 */
	private fun refreshAttach() {
		binding.llContainer.removeAllViews()
		attachFiles.clear()
		attached.forEach {
			binding.llContainer.addView(it.root)
			var uri = it.root.tag as Uri
			var path : String? = ""
			val proj = arrayOf(MediaStore.Images.Media.DATA)
			// the path is looked up again for each uri on every refresh
			val cursor = contentResolver.query(uri, proj, null, null, null)
			if (cursor == null) {
				path = null
			}
			else {
				// getColumnIndexOrThrow throws when the DATA column is missing
				val idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
				cursor.moveToFirst()
				path = cursor.getString(idx)
				cursor.close()
			}
			var file = File(path)
			// large images are replaced by the copy made from the uri
			if (file.length() > 1024000L) {
				file = File(ImageResizer.resizeImage(this, uri).path)
			}
			attachFiles.add(file)
		}

		// the add tile goes last and only while fewer than four thumbnails exist; with 3 attached
		// it shows, and after the fourth it disappears, which caps picks at four
		if (attached.size < 4) {
			binding.llContainer.addView(attach.root)
		}
	}
}
