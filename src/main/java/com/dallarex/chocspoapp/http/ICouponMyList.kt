/*
 * Retrofit service declaration that fetches the coupon list for one user with a GET, putting the
 * user id in the URL path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ICouponMyList {

    @GET("/info/v1/coupon/list/{user_id}")
    fun request(@Path("user_id") userId: String): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64
            .getEncoder()
            .encode("ICouponMyList".toByteArray(Charsets.UTF_8))
            .let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
