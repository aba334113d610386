package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Links a social account to an email and password account in one request.
 */
data class JSSnsConnReq(
        @c_2("email")
    var email: String,

        @c_2("password")
    var password: String,

        @c_2("sns_name")
    var sns_name: String,

        @c_2("sns_id")
    var sns_id: String
)
