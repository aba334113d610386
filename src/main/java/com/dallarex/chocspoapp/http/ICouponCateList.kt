/*
 * Retrofit service declaration for a parameterless GET that returns the coupon category list as a
 * raw response body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface ICouponCateList {

    @GET("/info/v1/coupon/category/list")
    fun request(): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64
            .getEncoder()
            .encode("ICouponCateList".toByteArray(Charsets.UTF_8))
            .let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
