package com.dallarex.chocspoapp.http.json

import qb.c_2
import java.util.ArrayList

/**
 * 順位表取得APIレスポンス
 */
data class JSRankingListRes(
    @c_2("category") var category: String,
    @c_2("league_id") var league_id: String,
    @c_2("league_name") var league_name: String,
    @c_2("teams") var teams: ArrayList<ArrayList<JSTeam>>
):JSBase(){
    /**
     * チーム
     */
    data class JSTeam(
            @c_2("home_lose_game") var home_lose_game: String,
            @c_2("etc") var etc: String,
            @c_2("lose_game") var lose_game: Int,
            @c_2("away_win_game") var away_win_game: Int,
            @c_2("ranking") var ranking: Int,
            @c_2("draw_game") var draw_game: Int,
            @c_2("game_count") var game_count: Int,
            @c_2("home_win_game") var home_win_game: Int,
            @c_2("home_draw_game") var home_draw_game: Int,
            @c_2("winning_rate") var winning_rate: String,
            @c_2("get_league") var get_league: String,
            @c_2("games_back") var games_back: String,
            @c_2("win_game_rate") var win_game_rate: String,
            @c_2("win_game") var win_game: Int,
            @c_2("scores_against") var scores_against: Int,
            @c_2("scores_for") var scores_for: Int,
            @c_2("team_name") var team_name: String,
            @c_2("last5") var last5: String,
            @c_2("win_diff") var win_diff: String,
            @c_2("points") var points: String,
            @c_2("team_id") var team_id: String,
            @c_2("sub_league_id") var sub_league_id: String,
            @c_2("sub_league_name") var sub_league_name: String,
            @c_2("scores_difference") var scores_difference: Int,
            @c_2("away_lose_game") var away_lose_game: Int,
            @c_2("away_draw_game") var away_draw_game: Int,
            @c_2("goals_for") var goals_for: Int,
            @c_2("goals_against") var goals_against: Int)
}
