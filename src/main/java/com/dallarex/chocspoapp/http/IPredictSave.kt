/*
 * Retrofit POST that saves a match expectation; the converter set on the Retrofit instance
 * serializes the request object into the body.
 */
package com.dallarex.chocspoapp.http

import com.dallarex.chocspoapp.http.json.JSPredictSaveReq
import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPredictSave {
    @POST("/game/v1/match/expect/save")
    fun request(@Body req: JSPredictSaveReq): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encode("IPredictSave".toByteArray()).toString(Charsets.UTF_8)
    }
}
