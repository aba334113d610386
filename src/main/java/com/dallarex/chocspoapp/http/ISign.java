/*
 * Registers an account by posting a JSSignRequest as JSON to /register/ on the default URL. send
 * keeps the request and calls request(1, listener). The object is serialized only when
 * onHttpRequest runs, so it must be non-null then.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSSignRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

public class ISign extends DallarexHttpSender {
	private final static String tag = "ISign";

	private JSSignRequest request = null;

	public ISign(Context context) {
		super(context);
	}

	@Override
	protected TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http) {
		// Header
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		
		// Path
		http.putPath(getUrl());
		http.putPath("/register/");
		
		// Request
		http.putBody(request.json2String());
		
		return http.post();
	}

	@Override
	protected void onHttpResponse(int seq, TYPEDEF.E_HTTP_ERROR err, HttpResponse response) {
		// Response
		response.HTTP_OK();

		super.onHttpResponse(seq, err, response);
	}

	public int send(INTERFACE.HttpListener listener, JSSignRequest request) {
		this.request = request;
		// Returns whatever request(1, listener) returns. Every sender in this package passes 1
		// here.
		return request(1, listener);
	}
}
