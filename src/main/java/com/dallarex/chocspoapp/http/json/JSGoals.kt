/*
 * Holds one team's goal statistics, with home, away, total and latest-3 and latest-5 averages, a
 * ranking and per-match details.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Averages and ranking arrive as String, so numeric use must parse them first.
 */
data class JSGoals(
    @SerializedName("avg_away")
    var avg_away: String,
    @SerializedName("avg_total")
    var avg_total: String,
    @SerializedName("ranking")
    var ranking: String,
    @SerializedName("avg_home")
    var avg_home: String,
    @SerializedName("team_id")
    var team_id: String,
    @SerializedName("avg_latest_3")
    var avg_latest_3: String,
    @SerializedName("avg_latest_5")
    var avg_latest_5: String,
    @SerializedName("team_name")
    var team_name: String,
    @SerializedName("details")
    var details: ArrayList<JSMatch>
)
