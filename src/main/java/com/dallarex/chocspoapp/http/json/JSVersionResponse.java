/*
 * Holds five read-only Strings. require and latest are kept as text, and the class makes no check
 * between any of its fields.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * App version information read at start.
 */
public class JSVersionResponse {
	protected String alert;
	protected String status;
	protected String require;
	protected String latest;
	protected String info;

	public String getAlert() {
		return alert;
	}

	public String getStatus() {
		return status;
	}

	public String getRequire() {
		return require;
	}

	public String getLatest() {
		return latest;
	}

	public String getInfo() {
		return info;
	}
}
