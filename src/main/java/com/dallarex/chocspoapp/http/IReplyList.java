/*
 * Fetches the replies for a game with GET on the getUrl8989 base. send stores the game id,
 * timestamp and user id, then calls request(1, listener). onHttpRequest appends the three values
 * as path segments in a fixed order.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

public class IReplyList extends DallarexHttpSender {
	private final static String tag = "IReplyList";

	private String gameid = null;
	private String timestamp = null;
	private String userid = null;
	
	public IReplyList(Context context) {
		super(context);
	}

	@Override
	protected TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http) {
		// Header
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		
		// Path
		http.putPath(getUrl8989());
		http.putPath("/reply");
		// The segments go gameid, timestamp, userid. For example, "g1", "100" and "u7" give
		// /reply/g1/100/u7. Any null value becomes "/null".
		http.putPath("/" + gameid);
		http.putPath("/" + timestamp);
		http.putPath("/" + userid);
		
		return http.get();
	}

	@Override
	protected void onHttpResponse(int seq, TYPEDEF.E_HTTP_ERROR err, HttpResponse res) {
		res.HTTP_OK();
		
		super.onHttpResponse(seq, err, res);
		
	}

	public int send(INTERFACE.HttpListener listener, String gameid, String timestamp, String userid) {
		this.gameid = gameid;
		this.timestamp = timestamp;
		this.userid = userid;
		return request(1, listener);
	}
}
