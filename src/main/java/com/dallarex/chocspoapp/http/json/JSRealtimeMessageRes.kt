/*
 * Gson maps a JSON response whose "list" array holds objects that each carry one "text" string.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSRealtimeMessageRes(
        @SerializedName("list")
        var list: ArrayList<JSList>
) : JSBase() {
    data class JSList(
            @SerializedName("text")
            var text: String
    )

}
