/*
 * Retrofit contract that GETs the level ranking with no parameters and returns the response body
 * unparsed.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64

import retrofit2.Call

import retrofit2.http.GET

import okhttp3.ResponseBody

/**
 * 유저 랭킹 리스트
 *
 * */
interface IUserRankingList {


    @GET("/contents/v1/level/ranking")
    fun request (

    ): Call<ResponseBody>

    companion object {
        // Encoded once from the simple class name.
        val key = Base64.getEncoder().encodeToString(
            IUserRankingList::class.java.simpleName.toByteArray()
        )
    }
}
