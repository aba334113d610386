package com.dallarex.chocspoapp.http.json;

/**
 * Coach of a lineup team.
 */
public class JSLineupCoach {
	protected String name;
	/**
	 * photo is held as given; nothing here checks that it is a url.
	 */
	protected String photo;

	public String getName() {
		return name;
	}

	public String getPhoto() {
		return photo;
	}
}
