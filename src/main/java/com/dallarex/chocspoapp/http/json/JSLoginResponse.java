/*
 * Holds the e-mail login answer as eight read-only Strings, premium, level and point included. Its
 * fields match JSLoginSNSResponse and JSSignSNSResponse, but the three classes share no type.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * Answer to an e-mail login.
 */
public class JSLoginResponse {
	protected String result;
	protected String cookie;
	protected String userid;
	protected String nickname;
	protected String pimg;
	protected String premium;
	protected String level;
	protected String point;

	public String getResult() {
		return result;
	}

	public String getCookie() {
		return cookie;
	}

	public String getUserid() {
		return userid;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPimg() {
		return pimg;
	}

	public String getPremium() {
		return premium;
	}

	public String getLevel() {
		return level;
	}

	public String getPoint() {
		return point;
	}
}
