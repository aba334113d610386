/*
 * Fetches a user's messages with a GET to the getUrl() base plus "/message/{userid}". send stores
 * the user id in a field that onHttpRequest appends as the final path segment.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 유저 메시지 리스트
 * 
 */
public class IFollowArticleList extends DallarexHttpSender
{
	private static final String tag = IFollowArticleList.class.getSimpleName();

	private String userid = null;

	public IFollowArticleList(Context context)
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
		http.putPath("/message");
		// For userid "u1" the path ends in "/message/u1"; a null id becomes "/null".
		http.putPath("/" + userid);

		return http.get();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called before the base handler receives the response.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					String userid)
	{
		// Must be set before the request is built, since onHttpRequest reads it.
		this.userid = userid;

		return request(1, listener);
	}
}
