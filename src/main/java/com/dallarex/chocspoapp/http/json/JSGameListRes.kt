/*
 * Gson-mapped game-list response: an overall count, a count for each of the keys sc, bs, bk and
 * vb, and a nullable JSLeagueGame list for each of those keys.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Counts and lists are separate fields, so nothing ties a count to its list's size.
 */
data class JSGameListRes(
    @SerializedName("all_count")
    var all_count: Int,
    @SerializedName("sc_count")
    var sc_count: Int,
    @SerializedName("bs_count")
    var bs_count: Int,
    @SerializedName("bk_count")
    var bk_count: Int,
    @SerializedName("vb_count")
    var vb_count: Int,
    @SerializedName("sc")
    var sc: ArrayList<JSLeagueGame>?,
    @SerializedName("bs")
    var bs: ArrayList<JSLeagueGame>?,
    @SerializedName("bk")
    var bk: ArrayList<JSLeagueGame>?,
    @SerializedName("vb")
    var vb: ArrayList<JSLeagueGame>?
) : JSBase()
