package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Request body for deleting a reply; message_id names the reply to remove.
 */
data class JSPickUserReplyDeleteReq (
    @c_2("message_id")
    var message_id : String
)
