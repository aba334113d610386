/*
 * Declares a Retrofit POST that writes a new reply on the game board from a JSMatchReplyRegReq
 * body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSMatchReplyRegReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IMatchReplyReg {
    companion object {
        val key = Base64.getEncoder().encode("IMatchReplyReg".toByteArray())
            .toString(Charsets.UTF_8)
    }

    /**
     * On a 2xx reply the raw body comes from body(); otherwise errorBody() holds it.
     */
    @POST("/board/v1/game/write")
    fun request(@Body req: JSMatchReplyRegReq): Call<ResponseBody>
}
