/*
 * Retrofit POST that sends a JSAwardsBetListReq to the bet body route; the Call yields the raw
 * ResponseBody and, like any Retrofit Call, runs only once unless cloned.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSAwardsBetListReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IAwardsBetList {
    @POST("/board/v1/bet/body")
    fun request(
        @Body body: JSAwardsBetListReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IAwardsBetList".toByteArray())
    }
}
