package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/*
* Phone Authentication Request data
* phone and nation, os type
*/
data class JSPhoneAuthReq (
    //user phone number
    @SerializedName("phone_num")
    var phone_num: String,

    //nation code
    @SerializedName("nation")
    var nation: String,

    //os type
    @SerializedName("os_type")
    var os_type: String
)
