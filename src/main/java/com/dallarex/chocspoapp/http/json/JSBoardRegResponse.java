/*
 * Holds the status and result strings of a board registration answer with the returned JSBoard
 * list, exposed through getters only.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

/**
 * Answer to a board registration.
 */
public class JSBoardRegResponse {
	protected String status;
	protected String result;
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
