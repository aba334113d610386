/*
 * Gson request body for a reply edit: message_id identifies the reply and new_message carries the
 * replacement text.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSPickUserReplyEditReq (
    @SerializedName("message_id")
    var message_id : String,

    @SerializedName("new_message")
    var new_message : String
)
