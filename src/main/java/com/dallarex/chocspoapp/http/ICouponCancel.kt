/*
 * Retrofit service declaration that posts a JSCouponCancelReq to the coupon cancel endpoint and
 * returns the response body unparsed.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSCouponCancelReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ICouponCancel {

    @POST("/info/v1/coupon/cancel")
    fun request(@Body body: JSCouponCancelReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64
            .getEncoder()
            .encode("ICouponCancel".toByteArray(Charsets.UTF_8))
            .let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
