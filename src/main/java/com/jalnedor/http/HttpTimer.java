package com.jalnedor.http;

import java.net.HttpURLConnection;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Execute timeout: disconnects the connection when the time runs out, which makes the blocked
 * read or write fail; isInterrupted then tells that failure apart.
 */
public class HttpTimer {
	private final HttpURLConnection connection;
	private Timer timer = null;
	private volatile boolean interrupted = false;

	public HttpTimer(HttpURLConnection connection) {
		this.connection = connection;
	}

	public void start(int millis) {
		// Timer(true) runs on a daemon thread, so a pending timeout does not keep the process
		// alive.
		timer = new Timer(true);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Set before disconnect(), so the request thread already sees true when its
				// blocked read fails.
				interrupted = true;
				try {
					connection.disconnect();
				} catch (Exception e) {
				}
			}
		}, millis);
	}

	/**
	 * Once the task has fired, cancel() does not reset interrupted.
	 */
	public void stop() {
		if (timer != null) timer.cancel();
	}

	public boolean isInterrupted() {
		return interrupted;
	}
}
