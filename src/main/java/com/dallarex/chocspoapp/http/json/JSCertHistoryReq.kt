/*
 * Gson request body with session_key and auth_code, both required non-null strings.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCertHistoryReq(
        @SerializedName("session_key") var session_key: String,
        @SerializedName("auth_code") var auth_code: String
)
