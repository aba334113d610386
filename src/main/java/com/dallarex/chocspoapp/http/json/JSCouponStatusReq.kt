package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Post BodyのJSON型: クーポン状況のPost Body(Request)
 */
data class JSCouponStatusReq(

    @c_2("user_id")
    var user_id: String,             //	userID

    @c_2("type")
    var type: String?,               //	種別

    @c_2("goods_code")
    var goods_code: String?,    //	商品コード

    @c_2("goods_name")
    var goods_name: String?,    //	商品名

    @c_2("category_code")
    var category_code: String?,         //	カテゴリーコード
    @c_2("category_name1")
    var category_name1: String?,        //	カテゴリー名

    @c_2("brand_code")
    var brand_code: String?,            //	ブランドコード
    @c_2("brand_icon_img")
    var brand_icon_img: String?,        //	ブランドアイコン画像
    @c_2("brand_name")
    var brand_name: String?,            //	ブランド名

    @c_2("buy_count")
    var buy_count: Int,                 //	購入点数

    @c_2("sale_point")
    var sale_point: Int,                //	値引き額

    @c_2("content")
    var content: String?,                   //	クーポンメインメッセージ

    @c_2("goods_img_s")
    var goods_img_s: String?,           //	商品画像(小)

    @c_2("goods_img_b")
    var goods_img_b: String?,           //	商品画像(大)

    @c_2("limit_day")
    var limit_day: String?,                 //	有効期限

    @c_2("item_id")
    var item_id: String,                //	クーポンID

    @c_2("item_no")
    var item_no: String,                //	クーポン連番

    @c_2("order_no")
    var order_no: String,               //	オーダー番号

    @c_2("pin_no")
    var pin_no: String                  //	PINコード
)
