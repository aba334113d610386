/*
 * Fetches AI reports with a GET whose path ends in a category and a date segment, and whose
 * endpoint name depends on Config.__TEST__. send stores both values in fields that onHttpRequest
 * reads, so each send overwrites the previous arguments.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.Config;
import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * AI REPORT LIST
 * 
 */
public class IAiReportList extends DallarexHttpSender
{
	private static final String tag = IAiReportList.class.getSimpleName();

	private String category = null;
	private String date = null;

	public IAiReportList(Context context)
	{
		super(context);
	}

	@Override
	protected com.jalnedor.http.TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http) {
		putDefaultHeader(http);

		http.putPath(getUrl());

		putLanguageHeader(http);
		putTimezoneHeader(http);

		// When Config.__TEST__ is true the "_test" endpoint is used, e.g.
		// ".../aireportlist_test/{category}/{date}".
		if (Config.__TEST__)
			http.putPath("/aireportlist_test");

		else
			http.putPath("/aireportlist");

		// Plain string concatenation, so a null category or date becomes the segment "/null".
		http.putPath("/" + category);
		http.putPath("/" + date);

		return http.get();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					String category,
					String date)
	{
		// Both fields must be set here because onHttpRequest reads them to build the path.
		this.category = category;
		this.date = date;

		return request(1, listener);
	}
}
