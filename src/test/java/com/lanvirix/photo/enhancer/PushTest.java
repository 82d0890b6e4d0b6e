package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvirix.photo.enhancer.service.FirebaseMessageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 22: the messaging service posts no empty notification; a token refresh posts none and a
 * data message keeps its own title and body.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Delivers an intent to the manifest's messaging service as the system starts it. */
    private static NotificationManager deliver(Intent intent) {
        Robolectric.buildService(FirebaseMessageService.class, intent).create().startCommand(0, 1);
        return (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void tokenRefreshPostsNoNotification() {
        NotificationManager manager = deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN")
                .putExtra("token", "token-2"));
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void dataMessageKeepsItsTitleAndBody() {
        NotificationManager manager = deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "sender")
                .putExtra("title", "Your photo is ready")
                .putExtra("body", "Tap to see the result"));
        assertEquals(1, shadowOf(manager).size());
        Bundle shown = shadowOf(manager).getAllNotifications().get(0).extras;
        assertEquals("Your photo is ready", String.valueOf(shown.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Tap to see the result", String.valueOf(shown.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
