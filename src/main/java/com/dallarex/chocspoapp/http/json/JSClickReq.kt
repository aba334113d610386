/*
 * Request body where only type is required; device_id, user_id and game_id default to null, and
 * Gson omits null fields by default.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSClickReq(
        @SerializedName("type") var type: String,
        @SerializedName("device_id") var device_id: String? = null,
        @SerializedName("user_id") var user_id: String? = null,
        @SerializedName("game_id") var game_id: String? = null
)
