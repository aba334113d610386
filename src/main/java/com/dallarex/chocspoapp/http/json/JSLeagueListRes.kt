package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import qb.c_2

/**
 * Each per-sport nation list is nullable and may be absent even when its matching count is
 * present; counts are used as sent, not derived from list sizes.
 */
data class JSLeagueListRes(@c_2("all_count") var all_count: Int,
                           @c_2("sc_count") var sc_count: Int,
                           @c_2("bs_count") var bs_count: Int,
                           @c_2("bk_count") var bk_count: Int,
                           @c_2("vb_count") var vb_count: Int,
                           @c_2("sc") var sc: ArrayList<JSNation>?,
                           @c_2("bs") var bs: ArrayList<JSNation>?,
                           @c_2("bk") var bk: ArrayList<JSNation>?,
                           @c_2("vb") var vb: ArrayList<JSNation>?) : JSBase() {

    /**
     * Differs from the filter response's JSNation: leagues is nullable and holds JSLeagueGame
     * entries with their matches.
     */
    data class JSNation(@c_2("nation_id") var nation_id: String,
                        @c_2("nation_name") var nation_name: String,
                        @c_2("total_count") var total_count: Int,
                        @c_2("leagues") var leagues: ArrayList<JSLeagueGame>?
    )

}
