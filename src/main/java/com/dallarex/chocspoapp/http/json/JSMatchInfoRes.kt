/*
 * Holds the parsed body of a match-info response. Gson pairs each JSON key with the property named
 * in its @SerializedName annotation, so renaming a Kotlin property leaves parsing unchanged, while
 * editing an annotation string changes which key is read. Scores, ids and the timestamp all arrive
 * as String, and only the last five properties are Int. The class extends JSBase and implements
 * Serializable, so an instance can also be written with Java serialization.
 */
package com.dallarex.chocspoapp.http.json

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode, copy and toString all cover the 36 constructor properties, and every
 * property is a var, so changing any of them alters the hash. Scores are strings and compare by
 * text, so "10" sorts before "9".
 */
data class JSMatchInfoRes (

    @SerializedName("status")
    var status: String,

    @SerializedName("tv_thumb_url")
    var tv_thumb_url: String,

    @SerializedName("etc")
    var etc: String,

    @SerializedName("referee")
    var referee: String, // 심판

    @SerializedName("season")
    var season: String, // 시즌

    @SerializedName("stadium_location")
    var stadium_location: String, // 경기장 위치

    @SerializedName("status_short")
    var status_short: String, // 상태(짧은거)

    @SerializedName("status_long")
    var status_long: String, // 상태(긴거)

    @SerializedName("timestamp")
    var timestamp: String,

    @SerializedName("league")
    var league: String, // 리그이름

    @SerializedName("game_id")
    var game_id: String, // 게임아이디

    @SerializedName("match_date")
    var match_date: String, // 경기날짜

    @SerializedName("streaming")
    var streaming: String,

    @SerializedName("away_score")
    var away_score: String, // 어웨이점수

    @SerializedName("category")
    var category: String, // 카테고리

    @SerializedName("home_score")
    var home_score: String, // 홈점수

    @SerializedName("ai_report")
    var ai_report: String, // AI 분석 내용

    @SerializedName("league_name")
    var league_name: String, // 리그 이름

    @SerializedName("home_team_id")
    var home_team_id: String, // 홈팀아이디

    @SerializedName("away_team_id")
    var away_team_id: String, // 어웨이 팀아이디

    @SerializedName("home_team_name")
    var home_team_name: String, // 홈팀 이름

    @SerializedName("away_team_name")
    var away_team_name: String, // 어웨이 팀 이름

    @SerializedName("follow")
    var follow: String,

    @SerializedName("translation")
    var translation: String, // 번역

    @SerializedName("result")
    var result: String, // 결과

    @SerializedName("saving")
    var saving: String, // 저장

    @SerializedName("stadium")
    var stadium: String, // 경기장

    @SerializedName("type")
    var type: String,

    @SerializedName("round")
    var round: String, // 라운드

    @SerializedName("follow_ai_report")
    var follow_ai_report: String,

    @SerializedName("league_id")
    var league_id: String,

    @SerializedName("expectation")
    var expectation: Int,

    @SerializedName("aireport_click")
    var aireport_click: Int,

    @SerializedName("analysis")
    var analysis: Int,

    @SerializedName("click")
    var click: Int,

    @SerializedName("board")
    var board: Int

) : JSBase(), Serializable
