/*
 * Fetches the latest messages of followed users with a GET to the getUrl() base plus
 * "/followinglatestmsg/{userid}". send stores the user id in a field that onHttpRequest appends as
 * the last path segment.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 팔로잉 최신 메시지
 * 
 */
public class IFollowDetailList extends DallarexHttpSender
{
	private static final String tag = IFollowDetailList.class.getSimpleName();

	private String userid = null;

	public IFollowDetailList(Context context)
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
		http.putPath("/followinglatestmsg");
		// For userid "u1" the path ends in "/followinglatestmsg/u1"; a null id becomes "/null".
		http.putPath("/" + userid);

		return http.get();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called before the base handler gets the response.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					String userid)
	{
		// Read by onHttpRequest when it builds the path.
		this.userid = userid;

		return request(1, listener);
	}
}
