// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging), which no registry
// here serves: getToken() answers the last token handed to FirebaseMessagingService.onNewToken, and fails with
// SERVICE_NOT_AVAILABLE while none has been handed in (no push service reaches this machine).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private volatile String token;

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    void tokenReceived(String newToken) { token = newToken; }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        String t = token;
        if (t != null) source.setResult(t); else source.setException(new IOException("SERVICE_NOT_AVAILABLE"));
        return source.getTask();
    }
}
