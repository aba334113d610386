/*
 * Holds one row of a league standings table as Gson parses it from JSON: the team's identity, its
 * overall and home/away win, draw and loss counts, its goals for and against, and several rate
 * figures. No logic runs here, so values are stored exactly as received, and derived figures such
 * as goals_difference or winning_rate are never checked against the counts beside them.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSRank(

        @SerializedName("home_lose_game")
        var home_lose_game: Int,
        @SerializedName("etc")
        var etc: String,
        @SerializedName("home_goals_against")
        var home_goals_against: Int,
        @SerializedName("away_draw_game")
        var away_draw_game: Int,
        @SerializedName("away_win_game")
        var away_win_game: Int,
        @SerializedName("lose_game")
        var lose_game: Int,
        @SerializedName("status")
        var status: String,
        @SerializedName("ranking")
        var ranking: Int,
        @SerializedName("away_goals_against")
        var away_goals_against: Int,
        @SerializedName("draw_game")
        var draw_game: Int,
        @SerializedName("game_count")
        var game_count: Int,
        @SerializedName("away_goals_for")
        var away_goals_for: Int,
        @SerializedName("home_win_game")
        var home_win_game: Int,
        @SerializedName("date")
        var date: String,
        @SerializedName("get_league")
        var get_league: String,
        @SerializedName("win_game")
        var win_game: Int,
        @SerializedName("home_goals_for")
        var home_goals_for: Int,
        @SerializedName("league")
        var league: String,
        @SerializedName("home_draw_game")
        var home_draw_game: Int,
        @SerializedName("goals_against")
        var goals_against: Int,
        @SerializedName("team_name")
        var team_name: String,
        @SerializedName("last5")
        var last5: String,
        @SerializedName("points")
        var points: Float,
        @SerializedName("goals_difference")
        var goals_difference: Int,
        @SerializedName("goals_for")
        var goals_for: Int,
        @SerializedName("away_lose_game")
        var away_lose_game: Int,
        @SerializedName("team_id")
        var team_id: String,
        @SerializedName("league_id")
        var league_id: String,
        @SerializedName("league_name")
        var league_name: String,
        @SerializedName("current_streak")
        var current_streak: String,
        @SerializedName("winning_rate")
        var winning_rate: Float,
        @SerializedName("winning_percentage")
        var winning_percentage: Float,
        @SerializedName("home_winning_rate")
        var home_winning_rate: Float,
        @SerializedName("away_winning_rate")
        var away_winning_rate: Float,
        @SerializedName("games_back")
        var games_back: Float,
        @SerializedName("avg_earn_set")
        var avg_earn_set: Float,
        @SerializedName("avg_lose_set")
        var avg_lose_set: Float

)
