package com.dallarex.chocspoapp.http.json

import com.android.billingclient.api.SkuDetails
import com.dallarex.chocspoapp.ui.tab.my.objects.JSGooglePurchase
import com.google.gson.annotations.SerializedName

data class JSProdListRes(
    @SerializedName("product_list")
    var product_list: ArrayList<JSList>
) : JSBase() {

    /**
     * One sellable item per language and currency. Price is a String as sent by the server, not a
     * number, and the row is matched to the store by android_product_id.
     */
    data class JSList(
        @SerializedName("language") var language: String,
        @SerializedName("currency") var currency: String,
        @SerializedName("description") var description: String,
        @SerializedName("price") var price: String,
        @SerializedName("insert_dt") var insert_dt: String,
        @SerializedName("type") var type: String,
        @SerializedName("product_no") var product_no: String,
        @SerializedName("ios_product_id") var ios_product_id: String,
        @SerializedName("android_product_id") var android_product_id: String,
        @SerializedName("product_name") var product_name: String,
        @SerializedName("google") var google: JSGoogle? = null

    ) {
        /**
         * Not part of the server JSON as such; it pairs a product with its Google Play details
         * (SkuDetails) and an optional purchase, where objx stays null if nothing is owned.
         */
        data class JSGoogle(
            @SerializedName("details") var details: SkuDetails,
            @SerializedName("objx") var objx: JSGooglePurchase?,
        )
    }
}
