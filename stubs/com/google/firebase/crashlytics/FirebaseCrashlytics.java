// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which no registry here serves:
// log lines go to the device log, as no crash-report service is reachable.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
