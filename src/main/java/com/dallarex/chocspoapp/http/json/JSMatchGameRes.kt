/*
 * Maps the JSON reply for one match onto data classes that Gson fills: match facts sit at the
 * root, followed by sections whose rows all share one row type. Gson matches each @SerializedName
 * key and fills the nested classes in the same nesting as the JSON. The classes have no no-arg
 * constructor, so Gson creates them without running one, and a key missing from the reply leaves
 * its property null.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

/**
 * Root object: the match facts appear once here, while list carries the per-section rows. Any
 * fields that JSBase declares are read from the same JSON object.
 */
data class JSMatchGameRes(
  @SerializedName("category")  var category: String,
  @SerializedName("match_date")  var match_date: String,
  @SerializedName("home_team_id") var home_team_id: String,
  @SerializedName("away_team_id") var away_team_id: String,
  @SerializedName("ai_report_status") var ai_report_status: String,
  @SerializedName("game_id") var game_id: String,
  @SerializedName("league_name") var league_name: String,
  @SerializedName("home_team_name") var home_team_name: String,
  @SerializedName("away_team_name") var away_team_name: String,
  @SerializedName("language") var language: String,
  @SerializedName("list") var list: ArrayList<JSList>
) : JSBase () {

  /**
   * count is read on its own, so nothing keeps it equal to body.size. Gson accepts a number or
   * numeric text for count, and any other text fails the whole parse.
   */
  data class JSList(
    @SerializedName("section") var section: String,
    @SerializedName("count") var count: Int,
    @SerializedName("body") var body: ArrayList<JSBody>

  ) {

    /**
     * Fields of several row kinds (match, scorer, odds, news, point lists and votes) are merged
     * into one class, so every section's body parses with the same type. A row fills only the
     * properties whose keys it carries. Scores, odds and vote figures stay Strings, so callers
     * must convert them before doing arithmetic.
     */
    data class JSBody(
      @SerializedName("home") var home: JSHomeAway,
      @SerializedName("away") var away: JSHomeAway,
      @SerializedName("hometeam") var hometeam: String,
      @SerializedName("awayteam") var awayteam: String,
      @SerializedName("is_key") var is_key: String,
      @SerializedName("away_score") var away_score: String,
      @SerializedName("home_score") var home_score: String,
      @SerializedName("away_odds") var away_odds: String,
      @SerializedName("home_odds") var home_odds: String,
      @SerializedName("tie_odds") var tie_odds: String,
      @SerializedName("site") var site: String,
      @SerializedName("result") var result: String,
      @SerializedName("name") var name: String,
      @SerializedName("tie") var tie: String,
      @SerializedName("league") var league: String,
      @SerializedName("thumbnail_img_url") var thumbnail_img_url: String,
      @SerializedName("title") var title: String,
      @SerializedName("url") var url: String,
      @SerializedName("timestamp") var timestamp: String,
      @SerializedName("team_name") var team_name: String,
      @SerializedName("snippet") var snippet: String,
      @SerializedName("source") var source: String,
      @SerializedName("upload_date") var upload_date: String,

      /*場次*/
      @SerializedName("game_id") var game_id: String,
      @SerializedName("match_time_stamp") var match_time_stamp: String,
      @SerializedName("away_team_name") var away_team_name: String,
      @SerializedName("upload_time_stamp") var  upload_time_stamp: String,
      @SerializedName("match_date") var match_date: String,
      @SerializedName("time_zone") var  time_zone: String,
      @SerializedName("season") var season: String,
      @SerializedName("home_team_name") var home_team_name: String,
      @SerializedName("category") var category: String,
      @SerializedName("away_team_id") var away_team_id: String,
      @SerializedName("home_team_id") var home_team_id: String,
      @SerializedName("league_name") var league_name: String,

      /*進球者*/
      @SerializedName("player_name") var player_name: String,
      @SerializedName("detail") var detail: String,
      @SerializedName("assist_id") var assist_id: String,
      @SerializedName("home_away") var home_away: String,
      @SerializedName("assist_name") var assist_name: String,
      @SerializedName("time") var time: String,
      @SerializedName("player_id") var player_id: String,
      @SerializedName("type") var type: String,

      @SerializedName("standard") var standard: String,
      @SerializedName("home_list") var home_list: ArrayList<JSPoint>,
      @SerializedName("away_list") var away_list: ArrayList<JSPoint>,

      @SerializedName("draw_vote_rate") var draw_vote_rate: String,
      @SerializedName("draw_vote_count") var draw_vote_count: String,
      @SerializedName("home_vote_rate") var home_vote_rate: String,
      @SerializedName("home_vote_count") var home_vote_count: String,
      @SerializedName("away_vote_count") var away_vote_count: String,
      @SerializedName("away_vote_rate") var away_vote_rate: String

    ) {
      // Used for both the home and the away side. Keys must match the JSON exactly, including
      // coners, and the key team_id is read into v. Starting members and substitutes share
      // JSPlayer, so only the list they sit in tells them apart.
      data class JSHomeAway(
        @SerializedName("possession") var possession: String,
        @SerializedName("yellow_cards") var yellow_cards: String,
        @SerializedName("scorers") var scorers: ArrayList<JSScorers>,
        @SerializedName("fouls") var fouls: String,
        @SerializedName("offside") var offside: String,
        @SerializedName("team_id") var v: String,
        @SerializedName("score") var score: String,
        @SerializedName("coners") var coners: String,
        @SerializedName("team_name") var team_name: String,
        @SerializedName("red_cards") var red_cards: String,
        @SerializedName("shoots") var shoots: String,
        @SerializedName("shoot_on_target") var shoot_on_target: String,
        @SerializedName("starting_members") var starting_members: ArrayList<JSPlayer>,
        @SerializedName("colors") var colors: JSColors,
        @SerializedName("coach") var coach: JSCoach,
        @SerializedName("substitutes") var substitutes: ArrayList<JSPlayer>,
        @SerializedName("formation") var formation: String

      ) {
        /**
         * time is an Int, unlike the other fields, so a non-numeric value there fails the parse.
         */
        data class JSScorers(
          @SerializedName("type") var type: String,
          @SerializedName("detail") var detail: String,
          @SerializedName("name") var name: String,
          @SerializedName("time") var time: Int


        )

        /**
         * Each player's data is nested under a player key, so it is reached through player.
         */
        data class JSPlayer( /*選手*/
          @SerializedName("player") var player: JSData
        ) {

          /**
           * number and id arrive as text, not as integers.
           */
          data class JSData(
            @SerializedName("pos") var pos: String,
            @SerializedName("grid") var grid: String,
            @SerializedName("number") var number: String,
            @SerializedName("name") var name: String,
            @SerializedName("id") var id: String
          )
        }
        /**
         * Kit colours, kept apart for outfield players and for the goalkeeper.
         */
        data class JSColors(
          @SerializedName("player") var player: JSColor,
          @SerializedName("goalkeeper") var goalkeeper: JSColor

        ){
          /**
           * Colour values are raw Strings, and parsing checks no format.
           */
          data class JSColor(
            @SerializedName("border") var border: String,
            @SerializedName("primary") var primary: String,
            @SerializedName("number") var number: String
          )
        }
        /**
         * photo is kept as the raw string from the reply.
         */
        data class JSCoach(
          @SerializedName("photo") var photo: String,
          @SerializedName("id") var id: String,
          @SerializedName("name") var name: String

        )
      }

      // One entry of home_list or away_list, pairing a value with its own is_key flag, both held
      // as Strings.
      data class JSPoint(
        @SerializedName("value") var value: String,
        @SerializedName("is_key") var is_key: String
      )
    }
  }
}
