/*
 * Uploads a profile image as a multipart POST to the upload script on the base URL without a port.
 * send stores the file and its name in fields and then calls request(1, listener). onHttpRequest
 * reads both fields to add a single "uploaded_file" part.
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;
import com.jalnedor.http.TYPEDEF;

import java.io.File;

public class IProfileImageReq extends DallarexHttpSender {
	private final static String tag = "IProfileImageReq";

	// Request
	private File file = null;
	private String filename = null;
	
	public IProfileImageReq(Context context) {
		super(context);
	}

	@Override
	protected TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http) {
		// Header
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);
		
		// Path
		http.putPath(getUrlWithoutPort());
		http.putPath("/upload_profileimg.php");
		
		// If adding the part throws, the stack trace is printed and the POST below is still sent
		// without that part.
		try {
			http.putMultipart("uploaded_file", filename, file);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return http.post();
	}

	@Override
	protected void onHttpResponse(int seq, TYPEDEF.E_HTTP_ERROR err, HttpResponse response) {
		// Response
		response.HTTP_OK();
		
		super.onHttpResponse(seq, err, response);
	}

	public int send(INTERFACE.HttpListener listener, String filename, File file) {
		this.file = file;
		this.filename = filename;
		return request(1, listener);
	}

}
