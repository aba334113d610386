package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Withdraw request body; password is non-null and can be reassigned.
 */
data class JSWithdrawReq(
    @c_2("password")
    var password: String,
) {
}
