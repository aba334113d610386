/*
 * Loads the event popup data as a static JSON file with a GET on the getUrlWithoutPort base.
 * Config.__TEST__ chooses which file, and the request takes no arguments beyond the listener.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.Config;
import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 이벤트
 * 
 */
public class IEventList extends DallarexHttpSender
{
	private static final String tag = IEventList.class.getSimpleName();

	public IEventList(Context context)
	{
		super(context);
	}

	@Override
	protected com.jalnedor.http.TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http)
	{
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);

		http.putPath(getUrlWithoutPort());

		// With __TEST__ true the "_highlight" file is requested; otherwise the plain popup file
		// is.
		if (Config.__TEST__)
			http.putPath("/static_json/evnet_popup_highlight.json");

		else
			http.putPath("/static_json/evnet_popup.json");

		return http.get();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called on the reply before it is handed to the base handler.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener)
	{
		return request(1, listener);
	}
}
