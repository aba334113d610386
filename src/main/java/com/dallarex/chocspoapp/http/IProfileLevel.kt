/*
 * Retrofit GET that changes a user's profile image by level; the user id and the level go into
 * path segments, in that order.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IProfileLevel {
    @GET("/contents/v1/img/change/profile/{user_id}/{level}")
    fun request(@Path("user_id") user_id: String, @Path("level") level: String): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IProfileLevel".toByteArray()).toString(Charsets.UTF_8)
    }
}
