/*
 * Retrofit contract that GETs winner lists for a category, date and user, with each value placed
 * into the URL path.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Path

import okhttp3.ResponseBody

/**
 * 우승자 정보
 *
 * */
interface IWinningList {

    /**
     * Arguments fill the path segments in the order category, date, user id, and Retrofit
     * URL-encodes each value.
     */
    @GET("/game/v1/winninglist/league/{category}/{date}/{user_id}")
    fun request(
        @Path("category") category: String,
        @Path("date") date: String,
        @Path("user_id") user_id: String
    ): Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encodeToString(
            IWinningList::class.java.simpleName.toByteArray()
        )
    }
}
