package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

// for server responce data
// notice data
data class JSNoticeListRes (
    @SerializedName("list")
    var list : ArrayList<JSList>

): JSBase() {

    // for server responce data
    // notice data
    data class JSList (
        //notice subject
        @SerializedName("subject")
        var subject : String,

        //notice text page url
        @SerializedName("url")
        var url : String,

        //insert date
        @SerializedName("insert_dt")
        var insert_dt : String,

        @SerializedName("type")
        var type : String
    )
}
