/*
 * Holds one coupon goods detail response as a Gson-mapped Kotlin data class. Each constructor
 * property takes its value from the JSON key named in its @SerializedName, which here matches the
 * property name. Renaming a property therefore leaves parsing unchanged, while editing an
 * annotation string changes which key is read. Prices and counts are Int, discount rates are
 * Float, and every other field, including dates, codes and flags, is a String. The class extends
 * JSBase.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * By default Gson builds this class without calling its constructor, since it has no no-argument
 * constructor. A key missing from the JSON therefore leaves an Int at 0, a Float at 0.0 and a
 * String property null despite its non-null type. A quoted number such as "1200" still fills an
 * Int field, but 1200.5 for discount_price makes parsing fail. Because it is a data class, equals
 * and hashCode compare all the listed properties, and the var properties can be reassigned after
 * parsing.
 */
data class JSCouponGoodsDetailRes(
    @SerializedName("goods_type_nm")
    var goods_type_nm: String,
    @SerializedName("discount_price")
    var discount_price: Int,
    @SerializedName("end_date")
    var end_date: String,
    @SerializedName("buy_count")
    var buy_count: Int,
    @SerializedName("gold_discount_rate")
    var gold_discount_rate: Float,
    @SerializedName("affiliate_id")
    var affiliate_id: String,
    @SerializedName("goods_no")
    var goods_no: Int,
    @SerializedName("limit_day")
    var limit_day: String,
    @SerializedName("goods_state_cd")
    var goods_state_cd: String,
    @SerializedName("category_name1")
    var category_name1: String,
    @SerializedName("goods_code")
    var goods_code: String,
    @SerializedName("category_seq1")
    var category_seq1: Int,
    @SerializedName("insert_dt")
    var insert_dt: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("brand_name")
    var brand_name: String,
    @SerializedName("discount_rate")
    var discount_rate: Float,
    @SerializedName("gold_price")
    var gold_price: Int,
    @SerializedName("platinum_price")
    var platinum_price: Int,
    @SerializedName("goods_desc_img_web")
    var goods_desc_img_web: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("mms_goods_img")
    var mms_goods_img: String,
    @SerializedName("goods_img_s")
    var goods_img_s: String,
    @SerializedName("vip_price")
    var vip_price: Int,
    @SerializedName("brand_code")
    var brand_code: String,
    @SerializedName("srch_keyword")
    var srch_keyword: String,
    @SerializedName("brand_icon_img")
    var brand_icon_img: String,
    @SerializedName("goods_img_b")
    var goods_img_b: String,
    @SerializedName("category_code")
    var category_code: String,
    @SerializedName("mms_barcd_create_yn")
    var mms_barcd_create_yn: String,
    @SerializedName("goods_name")
    var goods_name: String,
    @SerializedName("goods_com_name")
    var goods_com_name: String,
    @SerializedName("real_price")
    var real_price: Int,
    @SerializedName("goods_type_dtl_nm")
    var goods_type_dtl_nm: String,
    @SerializedName("rm_cnt_flag")
    var rm_cnt_flag: String,
    @SerializedName("md_code")
    var md_code: String,
    @SerializedName("sale_date_flag")
    var sale_date_flag: String,
    @SerializedName("platinum_discount_rate")
    var platinum_discount_rate: Float,
    @SerializedName("goods_type_cd")
    var goods_type_cd: String,
    @SerializedName("valid_prd_day")
    var valid_prd_day: String,
    @SerializedName("goods_com_id")
    var goods_com_id: String,
    @SerializedName("rm_id_buy_cnt_flag_cd")
    var rm_id_buy_cnt_flag_cd: String,
    @SerializedName("valid_prd_type_cd")
    var valid_prd_type_cd: String,
    @SerializedName("affiliate")
    var affiliate: String,
    @SerializedName("sale_price")
    var sale_price: Int,
    @SerializedName("mms_reserve_flag")
    var mms_reserve_flag: String,
    @SerializedName("vip_discount_rate")
    var vip_discount_rate: Float,
    @SerializedName("goods_event_discount_rate")
    var goods_event_discount_rate: Float,
    @SerializedName("sale_point")
    var sale_point: String,
    @SerializedName("currency")
    var currency: String,
) : JSBase()
