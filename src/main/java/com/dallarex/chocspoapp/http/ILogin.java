/*
 * Sends a login as a JSON POST. send keeps the JSLoginRequest in a field and calls request(1,
 * listener). onHttpRequest serializes it with json2String() into the body and posts it to the base
 * URL plus "/login/".
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSLoginRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class ILogin extends DallarexHttpSender {
	
	private final static String tag = ILogin.class.getSimpleName();
	private JSLoginRequest request = null;
	
	public ILogin(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		http.putPath("/login/");
		// The stored request must be non-null here, because json2String() is called on it directly
		// and a null would throw a NullPointerException.
		http.putBody(request.json2String());
		return http.post();
	}
	
	@Override
	protected void onHttpResponse(int httpSequence, E_HTTP_ERROR httpReason,
			HttpResponse httpResponse) {
		httpResponse.HTTP_OK();
		super.onHttpResponse(httpSequence, httpReason, httpResponse);
	}
	
	public int send(INTERFACE.HttpListener httpListener, JSLoginRequest request) {
		this.request = request;
		return request(1, httpListener);
	}
}
