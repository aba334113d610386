/*
 * Gathers one prediction to send. Eight String fields are written only through setters, while the
 * four JSExpect values are created with the object and reached only through getters, so callers
 * work on those instances in place instead of replacing them.
 */
package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of ISaving: a prediction with the user, system, home and away values.
 */
public class JSSavingRequest extends HttpJson {
	protected String hometeam;
	protected String awayteam;
	protected String teamselection;
	protected String gameid;
	protected String userid;
	protected String homerate;
	protected String awayrate;
	protected String timestamp;
	/**
	 * Created eagerly, so the getters below never return null. No method of the class replaces
	 * these four references.
	 */
	protected JSExpect uservalue = new JSExpect();
	protected JSExpect initialvalue = new JSExpect();
	protected JSExpect hometeamvalue = new JSExpect();
	protected JSExpect awayteamvalue = new JSExpect();

	public void setHometeam(String hometeam) {
		this.hometeam = hometeam;
	}

	public void setAwayteam(String awayteam) {
		this.awayteam = awayteam;
	}

	public void setTeamselection(String teamselection) {
		this.teamselection = teamselection;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setHomerate(String homerate) {
		this.homerate = homerate;
	}

	public void setAwayrate(String awayrate) {
		this.awayrate = awayrate;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public JSExpect getUservalue() {
		return uservalue;
	}

	public JSExpect getInitialvalue() {
		return initialvalue;
	}

	public JSExpect getHometeamvalue() {
		return hometeamvalue;
	}

	public JSExpect getAwayteamvalue() {
		return awayteamvalue;
	}
}
