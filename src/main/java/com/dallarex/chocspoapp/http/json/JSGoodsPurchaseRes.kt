/*
 * Purchase reply: the JSUserInfo fields plus an id that may be absent.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSGoodsPurchaseRes(
    @SerializedName("id")
    var id: String?,
) : JSUserInfo()
