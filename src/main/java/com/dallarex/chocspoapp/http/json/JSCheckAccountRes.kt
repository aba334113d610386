/*
 * Response extending JSBase with a nullable session_key, which stays null when the JSON lacks it.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCheckAccountRes(
        @SerializedName("session_key") var session_key: String?
) : JSBase()
