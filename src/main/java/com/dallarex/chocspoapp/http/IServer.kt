/*
 * Reads server info from one of two routes, a v1 route and a test route; neither takes parameters,
 * and both return a raw body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface IServer {
    @GET("/info/v1/server")
    fun request(): Call<ResponseBody>

    @GET("/info/test/server")
    fun requestx(): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IServer".toByteArray()).toString(Charsets.UTF_8)
    }
}
