/*
 * Retrofit call that removes a user's profile image; it uses GET, so the whole request lives in
 * the path with no body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IProfileDelete {
    @GET("/contents/v1/img/remove/profile/{user_id}")
    fun request(@Path("user_id") user_id: String): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IProfileDelete".toByteArray()).toString(Charsets.UTF_8)
    }
}
