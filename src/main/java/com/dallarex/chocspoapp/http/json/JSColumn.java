/*
 * Holds one column entry of the list: title, category, source, link and two time values. Each is a
 * plain string exposed by a getter only.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * One column of the column list.
 */
public class JSColumn {
	protected String title;
	protected String category;
	protected String source;
	protected String link;
	protected String updatedate;
	/**
	 * Kept as a string next to updatedate; neither value is parsed here.
	 */
	protected String timestamp;

	public String getTitle() {
		return title;
	}

	public String getCategory() {
		return category;
	}

	public String getSource() {
		return source;
	}

	public String getLink() {
		return link;
	}

	public String getUpdatedate() {
		return updatedate;
	}

	public String getTimestamp() {
		return timestamp;
	}
}
