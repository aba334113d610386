/*
 * Fetches prediction statistics with a GET to the getUrl() base plus "/statistic/{userid}/{date}".
 * send stores both values in fields that onHttpRequest appends as path segments, overwriting those
 * of any earlier send on the same instance.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 예측 통계 리스트
 * 
 */
public class IExpectList extends DallarexHttpSender
{
	private static final String tag = IExpectList.class.getSimpleName();

	private String userid = null;
	private String date = null;

	public IExpectList(Context context)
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

		http.putPath("/statistic");

		// For userid "u1" and date "d" the path ends in "/statistic/u1/d"; a null value becomes
		// "/null".
		http.putPath("/" + userid);
		http.putPath("/" + date);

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
					String userid,
					String date)
	{
		// Read later by onHttpRequest to build the path.
		this.userid = userid;
		this.date = date;

		return request(1, listener);
	}
}
