/*
 * Retrofit GETs for one free board post body by message_id and user_id; request_free and
 * request_hit fix the type segment, while request takes it as an argument.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import okhttp3.ResponseBody

interface IBoard {
    /**
     * With no leading slash, Retrofit resolves this path under the base URL's own path instead of
     * replacing that path.
     */
    @GET("board/v1/free/body/free/{message_id}/{user_id}")
    fun request_free(
        @Path("message_id") message_id: String,
        @Path("user_id") user_id: String
    ): Call<ResponseBody>

    @GET("board/v1/free/body/hit_user/{message_id}/{user_id}")
    fun request_hit(
        @Path("message_id") message_id: String,
        @Path("user_id") user_id: String
    ): Call<ResponseBody>

    /**
     * Generic form: request("free", m, u) builds the same URL as request_free(m, u), and
     * "hit_user" matches request_hit.
     */
    @GET("board/v1/free/body/{type}/{message_id}/{user_id}")
    fun request(
        @Path("type") type: String,
        @Path("message_id") message_id: String,
        @Path("user_id") user_id: String
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBoard".toByteArray())
    }
}
