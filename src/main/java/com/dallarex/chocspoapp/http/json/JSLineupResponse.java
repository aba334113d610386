package com.dallarex.chocspoapp.http.json;

/**
 * Lineups of a game; the league is set by the app.
 */
public class JSLineupResponse {
	protected JSLineup result;
	protected String league;

	public JSLineup getResult() {
		return result;
	}

	public String getLeague() {
		return league;
	}

	/**
	 * The only setter; result stays as read and cannot be replaced here.
	 */
	public void setLeague(String league) {
		this.league = league;
	}
}
