/*
 * Gson response that holds goal and toktok entries, each split into away and home sides by the
 * nested wrapper classes; it extends JSBase.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSMatchPatternRes(
    @SerializedName("goal")
    var goal: JSGoalss,
    @SerializedName("toktok")
    var toktok: JSTokToks
) : JSBase() {
    data class JSGoalss(
        @SerializedName("away")
        var away: JSGoals,
        @SerializedName("home")
        var home: JSGoals
    )

    /**
     * Same away/home split as JSGoalss, but holding JSTokTok values.
     */
    data class JSTokToks(
        @SerializedName("away")
        var away: JSTokTok,
        @SerializedName("home")
        var home: JSTokTok
    )
}
