package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Response to linking a social account; id may be absent.
 */
data class JSSnsConnRes(
        @c_2("id")
    var id: String?
): JSUserInfo()
