/*
 * Extends JSBoard yet also holds a list of JSBoard objects. One instance therefore carries its own
 * board fields plus a nested list of boards.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSFollowArticleListResponse extends JSBoard {
	
	public List<JSBoard> getBoard() {
		return board;
	}

	public void setBoard(List<JSBoard> board) {
		this.board = board;
	}

	protected List<JSBoard> board;
}
