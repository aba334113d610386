/*
 * Retrofit GET with no parameters that fetches the index list of proto odds rounds as a raw body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface IProtoRoundList {

    @GET("/contents/v1/odds/proto/idx/list")
    fun request(): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IProtoRoundList".toByteArray()).toString(Charsets.UTF_8)
    }
}
