/*
 * Retrofit service declaration that posts a JSCouponListReq to the coupon list endpoint and
 * returns the raw, unparsed response body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSCouponListReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ICouponList {

    @POST("/info/v1/coupon/list")
    fun request(@Body body: JSCouponListReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("ICouponList".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
