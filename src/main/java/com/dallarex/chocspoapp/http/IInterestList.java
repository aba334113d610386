/*
 * Requests an interest list for a category and a date with a GET on the base URL plus
 * "/ajaede_list". send writes both fields before it calls request(1, listener), and onHttpRequest
 * reads them back when it builds the path.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IInterestList extends DallarexHttpSender {
	
	private final static String tag = IInterestList.class.getSimpleName();
    private String category = null;
    private String date = null;

	public IInterestList(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
        http.putPath("/ajaede_list");
        // Category comes before date, so swapping these two calls changes the path the server
        // receives. A null value becomes "/null".
        http.putPath("/" + category);
        http.putPath("/" + date);
		return http.get();
	}
	
	@Override
	protected void onHttpResponse(int httpSequence, E_HTTP_ERROR httpReason,
			HttpResponse httpResponse) {
		httpResponse.HTTP_OK();
		super.onHttpResponse(httpSequence, httpReason, httpResponse);
	}
	
    public int send(INTERFACE.HttpListener httpListener, String category, String date) {
		this.category = category;
    	this.date = date;
		return request(1, httpListener);
	}	
}
