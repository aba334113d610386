/*
 * Response extending JSBase with one nullable id field, which stays null when the JSON lacks it.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCommonRes(
        @SerializedName("id") var id: String?
) : JSBase()
