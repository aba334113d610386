package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Sign-in request for a social login, keyed by provider name and provider id.
 */
data class JSSignInSnsReq(
    @c_2("sns_name")
    var sns_name: String,

    @c_2("sns_id")
    var sns_id: String
)
