package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * The generated toString prints the password, so do not log this object.
 */
data class JSSignInReq(
        @c_2("email")
        var email: String,
        @c_2("password")
        var password: String,
)
