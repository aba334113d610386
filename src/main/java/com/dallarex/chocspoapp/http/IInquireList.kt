/*
 * Declares a Retrofit GET that lists the etc board's question posts for one user id.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IInquireList {
    companion object {
        val key = Base64.getEncoder().encode("IInquireList".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * userId is URL-encoded into its path segment before the request is sent.
     */
    @GET("/board/v1/etc/question/list/{user_id}")
    fun request(@Path("user_id") userId: String): Call<ResponseBody>
}
