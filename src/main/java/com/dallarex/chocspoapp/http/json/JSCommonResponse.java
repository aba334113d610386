package com.dallarex.chocspoapp.http.json;

import java.util.List;

/**
 * Common answer: status, result and the board entries it concerns.
 */
public class JSCommonResponse {
	protected String status;
	protected String result;
	/**
	 * Returns the held list itself, so a caller's changes show here too.
	 */
	protected List<JSBoard> board;

	public String getStatus() {
		return status;
	}

	public String getResult() {
		return result;
	}

	public List<JSBoard> getBoard() {
		return board;
	}
}
