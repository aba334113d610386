/*
 * Describes one decoded team-detail response: identity and league fields, several recent-result
 * strings, lists of ranking and match entries, goal and toktok objects, and key points. Gson binds
 * each property to the JSON key named in its SerializedName annotation. Renaming a property
 * therefore leaves the wire format unchanged, while changing an annotation value changes which key
 * is read.
 */
package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Four match lists share the JSMatch type, so overall, home, away and scheduled matches decode the
 * same way and differ only by their source key.
 */
data class JSTeamInfoRes(
        @SerializedName(value = "team_id")
        var team_id: String,
        @SerializedName(value = "recent_games_result")
        var recent_games_result: String,
        @SerializedName(value = "recent_home_games_result")
        var recent_home_games_result: String,
        @SerializedName(value = "recent_away_games_result")
        var recent_away_games_result: String,
        @SerializedName(value = "team_name")
        var team_name: String,
        @SerializedName(value = "league_name")
        var league_name: String,
        @SerializedName(value = "league_id")
        var league_id: String,
        @SerializedName(value = "ranking")
        var ranking: ArrayList<JSRank>,
        @SerializedName(value = "recent_away_games")
        var recent_away_games: ArrayList<JSMatch>,
        @SerializedName(value = "schedule")
        var schedule: ArrayList<JSMatch>,
        @SerializedName(value = "recent_games")
        var recent_games: ArrayList<JSMatch>,
        @SerializedName(value = "recent_home_games")
        var recent_home_games: ArrayList<JSMatch>,
        @SerializedName(value = "goals")
        var goals: JSGoals,
        @SerializedName(value = "toktok")
        var toktok: JSTokTok,
        @SerializedName(value = "category")
        var category: String,
        @SerializedName(value = "sub_league_name")
        var sub_league_name: String,
        @SerializedName(value = "key_point")
        var key_point: ArrayList<JSKeyPoint>
        ) : JSBase() {

        // Each key point pairs a name with an ordered list of values taken from the "value_list"
        // array.
        open class JSKeyPoint(
                @SerializedName(value = "name")
                var name: String,
                @SerializedName(value = "value_list")
                var value_list: ArrayList<JSValue>
        ) {
                /**
                 * is_key is typed String, not Boolean, so any flag test on it must compare text.
                 */
                open class JSValue(
                        @SerializedName(value = "value")
                        var value: String,
                        @SerializedName(value = "is_key")
                        var is_key: String
                )
        }
}
