/*
 * Runs either a response hand-off to a match screen or a Firebase Messaging notification-delegate
 * setup. Kinds 0 to 2 pass a response and a flag to a static callback. The Context constructor
 * sets kind 3, which falls to the default branch. That branch marks the proxy as initialized in
 * shared preferences, uses the flag to choose between two NotificationManager calls, and completes
 * the stored TaskCompletionSource whatever happens.
 */
package com.dallarex.chocspoapp.ui.tab.common;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.widget.o0_2;
import androidx.appcompat.widget.z_2;

import com.dallarex.chocspoapp.http.json.JSBase;
import com.dallarex.chocspoapp.http.json.JSGameListRes;
import com.dallarex.chocspoapp.http.json.JSMatchGameRes;
import com.dallarex.chocspoapp.http.json.JSMatchInfoRes;
import com.dallarex.chocspoapp.ui.tab.match.MatchMainView;
import com.dallarex.chocspoapp.ui.tab.match.MatchMainView$doGameReportList$1;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationProxyRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    /**
     * Holds a view, an activity or a Context depending on kind, and run casts it to the type its
     * branch expects.
     */
    public final Object owner;
    public final Object data;

    /**
     * Used for kinds 1 and 2, which no other constructor sets; the caller supplies kind directly.
     */
    public NotificationProxyRunnable(boolean flag, KeyEvent.Callback listener, JSBase response, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.owner = listener;
        this.data = response;
    }
    public NotificationProxyRunnable(Context context, boolean flag, TaskCompletionSource taskCompletionSource) {
        this.kind = 3;
        this.owner = context;
        this.flag = flag;
        this.data = taskCompletionSource;
    }

    /**
     * Fixes kind 0, so run hands the match-game response and flag to the doMatchGame callback's
     * handleResponse.
     */
    public NotificationProxyRunnable(MatchGameView owner, JSMatchGameRes data, boolean flag) {
        this.kind = 0;
        this.owner = owner;
        this.data = data;
        this.flag = flag;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: MatchGameView$doMatchGame$1.handleResponse((MatchGameView) this.owner, (JSMatchGameRes) this.data, this.flag); break;
            case 1: MatchInfoActivity$doMatchInfo$1.applyResponse(this.flag, (MatchInfoActivity) this.owner, (JSMatchInfoRes) this.data); break;
            case 2: MatchMainView$doGameReportList$1.dispatchResponse(this.flag, (MatchMainView) this.owner, (JSGameListRes) this.data); break;
            default: {
                Context context = (Context) this.owner;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.data;
                try {
                    String preferencesName = "com.google.firebase.messaging";
                    // Only the app's own process may change its notification delegate
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        Context applicationContext = context.getApplicationContext();
                        // Falls back to the passed context when getApplicationContext returns
                        // null. Mode 0 is Context.MODE_PRIVATE.
                        SharedPreferences.Editor editor = (applicationContext == null ? context : applicationContext)
                                .getSharedPreferences(preferencesName, 0).edit();
                        // apply writes asynchronously, so the value may not be on disk yet when
                        // the task below completes.
                        editor.putBoolean("proxy_notification_initialized", true);
                        editor.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        if (this.flag) {
                            o0_2.f(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            z_2.g(notificationManager);
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                } finally {
                    // Runs even if a step above throws, so anyone waiting on the task is released
                    // with a null result. trySetResult does nothing if the task is already
                    // complete.
                    taskCompletionSource.trySetResult(null);
                }
                break;
            }
        }
    }
}
