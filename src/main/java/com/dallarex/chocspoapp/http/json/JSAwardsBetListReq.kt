/*
 * Gson request body naming a user and a message by their ids.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSAwardsBetListReq (
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("message_id")
    var message_id :String
)
