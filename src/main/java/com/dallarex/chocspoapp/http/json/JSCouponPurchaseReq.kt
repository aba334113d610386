/*
 * Describes the JSON body of a coupon purchase request for Gson, where each property's
 * SerializedName annotation sets its key in the JSON.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Only user_id and sale_point are non-null, so a caller must always supply them; every other field
 * accepts null. As a data class with var properties, instances compare by value and can be changed
 * after construction.
 */
data class JSCouponPurchaseReq (

@SerializedName("user_id")
var user_id: String,
@SerializedName("type")
var type: String?,
@SerializedName("goods_code")
var goods_code: String?,
@SerializedName("goods_name")
var goods_name: String?,
@SerializedName("category_code")
var category_code: String?,
@SerializedName("category_name1")
var category_name1: String?,
@SerializedName("brand_code")
var brand_code: String?,
@SerializedName("brand_icon_img")
var brand_icon_img: String?,
@SerializedName("brand_name")
var brand_name: String?,
@SerializedName("buy_count")
var buy_count: Int?,
@SerializedName("sale_point")
var sale_point: Int,
@SerializedName("content")
var content: String?,
@SerializedName("goods_img_s")
var goods_img_s: String?,
@SerializedName("goods_img_b")
var goods_img_b: String?,
@SerializedName("limit_day")
var limit_day: String?,
@SerializedName("currency")
var currency: String?,
@SerializedName("goods_no")
var goods_no: Int?,
@SerializedName("real_price")
var real_price: Int?,
@SerializedName("sale_price")
var sale_price: Int?
)
