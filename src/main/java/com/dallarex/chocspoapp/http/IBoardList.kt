/*
 * Retrofit GETs for a user's free board list keyed by an insert_dt value; request_free and
 * request_hit fix the type segment, and request takes the type as an argument.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import okhttp3.ResponseBody

interface IBoardList {
    /**
     * The relative path, with no leading slash, is appended to the base URL's path, and the index
     * value fills insert_dt.
     */
    @GET("board/v1/free/list/free/{insert_dt}/{user_id}")
    fun request_free(
        @Path("insert_dt") index: String,
        @Path("user_id") user_id: String
    ): Call<ResponseBody>

    @GET("board/v1/free/list/hit_user/{insert_dt}/{user_id}")
    fun request_hit(
        @Path("insert_dt") index: String,
        @Path("user_id") user_id: String
    ): Call<ResponseBody>

    /**
     * Generic form: request("hit_user", d, u) resolves to the same URL as request_hit(d, u).
     */
    @GET("board/v1/free/list/{type}/{insert_dt}/{user_id}")
    fun request(
        @Path("type") type: String,
        @Path("insert_dt") index: String,
        @Path("user_id") user_id: String
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBoardList".toByteArray())
    }
}
