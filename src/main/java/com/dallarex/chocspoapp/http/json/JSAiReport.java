/*
 * Holds one AI match report: game and match ids, league, teams, scores, date, status, the report
 * text with its translation, and a player value, all as strings. The click count is the one int
 * field. Every field has a getter, and click alone also has a setter.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * One AI report of the report list.
 */
public class JSAiReport extends JSBased {
	protected String gameid;
	protected String matchid;
	protected String league;
	protected String hometeam;
	protected String awayteam;
	protected String homescore;
	protected String awayscore;
	protected String matchdate;
	protected String status;
	protected String aireport;
	protected String translation;
	protected String player;
	/**
	 * The only numeric field; it stays 0 unless a value is set.
	 */
	protected int click;

	public String getGameid() {
		return gameid;
	}

	public String getMatchid() {
		return matchid;
	}

	public String getLeague() {
		return league;
	}

	public String getHometeam() {
		return hometeam;
	}

	public String getAwayteam() {
		return awayteam;
	}

	public String getHomescore() {
		return homescore;
	}

	public String getAwayscore() {
		return awayscore;
	}

	public String getMatchdate() {
		return matchdate;
	}

	public String getStatus() {
		return status;
	}

	public String getAireport() {
		return aireport;
	}

	public String getTranslation() {
		return translation;
	}

	public String getPlayer() {
		return player;
	}

	public int getClick() {
		return click;
	}

	/**
	 * The only setter, so click is the one field that can be changed through the public API.
	 */
	public void setClick(int click) {
		this.click = click;
	}
}
