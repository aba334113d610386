/*
 * Retrofit service declaration that posts a JSCouponStatusReq to the coupon status endpoint and
 * returns the response body unparsed.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSCouponStatusReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ICouponStatus {

    @POST("/info/v1/coupon/status")
    fun request(@Body body: JSCouponStatusReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64
            .getEncoder()
            .encode("ICouponStatus".toByteArray(Charsets.UTF_8))
            .let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
