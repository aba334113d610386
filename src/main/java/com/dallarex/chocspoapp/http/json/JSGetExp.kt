/*
 * A titled entry with a type, subtitle and remaining count.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, and its fields are only String and Int.
 */
data class JSGetExp(
    @SerializedName("type")
    var type: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("sub_title")
    var sub_title: String,
    @SerializedName("remain_count")
    var remain_count: Int,
) : Serializable
