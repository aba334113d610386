/*
 * Shared response fields: a status code and message, defaulting to zero and empty.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

open class JSBase (
    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("message")
    val message: String = ""
)
