/*
 * Holds the answer in read-only fields. total_count is an int that stays 0 when unset, while
 * result and both lists stay null when unset.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

/**
 * Highlight list with its leagues and teams.
 */
public class JSHighlightListResponse {
	protected String result;
	protected int total_count;
	protected List<JSHighlightLeague> leagues;
	protected List<JSHighlightTeam> teams;

	public String getResult() {
		return result;
	}

	public int getTotal_count() {
		return total_count;
	}

	public List<JSHighlightLeague> getLeagues() {
		return leagues;
	}

	public List<JSHighlightTeam> getTeams() {
		return teams;
	}
}
