package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Sign-up response; id is nullable and the rest comes from JSUserInfo.
 */
data class JSSignUpRes(
        @c_2("id")
    var id: String?
): JSUserInfo()
