/*
 * Holds one game's summary: a game id, team names, scores, league, match date and status. It also
 * holds several int counters, the streaming, textlink and aireport strings, and a JSInterestData
 * for each side. Each field is declared directly above its own getter and setter, which store and
 * return values without checks.
 */
package com.dallarex.chocspoapp.http.json;

public class JSInterest extends JSBased {

	protected String gameid;

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	protected String hometeam;

	public String getHometeam() {
		return hometeam;
	}

	public void setHometeam(String hometeam) {
		this.hometeam = hometeam;
	}

	protected String awayteam;

	public String getAwayteam() {
		return awayteam;
	}

	public void setAwayteam(String awayteam) {
		this.awayteam = awayteam;
	}

	/**
	 * Scores are primitive ints, so an unset score reads as 0. A game whose scores were never set
	 * therefore looks the same as a 0 to 0 result.
	 */
	protected int homescore;

	public int getHomescore() {
		return homescore;
	}

	public void setHomescore(int homescore) {
		this.homescore = homescore;
	}

	protected int awayscore;

	public int getAwayscore() {
		return awayscore;
	}

	public void setAwayscore(int awayscore) {
		this.awayscore = awayscore;
	}

	protected String league;

	public String getLeague() {
		return league;
	}

	public void setLeague(String league) {
		this.league = league;
	}

	protected String matchdate;

	public String getMatchdate() {
		return matchdate;
	}

	public void setMatchdate(String matchdate) {
		this.matchdate = matchdate;
	}

	/**
	 * status is a free String rather than an enum, so any comparison against it must match the
	 * exact text.
	 */
	protected String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * expectation, saving, board, click and analysis are also ints and follow the same rule: 0 is
	 * both the default and a possible real value.
	 */
	protected int expectation;

	public int getExpectation() {
		return expectation;
	}

	public void setExpectation(int expectation) {
		this.expectation = expectation;
	}

	protected int saving;

	public int getSaving() {
		return saving;
	}

	public void setSaving(int saving) {
		this.saving = saving;
	}

	protected int board;

	public int getBoard() {
		return board;
	}

	public void setBoard(int board) {
		this.board = board;
	}

	protected int click;

	public int getClick() {
		return click;
	}

	public void setClick(int click) {
		this.click = click;
	}

	protected int analysis;

	public int getAnalysis() {
		return analysis;
	}

	public void setAnalysis(int analysis) {
		this.analysis = analysis;
	}

	protected String streaming;

	public String getStreaming() {
		return streaming;
	}

	public void setStreaming(String streaming) {
		this.streaming = streaming;
	}

	protected String textlink;

	public String getTextlink() {
		return textlink;
	}

	public void setTextlink(String textlink) {
		this.textlink = textlink;
	}

	protected String aireport;

	public String getAireport() {
		return aireport;
	}

	public void setAireport(String aireport) {
		this.aireport = aireport;
	}

	/**
	 * home and away share the JSInterestData type. Both stay null until they are set, so code
	 * reading them must check for null.
	 */
	protected JSInterestData home;

	public JSInterestData getHome() {
		return home;
	}

	public void setHome(JSInterestData home) {
		this.home = home;
	}

	protected JSInterestData away;

	public JSInterestData getAway() {
		return away;
	}

	public void setAway(JSInterestData away) {
		this.away = away;
	}
	
	
}
