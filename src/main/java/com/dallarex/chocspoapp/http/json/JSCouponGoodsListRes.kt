/*
 * Gson response model that maps the "info_list" array into JSCouponGoods items, alongside whatever
 * JSBase declares.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCouponGoodsListRes(
    @SerializedName("info_list")
    var info_list:ArrayList<JSCouponGoods>

) : JSBase()
