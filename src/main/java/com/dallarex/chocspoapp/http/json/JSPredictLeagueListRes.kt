/*
 * Holds the response listing leagues open for prediction, grouped by nation. Gson maps each
 * SerializedName key onto a field. The top level carries a list of JSNation entries, and each
 * nation carries its own list of JSLeague entries.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

// 予想対象リーグリスト取得res
data class JSPredictLeagueListRes (
    @SerializedName("nations") var nations: ArrayList<JSNation>
) : JSBase(){
    /**
     * One nation entry. total_count is read from its own JSON key, and nothing here ties it to the
     * size of leagues.
     */
    data class JSNation (
        @SerializedName("nation_id") var nation_id: String,
        @SerializedName("nation_name") var nation_name: String,
        @SerializedName("total_count") var total_count: Int,  // 対象リーグの合計数
        @SerializedName("leagues") var leagues: ArrayList<JSLeague>
    ) {
        /**
         * One league entry, with both a league id and name and a sub-league id and name kept as
         * plain strings.
         */
        data class JSLeague  (
            @SerializedName("category") var category: String,
            @SerializedName("content") var content: String,
            @SerializedName("league") var league: String,
            @SerializedName("league_id") var league_id: String,
            @SerializedName("league_name") var league_name: String,
            @SerializedName("sub_league_id") var sub_league_id: String,
            @SerializedName("sub_league_name") var sub_league_name: String
        )
    }
}
