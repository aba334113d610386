/*
 * Requests a like-message list with a GET whose path is the base URL, then "/likemessage", the
 * timestamp and the user id. send stores both strings before request(1, listener) and
 * onHttpRequest reads them here, so each call sets them together.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class ILikeList extends DallarexHttpSender {
	
	private final static String tag = ILikeList.class.getSimpleName();
    private String timestamp = null;
    private String userid = null;
	
	public ILikeList(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		http.putPath("/likemessage");
        // Timestamp comes first and user id second. For "t1" and "u9" the pieces are "/t1" and
        // "/u9", and a null value becomes "/null".
        http.putPath("/" + timestamp);
        http.putPath("/" + userid);
		return http.get();
	}
	
	@Override
	protected void onHttpResponse(int httpSequence, E_HTTP_ERROR httpReason,
			HttpResponse httpResponse) {
		httpResponse.HTTP_OK();
		super.onHttpResponse(httpSequence, httpReason, httpResponse);
	}
	
    public int send(INTERFACE.HttpListener httpListener, String timestamp, String userid) {
		this.timestamp = timestamp;
    	this.userid = userid;
		return request(1, httpListener);
	}	
}
