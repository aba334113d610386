/*
 * Declares one Retrofit GET call that fills the message_id and user_id path segments from
 * messageId and uid and returns the raw body. key is the Base64 text of IPickUser.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IPickUser {
    @GET("/board/v1/pick/user/body/{message_id}/{user_id}")
    fun request(@Path("message_id") messageId: String, @Path("user_id") uid: String): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPickUser".toByteArray())
    }
}
