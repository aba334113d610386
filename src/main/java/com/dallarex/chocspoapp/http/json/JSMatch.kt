package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable so a whole match, with its nested odds and picks, can be written out as one object
 * graph; JSOdds is Serializable for the same reason, and each element JSPick must be too or
 * writing fails at run time. Each SerializedName string names the JSON key the field is bound to, so a
 * property can be renamed without breaking parsing. No field has a default, so every value is
 * needed to construct one. Scores, timestamp and ids stay as String, while the counters
 * expectation, aireport_click, analysis, click and board are Int.
 */
data class JSMatch
(
    @SerializedName("status")
    var status : String,
    @SerializedName("tv_thumb_url")
    var tv_thumb_url : String,
    @SerializedName("etc")
    var etc : String,
    @SerializedName("referee")
    var referee : String,
    @SerializedName("season")
    var season : String,
    @SerializedName("stadium_location")
    var stadium_location : String,
    @SerializedName("status_short")
    var status_short : String,
    @SerializedName("status_long")
    var status_long : String,
    @SerializedName("timestamp")
    var timestamp : String,
    @SerializedName("league")
    var league : String,
    @SerializedName("game_id")
    var game_id : String,
    @SerializedName("match_date") //string
    var match_date : String,
    @SerializedName("streaming")
    var streaming : String,
    @SerializedName("away_score")
    var away_score : String,
    @SerializedName("category")
    var category : String,
    @SerializedName("home_score")
    var home_score : String,
    @SerializedName("ai_report")
    var ai_report : String,
    @SerializedName("league_name")
    var league_name : String,
    @SerializedName("home_team_id")
    var home_team_id : String,
    @SerializedName("away_team_id")
    var away_team_id : String,
    @SerializedName("home_team_name")
    var home_team_name : String,
    @SerializedName("away_team_name")
    var away_team_name : String,
    @SerializedName("follow")
    var follow : String,
    @SerializedName("translation")
    var translation : String,
    @SerializedName("result")
    var result : String,
    @SerializedName("saving")
    var saving : String,
    @SerializedName("stadium")
    var stadium : String,
    @SerializedName("type")
    var type : String,
    @SerializedName("round")
    var round : String,
    @SerializedName("home_away")
    var home_away : String,
    @SerializedName("league_id")
    var league_id : String,
    @SerializedName("expectation")
    var expectation : Int,
    @SerializedName("aireport_click")
    var aireport_click : Int,
    @SerializedName("analysis")
    var analysis : Int,
    @SerializedName("click")
    var click : Int,
    @SerializedName("board")
    var board : Int,
    @SerializedName("odds")
    var odds: JSOdds,
    @SerializedName("nation_id")
    var nation_id: String,
    @SerializedName("nation_name")
    var nation_name: String,
    @SerializedName("picks")
    var picks: ArrayList<JSPick>,
    @SerializedName("publish_date")
    var publish_date: String,
    @SerializedName("publish_des")
    var publish_des: String,
    @SerializedName("is_correct")
    var is_correct: String,
    ) : Serializable {

    // odds
    data class JSOdds(
        @SerializedName("home")
        var home: String,
        @SerializedName("draw")
        var draw: String,
        @SerializedName("away")
        var away: String

        ) : Serializable // // data class JSOdds
} // data class JSMatch
