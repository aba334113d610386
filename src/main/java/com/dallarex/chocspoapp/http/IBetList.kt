/*
 * Two Retrofit GETs fetch a user's bet list keyed by an insert_dt value, request2 on the v2 route
 * and request3 on the v3 route, both returning the raw body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import okhttp3.ResponseBody

interface IBetList {
    /**
     * The insert_dt segment is filled from the parameter named index; Retrofit escapes it, so
     * spaces or slashes in the value stay inside one segment.
     */
    @GET("/board/v2/bet/list/{insert_dt}/{user_id}")
    fun request2(
        @Path("insert_dt") index: String,
        @Path("user_id") user_id: String,
    ): Call<ResponseBody>

    @GET("/board/v3/bet/list/{insert_dt}/{user_id}")
    fun request3(
        @Path("insert_dt") index: String,
        @Path("user_id") user_id: String,
    ): Call<ResponseBody>

    companion object {
        val key: String = Base64.getEncoder().encodeToString("IBetList".toByteArray())
    }
}
