/*
 * Gson request body for editing a board reply, sending its message_id and the replacement
 * new_message.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBoardReplyEditReq(
    @SerializedName("message_id")
    var message_id: String,
    @SerializedName("new_message")
    var new_message: String,
)
