/*
 * Fetches team rankings with GET and picks one of two URL layouts by the device locale. send
 * stores the category and league, then calls request(1, listener). When the locale equals "ko",
 * the constructor turns on secure mode and onHttpRequest builds a static JSON file path. For any
 * other locale, the path goes on the default URL and uses the league only.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.control.Activity_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

public class IRankList extends DallarexHttpSender {
	private final static String tag = "IRankList";

	private String category = null;
	private String league = null;
	
	public IRankList(Context context) {
		super(context);

		if (Activity_.getLocale(context).equals("ko")) {
			setSecure(true);
		}
	}

	@Override
	protected TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http) {
		// Header
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		
		// Path
		if (Activity_.getLocale(context).equals("ko")) {
			http.putPath(getUrlWithoutPort());
			http.putPath("/static_json");
			http.putPath("/" + category);
			http.putPath("/rank_team");
			http.putPath("/m_" + league + ".json");
		} else {
			// The category field is not used on this branch, as in /rankingjson/k1 for league
			// "k1".
			http.putPath(getUrl());
			http.putPath("/rankingjson");
			http.putPath("/" + league);
		}
		
		return http.get();
	}

	@Override
	protected void onHttpResponse(int seq, TYPEDEF.E_HTTP_ERROR err, HttpResponse res) {
		// Response
		res.HTTP_OK();
		
		super.onHttpResponse(seq, err, res);
	}

	public int send(INTERFACE.HttpListener listener, String category, String league) {
		this.category = category;
		this.league = league;
		return request(1, listener);
	}
}
