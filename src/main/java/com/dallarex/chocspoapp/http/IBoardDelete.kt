/*
 * Retrofit POST that sends a JSBoardDeleteReq to the free board delete route; the caller executes
 * the Call and reads the raw ResponseBody itself.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBoardDeleteReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBoardDelete {
    @POST("/board/v1/free/delete")
    fun request(
        @Body body: JSBoardDeleteReq
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBoardDelete".toByteArray())
    }
}
