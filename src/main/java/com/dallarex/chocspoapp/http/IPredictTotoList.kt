/*
 * Retrofit GET for prediction toto data of one category; the leading slash makes the path resolve
 * from the base URL's host root.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IPredictTotoList {
    @GET("/contents/v1/prediction/toto/{category}")
    fun request(@Path("category") category: String): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IPredictTotoList".toByteArray()).toString(Charsets.UTF_8)
    }
}
