package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of IFollowDel: user stops following follower.
 */
public class JSFollowDelRequest extends HttpJson {
	/**
	 * Same fields as JSFollowAddRequest; only the request it goes with differs.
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
