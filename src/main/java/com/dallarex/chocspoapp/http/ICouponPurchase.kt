/*
 * Retrofit service declaration that posts a JSCouponPurchaseReq to the coupon purchase endpoint,
 * which sits under the user path rather than the info path used by the other coupon calls.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSCouponPurchaseReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ICouponPurchase {

    @POST("/user/v1/buy/coupon")
    fun request(@Body body: JSCouponPurchaseReq): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64
            .getEncoder()
            .encode("ICouponPurchase".toByteArray(Charsets.UTF_8))
            .let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
