package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * 試合のメッセージ登録のリクエスト
 */
data class JSMatchReplyRegReq(
    @SerializedName("game_id") var game_id: String,
    @SerializedName("user_id") var user_id: String,
    @SerializedName("message") var message: String
)
