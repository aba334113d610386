/*
 * Fetches a game list for a category and a date with a GET. send keeps both values in fields
 * before it calls request(1, listener). onHttpRequest builds the path from them: the base URL, a
 * list segment chosen by Config.__TEST__, then "/" + category and "/" + date.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.Config;
import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IGameList extends DallarexHttpSender {
	
	private final static String tag = IGameList.class.getSimpleName();
    private String category = null;
    private String date = null;

	public IGameList(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl());
        // When Config.__TEST__ is true the test list segment replaces the normal one, and nothing
        // else in the request changes.
        if (Config.__TEST__)
            http.putPath("/gamelist_test");
        else
            http.putPath("/gamelist");
        // Category always comes before date in the path. A null category or date becomes the text
        // "null" through concatenation.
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
