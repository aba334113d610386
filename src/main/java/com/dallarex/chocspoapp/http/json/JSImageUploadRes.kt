/*
 * Response body that lists image pairs as original and thumbnail strings, mapped from JSON keys.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * list is nullable, so callers must handle its absence. As an Array, it makes the data class's
 * equals compare by reference.
 */
data class JSImageUploadRes (

        @SerializedName("list")
        var list: Array<JSList>?

) : JSBase() {
        //----------------------------------------------------------------------
        // list
        //----------------------------------------------------------------------
        data class JSList(
                @SerializedName("original")
                var original: String,
                @SerializedName("thumbnail")
                var thumbnail: String
        )
}
