package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * The session key defaults to null, so callers may omit it entirely.
 */
data class JSChangeNicknameReq(
        @c_2("email") var email: String,
        @c_2("new_nickname") var new_nickname: String,
        @c_2("session_key") var session_key: String? = null
)
