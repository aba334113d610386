package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 *コメント編集のリクエスト
 */
data class JSMatchReplyEditReq(
    @SerializedName("message_id")
    var message_id: String,
    @SerializedName("new_message")
    var new_message: String
)
