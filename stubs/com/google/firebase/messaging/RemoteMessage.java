// Stand-in for Firebase Cloud Messaging (firebase-messaging, not rebuilt here): a message read
// from the extras of a message Intent (a Bundle), as FCM lays them out: getData() holds the
// string extras that are not FCM's own ("google.*", "gcm.*", from, message_type, collapse_key);
// getNotification() is there when the extras carry a notification block ("gcm.n.e" = "1", or a
// "gcm.n." / "gcm.notification." title or body).
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    @SuppressWarnings("deprecation")
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        String title = notificationValue("title");
        String body = notificationValue("body");
        if ("1".equals(notificationValue("e")) || title != null || body != null) {
            return new Notification(title, body);
        }
        return null;
    }

    private String notificationValue(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
