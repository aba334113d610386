package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 경험치 정보
 */
data class JSExp(
    @field:SerializedName("full")
    var full: Float,

    @field:SerializedName("current")
    var current: Float,

    @field:SerializedName("today_remain_exp")
    var today_remain_exp: Float,

    @field:SerializedName("today")
    var today: Float,

    @field:SerializedName("level_full")
    var level_full: Float,

    @field:SerializedName("level_current")
    var level_current: Float,

    @field:SerializedName("earned_list")
    var earned_list: ArrayList<JSGetExp>
) : Serializable
