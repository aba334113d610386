/*
 * Declares a Retrofit POST that writes a new question post on the etc board from a JSInquireReq
 * body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSInquireReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IInquireReg {
    companion object {
        val key =
            Base64.getEncoder().encode("IInquireReg".toByteArray()).toString(Charsets.UTF_8)
    }

    /**
     * The result is the raw ResponseBody, so the caller parses it and closes it after reading.
     */
    @POST("/board/v1/etc/question/write")
    fun request(@Body req: JSInquireReq): Call<ResponseBody>
}
