/*
 * Declares three Retrofit GETs for the nation AI report. Each takes category, date and user id in
 * that order, and they differ only in the version segment: v1, v2 or test.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ILeagueReportList {
    companion object {
        val key = Base64.getEncoder().encode("ILeagueReportList".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * For category "x", date "d" and user "u", this builds /game/v1/aireport/nation/x/d/u.
     */
    @GET("/game/v1/aireport/nation/{category}/{date}/{user_id}")
    fun request(
        @Path("category") category: String,
        @Path("date") date: String,
        @Path("user_id") userId: String
    ): Call<ResponseBody>

    /**
     * Sends the same arguments to the v2 path, and returns that body raw as well.
     */
    @GET("/game/v2/aireport/nation/{category}/{date}/{user_id}")
    fun request2(
        @Path("category") category: String,
        @Path("date") date: String,
        @Path("user_id") userId: String
    ): Call<ResponseBody>

    /**
     * Targets the test segment with the same argument layout.
     */
    @GET("/game/test/aireport/nation/{category}/{date}/{user_id}")
    fun requestx(
        @Path("category") category: String,
        @Path("date") date: String,
        @Path("user_id") userId: String
    ): Call<ResponseBody>
}
