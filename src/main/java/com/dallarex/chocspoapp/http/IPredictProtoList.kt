/*
 * Retrofit GET for prediction proto data keyed by a site name, which is placed into the path and
 * URL-encoded by Retrofit by default.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IPredictProtoList {
    @GET("/contents/v1/prediction/proto/{site_name}")
    fun request(@Path("site_name") site_name: String): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IPredictProtoList".toByteArray()).toString(Charsets.UTF_8)
    }
}
