/*
 * Request body that Gson writes with two keys, "sns_name" and "sns_id", both non-null.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSSignInSnsReq(
    @SerializedName("sns_name")
    var sns_name: String,

    @SerializedName("sns_id")
    var sns_id: String
)
