package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBoardReplyEditReq
import java.util.Base64
import nf.Call
import pf.Body
import pf.POST
import we.ResponseBody

/**
 * Edits a comment on a post.
 */
interface IBoardReplyEdit {
    @POST("/board/v1/free/comment/edit")
    fun request(
        @Body body: JSBoardReplyEditReq
    ): Call<ResponseBody>

    companion object {
        // Base64 of the interface name string, computed once.
        val key: String = Base64.getEncoder().encodeToString("IBoardReplyEdit".toByteArray())
    }
}
