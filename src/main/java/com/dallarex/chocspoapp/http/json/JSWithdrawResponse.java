package com.dallarex.chocspoapp.http.json;

/**
 * Answer to a withdrawal.
 */
public class JSWithdrawResponse {
	protected String result;

	/**
	 * Returns the text as stored; no value is checked or mapped here.
	 */
	public String getResult() {
		return result;
	}
}
