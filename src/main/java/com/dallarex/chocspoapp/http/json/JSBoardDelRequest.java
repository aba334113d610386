package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of IBoardDel: the message to delete and its writer.
 */
public class JSBoardDelRequest extends HttpJson {
	/**
	 * Both fields start null, and nothing here checks them. Set both before the request is sent.
	 */
	protected String messageid;
	protected String userid;

	public void setMessageid(String messageid) {
		this.messageid = messageid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
