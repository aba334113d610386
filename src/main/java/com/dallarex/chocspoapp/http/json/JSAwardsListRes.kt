/*
 * Holds an award ranking response parsed by Gson: a ranking name and a list of per-user entries,
 * plus the code and message inherited from JSBase. Each entry carries counts, rankings, dates kept
 * as strings, and message ids linked to that user's bets and best results.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JSAwardsListRes (
    @SerializedName("list")
    var list: ArrayList<JSList>,
    @SerializedName("ranking_name")
    var ranking_name: String
) : JSBase() {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing
     * from the JSON leave these empty or zero values, with img_url the only one left null. from
     * has no annotation, so Gson matches it by its field name. Serializable lets one entry be
     * serialized apart from the outer response.
     */
    data class JSList (
        @SerializedName("user_id")
        var user_id: String = "",
        @SerializedName("ranking")
        var ranking: Int = 0,
        @SerializedName("miss_count")
        var miss_count: Int = 0,
        @SerializedName("end_date")
        var end_date: String = "",
        @SerializedName("point")
        var point: Int = 0,
        @SerializedName("max_fold")
        var max_fold: Int = 0,
        @SerializedName("fold_ranking")
        var fold_ranking: Int = 0,
        @SerializedName("standard")
        var standard: String = "",
        @SerializedName("bet_count")
        var bet_count: Int = 0,
        @SerializedName("hit_count")
        var hit_count: Int = 0,
        @SerializedName("max_odds")
        var max_odds: Float = 0F,
        @SerializedName("odds_ranking")
        var odds_ranking: Int = 0,
        @SerializedName("type")
        var type: String = "",
        @SerializedName("start_date")
        var start_date: String = "",
        @SerializedName("win_ranking")
        var win_ranking: Int = 0,
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("value_name")
        var value_name: String = "",
        @SerializedName("bet_message_id")
        var bet_message_id: String = "",
        //最高フォールドのメッセージid
        @SerializedName("max_fold_message_id")
        var max_fold_message_id: String = "",
        //最高倍率のメッセージ
        @SerializedName("max_odds_message_id")
        var max_odds_message_id: String = "",
        @SerializedName("level")
        var level: Int = 0,
        @SerializedName("img_url")
        var img_url: String? = null,
        var from: String = ""
    ) : Serializable
}
