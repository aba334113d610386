/*
 * Request body pairing an email with new_phone_num; both fields are required non-null strings.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSChangePhoneReq(
        @SerializedName("email") var email: String,
        @SerializedName("new_phone_num") var new_phone_num: String
)
