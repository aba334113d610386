/*
 * Declares two Retrofit GETs for a nation game list keyed by category, date and user id. The two
 * differ only in the path's version segment.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ILeagueMatchList {
    companion object {
        val key = Base64.getEncoder().encode("ILeagueMatchList".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * Each argument fills its own segment. The date string goes in as given, so the caller decides
     * its format.
     */
    @GET("/game/v1/gamelist/nation/{category}/{date}/{user_id}")
    fun request(
        @Path("category") category: String,
        @Path("date") date: String,
        @Path("user_id") userId: String
    ): Call<ResponseBody>

    /**
     * Takes the same parameters in the same order as request, but the second path segment is test
     * instead of v1.
     */
    @GET("/game/test/gamelist/nation/{category}/{date}/{user_id}")
    fun requestx(
        @Path("category") category: String,
        @Path("date") date: String,
        @Path("user_id") userId: String
    ): Call<ResponseBody>
}
