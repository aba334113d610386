package com.dallarex.chocspoapp.http.json;

/**
 * A team that has highlights.
 */
public class JSHighlightTeam {
	/**
	 * team and team_name are kept apart; nothing here ties one to the other.
	 */
	protected String team;
	protected String team_name;

	public String getTeam() {
		return team;
	}

	public String getTeam_name() {
		return team_name;
	}
}
