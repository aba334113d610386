/*
 * Adds a follow by POSTing a JSON body to the getUrl8585 base plus "/addfollower". send keeps the
 * JSFollowAddRequest in a field, and onHttpRequest serialises it with json2String into the body.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSFollowAddRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 팔로우 추가
 * 
 */
public class IFollowAdd extends DallarexHttpSender
{
	private static final String tag = IFollowAdd.class.getSimpleName();

	private JSFollowAddRequest request = null;

	public IFollowAdd(Context context)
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
		http.putPath("/addfollower");

		// Requires send to have set the request; otherwise json2String is called on null and
		// throws NullPointerException.
		http.putBody(request.json2String());

		return http.post();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called before the response reaches the base handler.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					JSFollowAddRequest request)
	{
		// Stored for onHttpRequest; each send replaces the previous request.
		this.request = request;

		return request(1, listener);
	}
}
