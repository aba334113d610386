/*
 * Opens a URL with an ACTION_VIEW intent and ignores null or empty URLs. FLAG_ACTIVITY_NEW_TASK
 * lets a non-activity context start it, and a failure to start, such as no matching app, is caught
 * and printed.
 */
package com.jalnedor.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a URL in the device's browser.
 */
public class BrowserManager {
	public static void callBrowser(Context context, String url) {
		if (TextUtils.isEmpty(url)) return;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
