/*
 * Gson request body for buying one item: user, item number, and point and cash amounts.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSGoodsPurchaseReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("point")
    var point: Int,
    @SerializedName("cash")
    var cash: Int,
    @SerializedName("item_no")
    var item_no: String,
)
