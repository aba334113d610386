package com.dallarex.chocspoapp.http.json

import qb.c_2
import java.io.Serializable

/**
 * 경험치 정보
 */
data class JSExp(
    @field:c_2("full")
    var full: Float,

    @field:c_2("current")
    var current: Float,

    @field:c_2("today_remain_exp")
    var today_remain_exp: Float,

    @field:c_2("today")
    var today: Float,

    @field:c_2("level_full")
    var level_full: Float,

    @field:c_2("level_current")
    var level_current: Float,

    @field:c_2("earned_list")
    var earned_list: ArrayList<JSGetExp>
) : Serializable
