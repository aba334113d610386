/*
 * Models a user ranking response read through Gson: a list of JSList entries plus an insert_dt
 * string, with each entry holding a nested JSExp object under the "exp" key.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class JSUserRankingListRes(
    @SerializedName("list")
    var list:ArrayList<JSList>,
    @SerializedName("insert_dt")
    var insert_dt:String,
    ) : JSBase() {
    /**
     * No property has a default, so each entry expects every key to be present. level is an Int
     * here, unlike the string level in JSUserInfo.
     */
    data class JSList(
        @SerializedName("ranking_exp")
        var ranking_exp: Int,
        @SerializedName("user_id")
        var user_id: String,
        @SerializedName("sns_img")
        var sns_img:String,
        @SerializedName("img")
        var img:String,
        @SerializedName("ranking")
        var ranking:Int,
        @SerializedName("pre_ranking")
        var pre_ranking:Int,
        @SerializedName("img_url")
        var img_url:String,
        @SerializedName("level")
        var level:Int,
        @SerializedName("nickname")
        var nickname:String,
        @SerializedName("exp")
        var exp:JSExp,
        ) {
        /**
         * Reads only the "current" key of the exp object.
         */
        data class JSExp(
            @SerializedName("current")
            var current:Int
        )
    }
}
