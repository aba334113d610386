/*
 * Retrofit GET for a user's followed games, paged by the page and limit Ints; for example user u,
 * page 1, limit 10 requests /follow/v1/list/game/u/1/10.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import okhttp3.ResponseBody

interface IBookmarkMatchList {
    @GET("/follow/v1/list/game/{user_id}/{page}/{limit}")
    fun request(
        @Path("user_id") user_id: String,
        @Path("page") page: Int,
        @Path("limit") limit: Int,
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBookmarkMatchList".toByteArray())
    }
}
