/*
 * Holds a decoded response whose "teams" array maps, through Gson key names, to a list of entries
 * that each pair a team name with a team id.
 */
package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class JSTeamFilterListRes(
        @SerializedName("teams")
        var teams: ArrayList<JSTeam>) : JSBase() {

        data class JSTeam(
                @SerializedName("team_name")
                var team_name: String,
                @SerializedName("team_id")
                var team_id: String
        )
}
