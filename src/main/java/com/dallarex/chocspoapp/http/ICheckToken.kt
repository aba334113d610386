/*
 * Retrofit service declaration for a GET to the token check endpoint that takes no arguments and
 * returns the raw response body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface ICheckToken {

    @GET("/user/v1/check_token")
    fun request(): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("ICheckToken".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
