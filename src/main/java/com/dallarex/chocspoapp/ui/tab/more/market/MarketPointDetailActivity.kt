/*
 * Shows one market item bought with points and lets the user buy it. onCreate wires the buttons
 * and calls doCouponGoodsDetail with the "goods_id" extra. A successful response is stored in
 * objxx and drawn by updateLayout. The purchase button reads objxx and either sends the user to
 * earn more points or asks for confirmation and calls doCouponPurchase. A successful purchase
 * lowers the cached user points, sends a local broadcast and offers a jump to the storage screen.
 */
package com.dallarex.chocspoapp.ui.tab.more.market

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocActivity
import com.dallarex.chocspoapp.databinding.ActivityMarketPointDetailBinding
import com.dallarex.chocspoapp.http.ICouponGoodsDetail
import com.dallarex.chocspoapp.http.ICouponPurchase
import com.dallarex.chocspoapp.http.json.JSCouponGoodsDetailRes
import com.dallarex.chocspoapp.http.json.JSCouponPurchaseReq
import com.dallarex.chocspoapp.http.json.JSUserStatusRes
import com.dallarex.chocspoapp.ui.common.ImageViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.dallarex.chocspoapp.ui.tab.common.FreePointActivity
import com.dallarex.chocspoapp.ui.tab.my.storage.MyStorageActivity
import com.dallarex.chocspoapp.utils.ChocComm
import com.dallarex.chocspoapp.utils.ChocLog
import com.dallarex.chocspoapp.utils.ChocServer
import com.google.gson.Gson
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import app.ui.BaseActivity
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
import app.util2.AppContextHolder

/**
 * The detail screen for one goods item; the purchase flow can run only after the detail request
 * has filled objxx.
 */
class MarketPointDetailActivity : ChocActivity() {

	private lateinit var binding: ActivityMarketPointDetailBinding
	private val tag = "MarketPointDetailActivity"
	/**
	 * Holds the last detail response whose code was 200. It stays null until then, so purchase
	 * taps before loading do nothing.
	 */
	private var objxx: JSCouponGoodsDetailRes? = null

	/**
	 * Requires a "goods_id" string extra; the !! on it throws if the extra is missing.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityMarketPointDetailBinding.inflate(layoutInflater)
		setContentView(binding.root)

		binding.flBack.setOnSingleClickListener { finishx() }

		// Sends the system back gesture through the same finishx() path as the on-screen back
		// button.
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() { finishx() }
		})

		// 구매하기
		binding.flPurchase.setOnSingleClickListener {
			if (objxx == null) return@setOnSingleClickListener

			// sale_point is a string, so it is parsed before use. A value that does not parse
			// shows an error toast instead of starting a purchase.
			val isNumber = try {
				objxx!!.sale_point.toDouble()
				true
			} catch (nfe: NumberFormatException) {
				false
			}

			if (!isNumber) {
				val msg = getString(R.string.market_goods_buy_error)
				if (AppContextHolder.instance.current().context != null) {
					Toast.makeText(AppContextHolder.instance.current().context, msg, Toast.LENGTH_SHORT).show()
				}
			}
			else {
				val userPoint = Storage.instance.userInfo!!.point
				// Cuts any fraction off, so "1500.9" becomes 1500. This whole number is compared
				// with the user's points and sent as the price.
				val goodsPoint = objxx!!.sale_point.toFloat().toInt()

				// 포인트가 부족할 때
				if (userPoint < goodsPoint) {
					// Shown when points are short, for example 1000 held against 1500 needed. The
					// listener ignores the button type, so any click fetches the user status.
					val listener = object : CommPopup.OnDialogListener {
						override fun onClick(type: Int) {

							// FreePointActivity is opened only when the status call returns 200,
							// and the response is passed as the "object" extra.
							ChocServer.doUserStatus(ChocComm.getUserInfo()!!.user_id!!, object : ChocServer.Companion.OnUserStatusListener {
								override fun onResult(result: Int, res: JSUserStatusRes) {
									if (result == 200) {
										Handler(Looper.getMainLooper()).post {
											val intent = Intent(this@MarketPointDetailActivity, FreePointActivity::class.java)
											intent.putExtra("object", res!!)
											startActivity(intent)
											overridePendingTransition(R.anim.open_next, R.anim.close_main)
										}
									}
								}
							})
						}
					}

					CommPopup(this).show(getString(R.string.market_goods_buy_not_enough), getString(R.string.ok), listener)
				}
				else {
					// With 5000 points and a price of 1500, the user lands here and sees a
					// confirmation built from the goods name and 1500.
					val title = String.format(getString(R.string.popup_goods_purchase_point_format), objxx!!.goods_name, goodsPoint)
					val listener = object : CommPopup.OnDialogListener {
						override fun onClick(type: Int) {
							// Type 1 is the purchase button; cancel does nothing.
							if (type == 1) {
								val userId = Storage.instance.userId
								val detailRes = objxx!!
								// Copies the detail fields into the request, with a fixed quantity
								// of 1 and the whole-number price.
								val req = JSCouponPurchaseReq(
									userId,
									detailRes.type,
									detailRes.goods_code,
									detailRes.goods_name,
									detailRes.category_code,
									detailRes.category_name1,
									detailRes.brand_code,
									detailRes.brand_icon_img,
									detailRes.brand_name,
									1,
									goodsPoint,
									detailRes.content,
									detailRes.goods_img_s,
									detailRes.goods_img_b,
									detailRes.limit_day,
									detailRes.currency,
									detailRes.goods_no,
									detailRes.real_price,
									detailRes.sale_price
								)

								doCouponPurchase(req)
							}
						}
					}

					CommPopup(this).show(title, getString(R.string.purchase), listener, getString(R.string.cancel), true)
				}
			}
		}

		// 상품 상세 정보 호출
		doCouponGoodsDetail(intent.getStringExtra("goods_id")!!)
	}

	override fun onDestroy() {
		super.onDestroy()
	}

	/**
	 * Builds a fresh Retrofit client for each call and fetches the detail of goodsId; the loader
	 * is hidden on every path.
	 */
	private fun doCouponGoodsDetail(goodsId: String) {

		showLoader()

		// Http
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
		// The connect timeout is five minutes, while read and write each time out after thirty
		// seconds.
		clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
		val unit = TimeUnit.SECONDS
		clientBuilder.readTimeout(30L, unit).writeTimeout(30L, unit)
		val gson = Gson()

		val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
		retrofitBuilder.client(clientBuilder.build())
		val converter = GsonConverterFactory.create(gson)
		val server = retrofitBuilder.addConverterFactory(converter).build().create(ICouponGoodsDetail::class.java)

		server.request(goodsId).enqueue(object : Callback<ResponseBody> {

			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				val errorBody = response.errorBody()
				if (response.isSuccessful) {
					// A successful HTTP reply with a status other than 200, such as 204, is
					// silently ignored apart from hiding the loader.
					if (response.raw().code == 200) {
						if (response.body() != null) {
							try {
								val str = response.body()!!.string()

								val res = Gson().fromJson(str, JSCouponGoodsDetailRes::class.java)
								if (res.code == 200) {
									// Stored before the UI update is posted, so the purchase
									// button can work even before updateLayout runs.
									objxx = res

									mainHandler.post {
										updateLayout(res)
									}
								}
								else {
									// "CGD-1" marks an error code inside the JSON body, while
									// "CGD-2" below marks an HTTP-level failure.
									this@MarketPointDetailActivity.notice(String.format("[CGD-1-%d] ", res.code) + res.message, getString(R.string.ok))
								}
							}
							catch (ex: Exception) {
								ex.printStackTrace()
							}
						}
					}
				}
				else {
					// The error body is read for logging after the notice; the notice itself uses
					// only the raw status code and message.
					if (errorBody != null) {
						try {
							val raw = response.raw()
							this@MarketPointDetailActivity.notice(String.format("[CGD-2-%d] ", raw.code) + raw.message, getString(R.string.ok))
						}
						catch (ex: Exception) {
							ex.printStackTrace()
						}
					}

					if (errorBody != null)
						Log.e(tag, errorBody.string())
				}

				hideLoader()
			}

			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				hideLoader()
			}

		})
	}

	/**
	 * Fills the views from a detail response and enables tapping the image to view it full screen.
	 */
	private fun updateLayout(detail: JSCouponGoodsDetailRes) {

		// 상품 이미지
		Glide.with(this).asDrawable()
			.load(detail.goods_img_b)
			.placeholder(R.drawable.news_thumbnail)
			.error(R.drawable.news_thumbnail)
			.into(binding.ivImage)

		// 브랜드
		if (!detail.category_code.equals("all", true)) {
			binding.tvBrand.text = detail.brand_name
		}
		else {
			// For category "all", compared without case, the brand is hidden with INVISIBLE, so
			// its space stays in the layout.
			binding.tvBrand.visibility = View.INVISIBLE
		}

		// 상품명
		binding.tvGoods.text = detail.goods_name

		// 상품 포인트
		val isNumber = try {
			detail.sale_point.toDouble()
			true
		} catch (nfe: NumberFormatException) {
			false
		}

		// "12345.6" becomes 12345 and then "12,345" plus the point unit string; text that is not a
		// number is shown as it stands.
		binding.tvPoints.text = if (isNumber) {
			val intValue = detail.sale_point.toFloat().toInt()
			val str = DecimalFormat("#,###").format(intValue)
			str + " " + getString(R.string.chocpoint)
		}
		else {
			detail.sale_point
		}

		// 상품 설명
		binding.tvContent.text = detail.content

		// 상품 이미지 확대하기
		binding.flImage.setOnSingleClickListener {
			val intent = Intent(this@MarketPointDetailActivity, ImageViewActivity::class.java)
			// ImageViewActivity receives a list holding only the large image URL.
			intent.putExtra("object", arrayListOf<String>().apply { add(detail.goods_img_b) })
			startActivity(intent)
			overridePendingTransition(R.anim.open_next, R.anim.close_main)
		}
	}

	/**
	 * Sends the purchase request, using the same client setup as the detail call.
	 */
	private fun doCouponPurchase(req: JSCouponPurchaseReq) {

		showLoader()

		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		val clientBuilder = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
		clientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
		val unit = TimeUnit.SECONDS
		clientBuilder.readTimeout(30L, unit).writeTimeout(30L, unit)
		val gson = Gson()

		val retrofitBuilder = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
		retrofitBuilder.client(clientBuilder.build())
		val converter = GsonConverterFactory.create(gson)
		val server = retrofitBuilder.addConverterFactory(converter).build().create(ICouponPurchase::class.java)

		server.request(req).enqueue(object : Callback<ResponseBody> {

			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				if (response.isSuccessful) {
					if (response.raw().code == 200) {
						if (response.body() != null) {
							try {
								val str = response.body()!!.string()

								// The reply is parsed with the detail response type, and only its
								// code and message are read.
								val res = Gson().fromJson(str, JSCouponGoodsDetailRes::class.java)
								if (res.code == 200) {
									// 포인트 차감
									val userInfo = Storage.instance.userInfo!!
									// Deducts the price locally: 5000 points minus 1500 leaves
									// 3500 in the cached user info.
									userInfo.point = userInfo.point - req.sale_point
									// Sends a local broadcast with "notification_view_refresh" and
									// "value_pay".
									BaseActivity.sendLocalBroadcast(this@MarketPointDetailActivity, "notification_view_refresh", "value_pay")

									mainHandler.post {
										// Disables the button after a successful purchase, so the
										// same screen cannot send a second request.
										binding.flPurchase.isEnabled = false
										val popup = CommPopup(this@MarketPointDetailActivity)
										popup.show(getString(R.string.market_goods_buy_complete), getString(R.string.move), object : CommPopup.OnDialogListener {
											override fun onClick(type: Int) {
												if (type == 1) {
													val intent = Intent(this@MarketPointDetailActivity, MyStorageActivity::class.java)
													intent.putExtra("index", "1")
													startActivity(intent)
													overridePendingTransition(R.anim.open_next, R.anim.close_main)

													ChocLog.v3log("market_detail", "MY_STORAGE")

													// Closes this screen half a second after
													// MyStorageActivity is started with index "1".
													Handler(Looper.getMainLooper()).postDelayed({ finish() }, 500)
												}
											}
										}, getString(R.string.cancel), true)
									}
								}
								else {
									this@MarketPointDetailActivity.notice(String.format("[CP-1-%d] ", res.code) + res.message, getString(R.string.ok))
								}
							}
							catch (ex: Exception) {
								ex.printStackTrace()
							}
						}
					}
				}
				else {
					// "CP-2" marks an HTTP failure, matching "CP-1" for error codes in the body.
					val errorBody = response.errorBody()
					if (errorBody != null) {
						try {
							val raw = response.raw()
							this@MarketPointDetailActivity.notice(String.format("[CP-2-%d] ", raw.code) + raw.message, getString(R.string.ok))
						}
						catch (ex: Exception) {
							ex.printStackTrace()
						}
					}

					if (errorBody != null)
						Log.e(tag, errorBody.string())
				}

				hideLoader()
			}

			// A network failure only hides the loader; nothing is deducted and no message is
			// shown.
			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				hideLoader()
			}

		})
	}
}
