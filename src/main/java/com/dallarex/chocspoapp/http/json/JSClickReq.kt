package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Only the type is required; the other ids default to null when omitted.
 */
data class JSClickReq(
        @c_2("type") var type: String,
        @c_2("device_id") var device_id: String? = null,
        @c_2("user_id") var user_id: String? = null,
        @c_2("game_id") var game_id: String? = null
)
