package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * 이벤트 응답
 */
data class JSEventRes(
    @field:c_2("body")
    var body: Array<JSBody>?,

    @field:c_2("timestamp")
    var timestamp: String?,

    @field:c_2("type")
    var type: String?,

    @field:c_2("language")
    var language: String?
) : JSBase() {

    /**
     * One entry of the event body array. Every field is nullable, so an entry may lack any key,
     * and readers must null-check each one before use.
     */
    data class JSBody(
        @field:c_2("url")
        var url: String?,

        @field:c_2("name")
        var name: String?,

        @field:c_2("target_url")
        var target_url: String?,

        @field:c_2("text")
        var text: String?,

        @field:c_2("body_type")
        var body_type: String?
    )
}
