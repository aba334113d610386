/*
 * Request body that carries a user id, the id of the message being replied to, and the reply text.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * type defaults to "hit_user_comment" when a caller leaves it out.
 */
data class JSHitBoardReplyRegReq (

        @SerializedName("user_id")
        var user_id: String,
        @SerializedName("origin_message_id")
        var origin_message_id: String,
        @SerializedName("message")
        var message: String,
        @SerializedName("type")
        var type: String= "hit_user_comment"

)
