package com.dallarex.chocspoapp.http.json

import qb.c_2
import java.io.Serializable
import java.util.ArrayList

/**
 * Each field carries its JSON key through c_2, so renaming a property leaves the wire format
 * unchanged. Serializable lets a pick be handed between screens whole, which requires every nested
 * type, including JSImage and JSMatch, to be Serializable too. All fields are non-null, so a
 * missing key or a null value has no slot of its own.
 */
data class JSPickInfo(
    @field:c_2("user_id")
    var user_id: String,
    @field:c_2("message")
    var message: String,
    @field:c_2("title")
    var title: String,
    @field:c_2("images")
    var images: ArrayList<JSImage>,
    @field:c_2("games")
    var games: ArrayList<JSMatch>,
    @field:c_2("insert_dt")
    var insert_dt: String,
    @field:c_2("type")
    var type: String,
    @field:c_2("message_id")
    var message_id: String,
    @field:c_2("origin_message_id")
    var origin_message_id: String,
    @field:c_2("delete")
    var delete: String,
    @field:c_2("report")
    var report: String,
    @field:c_2("like_count")
    var like_count: Int,
    @field:c_2("dislike_count")
    var dislike_count: Int,
    @field:c_2("click_count")
    var click_count: Int,
    @field:c_2("comment_count")
    var comment_count: Int,
    @field:c_2("report_list")
    var report_list: String,
    @field:c_2("img")
    var img: String,
    @field:c_2("img_url")
    var img_url: String,
    @field:c_2("nickname")
    var nickname: String,
    @field:c_2("update_dt")
    var update_dt: String,
    @field:c_2("like")
    var like: String,
    @field:c_2("follow")
    var follow: String,
    @field:c_2("like_dt")
    var like_dt: String,
    @field:c_2("follow_dt")
    var follow_dt: String,
    @field:c_2("sns_img")
    var sns_img: String,
    @field:c_2("level")
    var level: Int
) : Serializable {
    /**
     * Must stay Serializable, or serializing a JSPickInfo that holds images fails at runtime.
     */
    data class JSImage(
        @field:c_2("original")
        var original: String,
        @field:c_2("thumbnail")
        var thumbnail: String
    ) : Serializable

}
