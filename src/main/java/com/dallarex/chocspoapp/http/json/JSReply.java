/*
 * Holds one reply as seven read-only Strings. They are the first seven fields of JSFollowDetail,
 * which adds gameid, league, hometeam and awayteam, yet neither class extends the other.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * One reply of a game's reply list.
 */
public class JSReply extends JSBased {
	protected String messageid;
	protected String userid;
	protected String nickname;
	protected String homeoraway;
	protected String message;
	protected String mimg;
	protected String timestamp;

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
}
