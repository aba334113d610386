/*
 * Gson maps a password reset request that carries an email, the new password and a session key.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSResetPwdReq(
        @SerializedName("email")
        var email: String,
        @SerializedName("new_password")
        var new_password: String,
        @SerializedName("session_key")
        var session_key: String
)
