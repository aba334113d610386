package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One match line of a proto round (JSProtoGameListRes.infos) and of a saved slip (bet_list).
 * Every value is kept as the server's string; selection is the result picked for the slip.
 */
data class JSBet(
    @SerializedName("game_id") var game_id: String = "",
    @SerializedName("sub_game_id") var sub_game_id: String = "",
    @SerializedName("game_no") var game_no: String = "",
    @SerializedName("notice_no") var notice_no: String = "",
    @SerializedName("category") var category: String = "",
    @SerializedName("league_name") var league_name: String = "",
    @SerializedName("match_date") var match_date: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("home_team_id") var home_team_id: String = "",
    @SerializedName("home_team_name") var home_team_name: String = "",
    @SerializedName("away_team_id") var away_team_id: String = "",
    @SerializedName("away_team_name") var away_team_name: String = "",
    @SerializedName("home_score") var home_score: String = "",
    @SerializedName("away_score") var away_score: String = "",
    @SerializedName("result") var result: String = "",
    @SerializedName("site") var site: String = "",
    @SerializedName("type_code") var type_code: String = "",
    @SerializedName("type_name") var type_name: String = "",
    @SerializedName("standard") var standard: String = "",
    @SerializedName("selection") var selection: String = "",
    @SerializedName("home_odds") var home_odds: String = "",
    @SerializedName("draw_odds") var draw_odds: String = "",
    @SerializedName("away_odds") var away_odds: String = "",
    @SerializedName("home_odds_range") var home_odds_range: String = "",
    @SerializedName("draw_odds_range") var draw_odds_range: String = "",
    @SerializedName("away_odds_range") var away_odds_range: String = "",
    @SerializedName("start_home_odds") var start_home_odds: String = "",
    @SerializedName("start_draw_odds") var start_draw_odds: String = "",
    @SerializedName("start_away_odds") var start_away_odds: String = "",
    @SerializedName("start_home_odds_range") var start_home_odds_range: String = "",
    @SerializedName("start_draw_odds_range") var start_draw_odds_range: String = "",
    @SerializedName("start_away_odds_range") var start_away_odds_range: String = "",
    @SerializedName("home_vote_count") var home_vote_count: String = "",
    @SerializedName("draw_vote_count") var draw_vote_count: String = "",
    @SerializedName("away_vote_count") var away_vote_count: String = "",
    @SerializedName("home_vote_rate") var home_vote_rate: String = "",
    @SerializedName("draw_vote_rate") var draw_vote_rate: String = "",
    @SerializedName("away_vote_rate") var away_vote_rate: String = "",
    @SerializedName("dallarex_result") var dallarex_result: String = "",
    @SerializedName("forebet_result") var forebet_result: String = "",
    @SerializedName("predictz_result") var predictz_result: String = "",
    @SerializedName("vitibet_result") var vitibet_result: String = "",
    @SerializedName("windrawwin_result") var windrawwin_result: String = ""
) : Serializable
