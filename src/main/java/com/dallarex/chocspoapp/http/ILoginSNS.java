/*
 * Sends a social login as a JSON POST. send keeps the JSLoginSNSRequest in a field and calls
 * request(1, listener). onHttpRequest serializes it with json2String() into the body and posts it
 * to the base URL plus "/sociallogin/".
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSLoginSNSRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class ILoginSNS extends DallarexHttpSender {
	
	private final static String tag = ILoginSNS.class.getSimpleName();
	private JSLoginSNSRequest request = null;
	
	public ILoginSNS(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		http.putPath("/sociallogin/");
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
	
	public int send(INTERFACE.HttpListener httpListener, JSLoginSNSRequest request) {
		this.request = request;
		return request(1, httpListener);
	}	
}
