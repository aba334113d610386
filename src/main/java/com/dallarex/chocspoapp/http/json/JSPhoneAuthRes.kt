package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/*
* Phone Authentication Responce data
* server responce authentication key
*/
data class JSPhoneAuthRes(
    //Server Authentication Key
    @SerializedName("session_key")
    var session_key : String?

) : JSBase()
