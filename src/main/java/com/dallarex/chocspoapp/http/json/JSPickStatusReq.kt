package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Field keys come from SerializedName, not the property names.
 */
data class JSPickStatusReq(
    @field:SerializedName("user_id")
    var user_id: String,
    @field:SerializedName("message_id")
    var message_id: String,
    @field:SerializedName("type")
    var type: String
)
