/*
 * Retrofit GET for the ranking of one league, with the league id placed into the path and
 * URL-encoded.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IRankingList {
    @GET("/contents/v1/ranking/{league_id}")
    fun request(@Path("league_id") league_id: String): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IRankingList".toByteArray()).toString(Charsets.UTF_8)
    }
}
