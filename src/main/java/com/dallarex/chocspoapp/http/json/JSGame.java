/*
 * Describes one game as mutable fields: ids, team names, scores, league, date, status text, media
 * links and several integer counters. Accessors store and return values without checks. String
 * fields stay null and int fields stay 0 until set. Every field declared here is a String or an
 * int, both of which serialize, so Serializable covers this class's own state.
 */
package com.dallarex.chocspoapp.http.json;

import java.io.Serializable;

public class JSGame extends JSBased implements Serializable {

	public String getMatchid() {
		return matchid;
	}


	public void setMatchid(String matchid) {
		this.matchid = matchid;
	}


	public String getStatusshort() {
		return statusshort;
	}


	public void setStatusshort(String statusshort) {
		this.statusshort = statusshort;
	}


	public String getAireport() {
		return aireport;
	}


	public void setAireport(String aireport) {
		this.aireport = aireport;
	}


	public String getTvthumburl() {
		return tvthumburl;
	}


	public void setTvthumburl(String tvthumburl) {
		this.tvthumburl = tvthumburl;
	}


	/**
	 * click, analysis, expectation, saving and board are primitive ints. An unset counter reads as
	 * 0 and cannot be told apart from a real zero.
	 */
	public int getClick() {
		return click;
	}


	public void setClick(int click) {
		this.click = click;
	}


	public int getAnalysis() {
		return analysis;
	}


	public void setAnalysis(int analysis) {
		this.analysis = analysis;
	}


	public int getExpectation() {
		return expectation;
	}


	public void setExpectation(int expectation) {
		this.expectation = expectation;
	}


	public int getSaving() {
		return saving;
	}


	public void setSaving(int saving) {
		this.saving = saving;
	}


	/**
	 * In this class, board is an int counter, not a list of boards.
	 */
	public int getBoard() {
		return board;
	}


	public void setBoard(int board) {
		this.board = board;
	}


	public String getTextlink() {
		return textlink;
	}


	public void setTextlink(String textlink) {
		this.textlink = textlink;
	}


	public String getStreaming() {
		return streaming;
	}


	public void setStreaming(String streaming) {
		this.streaming = streaming;
	}


	public String getTvlink() {
		return tvlink;
	}


	public void setTvlink(String tvlink) {
		this.tvlink = tvlink;
	}


	public String getCategory() {
		return category;
	}


	public void setCategory(String category) {
		this.category = category;
	}


	/**
	 * matchid and gameid are separate fields, and no link between them is enforced. Setting one
	 * leaves the other unchanged.
	 */
	public String getGameid() {
		return gameid;
	}

	
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	

	public String getHometeam() {
		return hometeam;
	}

	
	public void setHometeam(String hometeam) {
		this.hometeam = hometeam;
	}
	
	
	public String getAwayteam() {
		return awayteam;
	}

	
	public void setAwayteam(String awayteam) {
		this.awayteam = awayteam;
	}
	
	
	/**
	 * Scores default to 0, so a game whose score was never set reads 0 to 0. Nothing in this class
	 * marks whether a score has been filled.
	 */
	public int getHomescore() {
		return homescore;
	}

	
	public void setHomescore(int homescore) {
		this.homescore = homescore;
	}
	
	
	public int getAwayscore() {
		return awayscore;
	}

	
	public void setAwayscore(int awayscore) {
		this.awayscore = awayscore;
	}
	

	public String getLeague() {
		return league;
	}

	
	public void setLeague(String league) {
		this.league = league;
	}
	


	/**
	 * The date is kept as text. Sorting games by it compares strings, which matches date order
	 * only if every value uses the same fixed-width format.
	 */
	public String getMatchdate() {
		return matchdate;
	}

	
	public void setMatchdate(String matchdate) {
		this.matchdate = matchdate;
	}
	
	
	public String getStatus() {
		return status;
	}

	
	public void setStatus(String status) {
		this.status = status;
	}

	protected String matchid;
	protected String statusshort;
	protected String aireport;
	protected String tvthumburl;
	protected int click;
	protected int analysis;
	protected int expectation;
	protected int saving;
	protected int board;
	protected String textlink;
	protected String streaming;
	protected String tvlink;
	/**
	 * Initialized to null, which is already the default for a field. Unlike its neighbours it is
	 * private, so subclasses reach it only through getCategory and setCategory.
	 */
	private String category = null;
	protected String gameid;
	protected String hometeam;
	protected String awayteam;
	protected int homescore;
	protected int awayscore;
	protected String league;
	protected String matchdate;
	protected String status;
}
