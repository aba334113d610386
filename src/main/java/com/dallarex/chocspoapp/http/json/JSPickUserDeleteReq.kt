package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Carries only message_id; the key comes from SerializedName.
 */
data class JSPickUserDeleteReq(
    @field:SerializedName("message_id")
    var message_id: String
)
