package com.dallarex.chocspoapp.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen and touch events of the older screens, sent to Firebase Analytics; the event name is the
 * text of the given string resource, the optional value goes in the "value" parameter.
 */
public class FBLog {
	public static void w(Context context, int nameRes) {
		w(context, nameRes, null);
	}

	public static void w(Context context, int nameRes, String value) {
		Bundle bundle = new Bundle();
		// A null value sends the event with no "value" parameter.
		if (value != null) bundle.putString("value", value);
		// The event name is the resource text, so it varies if the resource is translated.
		FirebaseAnalytics.getInstance(context).logEvent(context.getString(nameRes), bundle);
	}
}
