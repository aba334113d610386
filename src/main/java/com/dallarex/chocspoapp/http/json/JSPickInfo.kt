package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Each field carries its JSON key through SerializedName, so renaming a property leaves the wire format
 * unchanged. Serializable lets a pick be handed between screens whole, which requires every nested
 * type, including JSImage and JSMatch, to be Serializable too. All fields are non-null, so a
 * missing key or a null value has no slot of its own.
 */
data class JSPickInfo(
    @field:SerializedName("user_id")
    var user_id: String,
    @field:SerializedName("message")
    var message: String,
    @field:SerializedName("title")
    var title: String,
    @field:SerializedName("images")
    var images: ArrayList<JSImage>,
    @field:SerializedName("games")
    var games: ArrayList<JSMatch>,
    @field:SerializedName("insert_dt")
    var insert_dt: String,
    @field:SerializedName("type")
    var type: String,
    @field:SerializedName("message_id")
    var message_id: String,
    @field:SerializedName("origin_message_id")
    var origin_message_id: String,
    @field:SerializedName("delete")
    var delete: String,
    @field:SerializedName("report")
    var report: String,
    @field:SerializedName("like_count")
    var like_count: Int,
    @field:SerializedName("dislike_count")
    var dislike_count: Int,
    @field:SerializedName("click_count")
    var click_count: Int,
    @field:SerializedName("comment_count")
    var comment_count: Int,
    @field:SerializedName("report_list")
    var report_list: String,
    @field:SerializedName("img")
    var img: String,
    @field:SerializedName("img_url")
    var img_url: String,
    @field:SerializedName("nickname")
    var nickname: String,
    @field:SerializedName("update_dt")
    var update_dt: String,
    @field:SerializedName("like")
    var like: String,
    @field:SerializedName("follow")
    var follow: String,
    @field:SerializedName("like_dt")
    var like_dt: String,
    @field:SerializedName("follow_dt")
    var follow_dt: String,
    @field:SerializedName("sns_img")
    var sns_img: String,
    @field:SerializedName("level")
    var level: Int
) : Serializable {
    /**
     * Must stay Serializable, or serializing a JSPickInfo that holds images fails at runtime.
     */
    data class JSImage(
        @field:SerializedName("original")
        var original: String,
        @field:SerializedName("thumbnail")
        var thumbnail: String
    ) : Serializable

}
