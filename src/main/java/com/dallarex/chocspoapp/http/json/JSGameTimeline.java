package com.dallarex.chocspoapp.http.json;

import java.util.List;

/**
 * Timeline of a game: its events.
 */
public class JSGameTimeline {
	protected List<JSTimeline> events;

	/**
	 * Returns the held list itself, not a copy; it is null if never set.
	 */
	public List<JSTimeline> getEvents() {
		return events;
	}
}
