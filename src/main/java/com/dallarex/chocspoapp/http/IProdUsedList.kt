/*
 * Retrofit GET that lists a user's consumed cash records, with the user id inserted as a path
 * segment.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IProdUsedList {
    @GET("/user/v1/consume/cash/list/{user_id}")
    fun request(@Path("user_id") user_id: String): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IProdUsedList".toByteArray()).toString(Charsets.UTF_8)
    }
}
