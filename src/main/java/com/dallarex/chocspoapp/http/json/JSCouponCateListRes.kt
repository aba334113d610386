/*
 * Gson response model that maps the "info_list" array into nested JSCouponCate entries, each
 * carrying a name, a code and an image string.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCouponCateListRes(
    @SerializedName("info_list")
    var info_list:ArrayList<JSCouponCate>

) : JSBase() {

    /**
     * These fields are non-null String in Kotlin, but Gson fills them by reflection, so a key
     * missing from the JSON can still leave one null.
     */
    data class JSCouponCate(
        @SerializedName("category_name")
        var category_name:String,
        @SerializedName("category_code")
        var category_code:String,
        @SerializedName("category_img")
        var category_img:String

    )
}
