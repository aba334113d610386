package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * The current password is sent alongside the new one, with both required.
 */
data class JSChangePwdReq (
        @c_2("email") var email: String,
        @c_2("password") var password: String,
        @c_2("new_password") var new_password: String
        )
