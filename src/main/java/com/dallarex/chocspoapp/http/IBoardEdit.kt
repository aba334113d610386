/*
 * Retrofit POST that carries a JSBoardEditReq to the free board edit route; nothing is parsed
 * here, so the caller gets the raw ResponseBody.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSBoardEditReq
import java.util.Base64
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.ResponseBody

interface IBoardEdit {
    @POST("/board/v1/free/edit")
    fun request(
        @Body body: JSBoardEditReq,
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBoardEdit".toByteArray())
    }
}
