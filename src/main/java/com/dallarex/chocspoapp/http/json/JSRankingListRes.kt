package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 順位表取得APIレスポンス
 */
data class JSRankingListRes(
    @SerializedName("category") var category: String,
    @SerializedName("league_id") var league_id: String,
    @SerializedName("league_name") var league_name: String,
    @SerializedName("teams") var teams: ArrayList<ArrayList<JSTeam>>
):JSBase(){
    /**
     * チーム
     */
    data class JSTeam(
            @SerializedName("home_lose_game") var home_lose_game: String,
            @SerializedName("etc") var etc: String,
            @SerializedName("lose_game") var lose_game: Int,
            @SerializedName("away_win_game") var away_win_game: Int,
            @SerializedName("ranking") var ranking: Int,
            @SerializedName("draw_game") var draw_game: Int,
            @SerializedName("game_count") var game_count: Int,
            @SerializedName("home_win_game") var home_win_game: Int,
            @SerializedName("home_draw_game") var home_draw_game: Int,
            @SerializedName("winning_rate") var winning_rate: String,
            @SerializedName("get_league") var get_league: String,
            @SerializedName("games_back") var games_back: String,
            @SerializedName("win_game_rate") var win_game_rate: String,
            @SerializedName("win_game") var win_game: Int,
            @SerializedName("scores_against") var scores_against: Int,
            @SerializedName("scores_for") var scores_for: Int,
            @SerializedName("team_name") var team_name: String,
            @SerializedName("last5") var last5: String,
            @SerializedName("win_diff") var win_diff: String,
            @SerializedName("points") var points: String,
            @SerializedName("team_id") var team_id: String,
            @SerializedName("sub_league_id") var sub_league_id: String,
            @SerializedName("sub_league_name") var sub_league_name: String,
            @SerializedName("scores_difference") var scores_difference: Int,
            @SerializedName("away_lose_game") var away_lose_game: Int,
            @SerializedName("away_draw_game") var away_draw_game: Int,
            @SerializedName("goals_for") var goals_for: Int,
            @SerializedName("goals_against") var goals_against: Int)
}
