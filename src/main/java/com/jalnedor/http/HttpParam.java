/*
 * Holds one request's settings for Http_ and the counters of its transfer. prepare turns the body
 * or parts into bytes and totalBytes, and progress adds to transferred as bytes move. clear
 * empties the inputs but keeps the method, boundary and counters.
 */
package com.jalnedor.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Request parameters of Http_: method, body or multipart parts, timeouts, and the byte counts of
 * the transfer.
 */
public class HttpParam {
	private static final int CONNECT_TIMEOUT = 15000;
	private static final int EXEC_TIMEOUT = 30000;
	private static final int MAX_TRIES = 1;

	private String method = TYPEDEF.E_HTTP_METHOD.GET.name();
	private String body = null;
	private String boundary = null;
	private File outFile = null;
	private boolean downloading = false;
	private List<INTERFACE.Multipart> multiparts = new ArrayList<>();
	private byte[] contents = null;
	private byte[] lastDisposition = new byte[0];
	private int totalBytes = 0;
	private int transferred = 0;

	public void clear() {
		multiparts.clear();
		body = null;
		contents = null;
		outFile = null;
	}

	/**
	 * Encodes the body, or the part headers for the boundary, and counts the bytes to send.
	 */
	public void prepare(HttpParam param) throws Exception {
		// prepare works on the param argument, not on this. transferred restarts from zero on each
		// prepare.
		param.transferred = 0;
		if (param.hasMultipart()) {
			int total = 0;
			for (INTERFACE.Multipart part : param.multiparts) {
				// Each part builds its header from the shared boundary before its length is read,
				// so the boundary must be set first.
				part.prepare(param.boundary);
				// Each part adds its header bytes, its payload size and 2 for the CRLF after it.
				// For example, a 120-byte header and a 1000-byte file add 1122.
				total += part.getDisposition().length + part.getSize() + 2;
			}
			// The closing delimiter is "--" + boundary + "--\r\n". A 10-character boundary makes
			// it 16 bytes, which are added to the total.
			param.lastDisposition = ("--" + param.boundary + "--\r\n").getBytes("UTF-8");
			// contents stays null in multipart mode; only the parts carry data.
			param.contents = null;
			param.totalBytes = total + param.lastDisposition.length;
		} else {
			// Without parts, the body's UTF-8 bytes are the whole payload, so a non-ASCII
			// character counts 2 to 4 bytes in totalBytes.
			param.contents = param.body == null ? null : param.body.getBytes("UTF-8");
			param.totalBytes = param.contents == null ? 0 : param.contents.length;
		}
	}

	public String getBody() { return body; }
	public void setBody(String body) { this.body = body; }
	public String getBoundary() { return boundary; }
	public void setBoundary(String boundary) { this.boundary = boundary; }
	public int getConnectTimeo() { return CONNECT_TIMEOUT; }
	public int getExecTimeo() { return EXEC_TIMEOUT; }
	public int getMaxTries() { return MAX_TRIES; }
	public byte[] getContents() { return contents; }
	public byte[] getLastDisposition() { return lastDisposition; }
	public String getMethod() { return method; }
	public void setMethod(String method) { this.method = method; }
	public List<INTERFACE.Multipart> getMultiparts() { return multiparts; }
	public boolean hasMultipart() { return !multiparts.isEmpty(); }
	public File getOutFile() { return outFile; }
	public void setOutFile(File outFile) { this.outFile = outFile; }
	public int getTotalBytes() { return totalBytes; }
	public void setTotalBytes(int totalBytes) { this.totalBytes = totalBytes; }
	public void setDownloading(boolean downloading) { this.downloading = downloading; }

	/** End of the upload (download false) or of the download (true): nothing more to count. */
	public void progress(boolean download) {
	}

	/** Counts bytes sent or received. */
	public void progress(int bytes, boolean download, boolean last) {
		// This is a running total since the last prepare; download and last do not change it.
		transferred += bytes;
	}
}
