/*
 * Asks for a fixture's result by a GET on the base URL plus "/fixture_result" and the game id. The
 * id passed to send is held in a field before request(1, listener) is called, so onHttpRequest
 * uses whatever id the latest send stored.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IGameResult extends DallarexHttpSender {
	
	private final static String tag = IGameResult.class.getSimpleName();
    private String gameid = null;
	
	public IGameResult(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		http.putPath("/fixture_result");
        // For gameid "7" this piece is "/7", and a null id gives "/null".
        http.putPath("/" + gameid);
		return http.get();
	}
	
	@Override
	protected void onHttpResponse(int httpSequence, E_HTTP_ERROR httpReason,
			HttpResponse httpResponse) {
		httpResponse.HTTP_OK();
		super.onHttpResponse(httpSequence, httpReason, httpResponse);
	}
	
    public int send(INTERFACE.HttpListener httpListener, String gameid) {
    	this.gameid = gameid;
		return request(1, httpListener);
	}	
}
