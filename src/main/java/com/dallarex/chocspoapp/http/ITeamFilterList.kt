/*
 * Retrofit contract that fetches a team list for one contents value and one league, returning the
 * raw response body.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Path

import okhttp3.ResponseBody

/**
 * 팀 리스트
 *
 * */
interface ITeamFilterList {

    /**
     *
     * @param contents
     * @param leage_id
     * */
    @GET("/contents/v1/teams/{contents}/{league_id}")
    fun request(
        @Path("contents") contents: String,
        @Path("league_id") leage_id: String
    ) : Call<ResponseBody>

    companion object {
        // Built from the interface's simple name, so renaming the interface changes this value.
        val key = Base64.getEncoder().encodeToString(
            ITeamFilterList::class.java.simpleName.toByteArray()
        )
    }
}
