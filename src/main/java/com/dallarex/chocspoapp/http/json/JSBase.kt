package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Both fields default to zero and an empty string, so a response without "code" or "message" still
 * builds.
 */
open class JSBase (
    @c_2("code")
    var code: Int = 0,

    @c_2("message")
    val message: String = ""
)
