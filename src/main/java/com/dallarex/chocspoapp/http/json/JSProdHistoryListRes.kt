/*
 * Gson maps a server response onto these classes: the outer object extends JSBase and holds one
 * list of entries, each field bound by its SerializedName key.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSProdHistoryListRes(

    @SerializedName("list")
    var list: ArrayList<JSList>

) : JSBase() {
    /**
     * Point and cash amounts are parsed as Int, while insert_dt and timezone_offset stay raw
     * strings, so any time conversion is left to callers.
     */
    data class JSList(
        @SerializedName("type") var type: String,
        @SerializedName("user_id") var user_id: String,
        @SerializedName("product_no") var product_no: String,
        @SerializedName("status") var status: String,
        @SerializedName("total_point") var total_point: Int,
        @SerializedName("total_cash") var total_cash: Int,
        @SerializedName("pre_point") var pre_point: Int,
        @SerializedName("pre_cash") var pre_cash: Int,
        @SerializedName("timezone_offset") var timezone_offset: String,
        @SerializedName("insert_dt") var insert_dt: String,
        @SerializedName("event_cash") var event_cash: Int,
        @SerializedName("title") var title: String

    )
}
