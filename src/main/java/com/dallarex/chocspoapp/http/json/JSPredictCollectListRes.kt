/*
 * Describes a JSON response holding a league's match list, for Gson to fill in: each
 * SerializedName maps a JSON key to its property, and the nested match class gives the element
 * type of list. The outer object carries league, sub-league and date fields beside the list, and
 * every value, dates, ids and scores included, is kept as a String, so callers parse it
 * themselves.
 */
package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the annotation names, not the Kotlin property names, so a property can be renamed as
 * long as its SerializedName string still matches the JSON key; any fields declared in JSBase are
 * read from the same JSON object.
 */
data class JSPredictCollectListRes(

    @SerializedName("list")
    var list: ArrayList<JSMatch>,
    @SerializedName("end_date")
    var end_date: String,
    @SerializedName("league")
    var league: String,
    @SerializedName("insert_dt")
    var insert_dt: String,
    @SerializedName("start_date")
    var start_date: String,
    @SerializedName("league_id")
    var league_id: String,
    @SerializedName("league_name")
    var league_name: String,
    @SerializedName("sub_league_id")
    var sub_league_id: String,
    @SerializedName("sub_league_name")
    var sub_league_name: String,
    @SerializedName("type")
    var type: String
) : JSBase() {

    /**
     * One entry of list: a game with home and away team ids and names, plus a home score, away
     * score and result for each of several prediction sources, grouped by key prefix; scores are
     * strings, so numeric comparison needs parsing first.
     */
    data class JSMatch(
        @SerializedName("game_no")
        var game_no: String,
        @SerializedName("match_date")
        var match_date: String,
        @SerializedName("predictz_result")
        var predictz_result: String,
        @SerializedName("predictz_home_score")
        var predictz_home_score: String,
        @SerializedName("league_id")
        var league_id: String,
        @SerializedName("vitibet_home_score")
        var vitibet_home_score: String,
        @SerializedName("dallarex_away_score")
        var dallarex_away_score: String,
        @SerializedName("predictz_away_score")
        var predictz_away_score: String,
        @SerializedName("dallarex_result")
        var dallarex_result: String,
        @SerializedName("home_team_id")
        var home_team_id: String,
        @SerializedName("windrawwin_result")
        var windrawwin_result: String,
        @SerializedName("vitibet_away_score")
        var vitibet_away_score: String,
        @SerializedName("dallarex_home_score")
        var dallarex_home_score: String,
        @SerializedName("windrawwin_away_score")
        var windrawwin_away_score: String,
        @SerializedName("forebet_home_score")
        var forebet_home_score: String,
        @SerializedName("forebet_result")
        var forebet_result: String,
        @SerializedName("windrawwin_home_score")
        var windrawwin_home_score: String,
        @SerializedName("away_team_id")
        var away_team_id: String,
        @SerializedName("game_id")
        var game_id: String,
        @SerializedName("sub_game_id")
        var sub_game_id: String,
        @SerializedName("forebet_away_score")
        var forebet_away_score: String,
        @SerializedName("vitibet_result")
        var vitibet_result: String,
        @SerializedName("league_name")
        var league_name: String,
        @SerializedName("home_team_name")
        var home_team_name: String,
        @SerializedName("away_team_name")
        var away_team_name: String
    )
}
