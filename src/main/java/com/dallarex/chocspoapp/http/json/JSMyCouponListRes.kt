/*
 * Gson maps a coupon-list JSON reply onto these classes, matching each property to the JSON key
 * named in its SerializedName annotation. The top object holds a list of coupons. Each coupon
 * carries flat product, price, date and status fields, plus an optional nested response whose
 * order lists rewards, each naming one recipient. Every class implements Serializable, so the
 * whole tree can pass through Java serialization together.
 */
package com.dallarex.chocspoapp.http.json

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Each element of coupon_list is one JSList read from the matching JSON array.
 */
data class JSMyCouponListRes(
    @SerializedName("coupon_list")
    var coupon_list: ArrayList<JSList>
) : JSBase(), Serializable {

    /**
     * Being a data class, two coupons with equal field values compare equal, and copy can build
     * edited variants.
     */
    data class JSList(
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
        @SerializedName("limit_day")
        var limit_day: String,
        @SerializedName("sale_point")
        var sale_point: Int,
        @SerializedName("type")
        var type: String,
        @SerializedName("user_id")
        var user_id: String,
        @SerializedName("point")
        var point: Int,
        @SerializedName("cash")
        var cash: Int,
        @SerializedName("buy_dt")
        var buy_dt: String,
        @SerializedName("expire_dt")
        var expire_dt: String,
        @SerializedName("status")
        var status: String,
        @SerializedName("item_id")
        var item_id: String,
        @SerializedName("item_no")
        var item_no: String,
        @SerializedName("insert_dt")
        var insert_dt: String,
        @SerializedName("order_no")
        var order_no: String,
        @SerializedName("pin_no")
        var pin_no: String,
        @SerializedName("coupon_img_url")
        var coupon_img_url: String,
        @SerializedName("code")
        var code: String,
        @SerializedName("message")
        var message: String,
        @SerializedName("response")
        var response: JSResponse?
    ) : Serializable {
        // This is the only nullable property of a coupon, so code reading it must handle a coupon
        // without a response. These classes are nested rather than inner, so they keep no
        // reference to an enclosing object when serialized.
        open class JSResponse(
            @SerializedName("order")
            var order: JSOrder
        ) : Serializable {

            /**
             * ArrayList is itself Serializable, which lets the list of rewards serialize along
             * with its order.
             */
            open class JSOrder(
                @SerializedName("rewards")
                var rewards: ArrayList<JSRewards>
            ) : Serializable {
                /**
                 * Unlike the data classes above, these open classes compare by identity, not by
                 * field values.
                 */
                open class JSRewards(
                    @SerializedName("recipient")
                    var recipient: JSRecipient
                ) : Serializable {

                    /**
                     * Each field of the recipient is kept as a string.
                     */
                    open class JSRecipient(
                        @SerializedName("email")
                        var email: String,
                        @SerializedName("name")
                        var name: String,
                        @SerializedName("phone")
                        var phone: String
                    ) : Serializable
                }
            }

        }
    }
}
