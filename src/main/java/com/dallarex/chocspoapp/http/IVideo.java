/*
 * Fetches a fixed static video JSON file with GET from the base URL without a port. The
 * constructor always turns on secure mode. send takes no parameters, so every request targets the
 * same path.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

public class IVideo extends DallarexHttpSender {
	private final static String tag = "IVideo";
			
	public IVideo(Context context) {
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
		http.putPath("/static_json/main_page/video.json");
		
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
