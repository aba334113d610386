/*
 * Holds a single password that Gson serializes under the JSON key "password".
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSWithdrawReq(
    @SerializedName("password")
    var password: String,
) {
}
