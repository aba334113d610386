/*
 * Retrofit contract for team information with two overloads: one addresses a team inside a league,
 * the other a team by its id alone.
 */
package com.dallarex.chocspoapp.http

import java.util.Base64

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Path

import okhttp3.ResponseBody

/**
 * 팀 정보
 *
 *
 * */
interface ITeamInfo {

    /**
     * 팀정보 요청
     *
     * @param team_id
     * @param league_id
     * */
    @GET("/contents/v1/team/{league_id}/{team_id}")
    fun request(
        @Path("league_id") league_id: String,
        @Path("team_id") team_id: String
        ): Call<ResponseBody>

    /**
     * Single-segment route; overload resolution picks this one when only a team id is passed.
     */
    @GET("/contents/v1/team/{team_id}")
    fun request(
        @Path("team_id") team_id: String
    ) : Call<ResponseBody>

    companion object {
        val key = Base64.getEncoder().encodeToString(
            ITeamInfo::class.java.simpleName.toByteArray()
        )
    }
}
