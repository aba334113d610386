/*
 * Fetches a status document with GET from the base URL without a port. The constructor turns on
 * secure mode for every instance, unconditionally, while IRankList does so only for the "ko"
 * locale. send only forwards the listener.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

public class IVersion extends DallarexHttpSender {
	private final static String tag = "IVersion";

	public IVersion(Context context) {
		super(context);
		setSecure(true);
	}

	@Override
	protected TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http) {
		// Header
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		
		// Path
		http.putPath(getUrlWithoutPort());
		http.putPath("/aos_status");
		
		return http.get();
	}

	@Override
	protected void onHttpResponse(int seq, TYPEDEF.E_HTTP_ERROR err, HttpResponse response) {
		// Response
		response.HTTP_OK();

		super.onHttpResponse(seq, err, response);
	}

	public int send(INTERFACE.HttpListener listener) {
		return request(1, listener);
	}
}
