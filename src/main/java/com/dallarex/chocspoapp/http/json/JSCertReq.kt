package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * This has the same two required fields as JSCertHistoryReq, kept as a separate type.
 */
data class JSCertReq(
        @c_2("session_key") var session_key: String,
        @c_2("auth_code") var auth_code: String

)
