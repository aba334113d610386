package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * This extends JSUserInfo rather than JSBase, adding a nullable id.
 */
data class JSCheckTokenRes(
        @c_2("id") var id: String?
) : JSUserInfo()
