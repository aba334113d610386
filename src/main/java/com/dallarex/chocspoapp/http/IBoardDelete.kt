package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBoardDeleteReq
import java.util.Base64
import nf.Call
import pf.Body
import pf.POST
import we.ResponseBody

/**
 * Deletes a post; the identifying fields travel in the request body.
 */
interface IBoardDelete {
    @POST("/board/v1/free/delete")
    fun request(
        @Body body: JSBoardDeleteReq
    ): Call<ResponseBody>

    companion object {
        // Base64 of the interface name string, computed once on first access.
        val key: String = Base64.getEncoder().encodeToString("IBoardDelete".toByteArray())
    }
}
