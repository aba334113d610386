package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Response body for sign-in; id is nullable, so a reply without "id" still parses.
 */
data class JSSignInRes(
    @c_2("id")
    var id: String?
): JSUserInfo()
