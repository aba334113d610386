/*
 * Requests the highlight league list for a category with a GET. send stores the category and calls
 * request(1, listener). onHttpRequest starts from getUrl8888() rather than getUrl(), then adds
 * "/league_list", "/highlight/" and the category as a separate piece.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IHighlightLeague extends DallarexHttpSender {
	
	private final static String tag = IHighlightLeague.class.getSimpleName();
	private String category = null;

	public IHighlightLeague(Context context) {
		super(context);
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		http.putPath(getUrl8888());
		http.putPath("/league_list");
		http.putPath("/highlight/");
		// No slash is added here because the previous piece already ends with one. Category "c"
		// gives "/highlight/" followed by "c".
		http.putPath(category);
		return http.get();
	}
	
	@Override
	protected void onHttpResponse(int httpSequence, E_HTTP_ERROR httpReason,
			HttpResponse httpResponse) {
		httpResponse.HTTP_OK();
		super.onHttpResponse(httpSequence, httpReason, httpResponse);
	}
	
	public int send(INTERFACE.HttpListener httpListener, String category) {
		this.category = category;
		return request(1, httpListener);
	}
}
