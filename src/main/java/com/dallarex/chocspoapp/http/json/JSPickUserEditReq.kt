/*
 * Request body that pairs a message_id with new message text, a new title, a list of games and an
 * optional list of images. The @SerializedName annotations set the JSON key for each property, and
 * the nested JSGame and JSImage types make up the two lists.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * new_images defaults to null, so a request can be built without images; the other four properties
 * have no default and must be passed.
 */
data class JSPickUserEditReq (
    @SerializedName("message_id")
    var message_id: String,
    @SerializedName("new_message")
    var new_message: String,
    @SerializedName("new_title")
    var new_title: String,
    @SerializedName("new_games")
    var new_games: ArrayList<JSGame>,
    @SerializedName("new_images")
    var new_images: ArrayList<JSImage>? = null) {

    /**
     * Each game holds its ids and match_date as strings, plus its own list of JSPick entries.
     */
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
