/*
 * Describes a JSON response whose "list" array Gson maps into JSList entries, each carrying a
 * nested bet_list of JSBet items, while the class also inherits whatever JSBase declares.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class JSBetListRes(
    @SerializedName("list") var list: ArrayList<JSList>
) : JSBase() {

    /**
     * Most values, including odds, stake, return and dates, stay as strings. Only
     * same_selection_count, selection_count and level are Int, and selection_odds is Float, so
     * Gson rejects non-numeric JSON for those four keys.
     */
    data class JSList(
        @SerializedName("user_id") var user_id: String,
        @SerializedName("subject") var subject: String,
        @SerializedName("betslip") var betslip: String,
        @SerializedName("total_odds") var total_odds: String,
        @SerializedName("stake") var stake: String,
        @SerializedName("total_return") var total_return: String,
        @SerializedName("bet_list") var bet_list: ArrayList<JSBet>,
        @SerializedName("insert_dt") var insert_dt: String,
        @SerializedName("type") var type: String,
        @SerializedName("message_id") var message_id: String,
        @SerializedName("aggregation") var aggregation: String,
        @SerializedName("delete") var delete: String,
        @SerializedName("same_selection_count") var same_selection_count: Int,
        @SerializedName("same_message_ids") var same_message_ids: String,
        @SerializedName("selection_count") var selection_count: Int,
        @SerializedName("selection_odds") var selection_odds: Float,
        @SerializedName("realtime") var realtime: String,
        @SerializedName("realtime_end_datetime") var realtime_end_datetime: String,
        @SerializedName("is_hit") var is_hit: String,
        @SerializedName("site") var site: String,
        @SerializedName("level") var level: Int,
        @SerializedName("nickname") var nickname: String,
        @SerializedName("img_url") var img_url: String
    )
}
