/*
 * Retrofit POST that sends a JSReportReq to the free board comment report route; IBoardReport
 * sends the same request type to the post report route.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSReportReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBoardReplyReport {
    @POST("/board/v1/free/comment/report")
    fun request(
        @Body body: JSReportReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBoardReplyReport".toByteArray())
    }
}
