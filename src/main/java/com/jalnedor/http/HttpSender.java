package com.jalnedor.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the request senders: request() runs onHttpRequest on a worker thread with a new Http_,
 * then hands the result to onHttpResponse on the main thread, which passes it to the listener.
 */
public abstract class HttpSender {
	private static final ExecutorService executor = Executors.newCachedThreadPool();
	private static final AtomicInteger sequences = new AtomicInteger(0);

	protected Context context = null;
	private INTERFACE.HttpListener listener = null;

	public HttpSender(Context context) {
		this.context = context;
	}

	protected abstract TYPEDEF.E_HTTP_ERROR onHttpRequest(Http_ http);

	/**
	 * The only host name an HTTPS connection of this sender accepts.
	 */
	protected String onHttpVerifiedHostAddress() {
		return null;
	}

	protected void onHttpResponse(int httpSequence, TYPEDEF.E_HTTP_ERROR httpReason, HttpResponse httpResponse) {
		if (listener != null) listener.onResponse(httpSequence, httpReason, httpResponse);
	}

	/**
	 * Starts the request and returns its sequence number, which the callbacks carry.
	 * id is the caller's request kind (every sender passes 1) and is not used further.
	 */
	protected int request(int id, INTERFACE.HttpListener listener) {
		// The listener belongs to the sender, not to the request. A later request() on the same
		// sender replaces it, so responses still pending report to the newer listener.
		this.listener = listener;
		// sequences is static, so numbers are unique across every sender in the process and start
		// at 1.
		final int sequence = sequences.incrementAndGet();
		// Bound to the main looper, so onHttpResponse runs on the main thread whichever thread
		// called request().
		final Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new Runnable() {
			@Override
			public void run() {
				Http_ http = new Http_(context);
				http.setHttpSequence(sequence);
				String host = onHttpVerifiedHostAddress();
				if (host != null) http.setVerifiedHosts(Collections.singletonList(host));
				TYPEDEF.E_HTTP_ERROR result;
				// Any exception from onHttpRequest becomes IO_EXCEPTION, so the listener is still
				// called once and the worker thread never dies with it.
				try {
					result = onHttpRequest(http);
				} catch (Exception e) {
					e.printStackTrace();
					result = TYPEDEF.E_HTTP_ERROR.IO_EXCEPTION;
				}
				final TYPEDEF.E_HTTP_ERROR reason = result;
				// The response is read before http.clear(), and clear() runs on success and
				// failure alike.
				final HttpResponse response = new HttpResponse(http.getResponseCode(), http.getResponseContent());
				http.clear();
				handler.post(new Runnable() {
					@Override
					public void run() {
						onHttpResponse(sequence, reason, response);
					}
				});
			}
		});
		return sequence;
	}
}
