/*
 * Gson request body naming two teams, a league and a game; each property is serialized under the
 * key given in its annotation.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSMatchPatternReq(
    @SerializedName("home_team_id")
    var home_team_id: String,
    @SerializedName("away_team_id")
    var away_team_id: String,
    @SerializedName("league_id")
    var league_id: String,
    @SerializedName("game_id")
    var game_id: String
)
