/*
 * Gson model for a response split into four parallel groups keyed sc, bs, bk and vb, each with its
 * own count field and its own nullable list of nations whose leagues are JSLeagueGame entries.
 */
package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class JSLeagueListRes(@SerializedName("all_count") var all_count: Int,
                           @SerializedName("sc_count") var sc_count: Int,
                           @SerializedName("bs_count") var bs_count: Int,
                           @SerializedName("bk_count") var bk_count: Int,
                           @SerializedName("vb_count") var vb_count: Int,
                           @SerializedName("sc") var sc: ArrayList<JSNation>?,
                           @SerializedName("bs") var bs: ArrayList<JSNation>?,
                           @SerializedName("bk") var bk: ArrayList<JSNation>?,
                           @SerializedName("vb") var vb: ArrayList<JSNation>?) : JSBase() {

    data class JSNation(@SerializedName("nation_id") var nation_id: String,
                        @SerializedName("nation_name") var nation_name: String,
                        @SerializedName("total_count") var total_count: Int,
                        @SerializedName("leagues") var leagues: ArrayList<JSLeagueGame>?
    )

}
