/*
 * Holds turn, hit_yna, order_type, page and limit values, which Gson writes to JSON under the key
 * named in each @SerializedName.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBetFilterListReq(
    @SerializedName("turn") var turn: String
    , @SerializedName("hit_yna") var hit_yna: String
    , @SerializedName("order_type") var order_type: String
    , @SerializedName("page") var page: Int
    , @SerializedName("limit") var limit: Int
)
