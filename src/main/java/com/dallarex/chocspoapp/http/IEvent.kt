/*
 * Retrofit service declaration that fetches the banners for one category with a GET, placing the
 * category in the URL path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IEvent {

    @GET("/contents/v2/banner/{category}")
    fun request(@Path("category") category: String): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IEvent".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
