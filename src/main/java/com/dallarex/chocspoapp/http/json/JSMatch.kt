package com.dallarex.chocspoapp.http.json

import qb.c_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable so a whole match, with its nested odds and picks, can be written out as one object
 * graph; JSOdds is Serializable for the same reason, and each element JSPick must be too or
 * writing fails at run time. Each c_2 string names the JSON key the field is bound to, so a
 * property can be renamed without breaking parsing. No field has a default, so every value is
 * needed to construct one. Scores, timestamp and ids stay as String, while the counters
 * expectation, aireport_click, analysis, click and board are Int.
 */
data class JSMatch
(
    @c_2("status")
    var status : String,
    @c_2("tv_thumb_url")
    var tv_thumb_url : String,
    @c_2("etc")
    var etc : String,
    @c_2("referee")
    var referee : String,
    @c_2("season")
    var season : String,
    @c_2("stadium_location")
    var stadium_location : String,
    @c_2("status_short")
    var status_short : String,
    @c_2("status_long")
    var status_long : String,
    @c_2("timestamp")
    var timestamp : String,
    @c_2("league")
    var league : String,
    @c_2("game_id")
    var game_id : String,
    @c_2("match_date") //string
    var match_date : String,
    @c_2("streaming")
    var streaming : String,
    @c_2("away_score")
    var away_score : String,
    @c_2("category")
    var category : String,
    @c_2("home_score")
    var home_score : String,
    @c_2("ai_report")
    var ai_report : String,
    @c_2("league_name")
    var league_name : String,
    @c_2("home_team_id")
    var home_team_id : String,
    @c_2("away_team_id")
    var away_team_id : String,
    @c_2("home_team_name")
    var home_team_name : String,
    @c_2("away_team_name")
    var away_team_name : String,
    @c_2("follow")
    var follow : String,
    @c_2("translation")
    var translation : String,
    @c_2("result")
    var result : String,
    @c_2("saving")
    var saving : String,
    @c_2("stadium")
    var stadium : String,
    @c_2("type")
    var type : String,
    @c_2("round")
    var round : String,
    @c_2("home_away")
    var home_away : String,
    @c_2("league_id")
    var league_id : String,
    @c_2("expectation")
    var expectation : Int,
    @c_2("aireport_click")
    var aireport_click : Int,
    @c_2("analysis")
    var analysis : Int,
    @c_2("click")
    var click : Int,
    @c_2("board")
    var board : Int,
    @c_2("odds")
    var odds: JSOdds,
    @c_2("nation_id")
    var nation_id: String,
    @c_2("nation_name")
    var nation_name: String,
    @c_2("picks")
    var picks: ArrayList<JSPick>,
    @c_2("publish_date")
    var publish_date: String,
    @c_2("publish_des")
    var publish_des: String,
    @c_2("is_correct")
    var is_correct: String,
    ) : Serializable {

    // odds
    data class JSOdds(
        @c_2("home")
        var home: String,
        @c_2("draw")
        var draw: String,
        @c_2("away")
        var away: String

        ) : Serializable // // data class JSOdds
} // data class JSMatch
