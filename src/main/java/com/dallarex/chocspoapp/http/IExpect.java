/*
 * Submits a prediction by POSTing a JSON body to the getUrl() base plus
 * "/expect/{gameid}/{userid}". send stores the game id, user id and JSExpectCommonRequest
 * together, and onHttpRequest puts the ids in the path and serialises the request into the body.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSExpectCommonRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 예측하기
 * 
 */
public class IExpect extends DallarexHttpSender
{
	private static final String tag = IExpect.class.getSimpleName();

	private JSExpectCommonRequest request = null;

	private String gameid = null;
	private String userid = null;

	public IExpect(Context context)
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

		http.putPath("/expect");

		// For gameid "7" and userid "u1" the path ends in "/expect/7/u1"; null ids become "/null".
		http.putPath("/" + gameid);
		http.putPath("/" + userid);

		// A null request, left when send was not called, makes json2String throw
		// NullPointerException.
		http.putBody(request.json2String());

		return http.post();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called before the base handler receives the response.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					String gameid,
					String userid,
					JSExpectCommonRequest request)
	{
		// All three fields must be set before the request is built, since onHttpRequest reads each
		// one.
		this.gameid = gameid;
		this.userid = userid;
		this.request = request;

		return request(1, listener);
	}
}
