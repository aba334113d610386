/*
 * Gson turns this push-test request into JSON using the SerializedName keys. type, title, body and
 * registration_id must be given, os defaults to "aos", and the rest default to null. Gson's
 * default settings leave null fields out of the JSON.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSPushTestReq(
    @SerializedName("type")
    var type : String,
    @SerializedName("title")
    var title : String,
    @SerializedName("body")
    var body : String,
    @SerializedName("registration_id")
    var registration_id : String,
    @SerializedName("os")
    var os : String = "aos",
    @SerializedName("game_id")
    var game_id : String? = null,
    @SerializedName("user_id")
    var user_id : String? = null,
    @SerializedName("nickname")
    var nickname : String? = null,
    @SerializedName("message_id")
    var message_id : String? = null,
    @SerializedName("url")
    var url : String? = null
)
