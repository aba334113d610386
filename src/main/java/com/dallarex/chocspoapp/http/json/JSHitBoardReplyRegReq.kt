package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Request body for a reply; type defaults to "hit_user_comment" unless the caller overrides it.
 */
data class JSHitBoardReplyRegReq (

        @c_2("user_id")
        var user_id: String,
        @c_2("origin_message_id")
        var origin_message_id: String,
        @c_2("message")
        var message: String,
        @c_2("type")
        var type: String= "hit_user_comment"

)
