/*
 * Retrofit POST that sends a JSBoardRegReq to the free board write route and returns the raw
 * ResponseBody for the caller to interpret.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBoardRegReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBoardReg {
    @POST("/board/v1/free/write")
    fun request(
        @Body body: JSBoardRegReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBoardReg".toByteArray())
    }
}
