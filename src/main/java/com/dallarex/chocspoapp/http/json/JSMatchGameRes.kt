package com.dallarex.chocspoapp.http.json

import qb.c_2

/**
 * Every field is non-null in Kotlin, but a reflection-based JSON reader can leave a missing key as
 * null anyway. Fields absent for some responses may then throw on first use, not at parse time.
 */
data class JSMatchGameRes(
  @c_2("category")  var category: String,
  @c_2("match_date")  var match_date: String,
  @c_2("home_team_id") var home_team_id: String,
  @c_2("away_team_id") var away_team_id: String,
  @c_2("ai_report_status") var ai_report_status: String,
  @c_2("game_id") var game_id: String,
  @c_2("league_name") var league_name: String,
  @c_2("home_team_name") var home_team_name: String,
  @c_2("away_team_name") var away_team_name: String,
  @c_2("language") var language: String,
  @c_2("list") var list: ArrayList<JSList>
) : JSBase () {

  /**
   * count is taken from the JSON as sent and is not checked against body.size, so iterate body
   * rather than trusting count.
   */
  data class JSList(
    @c_2("section") var section: String,
    @c_2("count") var count: Int,
    @c_2("body") var body: ArrayList<JSBody>

  ) {

    /**
     * One flat shape covers every kind of item a section's body can hold, such as match stats,
     * odds, news, scorers and vote counts. Only the keys that kind sends are filled, so most
     * fields are unused for a given item.
     */
    data class JSBody(
      @c_2("home") var home: JSHomeAway,
      @c_2("away") var away: JSHomeAway,
      @c_2("hometeam") var hometeam: String,
      @c_2("awayteam") var awayteam: String,
      @c_2("is_key") var is_key: String,
      @c_2("away_score") var away_score: String,
      @c_2("home_score") var home_score: String,
      @c_2("away_odds") var away_odds: String,
      @c_2("home_odds") var home_odds: String,
      @c_2("tie_odds") var tie_odds: String,
      @c_2("site") var site: String,
      @c_2("result") var result: String,
      @c_2("name") var name: String,
      @c_2("tie") var tie: String,
      @c_2("league") var league: String,
      @c_2("thumbnail_img_url") var thumbnail_img_url: String,
      @c_2("title") var title: String,
      @c_2("url") var url: String,
      @c_2("timestamp") var timestamp: String,
      @c_2("team_name") var team_name: String,
      @c_2("snippet") var snippet: String,
      @c_2("source") var source: String,
      @c_2("upload_date") var upload_date: String,

      /*場次*/
      @c_2("game_id") var game_id: String,
      @c_2("match_time_stamp") var match_time_stamp: String,
      @c_2("away_team_name") var away_team_name: String,
      @c_2("upload_time_stamp") var  upload_time_stamp: String,
      @c_2("match_date") var match_date: String,
      @c_2("time_zone") var  time_zone: String,
      @c_2("season") var season: String,
      @c_2("home_team_name") var home_team_name: String,
      @c_2("category") var category: String,
      @c_2("away_team_id") var away_team_id: String,
      @c_2("home_team_id") var home_team_id: String,
      @c_2("league_name") var league_name: String,

      /*進球者*/
      @c_2("player_name") var player_name: String,
      @c_2("detail") var detail: String,
      @c_2("assist_id") var assist_id: String,
      @c_2("home_away") var home_away: String,
      @c_2("assist_name") var assist_name: String,
      @c_2("time") var time: String,
      @c_2("player_id") var player_id: String,
      @c_2("type") var type: String,

      @c_2("standard") var standard: String,
      @c_2("home_list") var home_list: ArrayList<JSPoint>,
      @c_2("away_list") var away_list: ArrayList<JSPoint>,

      @c_2("draw_vote_rate") var draw_vote_rate: String,
      @c_2("draw_vote_count") var draw_vote_count: String,
      @c_2("home_vote_rate") var home_vote_rate: String,
      @c_2("home_vote_count") var home_vote_count: String,
      @c_2("away_vote_count") var away_vote_count: String,
      @c_2("away_vote_rate") var away_vote_rate: String

    ) {
      // Property v carries the JSON key "team_id"; code reading the team id must use v, since no
      // property named team_id exists on this class.
      data class JSHomeAway(
        @c_2("possession") var possession: String,
        @c_2("yellow_cards") var yellow_cards: String,
        @c_2("scorers") var scorers: ArrayList<JSScorers>,
        @c_2("fouls") var fouls: String,
        @c_2("offside") var offside: String,
        @c_2("team_id") var v: String,
        @c_2("score") var score: String,
        @c_2("coners") var coners: String,
        @c_2("team_name") var team_name: String,
        @c_2("red_cards") var red_cards: String,
        @c_2("shoots") var shoots: String,
        @c_2("shoot_on_target") var shoot_on_target: String,
        @c_2("starting_members") var starting_members: ArrayList<JSPlayer>,
        @c_2("colors") var colors: JSColors,
        @c_2("coach") var coach: JSCoach,
        @c_2("substitutes") var substitutes: ArrayList<JSPlayer>,
        @c_2("formation") var formation: String

      ) {
        /**
         * time is the only Int in this tree; a value that is not an integer (for example "45+2")
         * fails the parse.
         */
        data class JSScorers(
          @c_2("type") var type: String,
          @c_2("detail") var detail: String,
          @c_2("name") var name: String,
          @c_2("time") var time: Int


        )

        data class JSPlayer( /*選手*/
          @c_2("player") var player: JSData
        ) {

          data class JSData(
            @c_2("pos") var pos: String,
            @c_2("grid") var grid: String,
            @c_2("number") var number: String,
            @c_2("name") var name: String,
            @c_2("id") var id: String
          )
        }
        data class JSColors(
          @c_2("player") var player: JSColor,
          @c_2("goalkeeper") var goalkeeper: JSColor

        ){
          data class JSColor(
            @c_2("border") var border: String,
            @c_2("primary") var primary: String,
            @c_2("number") var number: String
          )
        }
        data class JSCoach(
          @c_2("photo") var photo: String,
          @c_2("id") var id: String,
          @c_2("name") var name: String

        )
      }

      // home_list and away_list hold parallel points under one standard, and each point is flagged
      // key or not by is_key.
      data class JSPoint(
        @c_2("value") var value: String,
        @c_2("is_key") var is_key: String
      )
    }
  }
}
