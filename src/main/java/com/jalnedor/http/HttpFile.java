/*
 * Multipart file part. prepare must run with the boundary before getDisposition, which returns an
 * empty array until then. getText returns null for this part, and getSize is the file length.
 */
package com.jalnedor.http;

import java.io.File;

/**
 * A file part of a multipart body, sent under the given field name and file name.
 */
public class HttpFile implements INTERFACE.Multipart {
	private final String key;
	private final File file;
	private final String fileName;
	private byte[] disposition = new byte[0];

	public HttpFile(String key, File file, String fileName) {
		this.key = key;
		this.file = file;
		this.fileName = fileName;
	}

	@Override
	public void prepare(String boundary) throws Exception {
		// The part header is the boundary line, a Content-Disposition line with the field and file
		// name, an octet-stream type and a blank line. The CRLF after the file bytes is not
		// included; HttpParam.prepare counts it as the 2 extra bytes per part.
		disposition = ("--" + boundary + "\r\n"
				+ "Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + fileName + "\"\r\n"
				+ "Content-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8");
	}

	@Override
	public byte[] getDisposition() {
		return disposition;
	}

	@Override
	public File getFile() {
		return file;
	}

	@Override
	public int getSize() {
		// A file length above Integer.MAX_VALUE wraps when cast to int.
		return (int) file.length();
	}

	@Override
	public byte[] getText() {
		return null;
	}
}
