package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of IFollowAdd: user starts following follower.
 */
public class JSFollowAddRequest extends HttpJson {
	/**
	 * Both ids stay null until set; nothing here checks them.
	 */
	protected String follower;
	protected String user;

	public void setFollower(String follower) {
		this.follower = follower;
	}

	public void setUser(String user) {
		this.user = user;
	}
}
