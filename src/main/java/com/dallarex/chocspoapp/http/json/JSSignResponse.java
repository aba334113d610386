package com.dallarex.chocspoapp.http.json;

/**
 * Answer to an e-mail sign-up.
 */
public class JSSignResponse {
	/**
	 * Only the cookie is kept; unlike JSSignSNSResponse there is no result or userid.
	 */
	protected String cookie;

	public String getCookie() {
		return cookie;
	}
}
