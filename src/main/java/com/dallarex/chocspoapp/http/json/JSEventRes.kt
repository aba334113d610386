/*
 * Holds an event response that Gson fills by matching each field's SerializedName key, with the
 * body array holding JSBody items; any key missing from the response stays null.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * 이벤트 응답
 */
data class JSEventRes(
    @field:SerializedName("body")
    var body: Array<JSBody>?,

    @field:SerializedName("timestamp")
    var timestamp: String?,

    @field:SerializedName("type")
    var type: String?,

    @field:SerializedName("language")
    var language: String?
) : JSBase() {

    /**
     * Each body entry is mapped the same way, and all five fields are nullable, so absent keys
     * stay null.
     */
    data class JSBody(
        @field:SerializedName("url")
        var url: String?,

        @field:SerializedName("name")
        var name: String?,

        @field:SerializedName("target_url")
        var target_url: String?,

        @field:SerializedName("text")
        var text: String?,

        @field:SerializedName("body_type")
        var body_type: String?
    )
}
