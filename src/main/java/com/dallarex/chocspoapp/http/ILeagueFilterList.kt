/*
 * Declares a Retrofit GET that lists leagues for a contents value and a category, placing both in
 * the path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ILeagueFilterList {
    companion object {
        val key = Base64.getEncoder().encode("ILeagueFilterList".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * Argument order matters: contents fills the first segment and category the second, so
     * ("a","b") requests /contents/v1/leagues/a/b.
     */
    @GET("/contents/v1/leagues/{contents}/{category}")
    fun request(
        @Path("contents") contents: String,
        @Path("category") category: String
    ): Call<ResponseBody>
}
