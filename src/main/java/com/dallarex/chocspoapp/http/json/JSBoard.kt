/*
 * Holds one board post as Gson reads it from JSON, with each property bound to the key in its
 * @SerializedName, so Kotlin names and wire keys can differ without breaking parsing. A post
 * carries text, author details, counters and a list of JSImage entries, and both classes implement
 * Serializable so a whole post can pass through Java serialization.
 */
package com.dallarex.chocspoapp.http.json

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null type with no default value, and the counters are Int while the
 * remaining fields, dates included, are kept as String.
 */
data class JSBoard (
        @SerializedName("message") var message: String,
        @SerializedName("title") var title: String,
        @SerializedName("user_id") var user_id: String,
        @SerializedName("type") var type: String,
        @SerializedName("images") var images: ArrayList<JSImage>,
        @SerializedName("insert_dt") var insert_dt: String,
        @SerializedName("message_id") var message_id: String,
        @SerializedName("origin_message_id") var origin_message_id: String,
        @SerializedName("like_count") var like_count: Int,
        @SerializedName("dislike_count") var dislike_count: Int,
        @SerializedName("click_count") var click_count: Int,
        @SerializedName("comment_count") var comment_count: Int,
        @SerializedName("follow_count") var follow_count: Int,
        @SerializedName("delete") var delete: String,
        @SerializedName("report") var report: String,
        @SerializedName("report_list") var report_list: String,
        @SerializedName("like") var like: String,
        @SerializedName("follow") var follow: String,
        @SerializedName("like_dt") var like_dt: String,
        @SerializedName("follow_dt") var follow_dt: String,
        @SerializedName("img") var img: String,
        @SerializedName("img_url") var img_url: String,
        @SerializedName("sns_img") var sns_img: String,
        @SerializedName("nickname") var nickname: String,
        @SerializedName("level") var level: Int): Serializable {

   /**
    * Each image is an original and thumbnail string pair, and it must be Serializable because
    * JSBoard's images list is written along with the post.
    */
   data class JSImage(
           @SerializedName("original") var original: String,
           @SerializedName("thumbnail") var thumbnail: String
   ): Serializable
}
