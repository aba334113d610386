/*
 * Gson request body for a reply delete; it sends only message_id, under the same JSON key.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSPickUserReplyDeleteReq (
    @SerializedName("message_id")
    var message_id : String
)
