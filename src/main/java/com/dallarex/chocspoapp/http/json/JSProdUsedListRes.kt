/*
 * Response listing cash usage entries. Gson fills list with one JSList per element of the JSON
 * "list" array, alongside the fields inherited from JSBase.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSProdUsedListRes(
    @SerializedName("list") var list: ArrayList<JSList>

) : JSBase() {
    /**
     * Cash amounts are Ints. The dates and timezone_offset stay raw strings, so callers must parse
     * them. Gson can still leave the non-null-typed properties null when a key is absent.
     */
    data class JSList(
        @SerializedName("type") var type: String,
        @SerializedName("user_id") var user_id: String,
        @SerializedName("status") var status: String,
        @SerializedName("total_cash") var total_cash: Int,
        @SerializedName("pre_cash") var pre_cash: Int,
        @SerializedName("remain_cash") var remain_cash: Int,
        @SerializedName("timezone_offset") var timezone_offset: String,
        @SerializedName("insert_dt") var insert_dt: String,
        @SerializedName("event_cash") var event_cash: Int,
        @SerializedName("title") var title: String,
        @SerializedName("expire_dt") var expire_dt: String,
        @SerializedName("inserted_by") var inserted_by: String
    )
}
