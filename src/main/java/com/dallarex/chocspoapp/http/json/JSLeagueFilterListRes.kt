/*
 * Gson models for a response that groups leagues by nation: the top object holds the nations, and
 * each nation holds its leagues, each paired with a sub-league and a count.
 */
package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class JSLeagueFilterListRes(@SerializedName("nations") var nations: ArrayList<JSNation>) : JSBase() {

    data class JSNation(@SerializedName("nation_id") var nation_id: String,
                        @SerializedName("nation_name") var nation_name: String,
                        @SerializedName("total_count") var total_count: Int,
                        @SerializedName("leagues") var leagues: ArrayList<JSLeague>
    ) {

        /**
         * These fields are declared non-null, but Gson fills them by reflection, so a key missing
         * from the JSON leaves them null despite their types.
         */
        data class JSLeague(@SerializedName("league_id") var league_id: String,
                            @SerializedName("league_name") var league_name: String,
                            @SerializedName("sub_league_id") var sub_league_id: String,
                            @SerializedName("sub_league_name") var sub_league_name: String,
                            @SerializedName("total_count") var total_count: Int)

    }
}
