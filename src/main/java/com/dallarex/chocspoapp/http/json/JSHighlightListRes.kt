package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Response body for a highlight list, mapped field by field from JSON keys through c_2. Every
 * field is a non-null String, so times and ids stay text and the caller parses match_time_stamp or
 * upload_time_stamp itself. The list is an ArrayList rather than a nullable type, so a reply
 * without "list" is only safe if the converter leaves it empty rather than null.
 */
data class JSHighlightListRes (

        @c_2("list")
        var list: ArrayList<JSList>

) : JSBase() {
        //----------------------------------------------------------------------
        // list
        //----------------------------------------------------------------------
        data class JSList(
                @c_2("game_id")
                var game_id: String,
                @c_2("season")
                var season: String,
                @c_2("title")
                var title: String,
                @c_2("category")
                var category: String,
                @c_2("home_team_name")
                var home_team_name: String,
                @c_2("away_team_name")
                var away_team_name: String,
                @c_2("match_date")
                var match_date: String,
                @c_2("match_time_stamp")
                var match_time_stamp: String,
                @c_2("home_team_id")
                var home_team_id: String,
                @c_2("away_team_id")
                var away_team_id: String,
                @c_2("url")
                var url: String,
                @c_2("source")
                var source: String,
                @c_2("league")
                var league: String,
                @c_2("upload_date")
                var upload_date: String,
                @c_2("upload_time_stamp")
                var upload_time_stamp: String,
                @c_2("league_name")
                var league_name: String,
                @c_2("nation_id")
                var nation_id: String,
                @c_2("nation_name")
                var nation_name: String
        )
}
