/*
 * Retrofit GET that lists a user's saved cash records; the user id fills the path segment, and the
 * body comes back unparsed.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IProdHistoryList {
    @GET("/user/v1/save/cash/list/{user_id}")
    fun request(@Path("user_id") user_id: String): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IProdHistoryList".toByteArray()).toString(Charsets.UTF_8)
    }
}
