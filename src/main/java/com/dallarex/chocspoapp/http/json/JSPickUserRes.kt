package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Response holding one pick and its comments; it also carries the fields of JSBase.
 */
data class JSPickUserRes (
    @c_2("origin")
    var origin: JSPickInfo,

    @c_2("comments")
    var comments: ArrayList<JSComment>
) : JSBase() {
    /**
     * One comment on the pick. The JSON keys come from the c_2 annotations, not from the property
     * names. Flags such as delete and report arrive as strings, and the counts and level as Int.
     */
    data class JSComment (
        @c_2("like_count")
        var like_count: Int,

        @c_2("dislike_count")
        var dislike_count: Int,

        @c_2("click_count")
        var click_count: Int,

        @c_2("comment_count")
        var comment_count: Int,

        @c_2("message_id")
        var message_id: String,

        @c_2("delete")
        var delete: String,

        @c_2("report")
        var report: String,

        @c_2("report_list")
        var report_list: String,

        @c_2("img")
        var img: String,

        @c_2("img_url")
        var img_url: String,

        @c_2("sns_img")
        var sns_img: String,

        @c_2("nickname")
        var nickname: String,

        @c_2("message")
        var message: String,

        @c_2("origin_message_id")
        var origin_message_id: String,

        @c_2("user_id") var user_id: String,

        @c_2("insert_dt")
        var insert_dt: String,

        @c_2("type")     var type: String,

        @c_2("level")    var level: Int,

        @c_2("user_profile") var user_profile: String
    )
}
