/*
 * Declares one Retrofit GET call with no parameters to the write auto endpoint that returns the
 * raw body. key is the Base64 text of IPostTextList.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface IPostTextList {
    @GET("/board/v1/game/write/auto")
    fun request(): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPostTextList".toByteArray())
    }
}
