package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Request body for posting a reply; origin_message_id ties it to the message being answered.
 */
data class JSPickUserReplyRegReq (
    @c_2("user_id") var user_id:String,
    @c_2("origin_message_id")
    var origin_message_id:String,
    @c_2("message")
    var message : String
)
