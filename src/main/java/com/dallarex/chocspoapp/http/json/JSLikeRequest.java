package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of ILike: the user likes a message of a game.
 */
public class JSLikeRequest extends HttpJson {
	protected String gameid;
	protected String userid;
	protected String messageid;

	/**
	 * All three ids are fixed here; there are no setters to change them.
	 */
	public JSLikeRequest(String gameid, String userid, String messageid) {
		this.gameid = gameid;
		this.userid = userid;
		this.messageid = messageid;
	}
}
