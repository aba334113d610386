package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike every other field, remain_time carries no SerializedName key. All fields are non-null, and the class
 * is Serializable so it can be passed whole.
 */
data class JSFreePoint(
    @field:SerializedName("type")
    var type: String,
    @field:SerializedName("title")
    var title: String,
    @field:SerializedName("sub_title")
    var sub_title: String,

    @field:SerializedName("popup_title")
    var popup_title: String,
    @field:SerializedName("total_count")
    var total_count: Int,
    @field:SerializedName("remain_count")
    var remain_count: Int,
    @field:SerializedName("last_view_datetime")
    var last_view_datetime: String,
    var remain_time: String
) : Serializable
