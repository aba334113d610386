/*
 * Holds three int counts that read 0, never null, whenever they were not filled.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * Win/draw/lose record of a team.
 */
public class JSGameResult {
	protected int win;
	protected int draw;
	protected int lose;

	public int getWin() {
		return win;
	}

	public int getDraw() {
		return draw;
	}

	public int getLose() {
		return lose;
	}
}
