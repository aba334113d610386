package com.jalnedor.http;

import java.io.File;

public class INTERFACE {
	/**
	 * Callbacks of HttpSender.request, on the main thread.
	 */
	public interface HttpListener {
		void onProgress(int httpSequence, int current, int total);

		/**
		 * httpSequence is the number request() returned, so one listener can tell concurrent
		 * requests apart.
		 */
		void onResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse);
	}

	/**
	 * One part of a multipart/form-data body.
	 */
	public interface Multipart {
		/** Builds the part header for the request's boundary; called before the sizes are read. */
		void prepare(String boundary) throws Exception;

		byte[] getDisposition();

		File getFile();

		/**
		 * An int size caps a part at Integer.MAX_VALUE bytes.
		 */
		int getSize();

		byte[] getText();
	}
}
