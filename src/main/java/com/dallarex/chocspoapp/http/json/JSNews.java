/*
 * Holds one article as five read-only Strings: the four of JSMainInheritanceNews, declared again,
 * plus Url. Fields never filled stay null.
 */
package com.dallarex.chocspoapp.http.json;

/**
 * One news article of the news list.
 */
public class JSNews {
	protected String Title;
	protected String Source;
	protected String Timestamp;
	protected String ThumbnailImgUrl;
	protected String Url;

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

	public String getUrl() {
		return Url;
	}
}
