/*
 * Retrofit service declaration that fetches one coupon's detail with a GET, with the coupon code
 * placed in the URL path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ICouponGoodsDetail {

    @GET("/info/v1/coupon/detail/{code}")
    fun request(@Path("code") code: String): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64
            .getEncoder()
            .encode("ICouponGoodsDetail".toByteArray(Charsets.UTF_8))
            .let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
