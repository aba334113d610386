/*
 * Requests the goal status for one league with a GET. send saves the league and calls request(1,
 * listener). onHttpRequest adds the base URL, then "/goal_status/", then the league value as a
 * separate piece.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IGoalStatus extends DallarexHttpSender {
	
	private final static String tag = IGoalStatus.class.getSimpleName();
	private String league = null;

	public IGoalStatus(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		// The trailing slash belongs to this piece, so the league is passed with no leading slash.
		// For league "a1" the pieces are "/goal_status/" and then "a1".
		http.putPath("/goal_status/");
		http.putPath(league);
		return http.get();
	}
	
	@Override
	protected void onHttpResponse(int httpSequence, E_HTTP_ERROR httpReason,
			HttpResponse httpResponse) {
		httpResponse.HTTP_OK();
		super.onHttpResponse(httpSequence, httpReason, httpResponse);
	}
	
	public int send(INTERFACE.HttpListener httpListener, String league) {
		this.league = league;
		return request(1, httpListener);
	}
}
