package com.dallarex.chocspoapp.http.json;

/**
 * Answer to a follow request.
 */
public class JSFollowAddResponse {
	protected String result;

	/**
	 * Returns the text as stored; no value is checked or mapped here.
	 */
	public String getResult() {
		return result;
	}
}
