/*
 * Declares one Retrofit POST call that sends a JSPredictReq body to the match expect endpoint and
 * returns the raw response. key is the Base64 text of IPredict.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPredictReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPredict {
    @POST("/game/v1/match/expect")
    fun request(@Body req: JSPredictReq): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPredict".toByteArray())
    }
}
