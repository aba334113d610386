/*
 * Declares one Retrofit GET call that puts uid into the user_id segment of the expect list path
 * and returns the raw body. key is the Base64 text of IMyPredictList.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IMyPredictList {
    @GET("/game/v1/match/expect/list/{user_id}")
    fun request(@Path("user_id") uid: String): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IMyPredictList".toByteArray())
    }
}
