/*
 * Fetches game information for the prediction popup with a GET to the getUrl8888 base plus
 * "/popupexpect/{gameid}". send stores the game id in a field that onHttpRequest appends as the
 * last path segment.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 경기 예측 팝업 정보
 * 
 */
public class IGameInfo extends DallarexHttpSender
{
	private static final String tag = IGameInfo.class.getSimpleName();

	private String gameid = null;

	public IGameInfo(Context context)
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
		http.putPath("/popupexpect");
		// For gameid "7" the path ends in "/popupexpect/7"; a null id becomes "/null".
		http.putPath("/" + gameid);

		return http.get();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called on the reply before the base handler receives it.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					String gameid)
	{
		// Must be set before the request is built, since onHttpRequest reads it.
		this.gameid = gameid;

		return request(1, listener);
	}
}
