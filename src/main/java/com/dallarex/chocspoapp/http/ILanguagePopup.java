/*
 * Fetches data from a fixed translation path under the base URL with a plain GET. It has no
 * parameters, so send passes only the listener to request(1, listener).
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class ILanguagePopup extends DallarexHttpSender {
	
	private final static String tag = ILanguagePopup.class.getSimpleName();

	public ILanguagePopup(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		// Headers are added first and the URL pieces after them. http.get() runs last, so this
		// method returns the GET's error code.
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		http.putPath("/translation/chatgpt");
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
