/*
 * Event list response with a Timestamp kept as an unparsed string and a Body list of JSEvent, plus
 * JSBased's index and UI flags.
 */
package com.dallarex.chocspoapp.http.json;

import java.util.List;

public class JSEventListRes extends JSBased {

	protected String Timestamp;
	protected List<JSEvent> Body;

	public String getTimestamp() {
		return Timestamp;
	}

	public void setTimestamp(String timestamp) {
		Timestamp = timestamp;
	}

	public List<JSEvent> getBody() {
		return Body;
	}

	public void setBody(List<JSEvent> body) {
		Body = body;
	}
}
