/*
 * Holds one timeline event. The event fields have getters only, while category, league, subLeague
 * and grade have setters, so code outside the class can add them after the event is filled.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * One event of a game's timeline; category, league, subLeague and grade are set by the app.
 */
public class JSTimeline {
	protected String type;
	protected String time;
	protected String detail;
	protected String home_away;
	protected String player_id;
	protected String player_name;
	protected String assist_id;
	protected String assist_name;
	/**
	 * category and grade have setters but no getters, so nothing reads them through this class.
	 */
	protected String category;
	protected String league;
	protected String subLeague;
	/**
	 * An int, so it holds 0 until setGrade is called or it is filled.
	 */
	protected int grade;

	public String getType() {
		return type;
	}

	public String getTime() {
		return time;
	}

	public String getDetail() {
		return detail;
	}

	public String getHome_away() {
		return home_away;
	}

	public String getPlayer_id() {
		return player_id;
	}

	public String getPlayer_name() {
		return player_name;
	}

	public String getAssist_id() {
		return assist_id;
	}

	public String getAssist_name() {
		return assist_name;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getLeague() {
		return league;
	}

	public void setLeague(String league) {
		this.league = league;
	}

	public String getSubLeague() {
		return subLeague;
	}

	public void setSubLeague(String subLeague) {
		this.subLeague = subLeague;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}
}
