package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 *コメント削除のリクエスト
 */
data class JSMatchReplyDelReq(
    @SerializedName("message_id")
    var message_id : String
)
