package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Upload response; list is nullable, so callers must handle a missing array before reading
 * original or thumbnail.
 */
data class JSImageUploadRes (

        @c_2("list")
        var list: Array<JSList>?

) : JSBase() {
        //----------------------------------------------------------------------
        // list
        //----------------------------------------------------------------------
        data class JSList(
                @c_2("original")
                var original: String,
                @c_2("thumbnail")
                var thumbnail: String
        )
}
