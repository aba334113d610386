/*
 * Retrofit GET with no parameters for the realtime list of user bets on the board, returned raw.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface IRealtimeMessage {
    @GET("/board/v1/bet/user/realtime/list")
    fun request(): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IRealtimeMessage".toByteArray()).toString(Charsets.UTF_8)
    }
}
