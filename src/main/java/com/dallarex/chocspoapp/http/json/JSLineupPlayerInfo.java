/*
 * Holds one lineup player as five read-only Strings. number and grid are text too, so numeric use
 * needs parsing by the caller.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * A player of a lineup.
 */
public class JSLineupPlayerInfo {
	protected String id;
	protected String name;
	protected String number;
	protected String pos;
	protected String grid;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public String getPos() {
		return pos;
	}

	public String getGrid() {
		return grid;
	}
}
