/*
 * Declares a Retrofit GET for prediction league data of one category, handing back the raw body so
 * callers parse it themselves.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IPredictLeagueList {
    @GET("/contents/v1/prediction/league/{category}")
    fun request(@Path("category") category: String): Call<ResponseBody>

    companion object {
        // Holds the Base64 text of the interface's name, computed once when the companion object
        // is first accessed.
        val key = Base64.getEncoder().encode("IPredictLeagueList".toByteArray()).toString(Charsets.UTF_8)
    }
}
