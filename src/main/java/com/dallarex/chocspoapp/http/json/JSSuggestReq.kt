/*
 * Gson writes this as an object whose "suggest" array holds one nested object per JSSuggest,
 * alongside email and user_id.
 */
package com.dallarex.chocspoapp.http.json

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class JSSuggestReq(
	@SerializedName("suggest")
	var suggest: ArrayList<JSSuggest>,

	@SerializedName("email")
	var email: String,

	@SerializedName("user_id")
	var user_id: String
) {
	/**
	 * The Kotlin property answers is sent under the JSON key "answer".
	 */
	data class JSSuggest (
		@SerializedName("subject")
		var subject: String,

		@SerializedName("answer")
		var answers: ArrayList<String>
	)
}
