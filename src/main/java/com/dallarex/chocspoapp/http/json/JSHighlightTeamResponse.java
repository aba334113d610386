/*
 * Wraps a list of JSHighlightTeam under teams. The list stays null until setTeams is called.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSHighlightTeamResponse extends JSBased {
	protected List<JSHighlightTeam> teams;

	public List<JSHighlightTeam> getTeams() {
		return teams;
	}

	public void setTeams(List<JSHighlightTeam> teams) {
		this.teams = teams;
	}
}
