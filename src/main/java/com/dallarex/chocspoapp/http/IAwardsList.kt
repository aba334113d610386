/*
 * Retrofit GET for the bet ranking list, with type filling the last URL segment (escaped by
 * Retrofit); the raw ResponseBody comes back unparsed.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import okhttp3.ResponseBody

interface IAwardsList {
    @GET("/contents/v1/bet/ranking/{type}")
    fun request(
        @Path("type") type: String,
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IAwardsList".toByteArray())
    }
}
