/*
 * Filled once by the constructor; no method of the class reads or changes email or password
 * afterwards.
 */
package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of ILogin.
 */
public class JSLoginRequest extends HttpJson {
	protected String email;
	protected String password;

	public JSLoginRequest(String email, String password) {
		this.email = email;
		this.password = password;
	}
}
