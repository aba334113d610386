package com.jalnedor;

import android.app.Activity;
import android.widget.Toast;

/**
 * Press back twice within two seconds to finish the activity; the first press shows the message.
 */
public class ActivityCtrler {
	private static final long INTERVAL = 2000L;
	private final Activity activity;
	private final int messageRes;
	private long lastPressed = 0;

	public ActivityCtrler(Activity activity, int messageRes) {
		this.activity = activity;
		this.messageRes = messageRes;
	}

	public void onBackPressed() {
		if (out()) activity.finish();
	}

	/**
	 * True when this press comes within two seconds of the last one; otherwise remembers the time,
	 * shows the message and returns false.
	 */
	public boolean out() {
		long now = System.currentTimeMillis();
		// lastPressed starts at 0, so the first press never passes this check and only shows the
		// message.
		if (now - lastPressed < INTERVAL) return true;
		// The time is taken only from a press that shows the message, so each two-second window
		// starts at that press.
		lastPressed = now;
		Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show();
		return false;
	}
}
