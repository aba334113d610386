package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Firebase Message 설정값
 */
data class JSFcmReq(
    @field:SerializedName("user_id")
    var user_id: String? = null,
    @field:SerializedName("device_id")
    var device_id: String,
    @field:SerializedName("token")
    var token: String,
    @field:SerializedName("total")
    var total: String,
    @field:SerializedName("event")
    var event: String,
    @field:SerializedName("game")
    var game: String,
    @field:SerializedName("board")
    var board: String,
    @field:SerializedName("comment")
    var comment: String,
    @field:SerializedName("follow")
    var follow: String,
    @field:SerializedName("os")
    var os: String = "aos"
)
