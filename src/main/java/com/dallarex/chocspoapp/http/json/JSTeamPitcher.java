/*
 * Holds one pitcher's numbers as seven read-only Strings. Even win, lose, era and whip are text
 * that callers must parse, and unset ones are null.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * Starting pitcher's season and head-to-head numbers.
 */
public class JSTeamPitcher {
	protected String name;
	protected String win;
	protected String lose;
	protected String era;
	protected String whip;
	protected String vswin;
	protected String vslose;

	public String getName() {
		return name;
	}

	public String getWin() {
		return win;
	}

	public String getLose() {
		return lose;
	}

	public String getEra() {
		return era;
	}

	public String getWhip() {
		return whip;
	}

	public String getVswin() {
		return vswin;
	}

	public String getVslose() {
		return vslose;
	}
}
