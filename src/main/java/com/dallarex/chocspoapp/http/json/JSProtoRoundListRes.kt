/*
 * Holds a parsed response whose "list" array becomes JSList rows describing rounds by status,
 * turn, year, site and sales dates.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSProtoRoundListRes(
    @SerializedName("list")
    var list : ArrayList<JSList>) : JSBase() {
    /**
     * Carries the same keys as JSProtoBetRoundListRes.JSList except alarm. The two nested classes
     * are distinct types, so rows from one response cannot be passed where the other is expected.
     */
    data class JSList(
        @SerializedName("status")
        var status: String,
        @SerializedName("status_name")
        var status_name: String,
        @SerializedName("sales_end_date")
        var sales_end_date: String,
        @SerializedName("insert_dt")
        var insert_dt: String,
        @SerializedName("turn_name")
        var turn_name: String,
        @SerializedName("sales_start_date")
        var sales_start_date: String,
        @SerializedName("site")
        var site: String,
        @SerializedName("turn")
        var turn: String,
        @SerializedName("sales_start_date_name")
        var sales_start_date_name: String,
        @SerializedName("year")
        var year: String
    )
}
