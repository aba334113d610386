package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Response body for a highlight list, mapped field by field from JSON keys through SerializedName. Every
 * field is a non-null String, so times and ids stay text and the caller parses match_time_stamp or
 * upload_time_stamp itself. The list is an ArrayList rather than a nullable type, so a reply
 * without "list" is only safe if the converter leaves it empty rather than null.
 */
data class JSHighlightListRes (

        @SerializedName("list")
        var list: ArrayList<JSList>

) : JSBase() {
        //----------------------------------------------------------------------
        // list
        //----------------------------------------------------------------------
        data class JSList(
                @SerializedName("game_id")
                var game_id: String,
                @SerializedName("season")
                var season: String,
                @SerializedName("title")
                var title: String,
                @SerializedName("category")
                var category: String,
                @SerializedName("home_team_name")
                var home_team_name: String,
                @SerializedName("away_team_name")
                var away_team_name: String,
                @SerializedName("match_date")
                var match_date: String,
                @SerializedName("match_time_stamp")
                var match_time_stamp: String,
                @SerializedName("home_team_id")
                var home_team_id: String,
                @SerializedName("away_team_id")
                var away_team_id: String,
                @SerializedName("url")
                var url: String,
                @SerializedName("source")
                var source: String,
                @SerializedName("league")
                var league: String,
                @SerializedName("upload_date")
                var upload_date: String,
                @SerializedName("upload_time_stamp")
                var upload_time_stamp: String,
                @SerializedName("league_name")
                var league_name: String,
                @SerializedName("nation_id")
                var nation_id: String,
                @SerializedName("nation_name")
                var nation_name: String
        )
}
