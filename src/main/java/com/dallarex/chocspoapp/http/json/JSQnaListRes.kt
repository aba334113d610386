/*
 * Parses a response whose "list" array becomes JSList items, on top of whatever JSBase declares.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class JSQnaListRes(
    @SerializedName("list")
    var list:ArrayList<JSList>
):JSBase() {
    /**
     * Each item keeps subject, url, insert_dt and type as raw strings, with no date parsing.
     */
    data class JSList(
        @SerializedName("subject")
        var subject:String,
        @SerializedName("url")
        var url:String,
        @SerializedName("insert_dt")
        var insert_dt:String,
        @SerializedName("type")
        var type:String
    )
}
