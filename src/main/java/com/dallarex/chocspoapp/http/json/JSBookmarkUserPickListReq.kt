/*
 * Gson request body asking for a user's pick list by user_id, with page and limit sent as
 * integers.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBookmarkUserPickListReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("page")
    var page: Int,
    @SerializedName("limit")
    var limit: Int,
)
