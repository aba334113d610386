/*
 * Fetches a column list with a GET to the getUrl8123 base plus "/column/{category}/{timestamp}".
 * send stores both values in fields that onHttpRequest appends as path segments, so each send
 * replaces the last pair.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 컬럼 리스트
 * 
 */
public class IColumnList extends DallarexHttpSender
{
	private static final String tag = IColumnList.class.getSimpleName();

	private String category = null;
	private String timestamp = null;

	public IColumnList(Context context)
	{
		super(context);
	}

	@Override
	protected com.jalnedor.http.TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);

		http.putPath(getUrl8123());
		http.putPath("/column");

		// For category "A" and timestamp "100" the path ends in "/column/A/100"; a null value
		// becomes "/null".
		http.putPath("/" + category);
		http.putPath("/" + timestamp);

		return http.get();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called before the response reaches the base handler.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					String category,
					String timestamp)
	{
		// Both fields feed the path built in onHttpRequest.
		this.category = category;
		this.timestamp = timestamp;

		return request(1, listener);
	}
}
