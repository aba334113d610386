/*
 * Declares two Retrofit GETs for the match events of one game id, one on the v1 path and one on
 * the test path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IMatchGame {
    companion object {
        val key = Base64.getEncoder().encode("IMatchGame".toByteArray()).toString(Charsets.UTF_8)
    }

    /**
     * game_id is the only path value, and the raw body is returned for the caller to parse.
     */
    @GET("/game/v1/match/event/{game_id}")
    fun request(@Path("game_id") game_id: String): Call<ResponseBody>

    /**
     * Mirrors request under the test segment.
     */
    @GET("/game/test/match/event/{game_id}")
    fun requestx(@Path("game_id") game_id: String): Call<ResponseBody>
}
