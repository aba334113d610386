/*
 * Holds one league entry with its team list. league_name_ko and ignore are the only fields with
 * setters, so they are the ones code outside the class can change after the entry is filled.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

/**
 * A league of the goal-status category with its teams; league_name_ko is filled by the app when absent.
 */
public class JSGoalStatusLeague {
	protected String league_name;
	protected String league_name_ko;
	protected String league_name_en;
	protected String league_division;
	/**
	 * A boolean, so it reads false until it is filled or setIgnore changes it.
	 */
	protected boolean ignore;
	protected List<JSGoalStatusTeamDetail> teams;

	public String getLeague_name() {
		return league_name;
	}

	public String getLeague_name_ko() {
		return league_name_ko;
	}

	public void setLeague_name_ko(String league_name_ko) {
		this.league_name_ko = league_name_ko;
	}

	public String getLeague_name_en() {
		return league_name_en;
	}

	public String getLeague_division() {
		return league_division;
	}

	public boolean isIgnore() {
		return ignore;
	}

	public void setIgnore(boolean ignore) {
		this.ignore = ignore;
	}

	public List<JSGoalStatusTeamDetail> getTeams() {
		return teams;
	}
}
