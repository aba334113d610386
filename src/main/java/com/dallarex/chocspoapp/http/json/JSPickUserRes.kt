package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Response holding one pick and its comments; it also carries the fields of JSBase.
 */
data class JSPickUserRes (
    @SerializedName("origin")
    var origin: JSPickInfo,

    @SerializedName("comments")
    var comments: ArrayList<JSComment>
) : JSBase() {
    /**
     * One comment on the pick. The JSON keys come from the SerializedName annotations, not from the property
     * names. Flags such as delete and report arrive as strings, and the counts and level as Int.
     */
    data class JSComment (
        @SerializedName("like_count")
        var like_count: Int,

        @SerializedName("dislike_count")
        var dislike_count: Int,

        @SerializedName("click_count")
        var click_count: Int,

        @SerializedName("comment_count")
        var comment_count: Int,

        @SerializedName("message_id")
        var message_id: String,

        @SerializedName("delete")
        var delete: String,

        @SerializedName("report")
        var report: String,

        @SerializedName("report_list")
        var report_list: String,

        @SerializedName("img")
        var img: String,

        @SerializedName("img_url")
        var img_url: String,

        @SerializedName("sns_img")
        var sns_img: String,

        @SerializedName("nickname")
        var nickname: String,

        @SerializedName("message")
        var message: String,

        @SerializedName("origin_message_id")
        var origin_message_id: String,

        @SerializedName("user_id") var user_id: String,

        @SerializedName("insert_dt")
        var insert_dt: String,

        @SerializedName("type")     var type: String,

        @SerializedName("level")    var level: Int,

        @SerializedName("user_profile") var user_profile: String
    )
}
