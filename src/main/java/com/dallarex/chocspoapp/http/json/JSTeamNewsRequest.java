package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of ITeamNews: news of a match's two teams.
 */
public class JSTeamNewsRequest extends HttpJson {
	/**
	 * Both team names and category start null; nothing here checks that they were set.
	 */
	protected String hometeam;
	protected String awayteam;
	protected String category;

	public void setHometeam(String hometeam) {
		this.hometeam = hometeam;
	}

	public void setAwayteam(String awayteam) {
		this.awayteam = awayteam;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
