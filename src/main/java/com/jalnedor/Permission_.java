/*
 * Static runtime-permission helpers. checkSelfPermissions finds the permissions not yet granted,
 * requestPermissions asks for them under a request code, and verifyPermissions checks the grant
 * results returned for that code.
 */
package com.jalnedor;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helpers.
 */
public class Permission_ {
	/**
	 * Returns the permissions not granted yet, or null when all are granted.
	 */
	public static String[] checkSelfPermissions(Activity activity, String[] permissions) {
		List<String> missing = new ArrayList<>();
		for (String p : permissions) {
			if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
		}
		// An empty permissions array also yields null, the same as all granted.
		return missing.isEmpty() ? null : missing.toArray(new String[0]);
	}

	public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
		ActivityCompat.requestPermissions(activity, permissions, requestCode);
	}

	public static boolean verifyPermissions(int[] grantResults) {
		// A null or empty result array counts as not granted; otherwise one denied entry is enough
		// to return false.
		if (grantResults == null || grantResults.length < 1) return false;
		for (int r : grantResults) {
			if (r != PackageManager.PERMISSION_GRANTED) return false;
		}
		return true;
	}
}
