/*
 * Wraps a list of JSHighlightLeague under leagues. The list is null rather than empty until it is
 * set.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSHighlightLeagueResponse extends JSBased {
	protected List<JSHighlightLeague> leagues;

	public List<JSHighlightLeague> getLeagues() {
		return leagues;
	}

	public void setLeagues(List<JSHighlightLeague> leagues) {
		this.leagues = leagues;
	}
}
