/*
 * Gson request body for registering a board post, sending user id, message, title and type, with
 * an optional images list that defaults to null.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBoardRegReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("images")
    var images: ArrayList<JSImage>? = null,
) {
    /**
     * One image entry in the images list, holding an original string and a thumbnail string.
     */
    data class JSImage(
        @SerializedName("original")
        var original: String,
        @SerializedName("thumbnail")
        var thumbnail: String,
    )
}
