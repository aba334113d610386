/*
 * Four static wrappers over android.util.Log for the v, d, i and e levels. Each passes an empty
 * string in place of a null message and returns the platform call's result.
 */
package com.jalnedor;

/**
 * Log wrapper over android.util.Log; returns the platform's byte count.
 */
public class Log {
	public static int v(String tag, String msg) {
		return android.util.Log.v(tag, msg == null ? "" : msg);
	}

	public static int d(String tag, String msg) {
		return android.util.Log.d(tag, msg == null ? "" : msg);
	}

	public static int i(String tag, String msg) {
		return android.util.Log.i(tag, msg == null ? "" : msg);
	}

	public static int e(String tag, String msg) {
		return android.util.Log.e(tag, msg == null ? "" : msg);
	}
}
