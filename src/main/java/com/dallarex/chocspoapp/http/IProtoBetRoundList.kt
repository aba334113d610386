/*
 * Retrofit GET with no parameters that fetches the list of bet round indexes for users as a raw
 * body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface IProtoBetRoundList {

    @GET("/contents/v1/bet/user/idx/list")
    fun request(): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IProtoBetRoundList".toByteArray()).toString(Charsets.UTF_8)
    }
}
