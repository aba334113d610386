package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Each property maps the JSON key given in its SerializedName annotation, so a Kotlin name can be renamed
 * only if the annotation string stays the same.
 */
data class JSTokTok(
    @SerializedName("lose_goal")
    var lose_goal: JSData,
    @SerializedName("match_datetime")
    var match_datetime: ArrayList<String>,
    @SerializedName("shot")
    var shot: JSData,
    @SerializedName("goal")
    var goal: JSData,
    @SerializedName("red_card")
    var red_card: JSData,
    @SerializedName("foul")
    var foul: JSData,
    @SerializedName("shot_off_target")
    var shot_off_target: JSData,
    @SerializedName("free_kick")
    var free_kick: JSData,
    @SerializedName("shot_on_target")
    var shot_on_target: JSData,
    @SerializedName("substitution")
    var substitution: JSData,
    @SerializedName("corner")
    var corner: JSData,
    @SerializedName("offside")
    var offside: JSData,
    @SerializedName("yellow_card")
    var yellow_card: JSData
) {
    /**
     * avg, min and max are held as strings while list holds float values.
     */
    data class JSData(
        @SerializedName("avg")
        var avg: String ,
        @SerializedName("min")
        var min: String,
        @SerializedName("max")
        var max: String,
        @SerializedName("list")
        var list: ArrayList<Float>
    )
}
