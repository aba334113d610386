/*
 * Holds a flat set of optional prediction statistics that Gson fills from JSON, with each property
 * bound to its key by @SerializedName and kept as a String. It implements Serializable so
 * instances can go through Java serialization, and response classes extend it to add their own
 * fields.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable with a null default, so Kotlin generates a no-arg constructor and any
 * key missing from the JSON stays null. Being open lets subclasses such as JSPredictInitialInfoRes
 * inherit the whole field set.
 */
open class JSPredictInfo(
    @SerializedName("ranking") var ranking: String? = null,
    @SerializedName("score") var score: String? = null,
    @SerializedName("lose_score") var lose_score: String? = null,
    @SerializedName("home_advantage") var home_advantage: String? = null,
    @SerializedName("recent_game") var recent_game: String? = null,
    @SerializedName("recent_game_score") var recent_game_score: String? = null,
    @SerializedName("recent_game_lose_score") var recent_game_lose_score: String? = null,
    @SerializedName("key_player") var key_player: String? = null,
    @SerializedName("head_to_head") var head_to_head: String? = null,
    @SerializedName("starting_pitcher_era") var starting_pitcher_era: String? = null,
    @SerializedName("hitter_hra") var hitter_hra: String? = null,
    @SerializedName("starting_pitcher_opponent_team_wls") var starting_pitcher_opponent_team_wls: String? = null,
    @SerializedName("starting_pitcher_opponent_team_era") var starting_pitcher_opponent_team_era: String? = null,
    @SerializedName("starting_pitcher_opponent_team_lose_score") var starting_pitcher_opponent_team_lose_score: String? = null,
    @SerializedName("three_points") var three_points: String? = null,
    @SerializedName("shooting") var shooting: String? = null,
    @SerializedName("assist") var assist: String? = null,
    @SerializedName("set") var set: String? = null,
    @SerializedName("lose_set") var lose_set: String? = null,
    @SerializedName("attack") var attack: String? = null,
    @SerializedName("receive") var receive: String? = null,
    @SerializedName("recent_game_set") var recent_game_set: String? = null,
    @SerializedName("recent_game_lose_set") var recent_game_lose_set: String? = null,
    @SerializedName("total") var total: String? = null,
    @SerializedName("team_name") var team_name: String? = null,

    @SerializedName("head_2_head") var head_2_head: String? = null,

) : JSBase(), Serializable
