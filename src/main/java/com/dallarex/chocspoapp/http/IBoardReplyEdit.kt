/*
 * Retrofit POST that sends a JSBoardReplyEditReq to the free board comment edit route; the
 * response body is returned raw for the caller to inspect.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBoardReplyEditReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBoardReplyEdit {
    @POST("/board/v1/free/comment/edit")
    fun request(
        @Body body: JSBoardReplyEditReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBoardReplyEdit".toByteArray())
    }
}
