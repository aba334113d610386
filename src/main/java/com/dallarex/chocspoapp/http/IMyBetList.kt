/*
 * Declares two Retrofit GET calls, v1 and v3, that differ only in the version segment. Each fills
 * insert_dt from last_id and user_id from uid, and returns the raw body for the caller to parse.
 * key is the Base64 text of the literal IBetList.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface IMyBetList {
    @GET("/board/v1/bet/list/{insert_dt}/{user_id}")
    fun request(@Path("insert_dt") last_id: String, @Path("user_id") uid: String): Call<ResponseBody>

    @GET("/board/v3/bet/list/{insert_dt}/{user_id}")
    fun request3(@Path("insert_dt") last_id: String, @Path("user_id") uid: String): Call<ResponseBody>

    companion object {
        val key: String =
            Base64.getEncoder().encodeToString("IBetList".toByteArray())
    }
}
