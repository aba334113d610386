/*
 * Holds a name and three int counts, playedgame, goals and assist, each 0 when never filled.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * Season numbers of a key player.
 */
public class JSKeyPlayer {
	protected String name;
	protected int playedgame;
	protected int goals;
	protected int assist;

	public String getName() {
		return name;
	}

	public int getPlayedgame() {
		return playedgame;
	}

	public int getGoals() {
		return goals;
	}

	public int getAssist() {
		return assist;
	}
}
