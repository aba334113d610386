/*
 * Describes a match-history JSON response as Kotlin data classes that Gson fills by matching each
 * @SerializedName key to its property. The top-level class extends JSBase and nests every record
 * type it uses except JSMatch. JSResult is reused for rankings, per-venue stats and the h2h split,
 * and JSGoal appears both directly and inside JSGoals. Nothing here computes or checks values, and
 * every field is a mutable var, so any holder of a parsed instance can change it.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Gson matches by the annotated key, not by constructor position, so a Kotlin property can be
 * renamed safely while its annotation string must keep the exact wire key. Gson sets fields
 * reflectively instead of calling this constructor, so a key missing from the JSON leaves its
 * property null despite the non-null type.
 */
data class JSMatchHistoryRes (

    @SerializedName("game_id"                    ) var game_id                    : String,
    @SerializedName("ranking"                    ) var ranking                    : JSRanking,
    @SerializedName("home_in_home_match_list"    ) var home_in_home_match_list    : ArrayList<JSMatch>,
    @SerializedName("away_in_away_match_stat"    ) var away_in_away_match_stat    : JSResult,
    @SerializedName("away_team_match_list"       ) var away_team_match_list       : ArrayList<JSMatch>,
    @SerializedName("home_in_away_match_stat"    ) var home_in_away_match_stat    : JSResult,
    @SerializedName("away_in_home_match_stat"    ) var away_in_home_match_stat    : JSResult,
    @SerializedName("home_team_match_stat"       ) var home_team_match_stat       : JSResult,
    @SerializedName("away_team_match_stat"       ) var away_team_match_stat       : JSResult,
    @SerializedName("home_in_home_match_stat"    ) var home_in_home_match_stat    : JSResult,
    @SerializedName("home_team_match_list"       ) var home_team_match_list       : ArrayList<JSMatch>,
    @SerializedName("h2h_match_stat"             ) var h2h_match_stat             : JSStat,
    @SerializedName("h2h_match_list"             ) var h2h_match_list             : ArrayList<JSMatch>,
    @SerializedName("away_in_away_match_list"    ) var away_in_away_match_list    : ArrayList<JSMatch>,
    @SerializedName("highlight"                  ) var highlight                  : ArrayList<JSHighlight>,
    @SerializedName("h2h_home_in_home_match_stat") var h2h_home_in_home_match_stat: JSResult,
    @SerializedName("goals"                      ) var goals                      : JSGoals,
    @SerializedName("home_goals"                 ) var home_goals                 : JSGoal,
    @SerializedName("away_goals"                 ) var away_goals                 : JSGoal

):JSBase(){

    // Reuses the whole JSResult shape for each side, so both home and away carry all six integer
    // fields.
    data class JSRanking (

        @SerializedName("home") var home : JSResult,
        @SerializedName("away") var away : JSResult

    )
    // Each count maps a JSON number to Int, so a fractional value such as 2.5, or one beyond Int
    // range, makes Gson throw while parsing.
    data class JSResult (

        @SerializedName("game_count") var game_count : Int,
        @SerializedName("ranking"   ) var ranking    : Int,
        @SerializedName("draw"      ) var draw       : Int,
        @SerializedName("lose"      ) var lose       : Int,
        @SerializedName("win"       ) var win        : Int,
        @SerializedName("total"     ) var total      : Int

    )
    // The rate entries are JSResult too, so they hold Int counts rather than fractions, and a rate
    // sent as 0.5 would fail to parse.
    data class JSStat (

        @SerializedName("home"     ) var home     : JSResult,
        @SerializedName("away"     ) var away     : JSResult,
        @SerializedName("away_rate") var away_rate: JSResult,
        @SerializedName("home_rate") var home_rate: JSResult

    )
    // All seventeen fields are strings, including ids and timestamps, so callers must convert any
    // numeric or date value themselves.
    data class JSHighlight (

        @SerializedName("away_team_id"        ) var away_team_id        : String,
        @SerializedName("upload_date"         ) var upload_date         : String,
        @SerializedName("league_name"         ) var league_name         : String,
        @SerializedName("away_team_name"      ) var away_team_name      : String,
        @SerializedName("match_time_stamp"    ) var match_time_stamp    : String,
        @SerializedName("game_id"             ) var game_id             : String,
        @SerializedName("home_team_id"        ) var home_team_id        : String,
        @SerializedName("upload_time_stamp"   ) var upload_time_stamp   : String,
        @SerializedName("source"              ) var source              : String,
        @SerializedName("season"              ) var season              : String,
        @SerializedName("time_zone"           ) var time_zone           : String,
        @SerializedName("match_date"          ) var match_date          : String,
        @SerializedName("category"            ) var category            : String,
        @SerializedName("league"              ) var league              : String,
        @SerializedName("home_team_name"      ) var home_team_name      : String,
        @SerializedName("title"               ) var title               : String,
        @SerializedName("url"                 ) var url                 : String

    )
    // Groups two JSGoal records with the same shape as the top-level home_goals and away_goals.
    data class JSGoals (

        @SerializedName("home") var home : JSGoal,
        @SerializedName("away") var away : JSGoal

    )
    // The averages are kept as strings, and Gson's string adapter also accepts a JSON number here,
    // so 1.5 is stored as "1.5" and converting it to a number is left to callers.
    data class JSGoal (

        @SerializedName("avg_away"    ) var avg_away    : String,
        @SerializedName("avg_total"   ) var avg_total   : String,
        @SerializedName("ranking"     ) var ranking     : String,
        @SerializedName("avg_home"    ) var avg_home    : String,
        @SerializedName("team_id"     ) var team_id     : String,
        @SerializedName("avg_latest_3") var avg_latest_3: String,
        @SerializedName("avg_latest_5") var avg_latest_5: String,
        @SerializedName("team_name"   ) var team_name   : String

    )
}
