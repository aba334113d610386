/*
 * Paged highlight list request. type and type_value default to null, and Gson omits null fields by
 * default.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSHighlightListReq(
    @SerializedName("category")
    var category: String,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("type_value")
    var type_value: String? = null,
    @SerializedName("page")
    var page: Int,
    @SerializedName("limit")
    var limit: Int,
)
