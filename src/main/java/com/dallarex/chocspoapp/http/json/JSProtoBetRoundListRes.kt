/*
 * Holds a parsed response whose "list" array becomes JSList rows, each describing a round by
 * status, turn, year, site and sales start and end dates. Gson matches each field by its
 * @SerializedName key, so JSON key order does not matter and a Kotlin field can be renamed without
 * changing the wire format.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSProtoBetRoundListRes(
    @SerializedName("list")
    var list : ArrayList<JSList>) : JSBase() {
    /**
     * Carries the same keys as JSProtoRoundListRes.JSList plus alarm. Every value, dates included,
     * stays a raw string, so any parsing or comparison happens in the code that reads it.
     */
    data class JSList(
        @SerializedName("status")
        var status: String,
        @SerializedName("insert_dt")
        var insert_dt: String,
        @SerializedName("status_name")
        var status_name: String,
        @SerializedName("turn_name")
        var turn_name: String,
        @SerializedName("alarm")
        var alarm: String,
        @SerializedName("sales_start_date_name")
        var sales_start_date_name: String,
        @SerializedName("sales_start_date")
        var sales_start_date: String,
        @SerializedName("site")
        var site: String,
        @SerializedName("turn")
        var turn: String,
        @SerializedName("sales_end_date")
        var sales_end_date: String,
        @SerializedName("year")
        var year: String
    )
}
