/*
 * Retrofit POST that sends a JSHitBoardReplyRegReq to the free board comment write route and
 * returns the raw ResponseBody for the caller to parse.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSHitBoardReplyRegReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBoardReplyReg {
    @POST("/board/v1/free/comment/write")
    fun request(
        @Body body: JSHitBoardReplyRegReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBoardReplyReg".toByteArray())
    }
}
