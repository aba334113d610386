package com.dallarex.chocspoapp.http.json;

/**
 * Answer to the nickname change.
 */
public class JSChangeNicknameResponse {
	/**
	 * Stays null unless the answer sets it.
	 */
	protected String value;

	public String getValue() {
		return value;
	}
}
