package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * The email list is nullable, so callers must handle an absent list.
 */
data class JSCertHistoryRes(
        @c_2("email") var email: ArrayList<String>?
) : JSBase()
