/*
 * Declares two Retrofit GETs for match info that take a game id and then a user id, on the v1 path
 * and on the test path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IMatchInfo {
    companion object {
        val key = Base64.getEncoder().encode("IMatchInfo".toByteArray()).toString(Charsets.UTF_8)
    }

    /**
     * The argument order follows the path: game_id first, user_id second. Both are String, so
     * swapped arguments still compile.
     */
    @GET("/game/v1/match/info/{game_id}/{user_id}")
    fun request(
        @Path("game_id") game_id: String,
        @Path("user_id") user_id: String
    ): Call<ResponseBody>

    /**
     * The test-segment counterpart, taking the same two path values.
     */
    @GET("/game/test/match/info/{game_id}/{user_id}")
    fun requestx(
        @Path("game_id") game_id: String,
        @Path("user_id") user_id: String
    ): Call<ResponseBody>
}
