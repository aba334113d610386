/*
 * Holds twenty read-only String fields that mix game data, such as teams, scores and matchdate,
 * with article data, such as title, snippet, source and url. Nothing in the class ties the two
 * groups together, so any field may be null in a given entry.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * A news item or game of a team's news list.
 */
public class JSTeamNews extends JSBased {
	protected String gameid;
	protected String matchid;
	protected String league;
	protected String category;
	protected String status;
	protected String hometeam;
	protected String awayteam;
	/**
	 * Scores are Strings here, whereas JSHistory keeps homescore and awayscore as ints, so values
	 * from the two classes need parsing before comparison.
	 */
	protected String homescore;
	protected String awayscore;
	protected String matchdate;
	protected String aireport;
	protected String title;
	protected String snippet;
	/**
	 * Spelled with a lower-case t, unlike ThumbnailImgUrl in JSNews and JSMainInheritanceNews, so
	 * the two spellings are different field names.
	 */
	protected String thumbnailImgUrl;
	protected String timestamp;
	protected String source;
	protected String type;
	protected String detail;
	protected String player_id;
	protected String url;

	public String getGameid() {
		return gameid;
	}

	public String getMatchid() {
		return matchid;
	}

	public String getLeague() {
		return league;
	}

	public String getCategory() {
		return category;
	}

	public String getStatus() {
		return status;
	}

	public String getHometeam() {
		return hometeam;
	}

	public String getAwayteam() {
		return awayteam;
	}

	public String getHomescore() {
		return homescore;
	}

	public String getAwayscore() {
		return awayscore;
	}

	public String getMatchdate() {
		return matchdate;
	}

	public String getAireport() {
		return aireport;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	public String getThumbnailImgUrl() {
		return thumbnailImgUrl;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSource() {
		return source;
	}

	public String getType() {
		return type;
	}

	public String getDetail() {
		return detail;
	}

	public String getPlayer_id() {
		return player_id;
	}

	public String getUrl() {
		return url;
	}
}
