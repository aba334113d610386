/*
 * Gson model for an alarm list response: a list of entries, each holding message text, counts,
 * image links and linked message ids, on top of whatever JSBase carries.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The list is an ArrayList, so callers can add or remove entries after parsing. Gson fills fields
 * reflectively, so a missing list key leaves it null despite the non-null type.
 */
data class JSAlarmListRes(

    @SerializedName("list") val list: ArrayList <JSList>
    ): JSBase () {


        /**
         * One alarm entry. Counts are Int, while ids, dates and flags such as delete and report
         * arrive as strings. Only type is a var, so it can be changed after parsing.
         */
        data class JSList (

            @SerializedName ("like_count") val like_count: Int,

            @SerializedName ("dislike_count") val dislike_count: Int,


            @SerializedName ("click_count") val click_count: Int,

            @SerializedName ("comment_count") val comment_count: Int,

            @SerializedName ("nickname") val nickname: String,

            @SerializedName ("content") val content: String,

            @SerializedName ("title") val title: String,

            @SerializedName ("report_list") val report_list: String,

            @SerializedName ("img") val img: String,

            @SerializedName ("img_url") val img_url: String,

            @SerializedName ("message_id") val message_id: String,

            @SerializedName ("delete") val delete: String,

            @SerializedName ("report") val report: String,

            @SerializedName ("origin_message_id") val origin_message_id: String,

            @SerializedName ("user_id") val user_id: String,

            @SerializedName ("insert_dt") val insert_dt: String,

            @SerializedName ("type") var type : String,

            @SerializedName ("url") val url : String,

            @SerializedName ("question_message_id") val question_message_id : String,

            @SerializedName ("answer_message_id") val answer_message_id : String,

            @SerializedName ("subject") val subject : String,

            )


}
