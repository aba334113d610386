/*
 * Shows the signed-in user's stored point coupons in a list and lets them open or cancel one.
 * onCreate inflates the layout, attaches the adapter and its click callback, and then requests the
 * list. A tap on an item with action 0 either shows an email notice popup or checks the coupon's
 * status before opening its image. A tap with action 1 cancels the coupon and then reloads the
 * list. Each request builds its own Retrofit client, reads the body as a string and parses it with
 * Gson. coupon_list is filled by updateLayout, searched by getCoupon and shown through the
 * adapter.
 */
package com.dallarex.chocspoapp.ui.tab.my.storage

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.dallarex.chocspoapp.R
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.common.ChocView
import com.dallarex.chocspoapp.databinding.ViewMyStoragePointBinding
import com.dallarex.chocspoapp.http.ICouponCancel
import com.dallarex.chocspoapp.http.ICouponMyList
import com.dallarex.chocspoapp.http.ICouponStatus
import com.dallarex.chocspoapp.http.json.JSCommonRes
import com.dallarex.chocspoapp.http.json.JSCouponCancelReq
import com.dallarex.chocspoapp.http.json.JSCouponStatusReq
import com.dallarex.chocspoapp.http.json.JSCouponStatusRes
import com.dallarex.chocspoapp.http.json.JSMyCouponListRes
import com.dallarex.chocspoapp.ui.common.ImageViewActivity
import com.dallarex.chocspoapp.ui.popup.CommPopup
import com.google.gson.Gson


import java.util.ArrayList
import java.util.concurrent.TimeUnit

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

/**
 * All setup happens in the onCreate override rather than in init, so the lateinit fields are unset
 * until it runs; calling updateLayout, getCoupon or touching adapter earlier throws
 * UninitializedPropertyAccessException.
 */
class MyStoragePointView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ChocView(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewMyStoragePointBinding
    /**
     * This one list instance is handed to the adapter; updateLayout clears and refills it in place
     * instead of reassigning it, so it stays the instance passed to setItems.
     */
    private lateinit var coupon_list: ArrayList<JSMyCouponListRes.JSList>
    lateinit var adapter: MyStoragePointViewAdapter
    private val tag = "MyStoragePointView"

    override fun onCreate() {
        super.onCreate()

        // Passing true attaches the inflated layout as a child of this view, so no separate
        // addView is needed.
        binding = ViewMyStoragePointBinding.inflate(LayoutInflater.from(context), this, true)

        coupon_list = ArrayList()
        adapter     = MyStoragePointViewAdapter(context)
        adapter.setItems(coupon_list)
        // The footer is added before the adapter is set; older ListView versions reject
        // addFooterView after setAdapter.
        binding.listView.addFooterView(MyStorageFooterView(context)) // 푸터뷰
        binding.listView.adapter = adapter

        adapter.setOnMyStoragePointViewAdapter(object : MyStoragePointViewAdapter.OnMyStoragePointViewAdapter {
            override fun onClick(action: Int, item: JSMyCouponListRes.JSList) {
                // Action values other than 0 and 1 fall through both branches and do nothing.
                if (action == 0) { // action : 0(쿠폰사용) / 1(쿠폰해지)

                    // 구분코드가 all 이면 안내 팝업 출력
                    if (item.category_code.equals(other = "all", ignoreCase = true)) {
                        var email: String? = ""
                        // Each link of the chain is null-checked, and only the first reward's
                        // recipient is read; if any link is null or rewards is empty, email stays
                        // an empty string.
                        if (item.response != null && item.response!!.order != null && item.response!!.order!!.rewards != null && item.response!!.order!!.rewards!!.size > 0 && item.response!!.order!!.rewards!![0].recipient != null)
                            email = item.response!!.order!!.rewards!![0].recipient!!.email

                        var msg = context.getString(R.string.my_storage_coupon_email)

                        // 이메일이 있으면 계정 안내 문구와 이메일 추가
                        if (!email.isNullOrEmpty()) {
                            val sb = StringBuilder(msg)
                            sb.append("\n\n" + context.getString(R.string.my_storage_coupon_email_account))
                            sb.append('\n')
                            sb.append(email)
                            msg = sb.toString()
                        }

                        // 팝업 오픈
                        val commPopup = CommPopup(context)
                        // The listener body is empty, so pressing OK only closes the popup.
                        commPopup.show(msg, context.getString(R.string.ok), object : CommPopup.OnDialogListener {
                            override fun onClick(which: Int) {
                            }
                        }, null, false, false)
                    } else {
                        // 쿠폰상태 확인 후 쿠폰 이미지 표시
                        doCouponStatus(JSCouponStatusReq(Storage.instance.userId, item.type, item.goods_code, item.goods_name, item.category_code,
                            item.category_name1, item.brand_code, item.brand_icon_img, item.brand_name, 1,
                            item.sale_point, item.content, item.goods_img_s, item.goods_img_b, item.limit_day,
                            item.item_id, item.item_no, item.order_no, item.pin_no), item.coupon_img_url)
                    }
                } else if (action == 1) {
                    // 쿠폰해지
                    doCouponCancel(item.item_id)
                }
            }
        })

        // 내 쿠폰리스트
        doMyCouponList()
    }


    // 쿠폰상태 확인 후 쿠폰 이미지 표시
    private fun doCouponStatus(req: JSCouponStatusReq, url: String) {
        // Every exit of this call, onResponse and onFailure alike, reaches hideLoader, so the
        // loader is always paired.
        showLoader()
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // RequestInterceptor is added before the BODY-level logger, and the logger records full
        // request and response bodies; connect waits up to five minutes while read and write time
        // out after 30 seconds.
        val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
        val retrofit = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client.build()).addConverterFactory(GsonConverterFactory.create(Gson())).build()
        retrofit.create(ICouponStatus::class.java).request(req).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    // isSuccessful covers every 2xx code, but only exactly 200 is parsed; other
                    // 2xx codes just hide the loader.
                    if (response.code() == 200) {
                        try {
                            // The body can be read only once; a null body skips everything
                            // silently.
                            response.body()?.string()?.let{
                                val res = Gson().fromJson(it, JSCouponStatusRes::class.java)
                                // This is the server's own result code inside the JSON, separate
                                // from the HTTP status checked above.
                                if (res.code == 200) { // 성공
                                    mainHandler.post {
                                        // Only status "S" opens the image; null, empty or any
                                        // other status leads to the error popup.
                                        if (!res.status.isNullOrEmpty() && res.status == "S") { // 사용가능 쿠폰
                                            val intent = Intent(context, ImageViewActivity::class.java)
                                            val url_list = ArrayList<String>()
                                            url_list.add(url)
                                            // The image screen receives a one-element URL list
                                            // under the key "object".
                                            intent.putExtra("object", url_list)
                                            startActivityRight(intent) // 쿠폰 이미지 띄우기
                                        }

                                        // 사용할 수 없는 쿠폰
                                        else {
                                            val commPopup = CommPopup(context)
                                            commPopup.show(context.getString(R.string.my_storage_coupon_use_error), context.getString(R.string.ok), object : CommPopup.OnDialogListener {
                                                override fun onClick(which: Int) {
                                                    // 해당 쿠폰 상태를 E 로 바꾸고 리스트 갱신
                                                    val coupon = getCoupon(req.order_no)
                                                    if (coupon != null) {
                                                        coupon.status = "E"
                                                    }
                                                    adapter.notifyDataSetChanged()
                                                }
                                            }, null, true)
                                        }
                                    }
                                } else { // 성공 아니면 예외처리
                                    // Unlike the success path, notice is called straight from the
                                    // callback without posting; for example code 500 with message
                                    // "fail" shows "[PCS-1-500] fail".
                                    notice(String.format("[PCS-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace() // 오류 로그
                        }
                    }
                } else {
                    if (errorBody != null) { // 실패 & 오류내용 있음
                        try {
                            // A 404 shows "[PCS-2-404] " followed by the HTTP reason phrase; no
                            // notice appears when errorBody is null.
                            notice(String.format("[PCS-2-%d] ", response.code()) + response.message(), context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace() // 오류 로그
                        }
                    }

                    // 오류 로그 출력
                    if (errorBody != null) {
                        // string() consumes the error body; the notice above uses
                        // response.message(), so it does not depend on the body.
                        Log.e(tag, errorBody.string())
                    }
                }
                hideLoader()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network failures only hide the loader; the user sees no message.
                hideLoader()
            }
        })

    }

    // 내 쿠폰리스트 요청
    fun doMyCouponList() {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
        val retrofit = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client.build()).addConverterFactory(GsonConverterFactory.create(Gson())).build()
        retrofit.create(ICouponMyList::class.java).request(Storage.instance.userId).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        try {
                            response.body()?.string()?.let{
                                val res = Gson().fromJson(it, JSMyCouponListRes::class.java)
                                if (res.code == 200) { // 성공
                                    // A fresh Handler on the main looper makes updateLayout run on
                                    // the UI thread.
                                    Handler(Looper.getMainLooper()).post { updateLayout(res) }
                                } else { // 성공 아니면 예외처리
                                    // The GSL prefixes mark list errors apart from the PCS
                                    // prefixes used by status and cancel.
                                    notice(String.format("[GSL-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace() // 오류 로그
                        }
                    }
                } else {
                    if (errorBody != null) { // 실패 & 오류내용 있음
                        try {
                            notice(String.format("[GSL-2-%d] ", response.code()) + response.message(), context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace() // 오류 로그
                        }
                    }

                    // 오류 로그 출력
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
            }

            // Failures are silent, and the list keeps whatever it showed before.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    // 쿠폰해지
    private fun doCouponCancel(itemId: String) {
        showLoader()
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(logging)
            .connectTimeout(5, TimeUnit.MINUTES).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
        val retrofit = Retrofit.Builder().baseUrl(ServerConfig.getInstance().baseUrl)
            .client(client.build()).addConverterFactory(GsonConverterFactory.create(Gson())).build()
        retrofit.create(ICouponCancel::class.java).request(
            JSCouponCancelReq(Storage.instance.userId, itemId)).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val errorBody = response.errorBody()
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        try {
                            response.body()?.string()?.let{
                                val res = Gson().fromJson(it, JSCommonRes::class.java)
                                if (res.code == 200) { // 성공 - 쿠폰리스트 다시 요청
                                    // On success the whole list is requested again instead of the
                                    // item being removed locally.
                                    mainHandler.post { doMyCouponList() }
                                } else { // 성공 아니면 예외처리
                                    // Cancel errors reuse the PCS-1 and PCS-2 prefixes of the
                                    // status check, so the code alone does not tell which request
                                    // failed.
                                    notice(String.format("[PCS-1-%d] ", res.code) + res.message, context.getString(R.string.ok))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace() // 오류 로그
                        }
                    }
                } else {
                    if (errorBody != null) { // 실패 & 오류내용 있음
                        try {
                            notice(String.format("[PCS-2-%d] ", response.code()) + response.message(), context.getString(R.string.ok))
                        } catch (e: Exception) {
                            e.printStackTrace() // 오류 로그
                        }
                    }

                    // 오류 로그 출력
                    if (errorBody != null) {
                        Log.e(tag, errorBody.string())
                    }
                }
                hideLoader()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader()
            }
        })
    }

    /**
     * The list is cleared first, so a null or empty server list empties the view and shows tvError
     * instead.
     */
    fun updateLayout(res: JSMyCouponListRes) {
        // 쿠폰리스트 업데이트
        coupon_list.clear()
        if (res.coupon_list != null && res.coupon_list!!.size > 0) {
            binding.tvError.visibility = View.GONE
            coupon_list.addAll(res.coupon_list!!)
        } else {
            binding.tvError.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Scans in order and returns the first coupon whose order_no equals orderNo, or null when
     * there is none.
     */
    fun getCoupon(orderNo: String): JSMyCouponListRes.JSList? {
        if (coupon_list.size > 0) {
            for (i in 0 until coupon_list.size) {
                if (coupon_list[i].order_no == orderNo) {
                    return coupon_list[i]
                }
            }
        }
        return null
    }

}
