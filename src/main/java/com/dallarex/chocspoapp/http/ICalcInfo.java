/*
 * Requests calculator data with a GET to the getUrl8888 base plus "/totocalculator/{category}".
 * send stores the category in a field that onHttpRequest appends as the last path segment.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 계산기
 * 
 */
public class ICalcInfo extends DallarexHttpSender
{
	private static final String tag = ICalcInfo.class.getSimpleName();

	private String category = null;

	public ICalcInfo(Context context)
	{
		super(context);
	}

	@Override
	protected com.jalnedor.http.TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http)
	{
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);

		http.putPath(getUrl8888());
		http.putPath("/totocalculator");
		// For category "A" the path ends in "/totocalculator/A"; a null category gives "/null".
		http.putPath("/" + category);

		return http.get();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called on the reply before it goes to the base handler.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					String category)
	{
		// Must be set before the request is built, since onHttpRequest reads it.
		this.category = category;

		return request(1, listener);
	}
}
