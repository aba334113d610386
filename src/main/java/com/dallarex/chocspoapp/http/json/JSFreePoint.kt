package com.dallarex.chocspoapp.http.json

import qb.c_2
import java.io.Serializable

/**
 * Unlike every other field, remain_time carries no c_2 key. All fields are non-null, and the class
 * is Serializable so it can be passed whole.
 */
data class JSFreePoint(
    @field:c_2("type")
    var type: String,
    @field:c_2("title")
    var title: String,
    @field:c_2("sub_title")
    var sub_title: String,

    @field:c_2("popup_title")
    var popup_title: String,
    @field:c_2("total_count")
    var total_count: Int,
    @field:c_2("remain_count")
    var remain_count: Int,
    @field:c_2("last_view_datetime")
    var last_view_datetime: String,
    var remain_time: String
) : Serializable
