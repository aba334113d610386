/*
 * Gson maps a goods list reply onto this class. The reply holds two lists with the same entry
 * shape: item_list and user_item_list. Each entry keeps its prices, dates and status exactly as
 * received.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JSGoodsListRes(
    @SerializedName("item_list")
    var item_list: ArrayList<JSList>,
    @SerializedName("user_item_list")
    var user_item_list: ArrayList<JSList>,
) : JSBase() {
    /**
     * Entries implement Serializable on their own. Dates and status stay as raw strings and are
     * not parsed here.
     */
    data class JSList(
        @SerializedName("item_no")
        var item_no: String,
        @SerializedName("point")
        var point: Int,
        @SerializedName("cash")
        var cash: Int,
        @SerializedName("insert_dt")
        var insert_dt: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("item_name")
        var item_name: String,
        @SerializedName("buy_dt")
        var buy_dt: String,
        @SerializedName("expire_dt")
        var expire_dt: String,
        @SerializedName("status")
        var status: String,
        @SerializedName("item_id")
        var item_id: String,
    ) : Serializable
}
