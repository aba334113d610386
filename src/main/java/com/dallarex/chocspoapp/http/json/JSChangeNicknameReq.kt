/*
 * Request body with email and new_nickname; session_key defaults to null, and Gson omits null
 * fields by default.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSChangeNicknameReq(
        @SerializedName("email") var email: String,
        @SerializedName("new_nickname") var new_nickname: String,
        @SerializedName("session_key") var session_key: String? = null
)
