/*
 * Gson model for a response holding a list of message entries, each with its own list of images.
 * The outer class extends JSBase, so it also carries whatever that base declares alongside list.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * list is non-null in Kotlin's type, but Gson sets fields reflectively and can leave it null if
 * the key is missing from the JSON.
 */
data class JSInquireListRes(
    @SerializedName("list")
    var list: ArrayList<JSInquireListRes.JSList>
) : JSBase() {
    /**
     * selected is the only field with a default (false); when Gson builds the object without
     * running the constructor, it is still false as the JVM boolean default.
     */
    data class JSList(
        @SerializedName("user_id") var user_id: String,
        @SerializedName("insert_dt") var insert_dt: String,
        @SerializedName("type") var type: String,
        @SerializedName("read") var read: String,
        @SerializedName("content") var content: String,
        @SerializedName("title") var title: String,
        @SerializedName("images") var images: ArrayList<JSList.JSImage>,
        @SerializedName("message_id") var message_id: String,
        @SerializedName("answer") var answer: String,
        @SerializedName("answer_content") var answer_content: String,
        @SerializedName("answer_insert_dt") var answer_insert_dt: String,
        @SerializedName("selected") var selected: Boolean = false
    ) {
        /**
         * Has the same two fields as JSInquireReq.JSImage but is a separate type, so moving images
         * between them means copying field by field.
         */
        data class JSImage(
            @SerializedName("original") var original: String,
            @SerializedName("thumbnail") var thumbnail: String,
        )
    }
}
