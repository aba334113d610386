package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Sign-up body; sns_name, sns_id, img_url and user_id may be null, every other field must be
 * supplied, even for a social sign-up.
 */
data class JSSignUpReq(
    @c_2("email")
    var email: String,

    @c_2("nickname")
    var nickname: String,

    @c_2("img")
    var img: String,

    @c_2("password")
    var password: String,

    @c_2("nation")
    var nation: String,

    @c_2("language")
    var language: String,

    @c_2("phone_num")
    var phone_num: String,

    @c_2("sns_name")
    var sns_name: String?,

    @c_2("sns_id")
    var sns_id: String?,

    @c_2("sns_img")
    var sns_img: String,

    @c_2("service")
    var service: String,

    @c_2("img_url")
    var img_url: String?,

    @c_2("user_id")
    var user_id: String?
)
