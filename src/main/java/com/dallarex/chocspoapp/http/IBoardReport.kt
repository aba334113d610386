/*
 * Retrofit POST that sends a JSReportReq to the free board post report route and returns the raw
 * body; comment reports use the same type through IBoardReplyReport.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSReportReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBoardReport {
    @POST("/board/v1/free/report")
    fun request(
        @Body body: JSReportReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBoardReport".toByteArray())
    }
}
