/*
 * Cancel state shared between a request thread and a canceller. Both fields are volatile, and the
 * connection may be registered before or after cancel.
 */
package com.jalnedor.http;

import java.net.HttpURLConnection;

/**
 * Cancel flag of a request; cancelling also disconnects the registered connection.
 */
public class HttpCancel {
	private volatile boolean canceled = false;
	private volatile HttpURLConnection connection = null;

	public void cancel() {
		canceled = true;
		HttpURLConnection c = connection;
		if (c != null) {
			try {
				c.disconnect();
			} catch (Exception e) {
			}
		}
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setHttpUrlConnection(HttpURLConnection connection) {
		this.connection = connection;
		// Registering a connection after cancel disconnects it at once.
		if (canceled) cancel();
	}
}
