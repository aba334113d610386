/*
 * Holds one match row as five read-only Strings. home_score and away_score are text, so any
 * arithmetic or comparison needs parsing, and absent ones stay null.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * One match of a team's goal-status detail.
 */
public class JSGoalStatusMatch {
	protected String match_date;
	protected String home_team_name;
	protected String away_team_name;
	protected String home_score;
	protected String away_score;

	public String getMatch_date() {
		return match_date;
	}

	public String getHome_team_name() {
		return home_team_name;
	}

	public String getAway_team_name() {
		return away_team_name;
	}

	public String getHome_score() {
		return home_score;
	}

	public String getAway_score() {
		return away_score;
	}
}
