/*
 * Gson request body that names one user and one item, serialized under the "user_id" and "item_id"
 * keys.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCouponCancelReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("item_id")
    var item_id: String
)
