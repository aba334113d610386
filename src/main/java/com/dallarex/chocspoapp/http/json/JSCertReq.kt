/*
 * Gson request body with session_key and auth_code, the same shape as JSCertHistoryReq.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCertReq(
        @SerializedName("session_key") var session_key: String,
        @SerializedName("auth_code") var auth_code: String

)
