/*
 * Gson request body for adding a bookmark, sending user_id with type and value strings; it has the
 * same fields as the delete request.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBookmarkAddReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("value")
    var value: String
)
