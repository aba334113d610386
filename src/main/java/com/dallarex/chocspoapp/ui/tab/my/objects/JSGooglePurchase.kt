/*
 * Mirrors a product's JSON description for Gson, with each property bound to the key in its
 * SerializedName annotation. The price data of the one-time offer sits in the nested JSDetails.
 */
package com.dallarex.chocspoapp.ui.tab.my.objects

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class JSGooglePurchase(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("localizedIn")
    val localizedIn: ArrayList<String>,
    @SerializedName("skuDetailsToken")
    val skuDetailsToken: String,
    @SerializedName("oneTimePurchaseOfferDetails")
    val oneTimePurchaseOfferDetails: JSDetails
) {
    /**
     * Pricing of a one-time offer: under the Play Billing convention, priceAmountMicros is the
     * price times 1,000,000, so 1,990,000 means 1.99 in priceCurrencyCode, and formattedPrice is
     * the text ready to display.
     */
    data class JSDetails(
        @SerializedName("priceAmountMicros")
        val priceAmountMicros: Double,
        @SerializedName("priceCurrencyCode")
        val priceCurrencyCode: String,
        @SerializedName("formattedPrice")
        val formattedPrice: String,
        @SerializedName("offerIdToken")
        val offerIdToken: String
    )
}
