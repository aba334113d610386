package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// My Predict Data Class
open class JSMyPredictInfo(
    @SerializedName("game_id")
    var game_id: String? = null,

    @SerializedName("away_team_id")
    var away_team_id: String? = null,

    @SerializedName("home_team_id")
    var home_team_id: String? = null,

    @SerializedName("insert_dt")
    var insert_dt: String? = null,

    // match league
    @SerializedName("league_id")
    var league_id: String? = null,

    // match date
    @SerializedName("match_date")
    var match_date: String? = null,

    @SerializedName("saving_id")
    var saving_id: String? = null,

    @SerializedName("user_id")
    var user_id: String? = null,

    @SerializedName("category")
    var category: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("away")
    var away: JSPredictInfo? = null,

    @SerializedName("home")
    var home: JSPredictInfo? = null

): JSBase(), Serializable
