/*
 * Request body for registering a purchased product. Gson writes each property under the key named
 * in its @SerializedName annotation, and the purchase details go out as a nested "google" object.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * The os field defaults to "Android", so callers may leave it out and it is still sent. JSGoogle
 * carries the purchase fields one-to-one, including purchaseToken and acknowledged.
 */
data class JSProdRegReq(
    @SerializedName("user_id") var user_id: String,

    @SerializedName("product_no") var product_no: String,

    @SerializedName("google") var google: JSGoogle,

    @SerializedName("os") var os: String = "Android"
) {

    //special json object for google result
    data class JSGoogle(
        @SerializedName("orderId") var orderId: String,

        @SerializedName("packageName") var packageName: String,

        @SerializedName("productId") var productId: String,

        @SerializedName("purchaseTime") var purchaseTime: Long,

        @SerializedName("purchaseState") var purchaseState: Int,

        @SerializedName("purchaseToken") var purchaseToken: String,

        @SerializedName("quantity") var quantity: Int,

        @SerializedName("acknowledged") var acknowledged: Boolean
    )
}
