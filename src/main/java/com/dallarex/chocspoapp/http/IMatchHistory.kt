/*
 * Declares two Retrofit GETs for match detail by game id, one on the v1 path and one on the test
 * path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IMatchHistory {
    companion object {
        val key = Base64.getEncoder().encode("IMatchHistory".toByteArray()).toString(Charsets.UTF_8)
    }

    /**
     * Each returned Call can run only once, so clone it to repeat the same request.
     */
    @GET("/game/v1/match/detail/{game_id}")
    fun request(@Path("game_id") game_id: String): Call<ResponseBody>

    /**
     * Uses the same game_id segment on the test path.
     */
    @GET("/game/test/match/detail/{game_id}")
    fun requestx(@Path("game_id") game_id: String): Call<ResponseBody>
}
