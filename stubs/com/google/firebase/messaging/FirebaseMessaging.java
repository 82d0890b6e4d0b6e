// Stand-in for Firebase Cloud Messaging (firebase-messaging, not rebuilt here): getToken() gives
// a token made once for this install (a random UUID-based string kept in memory, one per
// FirebaseApp), completed at once. Nothing is registered anywhere and no message is ever pushed.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final FirebaseApp app;
    private final String token;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
        this.token = "standin-" + UUID.randomUUID().toString().replace("-", "");
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public Task<String> getToken() {
        // This always succeeds at once. The real token task can fail, for example without network.
        return Tasks.forResult(token);
    }
}
