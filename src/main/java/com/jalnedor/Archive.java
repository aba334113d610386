package com.jalnedor;

import android.content.Context;

/**
 * Package name and version name of the running app.
 */
public class Archive {
	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * The versionName, "0" when it cannot be read.
	 */
	public static String getVersion(Context context) {
		try {
			// versionName can be null when the manifest sets none, and the lookup can throw if the
			// package is unknown.
			String v = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return v == null ? "0" : v;
		} catch (Exception e) {
			return "0";
		}
	}
}
