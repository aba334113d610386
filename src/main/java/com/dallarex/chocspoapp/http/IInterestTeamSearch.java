/*
 * Searches by team name with a GET on the base URL plus "/ajaede_search" and the encoded name.
 * send stores the raw name and calls request(1, listener). Encoding is done only in onHttpRequest,
 * so callers pass the name unencoded.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;
import android.net.Uri;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IInterestTeamSearch extends DallarexHttpSender {
	
	private final static String tag = IInterestTeamSearch.class.getSimpleName();
    private String teamname = null;
	
	public IInterestTeamSearch(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		http.putPath("/ajaede_search");
        // The team name is percent-encoded so that characters such as "/" or spaces in the name
        // stay within a single path segment.
        http.putPath("/" + Uri.encode(teamname));
		return http.get();
	}
	
	@Override
	protected void onHttpResponse(int httpSequence, E_HTTP_ERROR httpReason,
			HttpResponse httpResponse) {
		httpResponse.HTTP_OK();
		super.onHttpResponse(httpSequence, httpReason, httpResponse);
	}
	
    public int send(INTERFACE.HttpListener httpListener, String teamname) {
    	// For teamname "Blue Stars" the path piece becomes "/Blue%20Stars". A name that is already
    	// encoded has its percent signs encoded a second time, as "%25".
    	this.teamname = teamname;
		return request(1, httpListener);
	}	
}
