// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging), which no
// registry here serves. No push service reaches this machine: a push is delivered by calling onMessageReceived
// with a RemoteMessage, and a registration token by calling onNewToken, which FirebaseMessaging.getToken() then answers.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void onMessageReceived(RemoteMessage remoteMessage) { }

    public void onNewToken(String token) {
        FirebaseMessaging.getInstance().tokenReceived(token);
    }
}
