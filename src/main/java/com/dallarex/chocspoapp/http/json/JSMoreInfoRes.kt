/*
 * Reply that Gson fills from JSON by each SerializedName key, holding a user's read state; every
 * field, including the three last_*_dt values, is a non-null String.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSMoreInfoRes (
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("read_question")
    var read_question: String,
    @SerializedName("read_notice")
    var read_notice: String,
    @SerializedName("last_notice_read_dt")
    var last_notice_read_dt: String,
    @SerializedName("last_alarm_insert_dt")
    var last_alarm_insert_dt: String,
    @SerializedName("last_alarm_read_dt")
    var last_alarm_read_dt: String
) : JSBase()
