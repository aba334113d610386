/*
 * Retrofit GET with no parameters that fetches the QnA board list as an unparsed response body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface IQnaList {

    @GET("/board/v1/etc/qna/list")
    fun request(): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IQnaList".toByteArray()).toString(Charsets.UTF_8)
    }
}
