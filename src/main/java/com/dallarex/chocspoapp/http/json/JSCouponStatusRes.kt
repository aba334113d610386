/*
 * Holds one coupon's details and status as read from a server JSON reply. Gson binds each property
 * to the key named in its @SerializedName, so renaming a Kotlin property leaves the wire key
 * unchanged. Subclassing JSBase adds whatever fields that class declares.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key absent from the JSON leaves its String property
 * null despite the non-null type. A missing buy_count or sale_point reads as 0.
 */
data class JSCouponStatusRes(
    @SerializedName("brand_code")
    var brand_code: String,
    @SerializedName("brand_icon_img")
    var brand_icon_img: String,
    @SerializedName("brand_name")
    var brand_name: String,
    @SerializedName("buy_count")
    var buy_count: Int,
    @SerializedName("category_code")
    var category_code: String,
    @SerializedName("category_name1")
    var category_name1: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("goods_code")
    var goods_code: String,
    @SerializedName("goods_img_b")
    var goods_img_b: String,
    @SerializedName("goods_img_s")
    var goods_img_s: String,
    @SerializedName("goods_name")
    var goods_name: String,
    @SerializedName("item_id")
    var item_id: String,
    @SerializedName("item_no")
    var item_no: String,
    @SerializedName("limit_day")
    var limit_day: String,
    @SerializedName("order_no")
    var order_no: String,
    @SerializedName("pin_no")
    var pin_no: String,
    @SerializedName("sale_point")
    var sale_point: Int,
    @SerializedName("type")
    var type: String,
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("status_name")
    var status_name: String,
): JSBase()
