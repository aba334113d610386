/*
 * Gson response model carrying a plain list of text strings.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSPostTextListRes(
        @SerializedName("list")
        var list: ArrayList<String>
) : JSBase()
