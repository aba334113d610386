/*
 * Request body that sends an email, phone number and nation together, using snake_case JSON keys.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * os_type is sent as "aos" unless the caller passes another value.
 */
data class JSEmailPhoneAuthReq(
    @SerializedName("email")
    var email: String,
    @SerializedName("phone_num")
    var phone_num: String,
    @SerializedName("nation")
    var nation: String,
    @SerializedName("os_type")
    var os_type: String = "aos"
)
