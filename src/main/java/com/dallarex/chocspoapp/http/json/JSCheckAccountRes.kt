package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * The session key is nullable and may be absent from the response.
 */
data class JSCheckAccountRes(
        @c_2("session_key") var session_key: String?
) : JSBase()
