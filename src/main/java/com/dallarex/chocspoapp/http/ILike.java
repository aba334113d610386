/*
 * Posts a like as JSON. send keeps the JSLikeRequest in a field and calls request(1, listener).
 * onHttpRequest then serializes it with json2String() into the body and sends a POST to the base
 * URL plus "/boardlike/".
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSLikeRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class ILike extends DallarexHttpSender {
	
	private final static String tag = ILike.class.getSimpleName();
	private JSLikeRequest request = null;
	
	public ILike(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		http.putPath("/boardlike/");
		// The request must not be null when this line runs, because json2String() is called on it
		// directly and would throw a NullPointerException.
		http.putBody(request.json2String());
		return http.post();
	}
	
	@Override
	protected void onHttpResponse(int httpSequence, E_HTTP_ERROR httpReason,
			HttpResponse httpResponse) {
		httpResponse.HTTP_OK();
		super.onHttpResponse(httpSequence, httpReason, httpResponse);
	}
	
	public int send(INTERFACE.HttpListener httpListener, JSLikeRequest request) {
		this.request = request;
		return request(1, httpListener);
	}
}
