package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * The session key and auth code are both required and non-null.
 */
data class JSCertHistoryReq(
        @c_2("session_key") var session_key: String,
        @c_2("auth_code") var auth_code: String
)
