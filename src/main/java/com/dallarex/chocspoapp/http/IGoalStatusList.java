/*
 * Loads a league list from a static JSON path with a GET. The request takes no parameters, so send
 * only calls request(1, listener).
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IGoalStatusList extends DallarexHttpSender {
	
	private final static String tag = IGoalStatusList.class.getSimpleName();

	public IGoalStatusList(Context context) {
		super(context);
		// Secure mode is turned on in the constructor, before any request can be built from this
		// instance.
		setSecure(true);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		// This request uses the port-less base URL rather than getUrl(), and the static file path
		// is added after it.
		http.putPath(getUrlWithoutPort());
		http.putPath("/static_json/league_list.json");
		return http.get();
	}
	
	@Override
	protected void onHttpResponse(int httpSequence, E_HTTP_ERROR httpReason,
			HttpResponse httpResponse) {
		httpResponse.HTTP_OK();
		super.onHttpResponse(httpSequence, httpReason, httpResponse);
	}
	
	public int send(INTERFACE.HttpListener httpListener) {
		return request(1, httpListener);
	}
}
