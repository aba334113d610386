/*
 * Gson request body for one page of a list query chosen by type, with an optional code and paging
 * set by page and limit.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCouponListReq(
    @SerializedName("type")
    var type:String,
    @SerializedName("code")
    var code:String?=null,
    @SerializedName("page")
    var page:Int,
    @SerializedName("limit")
    var limit:Int

)
