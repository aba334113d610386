package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of ICount: what was viewed (category, game) and in which language and service.
 */
public class JSCountRequest extends HttpJson {
	/**
	 * Fields not set before sending stay null; nothing here checks them or gives them defaults.
	 */
	protected String category;
	protected String gameid;
	protected String language;
	protected String service;

	public void setCategory(String category) {
		this.category = category;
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
}
