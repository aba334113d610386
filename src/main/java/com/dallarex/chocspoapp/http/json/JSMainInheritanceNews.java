/*
 * Holds four read-only Strings. JSNews carries the same four plus Url but declares them itself
 * instead of extending this class.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * Fields shared by the main screen's news entries.
 */
public class JSMainInheritanceNews {
	protected String Title;
	protected String Source;
	protected String Timestamp;
	protected String ThumbnailImgUrl;

	public String getTitle() {
		return Title;
	}

	public String getSource() {
		return Source;
	}

	public String getTimestamp() {
		return Timestamp;
	}

	public String getThumbnailImgUrl() {
		return ThumbnailImgUrl;
	}
}
