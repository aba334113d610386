package com.dallarex.chocspoapp.http.json;

/**
 * One event banner of the event list.
 */
public class JSEvent {
	/**
	 * Field names keep their capital first letter; the getters use the usual form.
	 */
	protected String Name;
	protected String Url;
	protected String TargetUrl;

	public String getName() {
		return Name;
	}

	public String getUrl() {
		return Url;
	}

	public String getTargetUrl() {
		return TargetUrl;
	}
}
