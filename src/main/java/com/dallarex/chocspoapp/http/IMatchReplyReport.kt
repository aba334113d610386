/*
 * Declares a Retrofit POST that reports a game-board reply by sending a JSReportReq body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSReportReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IMatchReplyReport {
    companion object {
        val key = Base64.getEncoder().encode("IMatchReplyReport".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * The call is sent only once it is executed or enqueued, and its response body is returned
     * raw.
     */
    @POST("/board/v1/game/report")
    fun request(@Body req: JSReportReq): Call<ResponseBody>
}
