/*
 * Groups four expectation objects for one match: a JSTeamExpect and a JSTeamExpectPeriod for each
 * of the home and away sides. The accessors only store and return references, so all four start
 * null and each can be set alone.
 */
package com.dallarex.chocspoapp.http.json;

public class JSExpectInfo {

	public JSTeamExpect getHomeexpect() {
		return homeexpect;
	}
	
	public void setHomeexpect(JSTeamExpect homeexpect) {
		this.homeexpect = homeexpect;
	}
	
	public JSTeamExpect getAwayexpect() {
		return awayexpect;
	}
	
	public void setAwayexpect(JSTeamExpect awayexpect) {
		this.awayexpect = awayexpect;
	}
	
	/**
	 * The period objects are kept apart from the plain expect objects above. Filling one gives no
	 * value to the other.
	 */
	public JSTeamExpectPeriod getHomeoddsexpect() {
		return homeoddsexpect;
	}
	
	public void setHomeoddsexpect(JSTeamExpectPeriod homeoddsexpect) {
		this.homeoddsexpect = homeoddsexpect;
	}

	public JSTeamExpectPeriod getAwayoddsexpect() {
		return awayoddsexpect;
	}
	
	public void setAwayoddsexpect(JSTeamExpectPeriod awayoddsexpect) {
		this.awayoddsexpect = awayoddsexpect;
	}

	protected JSTeamExpect homeexpect;
	protected JSTeamExpect awayexpect;
	protected JSTeamExpectPeriod homeoddsexpect;
	protected JSTeamExpectPeriod awayoddsexpect;
}
