/*
 * Declares a Retrofit GET that lists a game's replies, keyed by game id and an insert_dt value in
 * the path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IMatchReplyList {
    companion object {
        val key = Base64.getEncoder().encode("IMatchReplyList".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * insert_dt passes through as a string in the last segment, so the caller sets its format.
     */
    @GET("/board/v1/game/list/{game_id}/{insert_dt}")
    fun request(
        @Path("game_id") game_id: String,
        @Path("insert_dt") insert_dt: String
    ): Call<ResponseBody>
}
