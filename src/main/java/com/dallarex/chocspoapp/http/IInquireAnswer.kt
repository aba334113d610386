/*
 * Declares a Retrofit POST that writes an answer on the etc board, with JSInquireAnswerReq as the
 * body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSInquireAnswerReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IInquireAnswer {
    companion object {
        val key =
            Base64.getEncoder().encode("IInquireAnswer".toByteArray()).toString(Charsets.UTF_8)
    }

    /**
     * Calling request only builds a Call. The request goes out when that Call is executed or
     * enqueued, and each Call runs once.
     */
    @POST("/board/v1/etc/answer/write")
    fun request(@Body req: JSInquireAnswerReq): Call<ResponseBody>
}
