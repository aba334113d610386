/*
 * Declares a Retrofit POST that deletes a reply on the game board, described by a
 * JSMatchReplyDelReq body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSMatchReplyDelReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IMatchReplyDelete {
    companion object {
        val key = Base64.getEncoder().encode("IMatchReplyDelete".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * A non-2xx status still arrives as a Response with isSuccessful false, not as an exception.
     */
    @POST("/board/v1/game/delete")
    fun request(@Body req: JSMatchReplyDelReq): Call<ResponseBody>
}
