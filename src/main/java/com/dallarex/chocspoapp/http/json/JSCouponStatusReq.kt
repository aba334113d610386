package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Post BodyのJSON型: クーポン状況のPost Body(Request)
 */
data class JSCouponStatusReq(

    @SerializedName("user_id")
    var user_id: String,             //	userID

    @SerializedName("type")
    var type: String?,               //	種別

    @SerializedName("goods_code")
    var goods_code: String?,    //	商品コード

    @SerializedName("goods_name")
    var goods_name: String?,    //	商品名

    @SerializedName("category_code")
    var category_code: String?,         //	カテゴリーコード
    @SerializedName("category_name1")
    var category_name1: String?,        //	カテゴリー名

    @SerializedName("brand_code")
    var brand_code: String?,            //	ブランドコード
    @SerializedName("brand_icon_img")
    var brand_icon_img: String?,        //	ブランドアイコン画像
    @SerializedName("brand_name")
    var brand_name: String?,            //	ブランド名

    @SerializedName("buy_count")
    var buy_count: Int,                 //	購入点数

    @SerializedName("sale_point")
    var sale_point: Int,                //	値引き額

    @SerializedName("content")
    var content: String?,                   //	クーポンメインメッセージ

    @SerializedName("goods_img_s")
    var goods_img_s: String?,           //	商品画像(小)

    @SerializedName("goods_img_b")
    var goods_img_b: String?,           //	商品画像(大)

    @SerializedName("limit_day")
    var limit_day: String?,                 //	有効期限

    @SerializedName("item_id")
    var item_id: String,                //	クーポンID

    @SerializedName("item_no")
    var item_no: String,                //	クーポン連番

    @SerializedName("order_no")
    var order_no: String,               //	オーダー番号

    @SerializedName("pin_no")
    var pin_no: String                  //	PINコード
)
