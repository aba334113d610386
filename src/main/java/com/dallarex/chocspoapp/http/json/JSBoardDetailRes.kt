/*
 * Gson model for a board post detail response, made of the post itself as a JSBoard plus its
 * comments, each a nested JSComment. Gson matches JSON keys through the SerializedName
 * annotations, and every key here equals its Kotlin property name. A property can therefore be
 * renamed only if its annotation key stays the same.
 */
package com.dallarex.chocspoapp.http.json

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Java serialization of this object writes origin and every comment, so JSBoard must also be
 * Serializable at runtime or writing fails with NotSerializableException.
 */
data class JSBoardDetailRes (
    @SerializedName("origin")   var origin   : JSBoard,
    @SerializedName("comments") var comments : ArrayList<JSComment>) : JSBase(), Serializable {

    /**
     * One comment row. The counts and level are Ints, while delete, report, report_list and the
     * insert_dt timestamp stay raw Strings that are not parsed here.
     */
    data class JSComment(
        @SerializedName("like_count")          var like_count          : Int,
        @SerializedName("dislike_count")       var dislike_count       : Int,
        @SerializedName("click_count")         var click_count         : Int,
        @SerializedName("comment_count")       var comment_count       : Int,

        @SerializedName("message_id")          var message_id          : String,
        @SerializedName("delete")              var delete              : String,
        @SerializedName("report")              var report              : String,
        @SerializedName("report_list")         var report_list         : String,
        @SerializedName("img")                 var img                 : String,
        @SerializedName("img_url")             var img_url             : String,
        @SerializedName("sns_img")             var sns_img             : String,
        @SerializedName("nickname")            var nickname            : String,
        @SerializedName("message")             var message             : String,
        @SerializedName("origin_message_id")   var origin_message_id   : String,
        @SerializedName("user_id")             var user_id             : String,
        @SerializedName("insert_dt")           var insert_dt           : String,
        @SerializedName("type")                var type                : String,

        @SerializedName("level")               var level               : Int,
        @SerializedName("user_profile")        var user_profile        : String) : Serializable


}
