package com.jalnedor.http;

/**
 * Status code and body text of a finished request (599 and "" when no answer was read).
 */
public class HttpResponse {
	private final int code;
	private final String contents;

	public HttpResponse(int code, String contents) {
		this.code = code;
		// A null body becomes "", so getContents never returns null.
		this.contents = contents == null ? "" : contents;
	}

	public boolean HTTP_OK() {
		// Only 200 counts as OK; 201 or 204 return false.
		return code == java.net.HttpURLConnection.HTTP_OK;
	}

	public int getCode() {
		return code;
	}

	public String getContents() {
		return contents;
	}
}
