package com.jalnedor.http;

/**
 * A text part of a multipart body (a JSON document), sent as the form field "json".
 */
public class HttpPlain implements INTERFACE.Multipart {
	private final byte[] text;
	private byte[] disposition = new byte[0];

	public HttpPlain(String value) throws Exception {
		// The text is encoded once here, so getSize counts UTF-8 bytes rather than characters, and
		// "é" counts 2.
		this.text = (value == null ? "" : value).getBytes("UTF-8");
	}

	@Override
	public void prepare(String boundary) throws Exception {
		// With no filename, the part is a plain form field, not a file upload.
		disposition = ("--" + boundary + "\r\n"
				+ "Content-Disposition: form-data; name=\"json\"\r\n"
				+ "Content-Type: application/json; charset=UTF-8\r\n\r\n").getBytes("UTF-8");
	}

	@Override
	public byte[] getDisposition() {
		return disposition;
	}

	@Override
	public java.io.File getFile() {
		return null;
	}

	@Override
	public int getSize() {
		return text.length;
	}

	@Override
	public byte[] getText() {
		return text;
	}
}
