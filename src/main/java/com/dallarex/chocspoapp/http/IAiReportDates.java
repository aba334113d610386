/*
 * Requests the AI report date list with a GET to the getUrl8888 base plus "/aireportdatelist/",
 * carrying the default, timezone and language headers. send hands the listener to the inherited
 * request, and onHttpResponse calls HTTP_OK on the reply before passing it on.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * AI REPORT 날짜 리스트
 * 
 */
public class IAiReportDates extends DallarexHttpSender
{
	private static final String tag = IAiReportDates.class.getSimpleName();

	public IAiReportDates(Context context)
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
		http.putPath("/aireportdatelist/");

		return http.get();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called first; waysId, reason and the response then go to the base handler
		// unchanged.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener)
	{
		// Passes the fixed first argument 1 to the inherited request.
		return request(1, listener);
	}
}
