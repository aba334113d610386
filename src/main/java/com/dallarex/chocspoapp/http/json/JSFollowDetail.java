/*
 * Holds one message entry as eleven String fields, each read through a getter. With no setters,
 * the class never changes a value once it is filled. Even timestamp and gameid are text, so any
 * parsing is left to callers, and fields never filled stay null.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * A message of a followed user.
 */
public class JSFollowDetail extends JSBased {
	protected String messageid;
	protected String userid;
	protected String nickname;
	protected String homeoraway;
	protected String message;
	protected String mimg;
	protected String timestamp;
	protected String gameid;
	protected String league;
	protected String hometeam;
	protected String awayteam;

	public String getMessageid() {
		return messageid;
	}

	public String getUserid() {
		return userid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getHomeoraway() {
		return homeoraway;
	}

	public String getMessage() {
		return message;
	}

	public String getMimg() {
		return mimg;
	}

	public String getTimestamp() {
		return timestamp;
	}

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
}
