/*
 * Describes a user record as JSON for Gson: each @SerializedName maps one JSON key onto one
 * constructor property, and JSItem models a small nested object that three fields share. Every
 * property has a default, so Kotlin also emits a no-argument constructor, and keys missing from
 * the JSON keep those defaults.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Text fields default to an empty string, point and cash to 0, and the three JSItem fields to
 * null. level and premium are held as strings, not numbers.
 */
open class JSUserInfo(
    @SerializedName("user_id")
    var user_id:String = "",
    @SerializedName("email")
    var email:String = "",
    @SerializedName("nickname")
    var nickname:String = "",
    @SerializedName("session_key")
    var session_key:String = "",
    @SerializedName("etc")
    var etc:String = "",
    @SerializedName("level")
    var level:String = "",
    @SerializedName("img")
    var img:String= "",
    @SerializedName("premium")
    var premium:String= "",
    @SerializedName("pay_start_date")
    var pay_start_date: JSItem? = null,
    @SerializedName("pay_end_date")
    var pay_end_date:JSItem?=null,
    @SerializedName("email_auth")
    var email_auth: String ="",
    @SerializedName("token")
    var token: String ="",
    @SerializedName("nation")
    var nation: String ="",
    @SerializedName("language")
    var language: String ="",
    @SerializedName("img_url")
    var img_url: String ="",
    @SerializedName("sns_id")
    var sns_id: String ="",
    @SerializedName("service")
    var service: String ="",
    @SerializedName("sns_img")
    var sns_img: String ="",
    @SerializedName("point")
    var point: Int =0,
    @SerializedName("total")
    var total: String ="",
    @SerializedName("event")
    var event: String ="",
    @SerializedName("game")
    var game: String ="",
    @SerializedName("board")
    var board: String ="",
    @SerializedName("comment")
    var comment: String ="",
    @SerializedName("follow")
    var follow: String ="",
    @SerializedName("user_code")
    var user_code: String ="",
    @SerializedName("cash")
    var cash: Int = 0,
    @SerializedName("item")
    var item: JSItem?= null,

    ) : JSBase() {
    // Maps the JSON key "10" onto ads, so {"10":"x"} gives ads = "x"; other keys in that object
    // are dropped.
    data class JSItem(
        @SerializedName("10")
        var ads: String ="",
    )
}
