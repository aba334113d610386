/*
 * Gson maps a calculator-info JSON response onto these classes, using each @SerializedName key to
 * fill the matching constructor property. The outer class holds round-level data, a list of
 * per-game JSInfo entries and a list of JSRemainInfo entries. Every class is Serializable, so a
 * whole parsed tree can be serialized as one object. Gson fills the fields without running the
 * Kotlin constructor, so a missing key can leave a non-null-typed property null.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Round-level response that extends JSBase. check_time, prize_money and total_vote_count arrive as
 * separate lists, and nothing here ties their lengths together. remain_infos is a var, so the
 * whole list can be swapped after parsing.
 */
data class JSCalculatorInfoRes(
    @SerializedName("category") val category: String,                     // 카테고리구분코드	카테고리구분코드
    @SerializedName("check_time") val check_time: ArrayList<String>,                // check_time	check_time
    @SerializedName("prize_money") val prize_money: ArrayList<Long>,
    @SerializedName("toto_vote_end_date") val toto_vote_end_date: String,     // toto_vote_end_date	toto_vote_end_date
    @SerializedName("crt_dt") val crt_dt: String,
    @SerializedName("toto_round") val toto_round: Int,
    @SerializedName("infos") val infos: ArrayList<JSInfo>,
    @SerializedName("total_vote_count") val total_vote_count: ArrayList<Int>,
    @SerializedName("remain_infos") var remain_infos: ArrayList<JSRemainInfo>,
) : JSBase(), Serializable {


    /**
     * One game in the round, with win, draw and lose vote counts kept as separate lists. Scores,
     * result, predictions, values, ais and ai are vars, so callers can change them in place. Those
     * edits change what equals and hashCode return.
     */
    data class JSInfo(

        // 토토공통정보
        @SerializedName("away_score") var away_score: String,             // 원정팀 득점	원정팀 득점
        @SerializedName("home_team_name") val home_team_name: String,      // 홈팀명	홈팀명
        @SerializedName("league_id") val league_id: String,           // 리그id	리그id
        @SerializedName("sub_prediction") var sub_prediction: String,
        @SerializedName("prediction") var prediction: String,
        @SerializedName("match_date") val match_date: String,          // 시합일	시합일
        @SerializedName("away_team_name") val away_team_name: String,      // 원정팀명	원정팀명
        @SerializedName("home_score") var home_score: String,             // ^홈팀 득점	홈팀 득점
        @SerializedName("result") var result: String,            // ^결과구분	결과구분
        @SerializedName("stadium") val stadium: String,             // 경기구장	경기구장
        @SerializedName("game_id") val game_id: String,
        @SerializedName("game_num") val game_num: Int,
        @SerializedName("league_name") val league_name: String,          // 리그명	리그명
        @SerializedName("lose_vote_count") val lose_vote_count: ArrayList<Int>,
        @SerializedName("draw_vote_count") val draw_vote_count: ArrayList<Int>,
        @SerializedName("win_vote_count") val win_vote_count: ArrayList<Int>,
        @SerializedName("values") var values: ArrayList<String>,
        @SerializedName("ais") var ais: HashMap<String, Boolean>,
        @SerializedName("ai") var ai: String        // ai
    ) : Serializable

    /**
     * Remaining-prize entry whose count fields arrive as strings, so callers must parse them
     * before doing any arithmetic.
     */
    data class JSRemainInfo(
        @SerializedName("live_count") var live_count: String,
        @SerializedName("expect_money_count") var expect_money_count: String,
        @SerializedName("prize") var prize: String,
        @SerializedName("expect_count") var expect_count: String
    ) : Serializable

}
