package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Request body for editing a reply; new_message replaces the text of the reply named by
 * message_id.
 */
data class JSPickUserReplyEditReq (
    @c_2("message_id")
    var message_id : String,

    @c_2("new_message")
    var new_message : String
)
