/*
 * Sign-up request body that Gson turns into JSON, with one key per constructor property as named
 * in its @SerializedName.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Four properties (sns_name, sns_id, img_url and user_id) are nullable; the other nine, sns_img
 * included, must be given a non-null String when the object is built.
 */
data class JSSignUpReq(
    @SerializedName("email")
    var email: String,

    @SerializedName("nickname")
    var nickname: String,

    @SerializedName("img")
    var img: String,

    @SerializedName("password")
    var password: String,

    @SerializedName("nation")
    var nation: String,

    @SerializedName("language")
    var language: String,

    @SerializedName("phone_num")
    var phone_num: String,

    @SerializedName("sns_name")
    var sns_name: String?,

    @SerializedName("sns_id")
    var sns_id: String?,

    @SerializedName("sns_img")
    var sns_img: String,

    @SerializedName("service")
    var service: String,

    @SerializedName("img_url")
    var img_url: String?,

    @SerializedName("user_id")
    var user_id: String?
)
