/*
 * Fetches user statistics with a GET to /userstatistic/ on the default URL. The request takes no
 * parameters, so send only forwards the listener to request(1, listener).
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

public class IUserStatisticList extends DallarexHttpSender {
	private final static String tag = "IUserStatisticList";

	public IUserStatisticList(Context context) {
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
		http.putPath("/userstatistic/");
		
		// The request has no body and no variable path segments, so every call builds the same
		// URL.
		return http.get();
	}

	@Override
	protected void onHttpResponse(int seq, TYPEDEF.E_HTTP_ERROR err, HttpResponse res) {
		res.HTTP_OK();
		
		super.onHttpResponse(seq, err, res);
		
	}

	public int send(INTERFACE.HttpListener listener) {
		return request(1, listener);
	}
}
