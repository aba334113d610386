/*
 * Holds three colour strings of a lineup team, primary, number and border, readable only through
 * getters.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * Shirt colours of a lineup team.
 */
public class JSColorInfo {
	protected String primary;
	protected String number;
	protected String border;

	public String getPrimary() {
		return primary;
	}

	public String getNumber() {
		return number;
	}

	public String getBorder() {
		return border;
	}
}
