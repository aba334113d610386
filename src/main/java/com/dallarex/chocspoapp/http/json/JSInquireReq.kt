/*
 * Gson request body that holds type, title and content, a nullable user_id and email, and an
 * optional image list. Its os field defaults to "Android" unless another value is given.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class JSInquireReq(
    @SerializedName("type") var type: String,
    @SerializedName("title") var title: String,
    @SerializedName("content") var content: String,
    @SerializedName("user_id") var user_id: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("images") var images: ArrayList<JSInquireReq.JSImage>? = null,
    @SerializedName("os") var os: String = "Android",
) {
    /**
     * Declared apart from JSInquireListRes.JSList.JSImage although both hold only original and
     * thumbnail.
     */
    data class JSImage(
        @SerializedName("original") var original: String,
        @SerializedName("thumbnail") var thumbnail: String,
    )
}
