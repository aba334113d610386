/*
 * Gson response model that maps the "info_list" array into JSCouponBrand items, alongside whatever
 * JSBase declares.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCouponBrandListRes(
    @SerializedName("info_list")
    var info_list:ArrayList<JSCouponBrand>

) : JSBase()
