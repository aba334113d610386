package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * The nullable id sits on top of the shared JSBase fields.
 */
data class JSCommonRes(
        @c_2("id") var id: String?
) : JSBase()
