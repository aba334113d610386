/*
 * Request body that Gson writes as the user_id, item_no and item_id string keys.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSGoodsConsumeReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("item_no")
    var item_no: String,
    @SerializedName("item_id")
    var item_id: String,
)
