/*
 * Declares one Retrofit GET call that puts league_id into the prediction site path and returns the
 * raw response body. key is the Base64 text of IPredictCollectList.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IPredictCollectList {
    @GET("/contents/v1/prediction/site/{league_id}")
    fun request(@Path("league_id") league_id: String): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IPredictCollectList".toByteArray())
    }
}
