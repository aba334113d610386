/*
 * Gson request body that saves a bet slip for a user, with totals, share flag, image URL and the
 * JSBet entries in bet_list.
 */
package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Odds, stake, return and is_share are sent as strings, so the caller formats them.
 */
data class JSMyBetSaveReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("betslip")
    var betslip: String,
    @SerializedName("total_odds")
    var total_odds: String,
    @SerializedName("stake")
    var stake: String,
    @SerializedName("total_return")
    var total_return: String,
    @SerializedName("is_share")
    var is_share: String,
    @SerializedName("bet_list")
    var bet_list: ArrayList<JSBet>,
    @SerializedName("img_url")
    var img_url: String
)
