package com.dallarex.chocspoapp.http.json

import qb.c_2
import java.io.Serializable

/**
 * Both fields are non-null with no defaults, unlike the entries, so a response missing "list" or
 * "ranking_name" has no fallback value here.
 */
data class JSAwardsListRes (
    @c_2("list")
    var list: ArrayList<JSList>,
    @c_2("ranking_name")
    var ranking_name: String
) : JSBase() {
    /**
     * Every field has a default, so an entry still builds when keys are absent: zero for numbers,
     * an empty string for text, and null only for img_url.
     */
    data class JSList (
        @c_2("user_id")
        var user_id: String = "",
        @c_2("ranking")
        var ranking: Int = 0,
        @c_2("miss_count")
        var miss_count: Int = 0,
        @c_2("end_date")
        var end_date: String = "",
        @c_2("point")
        var point: Int = 0,
        @c_2("max_fold")
        var max_fold: Int = 0,
        @c_2("fold_ranking")
        var fold_ranking: Int = 0,
        @c_2("standard")
        var standard: String = "",
        @c_2("bet_count")
        var bet_count: Int = 0,
        @c_2("hit_count")
        var hit_count: Int = 0,
        @c_2("max_odds")
        var max_odds: Float = 0F,
        @c_2("odds_ranking")
        var odds_ranking: Int = 0,
        @c_2("type")
        var type: String = "",
        @c_2("start_date")
        var start_date: String = "",
        @c_2("win_ranking")
        var win_ranking: Int = 0,
        @c_2("nickname")
        var nickname: String = "",
        @c_2("value_name")
        var value_name: String = "",
        @c_2("bet_message_id")
        var bet_message_id: String = "",
        //最高フォールドのメッセージid
        @c_2("max_fold_message_id")
        var max_fold_message_id: String = "",
        //最高倍率のメッセージ
        @c_2("max_odds_message_id")
        var max_odds_message_id: String = "",
        @c_2("level")
        var level: Int = 0,
        @c_2("img_url")
        var img_url: String? = null,
        var from: String = ""
    ) : Serializable
}
