package com.dallarex.chocspoapp.http

import java.util.Base64
import nf.Call
import pf.GET
import pf.Path
import we.ResponseBody

/**
 * Ranking lookup; type is inserted as a single path segment.
 */
interface IAwardsList {
    @GET("/contents/v1/bet/ranking/{type}")
    fun request(
        @Path("type") type: String,
    ): Call<ResponseBody>

    companion object {
        // Base64 of the name string, fixed for the lifetime of the process.
        val key: String = Base64.getEncoder().encodeToString("IAwardsList".toByteArray())
    }
}
