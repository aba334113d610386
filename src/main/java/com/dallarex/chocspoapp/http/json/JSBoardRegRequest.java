/*
 * Holds the body of a new board message as an HttpJson: homeoraway, message text, mimg, nickname
 * and user id. The class offers setters only, so callers fill it in and pass it on without reading
 * the fields back.
 */
package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of IBoardReg / IReplyReg: a new board message.
 */
public class JSBoardRegRequest extends HttpJson {
	protected String homeoraway;
	protected String message;
	protected String mimg;
	protected String nickname;
	protected String userid;

	public void setHomeoraway(String homeoraway) {
		this.homeoraway = homeoraway;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMimg(String mimg) {
		this.mimg = mimg;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
