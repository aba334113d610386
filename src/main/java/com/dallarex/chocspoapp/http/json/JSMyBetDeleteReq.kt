/*
 * Gson request body naming the message_ids to delete for a user_id; both default to null, so an
 * empty instance can be built.
 */
package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class JSMyBetDeleteReq(
    @SerializedName("message_ids")
    var message_ids: ArrayList<String>? = null,
    @SerializedName("user_id")
    var user_id: String? = null
)
