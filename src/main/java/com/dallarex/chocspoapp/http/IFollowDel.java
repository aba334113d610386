/*
 * Removes a follow by POSTing a JSON body to the getUrl8585 base plus "/delfollower". send keeps
 * the JSFollowDelRequest in a field, and onHttpRequest serialises it with json2String into the
 * body.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSFollowDelRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 팔로우 제거
 * 
 */
public class IFollowDel extends DallarexHttpSender
{
	private static final String tag = IFollowDel.class.getSimpleName();

	private JSFollowDelRequest request = null;

	public IFollowDel(Context context)
	{
		super(context);
	}

	@Override
	protected com.jalnedor.http.TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http)
	{
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);

		http.putPath(getUrl8585());
		http.putPath("/delfollower");

		// A null request, left when send was not called, makes json2String throw
		// NullPointerException.
		http.putBody(request.json2String());

		return http.post();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called on the reply before it is passed to the base handler.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					JSFollowDelRequest request)
	{
		// Stored for onHttpRequest; each send overwrites the previous request.
		this.request = request;

		return request(1, listener);
	}
}
