/*
 * Request body with email, password and new_password, all required non-null strings that Gson
 * serializes.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSChangePwdReq (
        @SerializedName("email") var email: String,
        @SerializedName("password") var password: String,
        @SerializedName("new_password") var new_password: String
        )
