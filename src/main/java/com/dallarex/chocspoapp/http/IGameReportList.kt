/*
 * Retrofit service declaration for league AI report lists, with three GETs that take identical
 * category, date and user id path values and differ only in version segment: v1, v2 and test.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IGameReportList {

    @GET("/game/v1/aireport/league/{category}/{date}/{user_id}")
    fun request(@Path("category") category: String, @Path("date") date: String, @Path("user_id") userId: String): Call<ResponseBody>

    @GET("/game/v2/aireport/league/{category}/{date}/{user_id}")
    fun request2(@Path("category") category: String, @Path("date") date: String, @Path("user_id") userId: String): Call<ResponseBody>

    @GET("/game/test/aireport/league/{category}/{date}/{user_id}")
    fun requestx(@Path("category") category: String, @Path("date") date: String, @Path("user_id") userId: String): Call<ResponseBody>

    companion object {

        // Base64 of the interface name
        val key = Base64.getEncoder().encode("IGameReportList".toByteArray(Charsets.UTF_8)).let { encoded -> String(encoded, Charsets.UTF_8) }
    }
}
