/*
 * Holds a push message read by Gson, each property bound to its JSON key. The top-level title and
 * body sit beside a nested notification with its own title and body.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JSPush(
    @SerializedName("notification")
    var notification : JSNotification,
    @SerializedName("user_id")
    var user_id : String,
    @SerializedName("nickname")
    var nickname : String,
    @SerializedName("message_id")
    var message_id : String,
    @SerializedName("type")
    var type : String,
    @SerializedName("url")
    var url : String,
    @SerializedName("game_id")
    var game_id : String,
    @SerializedName("title")
    var title : String,
    @SerializedName("body")
    var body : String
    ) : Serializable{
    /**
     * Must also be Serializable, because Java serialization of a JSPush writes this field as well.
     */
    data class JSNotification(
        @SerializedName("title")
        var title : String,
        @SerializedName("body")
        var body : String
    ) : Serializable
}
