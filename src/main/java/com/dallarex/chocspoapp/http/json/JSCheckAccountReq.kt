package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * The column names which field the value is checked against.
 */
data class JSCheckAccountReq(
        @c_2("column") var column: String,
        @c_2("value") var value: String,
        @c_2("user_id") var user_id: String
)
