/*
 * Loads the board top list with a GET to the getUrl() base plus "/boardtop/", carrying the
 * default, timezone and language headers. send passes the listener to the inherited request with
 * the fixed first argument 1, and onHttpResponse calls HTTP_OK on the reply before handing it to
 * the base class.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 게시판 TOP LIST
 * 
 */
public class IBoardTopList extends DallarexHttpSender
{
	private static final String tag = IBoardTopList.class.getSimpleName();

	public IBoardTopList(Context context)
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
		http.putPath("/boardtop/");

		return http.get();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called before the base handler receives the response.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener)
	{
		return request(1, listener);
	}
}
