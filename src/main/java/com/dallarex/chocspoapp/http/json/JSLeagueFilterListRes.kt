package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import qb.c_2

/**
 * Response body whose nations each carry their own leagues; both levels report a total_count taken
 * as sent, not computed from the lists here.
 */
data class JSLeagueFilterListRes(@c_2("nations") var nations: ArrayList<JSNation>) : JSBase() {

    data class JSNation(@c_2("nation_id") var nation_id: String,
                        @c_2("nation_name") var nation_name: String,
                        @c_2("total_count") var total_count: Int,
                        @c_2("leagues") var leagues: ArrayList<JSLeague>
    ) {

        /**
         * One row per league and sub-league pair, so the same league_id can appear in several rows
         * with different sub_league_id values.
         */
        data class JSLeague(@c_2("league_id") var league_id: String,
                            @c_2("league_name") var league_name: String,
                            @c_2("sub_league_id") var sub_league_id: String,
                            @c_2("sub_league_name") var sub_league_name: String,
                            @c_2("total_count") var total_count: Int)

    }
}
