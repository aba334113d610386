/*
 * Requests the main page game list with a GET on the base URL plus "/mainpagegamelist/". It has no
 * parameters, so send only hands the listener to request(1, listener). onHttpRequest sets the
 * default, timezone and language headers before it adds the path.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IMainGameList extends DallarexHttpSender {
	
	private final static String tag = IMainGameList.class.getSimpleName();

	public IMainGameList(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		http.putPath("/mainpagegamelist/");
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
