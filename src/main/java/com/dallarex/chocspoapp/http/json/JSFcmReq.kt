package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Firebase Message 설정값
 */
data class JSFcmReq(
    @field:c_2("user_id")
    var user_id: String? = null,
    @field:c_2("device_id")
    var device_id: String,
    @field:c_2("token")
    var token: String,
    @field:c_2("total")
    var total: String,
    @field:c_2("event")
    var event: String,
    @field:c_2("game")
    var game: String,
    @field:c_2("board")
    var board: String,
    @field:c_2("comment")
    var comment: String,
    @field:c_2("follow")
    var follow: String,
    @field:c_2("os")
    var os: String = "aos"
)
