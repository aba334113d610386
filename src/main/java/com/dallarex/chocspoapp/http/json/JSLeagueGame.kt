package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import qb.c_2

/**
 * category has no c_2 key, so it is not read from the response and stays empty until set
 * elsewhere.
 */
data class JSLeagueGame(@c_2("league_id") var league_id: String,
                        @c_2("league_name") var league_name: String,
                        @c_2("total_count") var total_count: Int,
                        @c_2("matches") var matches: ArrayList<JSMatch>?,
                        var category: String = "")
