/*
 * Gson model for a points-history response: a list of per-entry point records plus one top-level
 * expire_point value, each bound to its JSON key by @SerializedName.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSPointListRes(
    @SerializedName("list") var list: ArrayList<JSList>,
    @SerializedName("expire_point") var expire_point: Int,
) : JSBase() {
    /**
     * One history entry; the dates, type and status arrive as raw strings and are not parsed here.
     */
    data class JSList(
        @SerializedName("user_id") var user_id: String,
        @SerializedName("total_point") var total_point: Int,
        @SerializedName("event_point") var event_point: Int,
        @SerializedName("remain_point") var remain_point: Int,
        @SerializedName("insert_dt") var insert_dt: String,
        @SerializedName("inserted_by") var inserted_by: String,
        @SerializedName("type") var type: String,
        @SerializedName("expire_dt") var expire_dt: String,
        @SerializedName("title") var title: String,
        @SerializedName("status") var status: String,
    )
}
