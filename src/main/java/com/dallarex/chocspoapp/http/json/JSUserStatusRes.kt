/*
 * Models a user status response as Gson-mapped data classes: each @SerializedName ties a JSON key
 * to a property, and nested classes hold bet rankings and their history, a monthly attendance
 * calendar with point standards, and missions. Every class shown implements java.io.Serializable,
 * so the object tree can go through Java serialization as long as each field type is serializable
 * too.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JSUserStatusRes(

    @SerializedName("user_id") var user_id: String,
    @SerializedName("sns_img") var sns_img: String,
    @SerializedName("img_url") var img_url: String,
        @SerializedName("nickname") var nickname: String,
    @SerializedName("level") var level: Int,
    @SerializedName("ranking") var ranking: Int,
    @SerializedName("exp") var exp: JSExp,
    @SerializedName("user_bet_ranking") var user_bet_ranking: ArrayList<JSBestRecord>,
    @SerializedName("has_mission") var has_mission: String,
    @SerializedName("mission_completed") var mission_completed: String,
    @SerializedName("free_point") var free_point: ArrayList<JSFreePoint>,
    @SerializedName("calendar") var calendar: JSCalendar,

    @SerializedName("user_bet_ranking_history") var user_bet_ranking_history: ArrayList<JSBestRecordHistory>,
    @SerializedName("missions") var missions: ArrayList<JSMission>,
    @SerializedName("update_datetime") var update_datetime: String,
    @SerializedName("target_date") var target_date: String,
    @SerializedName("update_date") var update_date: String,

    @SerializedName("today_remain_point") var today_remain_point: Int,
    var from_user_ranking: Boolean =false, // 本人ランキング表示フラグ
): JSBase(), Serializable {
    /**
     * Kotlin nested data classes are static, so instances hold no reference to the enclosing
     * JSUserStatusRes and can be built or serialized on their own.
     */
    data class JSBestRecord(
        @SerializedName("type") var type: String,
        @SerializedName("record") var record: String

    ): Serializable
    //過去ベスト表示用
    data class JSBestRecordHistory(
        @SerializedName("ranking") var ranking: Int,
        @SerializedName("aggregation_dt") var aggregation_dt: String,
        @SerializedName("type") var type: String,
        @SerializedName("message_id") var message_id: String

    ): Serializable
    /**
     * this_month and last_month share the JSMonth shape, and standard keeps its point values in a
     * separate JSPoints object alongside them.
     */
    data class JSCalendar(
        @SerializedName("this_month") var this_month: JSMonth,
        @SerializedName("last_month") var last_month: JSMonth,
        @SerializedName("target_ym") var target_ym: String,
        @SerializedName("standard") var standard: JSPoints
    ): Serializable {
        data class JSMonth(
            @SerializedName("attended_days") var attended_days: ArrayList<JSDay>,
            @SerializedName("special_days") var special_days: ArrayList<JSDay>,
            @SerializedName("attendance_count") var attendance_count: Int,
            @SerializedName("earned_point") var earned_point: Int
        ): Serializable {
            /**
             * is_past is typed as a String rather than a Boolean, so any check on it compares
             * strings.
             */
            data class JSDay(
                @SerializedName("day") var day: String,
                @SerializedName("point") var point: Int,
                @SerializedName("is_past") var is_past: String
            ): Serializable

        }

        data class JSPoints(
            @SerializedName("total") var total: Int,
            @SerializedName("normal") var normal: Int,
            @SerializedName("first") var first: Int,
            @SerializedName("second") var second: Int,
            @SerializedName("last") var last: Int
        ): Serializable
    }

    /**
     * total_count and remain_count come straight from JSON, and nothing here ties one count to the
     * other.
     */
    data class JSMission(
        @SerializedName("total_count") var total_count: Int,
        @SerializedName("remain_count") var remain_count: Int,
        @SerializedName("type") var type: String,
        @SerializedName("title") var title: String,
        @SerializedName("sub_title") var sub_title: String
        ): Serializable
}
