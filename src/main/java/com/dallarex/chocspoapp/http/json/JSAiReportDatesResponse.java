package com.dallarex.chocspoapp.http.json;

import java.util.List;

/**
 * Dates that have AI reports.
 */
public class JSAiReportDatesResponse {
	/**
	 * Stays null unless the answer sets it, so check it before iterating.
	 */
	protected List<String> result;

	public List<String> getResult() {
		return result;
	}
}
