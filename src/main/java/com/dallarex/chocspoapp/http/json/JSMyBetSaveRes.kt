/*
 * Gson-parsed reply to a bet save: an integer bet_count plus ads and description strings.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSMyBetSaveRes(
    @SerializedName("bet_count")
    var bet_count: Int,
    @SerializedName("ads")
    var ads: String,
    @SerializedName("description")
    var description: String
) : JSBase()
