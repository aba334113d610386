/*
 * Gson request body for removing a bookmark, sending the same user_id, type and value fields as
 * the add request.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBookmarkDelReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("value")
    var value: String
)
