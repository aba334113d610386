/*
 * Retrofit POST that sends a JSBoardReplyDeleteReq to the free board comment delete route; the
 * response body is returned raw for the caller to inspect.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBoardReplyDeleteReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBoardReplyDelete {
    @POST("/board/v1/free/comment/delete")
    fun request(
        @Body body: JSBoardReplyDeleteReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBoardReplyDelete".toByteArray())
    }
}
