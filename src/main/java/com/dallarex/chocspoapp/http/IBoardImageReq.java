/*
 * Uploads a board image as a multipart POST to "/upload_bbsimg.php" on the getUrlWithoutPort base.
 * send stores the file and its name, and onHttpRequest attaches them under the form field
 * "uploaded_file".
 */
package com.dallarex.chocspoapp.http;

import android.content.Context;

import com.dallarex.chocspoapp.http.base.DallarexHttpSender;
import com.jalnedor.http.HttpResponse;
import com.jalnedor.http.Http_;
import com.jalnedor.http.INTERFACE;

import java.io.File;

/**
 * 게시판 이미지 업로드
 * 
 */
public class IBoardImageReq extends DallarexHttpSender
{
	private static final String tag = IBoardImageReq.class.getSimpleName();

	private File file = null;
	private String filename = null;

	public IBoardImageReq(Context context)
	{
		super(context);
	}

	@Override
	protected com.jalnedor.http.TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http)
	{
		putDefaultHeader(http);
		putTimezoneHeader(http);
		putLanguageHeader(http);

		http.putPath(getUrlWithoutPort());
		http.putPath("/upload_bbsimg.php");

		try
		{
			// The filename argument is the name given for the part, separate from the File's own
			// path.
			http.putMultipart("uploaded_file", filename, file);
		}
		catch (Exception e)
		{
			// If attaching the file throws, the stack trace is printed and execution continues to
			// the post below.
			e.printStackTrace();
		}

		return http.post();
	}

	@Override
	protected void onHttpResponse(int waysId, com.jalnedor.http.TYPEDEF.E_HTTP_ERROR reason, HttpResponse httpResponse)
	{
		httpResponse.HTTP_OK();
		super.onHttpResponse(waysId, reason, httpResponse);
	}

	public int send(INTERFACE.HttpListener listener,
					String filename,
					File file)
	{
		// Stored for onHttpRequest; each send replaces the previous file and name.
		this.file = file;
		this.filename = filename;

		return request(1, listener);
	}
}
