/*
 * Gson request body that names, by message_id, the board reply to delete.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBoardReplyDeleteReq(
    @SerializedName("message_id")
    var message_id: String
)
