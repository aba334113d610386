/*
 * Gson response that extends JSBase and carries a list of JSPickInfo entries; it also implements
 * Serializable.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JSBookmarkUserPickListRes(
    @SerializedName("list")
    var list : ArrayList<JSPickInfo>,
) : JSBase(), Serializable
