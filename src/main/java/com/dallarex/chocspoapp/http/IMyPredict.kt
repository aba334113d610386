/*
 * Declares one Retrofit GET call that puts game_id into the expect game path and returns the raw
 * response body. key is the Base64 text of IMyPredict.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IMyPredict {
    @GET("/game/v1/match/expect/game/{game_id}")
    fun request(@Path("game_id") game_id: String): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IMyPredict".toByteArray())
    }
}
