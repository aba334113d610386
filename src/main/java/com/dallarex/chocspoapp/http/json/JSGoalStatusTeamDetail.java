/*
 * Holds one team's goal-status figures as strings: a ranking and averages for home, away, total,
 * and the latest 3 and 5 games. It also holds a list of JSGoalStatusMatch details plus a category
 * and a league. Each field sits next to its own getter and setter, and none of these convert or
 * check values.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

public class JSGoalStatusTeamDetail extends JSBased implements Serializable
{
	/**
	 * The averages are kept as Strings, so a caller must parse them before doing any arithmetic
	 * and must handle null when a value was never set.
	 */
	protected String avg_away;
	public String getAvg_away() {
		return avg_away;
	}

	public void setAvg_away(String avg_away) {
		this.avg_away = avg_away;
	}

	protected String avg_total;
	public String getAvg_total() {
		return avg_total;
	}
	
	public void setAvg_total(String avg_total) {
		this.avg_total = avg_total;
	}
	
	protected String ranking;
	public String getRanking() {
		return ranking;
	}

	public void setRanking(String ranking) {
		this.ranking = ranking;
	}
	protected String avg_latest_5;
	public String getAvg_latest_5() {
		return avg_latest_5;
	}

	public void setAvg_latest_5(String avg_latest_5) {
		this.avg_latest_5 = avg_latest_5;
	}
	
	protected String avg_home;
	public String getAvg_home() {
		return avg_home;
	}

	public void setAvg_home(String avg_home) {
		this.avg_home = avg_home;
	}
	
	
	protected String avg_latest_3;
	public String getAvg_latest_3() {
		return avg_latest_3;
	}

	public void setAvg_latest_3(String avg_latest_3) {
		this.avg_latest_3 = avg_latest_3;
	}
	
	protected String team_name;
	public String getTeam_name() {
		return team_name;
	}
	public void setTeam_name(String team_name) {
		this.team_name = team_name;
	}
	
	protected List<JSGoalStatusMatch> details;
	
	public List<JSGoalStatusMatch> getDetails() {
		return details;
	}

	public void setDetails(List<JSGoalStatusMatch> details) {
		this.details = details;
	}
	
	/**
	 * category and league are private, unlike the protected fields above, so a subclass reaches
	 * them only through the accessors. The explicit null initializer matches Java's default.
	 */
	private String category = null;
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
	
	private String league = null;
	
	public String getLeague() {
		return league;
	}

	public void setLeague(String league) {
		this.league = league;
	}
	

	
}
