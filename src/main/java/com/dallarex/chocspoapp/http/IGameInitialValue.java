/*
 * Requests a game's initial values with a GET whose path is the base URL, then "/initialvalue",
 * then the game id. send stores the id in an instance field before it calls request(1, listener),
 * and onHttpRequest reads that field, so each instance holds one game id at a time.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IGameInitialValue extends DallarexHttpSender {
	
	private final static String tag = IGameInitialValue.class.getSimpleName();
    private String gameid = null;
	
	public IGameInitialValue(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
		http.putPath("/initialvalue");
        // Concatenation turns a null id into "/null". For gameid "42" the pieces passed are
        // getUrl(), "/initialvalue" and "/42".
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
