/*
 * Holds one game's statistics as thirteen String fields read through getters. category is the only
 * one with a setter, so it alone can be replaced after the entry is filled.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * Users' prediction statistics of a game.
 */
public class JSStat extends JSBased {
	protected String gameid;
	protected String league;
	protected String category;
	protected String hometeam;
	protected String awayteam;
	protected String matchdate;
	protected String date;
	protected String time;
	protected String player;
	/**
	 * usercount, success and fail are text, so totals or ratios need parsing first, and an unset
	 * one is null rather than 0.
	 */
	protected String usercount;
	protected String success;
	protected String fail;
	protected String bestfeature;

	public String getGameid() {
		return gameid;
	}

	public String getLeague() {
		return league;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getHometeam() {
		return hometeam;
	}

	public String getAwayteam() {
		return awayteam;
	}

	public String getMatchdate() {
		return matchdate;
	}

	public String getDate() {
		return date;
	}

	public String getTime() {
		return time;
	}

	public String getPlayer() {
		return player;
	}

	public String getUsercount() {
		return usercount;
	}

	public String getSuccess() {
		return success;
	}

	public String getFail() {
		return fail;
	}

	public String getBestfeature() {
		return bestfeature;
	}
}
