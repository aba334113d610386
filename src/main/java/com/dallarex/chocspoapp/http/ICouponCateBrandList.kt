/*
 * Retrofit service declaration that lists the coupon brands for one category with a GET, sending
 * the category code as a URL path segment.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ICouponCateBrandList {

    @GET("/info/v1/coupon/brand/list/{code}")
    fun request(@Path("code") code: String): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64
            .getEncoder()
            .encode("ICouponCateBrandList".toByteArray(Charsets.UTF_8))
            .let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
