/*
 * Declares a Retrofit POST that edits a reply on the game board using a JSMatchReplyEditReq body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSMatchReplyEditReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IMatchReplyEdit {
    companion object {
        val key = Base64.getEncoder().encode("IMatchReplyEdit".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * Network failures surface through onFailure or as an IOException from execute, separately
     * from non-2xx replies.
     */
    @POST("/board/v1/game/edit")
    fun request(@Body req: JSMatchReplyEditReq): Call<ResponseBody>
}
