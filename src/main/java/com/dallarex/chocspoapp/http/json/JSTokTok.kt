package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Each property maps the JSON key given in its c_2 annotation, so a Kotlin name can be renamed
 * only if the annotation string stays the same.
 */
data class JSTokTok(
    @c_2("lose_goal")
    var lose_goal: JSData,
    @c_2("match_datetime")
    var match_datetime: ArrayList<String>,
    @c_2("shot")
    var shot: JSData,
    @c_2("goal")
    var goal: JSData,
    @c_2("red_card")
    var red_card: JSData,
    @c_2("foul")
    var foul: JSData,
    @c_2("shot_off_target")
    var shot_off_target: JSData,
    @c_2("free_kick")
    var free_kick: JSData,
    @c_2("shot_on_target")
    var shot_on_target: JSData,
    @c_2("substitution")
    var substitution: JSData,
    @c_2("corner")
    var corner: JSData,
    @c_2("offside")
    var offside: JSData,
    @c_2("yellow_card")
    var yellow_card: JSData
) {
    /**
     * avg, min and max are held as strings while list holds float values.
     */
    data class JSData(
        @c_2("avg")
        var avg: String ,
        @c_2("min")
        var min: String,
        @c_2("max")
        var max: String,
        @c_2("list")
        var list: ArrayList<Float>
    )
}
