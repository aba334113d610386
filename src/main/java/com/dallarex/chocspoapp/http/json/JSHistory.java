/*
 * Holds one history entry through getters only. Implementing Serializable lets Java serialization
 * write it. At run time that also needs each non-null field object, the four JSExpect values
 * included, to be serializable.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

/**
 * One prediction of the user's history.
 */
public class JSHistory extends JSBased implements Serializable {
	protected String gameid;
	protected String league;
	protected String hometeam;
	protected String awayteam;
	/**
	 * The scores are ints, 0 when unset, while homerate and awayrate stay Strings.
	 */
	protected int homescore;
	protected int awayscore;
	protected String matchdate;
	protected String status;
	protected String result;
	protected String player;
	protected String homerate;
	protected String awayrate;
	/**
	 * These four have no initializer, so each is null until filled. The four in JSSavingRequest,
	 * by contrast, are created with the object.
	 */
	protected JSExpect initialvalue;
	protected JSExpect uservalue;
	protected JSExpect hometeamvalue;
	protected JSExpect awayteamvalue;

	public String getGameid() {
		return gameid;
	}

	public String getLeague() {
		return league;
	}

	public String getHometeam() {
		return hometeam;
	}

	public String getAwayteam() {
		return awayteam;
	}

	public int getHomescore() {
		return homescore;
	}

	public int getAwayscore() {
		return awayscore;
	}

	public String getMatchdate() {
		return matchdate;
	}

	public String getStatus() {
		return status;
	}

	public String getResult() {
		return result;
	}

	public String getPlayer() {
		return player;
	}

	public String getHomerate() {
		return homerate;
	}

	public String getAwayrate() {
		return awayrate;
	}

	public JSExpect getInitialvalue() {
		return initialvalue;
	}

	public JSExpect getUservalue() {
		return uservalue;
	}

	public JSExpect getHometeamvalue() {
		return hometeamvalue;
	}

	public JSExpect getAwayteamvalue() {
		return awayteamvalue;
	}
}
