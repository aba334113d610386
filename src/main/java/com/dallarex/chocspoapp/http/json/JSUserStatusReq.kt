/*
 * Request body naming a user and a type; detail_type is optional, and Gson skips it by default
 * when it is null.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSUserStatusReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("detail_type")
    var detail_type: String? = null
)
