/*
 * Bundles the detail sections for one game: key players, team info, pitcher info, expectation
 * info, news and a summary string. The class extends no project type and does not implement
 * Serializable. Each setter replaces one section reference, and any section left unset is null.
 */
package com.dallarex.chocspoapp.http.json;

public class JSGameInfoResponse {

	public JSKeyPlayers getKeyplayer() {
		return keyplayer;
	}

	public void setKeyplayer(JSKeyPlayers keyplayer) {
		this.keyplayer = keyplayer;
	}

	public JSTeamInfo getTeaminfos() {
		return teaminfos;
	}
	
	public void setTeaminfos(JSTeamInfo teaminfos) {
		this.teaminfos = teaminfos;
	}
	
	public JSPitcherInfo getPitcherinfos() {
		return pitcherinfos;
	}

	public void setPitcherinfos(JSPitcherInfo pitcherinfos) {
		this.pitcherinfos = pitcherinfos;
	}

	/**
	 * To reach a home expectation, a reader calls getExpectinfos().getHomeexpect(). Both steps can
	 * return null, so each must be checked before use.
	 */
	public JSExpectInfo getExpectinfos() {
		return expectinfos;
	}
	
	public void setExpectinfos(JSExpectInfo expectinfos) {
		this.expectinfos = expectinfos;
	}
	
	public JSGameNews getNews() {
		return news;
	}
	
	public void setNews(JSGameNews news) {
		this.news = news;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	protected JSKeyPlayers keyplayer;
	protected JSTeamInfo teaminfos;
	protected JSPitcherInfo pitcherinfos;
	protected JSExpectInfo expectinfos;
	protected JSGameNews news;
	protected String summary;
}
