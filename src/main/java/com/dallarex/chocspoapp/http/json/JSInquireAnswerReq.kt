/*
 * Gson-mapped request body with a required user_id. Its content and question_message_id fields are
 * optional and default to null when not passed.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSInquireAnswerReq(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("question_message_id")
    var question_message_id: String? = null
)
