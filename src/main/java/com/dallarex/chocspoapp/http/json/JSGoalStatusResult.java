package com.dallarex.chocspoapp.http.json;

import java.util.List;

/**
 * Result of the goal-status request: the teams.
 */
public class JSGoalStatusResult {
	/**
	 * Same team type as JSGoalStatusLeague's list, without a league around it.
	 */
	protected List<JSGoalStatusTeamDetail> teams;

	public List<JSGoalStatusTeamDetail> getTeams() {
		return teams;
	}
}
