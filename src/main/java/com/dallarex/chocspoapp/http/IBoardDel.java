/*
 * Deletes a board message by POSTing a JSON body to the getUrl() base plus "/deletemessage/". send
 * keeps the JSBoardDelRequest in a field, and onHttpRequest serialises it with json2String as the
 * body.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSBoardDelRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 게시판 글 삭제
 * 
 */
public class IBoardDel extends DallarexHttpSender
{
	private static final String tag = IBoardDel.class.getSimpleName();

	private JSBoardDelRequest request = null;

	public IBoardDel(Context context)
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
		http.putPath("/deletemessage/");

		// The request comes from send; if it was never set, json2String is called on null and
		// throws NullPointerException.
		http.putBody(request.json2String());

		return http.post();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called before the response is passed to the base handler.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					JSBoardDelRequest request)
	{
		// Stored for onHttpRequest, which serialises it into the body.
		this.request = request;

		return request(1, listener);
	}
}
