/*
 * Fetches proto odds for one round from two endpoint versions that differ only in the path prefix.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IProtoGameList {
    @GET("/contents/v1/odds/proto/{round}")
    fun request(@Path("round") round: String): Call<ResponseBody>

    /**
     * Takes the same round value and returns the same raw body type as request, but calls the v2
     * route.
     */
    @GET("/contents/v2/odds/proto/{round}")
    fun request2(@Path("round") round: String): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IProtoGameList".toByteArray()).toString(Charsets.UTF_8)
    }
}
