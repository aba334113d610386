/*
 * Retrofit service declaration for league game lists, with two GETs that take the same category,
 * date and user id path values and differ only in the path prefix.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IGameMatchList {

    @GET("/game/v1/gamelist/league/{category}/{date}/{user_id}")
    fun request(@Path("category") category: String, @Path("date") date: String, @Path("user_id") userId: String): Call<ResponseBody>

    @GET("/game/test/gamelist/league/{category}/{date}/{user_id}")
    fun requestx(@Path("category") category: String, @Path("date") date: String, @Path("user_id") userId: String): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IGameMatchList".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
