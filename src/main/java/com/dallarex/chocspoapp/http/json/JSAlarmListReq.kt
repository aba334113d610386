/*
 * Gson request body for paging through a user's alarm list on one device.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSAlarmListReq(

    @SerializedName("user_id")
    val user_id: String,

    @SerializedName ("device_id")
    val device_id: String,

    @SerializedName ("page")
    val page: Int,

    @SerializedName ("limit")
    val limit: Int
)
