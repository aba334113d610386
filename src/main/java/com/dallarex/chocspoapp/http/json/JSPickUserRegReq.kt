/*
 * Request body that pairs a user_id with message text, a title, a list of games and an optional
 * list of original and thumbnail image pairs. Its nested JSGame and JSImage match those in
 * JSPickUserEditReq field for field, but they are separate types and cannot be used in place of
 * each other.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * images defaults to null; user_id, message, title and games must always be given.
 */
data class JSPickUserRegReq (
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("games")
    var games: ArrayList<JSGame>,
    @SerializedName("images")
    var images: ArrayList<JSImage>? = null) {

    data class JSGame (
            @SerializedName("game_id")
            var game_id: String,
            @SerializedName("home_team_id")
            var home_team_id: String,
            @SerializedName("away_team_id")
            var away_team_id: String,
            @SerializedName("league_id")
            var league_id: String,
            @SerializedName("match_date")
            var match_date: String,
            @SerializedName("picks")
            var picks: ArrayList<JSPick>
    )

    data class JSImage (
            @SerializedName("original")
            var original : String,
            @SerializedName("thumbnail")
            var thumbnail : String
    )
}
