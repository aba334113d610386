/*
 * Gson reads a JSON object's "list" array into JSMatchReplyListRes, and each array element becomes
 * one JSList entry. The class also carries whatever fields it inherits from JSBase.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * 試合のメッセージ一覧のレスポンス
 */
data class JSMatchReplyListRes(
    @SerializedName("list") var list: ArrayList<JSList>
) : JSBase() {

    data class JSList(
        @SerializedName("img_url") var img_url: String,
        @SerializedName("sns_img") var sns_img: String,
        @SerializedName("nickname") var nickname: String,
        @SerializedName("match_date") var match_date: String,
        @SerializedName("category") var category: String,
        @SerializedName("img") var img: String,
        @SerializedName("home_team_id") var home_team_id: String,
        @SerializedName("away_team_id") var away_team_id: String,
        @SerializedName("league_id") var league_id: String,
        @SerializedName("delete") var delete: String,
        @SerializedName("report") var report: String,
        @SerializedName("report_list") var report_list: String,
        @SerializedName("insert_dt") var insert_dt: String,
        @SerializedName("type") var type: String,
        @SerializedName("message_id") var message_id: String,
        @SerializedName("game_id") var game_id: String,
        @SerializedName("message") var message: String,
        @SerializedName("user_id") var user_id: String,
        @SerializedName("level") var level: Int,
        @SerializedName("user_profile") var user_profile: String,
    )
}
