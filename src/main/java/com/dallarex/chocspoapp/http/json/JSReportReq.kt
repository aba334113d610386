/*
 * Gson maps a report request naming a user and a message, with optional reason strings and images,
 * each image pairing an original string and a thumbnail string.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSReportReq(
        @SerializedName("user_id")
        var user_id: String,
        @SerializedName("message_id")
        var message_id: String,
        @SerializedName("reasons")
        var reasons: ArrayList<String>? = null,
        @SerializedName("images")
        var images: ArrayList<JSImage>? = null
) {
    data class JSImage(
            @SerializedName("original")
            var original: String,
            @SerializedName("thumbnail")
            var thumbnail: String
    )
}
