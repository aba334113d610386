package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Both fields are non-null and have no defaults, so each must be given when the request is built.
 */
data class JSAwardsBetListReq (
    @c_2("user_id")
    var user_id: String,
    @c_2("message_id")
    var message_id :String
)
