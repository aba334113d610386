/*
 * Sends a count by POSTing a JSON body to the getUrl() base plus "/count/". send keeps the
 * JSCountRequest in a field, and onHttpRequest serialises it with json2String when building the
 * body.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSCountRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 카운트 전송
 * 
 */
public class ICount extends DallarexHttpSender
{
	private static final String tag = ICount.class.getSimpleName();

	private JSCountRequest request = null;

	public ICount(Context context)
	{
		super(context);
	}

	@Override
	protected com.jalnedor.http.TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http)
	{
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);

		http.putPath(getUrl());
		http.putPath("/count/");

		// Requires send to have set the request; a null one makes json2String throw
		// NullPointerException.
		http.putBody(request.json2String());

		return http.post();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called before the base handler gets the response.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					JSCountRequest request)
	{
		// Stored for onHttpRequest to serialise.
		this.request = request;

		return request(1, listener);
	}
}
