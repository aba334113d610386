/*
 * Maps the brand detail response onto the same sixteen snake_case keys as JSCouponBrand, so both
 * classes accept the same JSON object shape. The properties are declared in a different order,
 * which Gson ignores because it binds by key name rather than by position.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Extends JSBase, and Gson also fills fields declared in superclasses, so whatever JSBase holds is
 * read from the same JSON object. The Int fields brand_seq, category1_seq, category2_seq and sort
 * reject non-numeric values, just as in JSCouponBrand.
 */
data class JSCouponBrandDetailRes(
    @SerializedName("brand_name")
    var brand_name: String,
    @SerializedName("sort")
    var sort: Int,
    @SerializedName("category2_seq")
    var category2_seq: Int,
    @SerializedName("brand_seq")
    var brand_seq: Int,
    @SerializedName("category1_seq")
    var category1_seq: Int,
    @SerializedName("brand_banner_img")
    var brand_banner_img: String,
    @SerializedName("category1_name")
    var category1_name: String,
    @SerializedName("brand_code")
    var brand_code: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("brand_icon_img")
    var brand_icon_img: String,
    @SerializedName("category2_name")
    var category2_name: String,
    @SerializedName("category_code")
    var category_code: String,
    @SerializedName("new_flag")
    var new_flag: String,
    @SerializedName("insert_dt")
    var insert_dt: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("mms_thum_img")
    var mms_thum_img: String
): JSBase() {}
