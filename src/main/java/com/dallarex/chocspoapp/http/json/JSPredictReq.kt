/*
 * Carries a prediction request for one game, sending init_values and user_values as two separate
 * JSPredictInfo sets.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Implements Serializable, so it can also go through Java serialization.
 */
data class JSPredictReq (
    @SerializedName("game_id") var game_id: String,
    @SerializedName("user_id") var user_id: String,
    @SerializedName("league_id") var league_id: String,
    @SerializedName("home_team_id") var home_team_id: String,
    @SerializedName("away_team_id") var away_team_id: String,
    @SerializedName("init_values") var init_values: JSPredictInfo,
    @SerializedName("user_values") var user_values: JSPredictInfo
) : java.io.Serializable
