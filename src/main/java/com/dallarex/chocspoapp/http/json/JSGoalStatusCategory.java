/*
 * Groups a list of JSGoalStatusLeague under one category string. Each instance is one entry in the
 * list that JSGoalStatusListResponse holds.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;
import java.util.List;

public class JSGoalStatusCategory implements Serializable {
	protected String category;
	protected List<JSGoalStatusLeague> leagues;
	
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public List<JSGoalStatusLeague> getLeagues() {
		return leagues;
	}
	public void setLeagues(List<JSGoalStatusLeague> leagues) {
		this.leagues = leagues;
	}
	
	
}
