/*
 * Request body with a column and a value to check, plus user_id, all three required.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCheckAccountReq(
        @SerializedName("column") var column: String,
        @SerializedName("value") var value: String,
        @SerializedName("user_id") var user_id: String
)
