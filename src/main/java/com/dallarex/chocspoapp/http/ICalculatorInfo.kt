/*
 * Retrofit GET for calculator content, with category as the final path segment (escaped by
 * Retrofit); the raw ResponseBody is returned unparsed.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import okhttp3.ResponseBody

interface ICalculatorInfo {
    @GET("/contents/v1/calculator/{category}")
    fun request(
        @Path("category") category: String,
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("ICalculatorInfo".toByteArray())
    }
}
