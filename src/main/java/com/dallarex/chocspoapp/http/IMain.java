/*
 * Fetches the main page data and picks its source by the locale from Activity_.getLocale. For "ko"
 * the constructor turns on secure mode, and onHttpRequest reads a static JSON file from the
 * port-less URL. Every other locale gets a GET on the base URL plus "/mainjson/". send takes no
 * parameters and only calls request(1, listener).
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.Config;
import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.control.Activity_;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF.E_HTTP_ERROR;

public class IMain extends DallarexHttpSender {
	
	private final static String tag = IMain.class.getSimpleName();

	public IMain(Context context) {
		super(context);
		String locale = Activity_.getLocale(context);
		if (locale.equals("ko")) {
			setSecure(true);
		}
	}

	@Override
	protected E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		// The locale is read again here instead of being kept from the constructor. The path
		// therefore follows the locale at request time, while secure mode was fixed when the
		// instance was built.
		String locale = Activity_.getLocale(context);
		if (locale.equals("ko")) {
			http.putPath(getUrlWithoutPort());
			// Under Config.__TEST__ the highlight variant of the static file is read instead of
			// main.json.
			if (Config.__TEST__)
				http.putPath("/static_json/main_page/main_highlight.json");
			else
				http.putPath("/static_json/main_page/main.json");
		}
		else if (locale.equals("en")) {
			// The "en" branch and the fallback build the same path, so only "ko" leads to a
			// different request.
			http.putPath(getUrl());
			http.putPath("/mainjson/");
		}
		else {
			http.putPath(getUrl());
			http.putPath("/mainjson/");
		}
		return http.get();
	}
	
	@Override
	protected void onHttpResponse(int httpSequence, E_HTTP_ERROR httpReason,
			HttpResponse httpResponse) {
		super.onHttpResponse(httpSequence, httpReason, httpResponse);
	}
	
	public int send(INTERFACE.HttpListener httpListener) {
		return request(1, httpListener);
	}	
}
