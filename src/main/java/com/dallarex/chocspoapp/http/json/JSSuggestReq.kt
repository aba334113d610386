package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import qb.c_2

/**
 * Suggestion answers sent with the user's email and user_id.
 */
data class JSSuggestReq(
	@c_2("suggest")
	var suggest: ArrayList<JSSuggest>,

	@c_2("email")
	var email: String,

	@c_2("user_id")
	var user_id: String
) {
	/**
	 * One subject with several answers, serialized under the key "answer".
	 */
	data class JSSuggest (
		@c_2("subject")
		var subject: String,

		@c_2("answer")
		var answers: ArrayList<String>
	)
}
