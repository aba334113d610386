/*
 * Pairs a league string with its league_name. They are two plain fields, and nothing keeps them
 * consistent with each other.
 */
package com.dallarex.chocspoapp.http.json;

public class JSHighlightLeague {
	protected String league;
	protected String league_name;
	
	public String getLeague() {
		return league;
	}
	public void setLeague(String league) {
		this.league = league;
	}
	public String getLeague_name() {
		return league_name;
	}
	public void setLeague_name(String league_name) {
		this.league_name = league_name;
	}
}
