/*
 * Retrofit service declaration that fetches one coupon brand's detail with a GET, placing the
 * brand code in the URL path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ICouponBrandDetail {

    @GET("/info/v1/coupon/brand/detail/{code}")
    fun request(@Path("code") code: String): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64
            .getEncoder()
            .encode("ICouponBrandDetail".toByteArray(Charsets.UTF_8))
            .let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
