package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Field keys come from c_2, not the property names.
 */
data class JSPickStatusReq(
    @field:c_2("user_id")
    var user_id: String,
    @field:c_2("message_id")
    var message_id: String,
    @field:c_2("type")
    var type: String
)
