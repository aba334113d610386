/*
 * Declares one Retrofit GET call that fills the game_id and user_id segments of the expect init
 * path and returns the raw body. key is the Base64 text of IPredictInitialInfo.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IPredictInitialInfo {
    @GET("/game/v1/match/expect/init/{game_id}/{user_id}")
    fun request(@Path("game_id") game_id: String, @Path("user_id") uid: String): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPredictInitialInfo".toByteArray())
    }
}
