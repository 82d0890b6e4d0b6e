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

/**
 * A push message is shown as a notification, whose tap opens the Library; the messaging service posts
 * no empty notification: a token refresh posts none and a data message keeps its own title and body.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * Shared by all tests of the class.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Delivers an intent to the manifest's messaging service as the system starts it: gives what is posted. */
    private static List<Notification> deliver(Intent intent) {
        Robolectric.buildService(FirebaseMessageService.class, intent).create().startCommand(0, 1);
        return Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void aNotificationMessageIsPostedAndItsTapOpensTheLibrary() throws PendingIntent.CanceledException {
        AppDriver app = new AppDriver();
        // What the messaging service gets from the system for a message with a notification block.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.notification.title", "Your photo is ready")
                .putExtra("gcm.notification.body", "See it in your Library");
        // The title and body come from the message's gcm.notification extras.
        List<Notification> posted = deliver(message);
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Your photo is ready", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("See it in your Library", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the tap's PendingIntent opens the main screen on page 1, the Library.
        notification.contentIntent.send();
        Activity opened = app.follow();
        assertTrue(opened instanceof MainActivity);
        assertEquals(1, ((ViewPager) opened.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aTokenRefreshPostsNoNotification() {
        // A NEW_TOKEN intent carries a token, not a message, so nothing may be posted.
        assertEquals(0, deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2")).size());
    }

    @Test
    public void aDataMessageKeepsItsTitleAndBody() {
        // Without gcm.notification extras, the title and body must come from the data keys "title"
        // and "body".
        List<Notification> posted = deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "sender")
                .putExtra("title", "Your photo is ready")
                .putExtra("body", "Tap to see the result"));
        assertEquals(1, posted.size());
        assertEquals("Your photo is ready", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Tap to see the result", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
