// Stand-in for Firebase Cloud Messaging (firebase-messaging, not rebuilt here): the messaging
// Service. Push delivers nothing by itself; an Intent that reaches the service (e.g. a test's
// startService) goes to handleIntent, on the calling thread: a message intent
// (com.google.android.c2dm.intent.RECEIVE) becomes onMessageReceived(new RemoteMessage(extras)),
// a com.google.firebase.messaging.NEW_TOKEN intent becomes onNewToken(its "token" extra).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    private static final String ACTION_DIRECT_BOOT_RECEIVE = "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT";
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // Nothing is deduplicated here. The real service drops a message whose google.message_id
        // it has recently seen.
        if (ACTION_RECEIVE.equals(action) || ACTION_DIRECT_BOOT_RECEIVE.equals(action)) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
        } else if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        }
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
