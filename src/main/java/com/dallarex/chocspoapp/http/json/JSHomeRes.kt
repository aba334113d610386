/*
 * Maps the home screen's JSON response into objects through Gson. The top level holds an array of
 * sections, each section holds a list of body items, and each item may carry news, a match,
 * ranking users or experience data. Each key is bound by @SerializedName, so renaming a Kotlin
 * property leaves the wire name unchanged. A key absent from the payload leaves its nullable
 * property null. The classes hold no logic and no shared state.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because main is an Array inside a data class, the generated equals and hashCode compare it by
 * reference. Two parses of identical JSON therefore are not equal.
 */
data class JSHomeRes(

		@SerializedName("main")
		var main: Array<JSMain>?

): JSBase() {

	/**
	 * One section of the home payload. Implementing Serializable holds for the whole graph because
	 * every nested type reachable through body is Serializable too.
	 */
	data class JSMain(

			@SerializedName("body")
			var body: ArrayList<JSBody>?,

			@SerializedName("timestamp")
			var timestamp: String?,

			@SerializedName("section")
			var section: String?,

			@SerializedName("status")
			var status: String?

	) : Serializable {

		/**
		 * One flat type shared by every kind of section item. Each payload fills only the keys it
		 * sends, and the rest stay null, so readers must null-check every field they use. JSNews
		 * arrives both as news, an Array compared by reference in equals, and as list, an
		 * ArrayList. Numeric keys such as ranking or upload_time_stamp are nullable boxed types,
		 * so a missing value stays distinct from zero.
		 */
		data class JSBody(

				@SerializedName("url")
				var url: String?,

				@SerializedName("name")
				var name: String?,

				@SerializedName("target_url")
				var target_url: String?,

				@SerializedName("news")
				var news: Array<JSNews>?,

				@SerializedName("match")
				var match: JSMatch?,

				@SerializedName("thumbnail_img_url")
				var thumbnail_img_url: String?,

				@SerializedName("youtube_url")
				var youtube_url: String?,

				@SerializedName("title")
				var title: String?,

				@SerializedName("category")
				var category: String?,

				@SerializedName("league")
				var league: String?,

				@SerializedName("home_team_name")
				var home_team_name: String?,

				@SerializedName("season")
				var season: String?,

				@SerializedName("time_zone")
				var time_zone: String?,

				@SerializedName("match_date")
				var match_date: String?,

				@SerializedName("source")
				var source: String?,

				@SerializedName("upload_time_stamp")
				var upload_time_stamp: Long?,

				@SerializedName("away_team_name")
				var away_team_name: String?,

				@SerializedName("game_id")
				var game_id: String?,

				@SerializedName("match_time_stamp")
				var match_time_stamp: Long?,

				@SerializedName("upload_date")
				var upload_date: String?,

				@SerializedName("league_name")
				var league_name: String?,

				@SerializedName("home_team_id")
				var home_team_id: String?,

				@SerializedName("away_team_id")
				var away_team_id: String?,

				@SerializedName("list")
				var list: ArrayList<JSNews>?,

				@SerializedName("timestamp")
				var timestamp: String?,

				@SerializedName("snippet")
				var snippet: String?,

				@SerializedName("img_url")
				var img_url: String?,

				@SerializedName("text")
				var text: String?,

				@SerializedName("tag")
				var tag: String?,

				@SerializedName("description")
				var description: String?,

				@SerializedName("nickname")
				var nickname: String?,

				@SerializedName("type")
				var type: String?,

				@SerializedName("value")
				var value: String?,

				@SerializedName("ranking_name")
				var ranking_name: String?,

				@SerializedName("value_name")
				var value_name: String?,

				@SerializedName("user_id")
				var user_id: String?,

				@SerializedName("fold_ranking")
				var fold_ranking: ArrayList<JSUser>?,

				@SerializedName("odds_ranking")
				var odds_ranking: ArrayList<JSUser>?,

				@SerializedName("win_ranking")
				var win_ranking: ArrayList<JSUser>?,

				@SerializedName("message_id_list")
				var message_id_list: ArrayList<String>?,

				@SerializedName("update_dt")
				var update_dt: String?,

				@SerializedName("no")
				var no: String?,

				@SerializedName("ranking")
				var ranking: Int?,

				@SerializedName("league_id")
				var league_id: String?,

				@SerializedName("selection_count")
				var selection_count: Int?,

				@SerializedName("selection_list")
				var selection_list: ArrayList<String>?,

				@SerializedName("site")
				var site: String?,

				@SerializedName("insert_dt")
				var insert_dt: String?,

				@SerializedName("type_code")
				var type_code: String?,

				@SerializedName("ranking_list")
				var ranking_list: ArrayList<Int>?,

				@SerializedName("is_alive")
				var is_alive: String?,

				@SerializedName("turn")
				var turn: String?,

				@SerializedName("type_name")
				var type_name: String?,

				@SerializedName("sns_img")
				var sns_img: String?,

				@SerializedName("img")
				var img: String?,

				@SerializedName("pre_ranking")
				var pre_ranking: Int?,

				@SerializedName("level")
				var level: Int?,

				@SerializedName("ranking_exp")
				var ranking_exp: Int?,

				@SerializedName("exp")
				var exp: JSExp?


		) : Serializable {

			// A news entry used both in a body's news array and in its list. Every field is
			// nullable because any key may be missing.
			data class JSNews(

					@SerializedName("league")
					var league: String?,

					@SerializedName("thumbnail_img_url")
					var thumbnail_img_url: String?,

					@SerializedName("title")
					var title: String?,

					@SerializedName("url")
					var url: String?,

					@SerializedName("timestamp")
					var timestamp: String?,

					@SerializedName("team_name")
					var team_name: String?,

					@SerializedName("snippet")
					var snippet: String?,

					@SerializedName("source")
					var source: String?

			) : Serializable

			// One entry in the fold, odds or win ranking lists. The properties are declared
			// non-null without defaults, but Gson fills them reflectively without Kotlin's null
			// checks. A key missing from the JSON can therefore still leave one of them null at
			// run time.
			data class JSUser(

					@SerializedName("user_id")
					var user_id: String,

					@SerializedName("nickname")
					var nickname: String,

					@SerializedName("type")
					var type: String,

					@SerializedName("value")
					var value: String,

					@SerializedName("ranking_name")
					var ranking_name: String,

					@SerializedName("value_name")
					var value_name: String,

					@SerializedName("level")
					var level: Int

			) : Serializable

			// Wraps the value under the exp key. Because current is a primitive Int, an absent key
			// leaves it at 0 rather than null.
			data class JSExp(

					@SerializedName("current")
					var current: Int

			): Serializable

		}

	}


}
