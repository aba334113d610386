/*
 * Posts a new reply to /reply/<gameid> on the getUrl8989 base. send stores the JSON request, the
 * game id and an optional image file, then calls request(1, listener). onHttpRequest sends
 * multipart data when a file is present and a plain JSON body otherwise.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.dallarex.chocspoapp.http.json.JSBoardRegRequest;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

import java.io.File;

public class IReplyReg extends DallarexHttpSender {
	private final static String tag = "IReplyReg";
	
	private JSBoardRegRequest request = null;
	private String gameid = null;
	private File file = null;

	public IReplyReg(Context context) {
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
		http.putPath("/" + gameid);
		
		// Request
		if(file != null) {
			try {
				http.putMultipart("image", file);
				http.putMultipart(request.json2String());
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Without a file, the JSON string is the whole body. A null request throws
			// NullPointerException here, and also in the multipart branch.
			http.putBody(request.json2String());
		}
		
		return http.post();
	}

	@Override
	protected void onHttpResponse(int seq, TYPEDEF.E_HTTP_ERROR err, HttpResponse response) {
		// Response
		response.HTTP_OK();

		super.onHttpResponse(seq, err, response);
	}

	public int send(INTERFACE.HttpListener listener, String gameid, JSBoardRegRequest request, File file) {
		this.request = request;
		this.gameid = gameid;
		this.file = file;
		return request(1, listener);
	}
}
