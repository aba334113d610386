/*
 * Gson request body for a new reply: user_id as author, origin_message_id as the message replied
 * to, and message as its text.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSPickUserReplyRegReq (
    @SerializedName("user_id") var user_id:String,
    @SerializedName("origin_message_id")
    var origin_message_id:String,
    @SerializedName("message")
    var message : String
)
