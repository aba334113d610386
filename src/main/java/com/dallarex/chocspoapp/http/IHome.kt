/*
 * Declares a Retrofit GET for one user's main contents, with the id filling the last path segment.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IHome {
    companion object {
        /**
         * Built once, this holds the Base64 encoding of the interface name.
         */
        val key =
            Base64.getEncoder().encode("IHome".toByteArray()).toString(Charsets.UTF_8)
    }

    @GET("/contents/v1/main/{user_id}")
    fun request(@Path("user_id") userId: String): Call<ResponseBody>
}
