/*
 * Requests a game's lineups with a GET on the base URL plus "/lineups" and the game id. send
 * stores the id in a field before request(1, listener), and onHttpRequest reads the id from the
 * latest send.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class ILineup extends DallarexHttpSender {
	
	private final static String tag = ILineup.class.getSimpleName();
    private String gameid = null;
	
	public ILineup(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		http.putPath("/lineups");
        // For gameid "7" this piece is "/7", and a null id becomes "/null" through concatenation.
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
