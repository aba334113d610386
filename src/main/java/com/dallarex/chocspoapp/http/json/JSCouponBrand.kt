/*
 * Maps one coupon brand object from a JSON response. Gson matches each JSON key to the property
 * whose @SerializedName carries that exact spelling, so renaming a Kotlin property is harmless,
 * but editing an annotation string breaks that field's binding.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Holds sixteen mutable properties, and the data class equals, hashCode and copy cover all of
 * them. brand_seq, category1_seq, category2_seq and sort are read as Int, so a non-numeric value
 * under those keys makes parsing fail. Every other field, including insert_dt, stays a raw string.
 */
data class JSCouponBrand(
    @SerializedName("brand_code")
    var brand_code: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("brand_banner_img")
    var brand_banner_img: String,
    @SerializedName("brand_icon_img")
    var brand_icon_img: String,
    @SerializedName("category_code")
    var category_code: String,
    @SerializedName("brand_name")
    var brand_name: String,
    @SerializedName("category1_name")
    var category1_name: String,
    @SerializedName("category2_name")
    var category2_name: String,
    @SerializedName("brand_seq")
    var brand_seq: Int,
    @SerializedName("category1_seq")
    var category1_seq: Int,
    @SerializedName("category2_seq")
    var category2_seq: Int,
    @SerializedName("content")
    var content: String,
    @SerializedName("insert_dt")
    var insert_dt: String,
    @SerializedName("mms_thum_img")
    var mms_thum_img: String,
    @SerializedName("new_flag")
    var new_flag: String,
    @SerializedName("sort")
    var sort: Int,

)
{}
