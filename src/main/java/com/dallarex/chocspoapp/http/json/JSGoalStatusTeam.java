/*
 * Holds a team's name as three separate strings: team_name, team_name_en and team_name_ko. There
 * is no fallback between them, so a caller must pick which one to read, and any of them may be
 * null.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSGoalStatusTeam implements Serializable {
	
	protected String team_name;
	public String getTeam_name_ko() {
		return team_name_ko;
	}

	public void setTeam_name_ko(String team_name_ko) {
		this.team_name_ko = team_name_ko;
	}

	protected String team_name_en;
	protected String team_name_ko;
	
	public String getTeam_name() {
		return team_name;
	}
	public void setTeam_name(String team_name) {
		this.team_name = team_name;
	}
	public String getTeam_name_en() {
		return team_name_en;
	}
	public void setTeam_name_en(String team_name_en) {
		this.team_name_en = team_name_en;
	}
	
	
}
