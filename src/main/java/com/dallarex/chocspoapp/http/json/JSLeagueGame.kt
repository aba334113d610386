package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * category has no SerializedName key, so it is not read from the response and stays empty until set
 * elsewhere.
 */
data class JSLeagueGame(@SerializedName("league_id") var league_id: String,
                        @SerializedName("league_name") var league_name: String,
                        @SerializedName("total_count") var total_count: Int,
                        @SerializedName("matches") var matches: ArrayList<JSMatch>?,
                        var category: String = "")
