/*
 * Declares a Retrofit GET endpoint that fetches the item list for one user id and returns the
 * response body unparsed.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IGoodsList {
    companion object {
        /**
         * The Base64 text of the interface's own name, computed once on first use of the
         * companion.
         */
        val key = Base64.getEncoder().encode("IGoodsList".toByteArray())
            .toString(Charsets.UTF_8)
    }

    @GET("/info/v1/item/list/{user_id}")
    fun request(@Path("user_id") userId: String): Call<ResponseBody>
}
