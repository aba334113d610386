/*
 * Holds the nickname change body on an HttpJson base: the account email plus the old and new
 * nickname. It is write-only through setters.
 */
package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of the nickname change.
 */
public class JSChangeNicknameRequest extends HttpJson {
	protected String email;
	protected String oldnickname;
	protected String newnickname;

	public void setEmail(String email) {
		this.email = email;
	}

	public void setOldnickname(String oldnickname) {
		this.oldnickname = oldnickname;
	}

	public void setNewnickname(String newnickname) {
		this.newnickname = newnickname;
	}
}
