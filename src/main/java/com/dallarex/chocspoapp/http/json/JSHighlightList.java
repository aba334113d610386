/*
 * Describes one highlight entry: a game id and team names, and match and upload times, each kept
 * twice as a time stamp string and a date string. It also holds url, title, source, league,
 * league_name, season and category. Getters and setters store and return values exactly as given,
 * so nothing keeps a time stamp and its date in step.
 */
package com.dallarex.chocspoapp.http.json;

public class JSHighlightList {
	protected String game_id;
	protected String home_team_name;
	protected String away_team_name;
	/**
	 * match_time_stamp and match_date are separate strings, and setting one does not update the
	 * other. Code that sorts or displays entries must choose one of them and read it consistently.
	 */
	protected String match_time_stamp;
	protected String match_date;
	protected String upload_time_stamp;
	protected String upload_date;
	/**
	 * url is stored as given with no check on its form, so code that opens it must handle a null
	 * or malformed value.
	 */
	protected String url;
	protected String title;
	protected String league;
	
	/**
	 * These four fields are declared apart from the rest but have the same plain accessors.
	 */
	protected String season;
	protected String source;
	protected String category;
	protected String league_name;
	
	public String getGame_id() {
		return game_id;
	}
	public void setGame_id(String game_id) {
		this.game_id = game_id;
	}
	public String getAway_team_name() {
		return away_team_name;
	}
	public void setAway_team_name(String away_team_name) {
		this.away_team_name = away_team_name;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String getHome_team_name() {
		return home_team_name;
	}
	public void setHome_team_name(String home_team_name) {
		this.home_team_name = home_team_name;
	}
	public String getLeague() {
		return league;
	}
	public void setLeague(String league) {
		this.league = league;
	}
	public String getMatch_date() {
		return match_date;
	}
	public void setMatch_date(String match_date) {
		this.match_date = match_date;
	}
	public String getMatch_time_stamp() {
		return match_time_stamp;
	}
	public void setMatch_time_stamp(String match_time_stamp) {
		this.match_time_stamp = match_time_stamp;
	}
	public String getSeason() {
		return season;
	}
	public void setSeason(String season) {
		this.season = season;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getUpload_date() {
		return upload_date;
	}
	public void setUpload_date(String upload_date) {
		this.upload_date = upload_date;
	}
	public String getUpload_time_stamp() {
		return upload_time_stamp;
	}
	public void setUpload_time_stamp(String upload_time_stamp) {
		this.upload_time_stamp = upload_time_stamp;
	}
	public String getLeague_name() {
		return league_name;
	}
	public void setLeague_name(String league_name) {
		this.league_name = league_name;
	}
}
