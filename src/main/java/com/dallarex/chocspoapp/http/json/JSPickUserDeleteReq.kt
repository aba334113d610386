package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Carries only message_id; the key comes from c_2.
 */
data class JSPickUserDeleteReq(
    @field:c_2("message_id")
    var message_id: String
)
