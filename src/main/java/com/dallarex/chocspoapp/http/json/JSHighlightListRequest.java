/*
 * Collects request values through setters only, with no getters. Nothing here checks them, so any
 * String, null included, is stored as given.
 */
package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of the highlight list.
 */
public class JSHighlightListRequest extends HttpJson {
	protected String category;
	protected String type;
	protected String type_value;
	protected String gameid;
	protected String language;
	protected String service;
	/**
	 * page and limit are ints, so when never set they hold 0, while unset String fields hold null.
	 */
	protected int page;
	protected int limit;

	public void setCategory(String category) {
		this.category = category;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setType_value(String type_value) {
		this.type_value = type_value;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
}
