/*
 * Gson request body for a user's content list, sent with integer page and limit values.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSMyContentListReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("page")
    var page: Int,
    @SerializedName("limit")
    var limit: Int
)
