package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSAwardsBetListReq
import java.util.Base64
import nf.Call
import pf.Body
import pf.POST
import we.ResponseBody

/**
 * Endpoint for fetching bet body details under the board service.
 */
interface IAwardsBetList {
    @POST("/board/v1/bet/body")
    fun request(
        @Body body: JSAwardsBetListReq
    ): Call<ResponseBody>

    companion object {
        // The key is the interface name encoded as Base64 text, not a secret.
        val key: String = Base64.getEncoder().encodeToString("IAwardsBetList".toByteArray())
    }
}
