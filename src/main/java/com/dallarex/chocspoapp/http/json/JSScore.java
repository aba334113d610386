package com.dallarex.chocspoapp.http.json;

/**
 * A goal of a game result: scorer and minute.
 */
public class JSScore {
	protected String name;
	/**
	 * time is text and is never parsed here.
	 */
	protected String time;

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}
}
