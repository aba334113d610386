/*
 * Gson serializes this request to JSON with email and password keys for sign-in.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSSignInReq(
        @SerializedName("email")
        var email: String,
        @SerializedName("password")
        var password: String,
)
