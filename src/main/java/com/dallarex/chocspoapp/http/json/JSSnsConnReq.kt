/*
 * Request body that sends an email and password together with an sns_name and sns_id pair; Gson
 * writes all four keys, and none is nullable.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSSnsConnReq(
        @SerializedName("email")
    var email: String,

        @SerializedName("password")
    var password: String,

        @SerializedName("sns_name")
    var sns_name: String,

        @SerializedName("sns_id")
    var sns_id: String
)
