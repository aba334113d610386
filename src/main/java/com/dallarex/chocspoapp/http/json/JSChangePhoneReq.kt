package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Both the email and the new phone number are required, non-null strings.
 */
data class JSChangePhoneReq(
        @c_2("email") var email: String,
        @c_2("new_phone_num") var new_phone_num: String
)
