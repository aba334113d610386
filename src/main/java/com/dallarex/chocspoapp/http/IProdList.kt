/*
 * Retrofit GET with no parameters that fetches the product list as a raw response body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface IProdList {
    @GET("/info/v1/product/list")
    fun request(): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IProdList".toByteArray()).toString(Charsets.UTF_8)
    }
}
