/*
 * Response body whose "list" key holds JSPickInfo entries; it extends JSBase and implements
 * Serializable.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JSPickUserListRes(
    @SerializedName("list")
    var list : ArrayList<JSPickInfo>
) : JSBase(), Serializable
