/*
 * Requests the highlight team list for a league with a GET. send stores the league and calls
 * request(1, listener). onHttpRequest starts from getUrl8888(), then adds "/team_list",
 * "/highlight/" and the league as a separate piece.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IHighlightTeam extends DallarexHttpSender {
	
	private final static String tag = IHighlightTeam.class.getSimpleName();
	private String league = null;

	public IHighlightTeam(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl8888());
		http.putPath("/team_list");
		http.putPath("/highlight/");
		// The league is added without a leading slash because the piece before it ends with one.
		// League "b2" yields "/highlight/" followed by "b2".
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
