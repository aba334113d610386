/*
 * Response extending JSUserInfo with a nullable id, which stays null when the JSON lacks it.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCheckTokenRes(
        @SerializedName("id") var id: String?
) : JSUserInfo()
