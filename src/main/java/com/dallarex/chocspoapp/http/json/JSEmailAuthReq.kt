/*
 * Request body that carries a single email address under the JSON key "email".
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSEmailAuthReq(
    @SerializedName("email")
    var email: String
)
