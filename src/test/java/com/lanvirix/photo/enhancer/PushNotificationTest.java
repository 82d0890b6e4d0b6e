package com.lanvirix.photo.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.lanvirix.photo.enhancer.service.FirebaseMessageService;
import com.lanvirix.photo.enhancer.ui.main.MainActivity;

import java.util.List;

import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 22: a push message is shown as a notification, whose tap opens the Library. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void aNotificationMessageIsPostedAndItsTapOpensTheLibrary() throws PendingIntent.CanceledException {
        AppDriver app = new AppDriver();
        // What the messaging service gets from the system for a message with a notification block.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "Your photo is ready")
                .putExtra("gcm.notification.body", "See it in your Library");
        Robolectric.buildService(FirebaseMessageService.class, message).create().startCommand(0, 1);

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Your photo is ready", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("See it in your Library", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        notification.contentIntent.send();
        Activity opened = app.follow();
        assertTrue(opened instanceof MainActivity);
        assertEquals(1, ((ViewPager) opened.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
