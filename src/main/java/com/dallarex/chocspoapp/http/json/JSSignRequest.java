/*
 * Filled once by the constructor; with no getters or setters, no method of the class reads or
 * changes nickname, email or password afterwards.
 */
package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of ISign: e-mail sign-up.
 */
public class JSSignRequest extends HttpJson {
	protected String nickname;
	protected String email;
	protected String password;

	public JSSignRequest(String nickname, String email, String password) {
		this.nickname = nickname;
		this.email = email;
		this.password = password;
	}
}
