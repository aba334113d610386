/*
 * Retrofit GET for a user's followed AI report list, paged through the URL path and returning the
 * raw body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import okhttp3.ResponseBody

interface IBookmarkAIReportList {
    /**
     * Retrofit writes the page and limit Ints as decimal text, so page 2 with limit 20 ends the
     * path in /2/20.
     */
    @GET("/follow/v1/list/ai_report/{user_id}/{page}/{limit}")
    fun request(
        @Path("user_id") user_id: String,
        @Path("page") page: Int,
        @Path("limit") limit: Int,
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBookmarkAIReportList".toByteArray())
    }
}
