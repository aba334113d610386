/*
 * Fetches a follower list by POSTing a JSON body to the getUrl8585 base plus "/getfollower", so
 * the query goes in the body rather than the path. send keeps the JSFollowListRequest in a field
 * for onHttpRequest to serialise.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSFollowListRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

/**
 * 팔로워 리스트
 * 
 */
public class IFollowList extends DallarexHttpSender
{
	private static final String tag = IFollowList.class.getSimpleName();

	private JSFollowListRequest request = null;

	public IFollowList(Context context)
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
		http.putPath("/getfollower");

		// Requires send to have set the request; otherwise json2String throws
		// NullPointerException.
		http.putBody(request.json2String());

		return http.post();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		// HTTP_OK is called before the response goes to the base handler.
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					JSFollowListRequest request)
	{
		// Stored for onHttpRequest; each send replaces the previous request.
		this.request = request;

		return request(1, listener);
	}
}
