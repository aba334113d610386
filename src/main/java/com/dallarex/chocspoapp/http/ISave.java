/*
 * Fetches one saved game with GET on the default URL. send stores the user id and the saving id,
 * then calls request(1, listener), and onHttpRequest turns both into path segments.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

public class ISave extends DallarexHttpSender {
	private final static String tag = "ISave";

	private String savingid = null;
	private String userid = null;
	
	public ISave(Context context) {
		super(context);
	}

	@Override
	protected TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http) {
		// Header
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		
		// Path
		http.putPath(getUrl());
		http.putPath("/savedgame");
		// The user id comes first, then the saving id, matching the order of send's arguments. For
		// example, "u7" and "s3" give /savedgame/u7/s3.
		http.putPath("/" + userid);
		http.putPath("/" + savingid);
		
		return http.get();
	}

	@Override
	protected void onHttpResponse(int seq, TYPEDEF.E_HTTP_ERROR err, HttpResponse res) {
		res.HTTP_OK();
		
		super.onHttpResponse(seq, err, res);
	}

	public int send(INTERFACE.HttpListener listener, String userid, String savingid) {
		this.savingid = savingid;
		this.userid = userid;
		return request(1, listener);
	}
}
