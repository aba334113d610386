/*
 * Fetches news info for one game with a GET request. send stores the game id in a field and then
 * calls request(1, listener). onHttpRequest reads that field to build the path, so the id only
 * reaches the URL when it is set through send.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

public class INewsList extends DallarexHttpSender {
	private final static String tag = "INewsList";

	/**
	 * Becomes the last path segment, as in /newsinfo/g1 for "g1". While it is null, string
	 * concatenation yields the segment "/null".
	 */
	private String gameid = null;
	
	public INewsList(Context context) {
		super(context);
	}

	@Override
	protected TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http) {
		// Header
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		
		// Path
		http.putPath(getUrl8887());
		http.putPath("/newsinfo");
		http.putPath("/" + gameid);
		
		return http.get();
	}

	@Override
	protected void onHttpResponse(int seq, TYPEDEF.E_HTTP_ERROR err, HttpResponse res) {
		res.HTTP_OK();
		
		super.onHttpResponse(seq, err, res);
		
	}

	public int send(INTERFACE.HttpListener listener, String gameid) {
		this.gameid = gameid;
		return request(1, listener);
	}
}
