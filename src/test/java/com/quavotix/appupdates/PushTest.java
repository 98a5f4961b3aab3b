/*
 * Feeds Firebase RemoteMessage bundles directly into MyFirebaseMessagingService.onMessageReceived,
 * then inspects the notification it posts through the shadow NotificationManager. The checks cover
 * the notification's title and text, its channel, and the activity its content intent opens.
 */
package com.quavotix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.quavotix.appupdates.activity.DashBoardActivity;
import com.quavotix.appupdates.utils.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message becomes a notification that opens the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Builds and creates the service, delivers the message and returns the first notification
     * posted. Robolectric gives each test a fresh application, so this is the notification the
     * message produced.
     */
    private Notification receive(Bundle message) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = TestDevice.app().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void aMessageWithTitleAndBodyIsPostedOnTheNamedChannelAndOpensTheDashboard() {
        Bundle message = new Bundle();
        // The gcm.n. keys make up the notification part of the message; offer is a plain data
        // entry.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New version");
        message.putString("gcm.n.body", "Update your apps");
        message.putString("offer", "spring");
        Notification notification = receive(message);

        assertEquals("New version", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Update your apps", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        assertEquals("exampleChanneltesting", notification.getChannelId());
        NotificationManager manager = TestDevice.app().getSystemService(NotificationManager.class);
        // The service creates the channel as well as posting on it.
        assertNotNull(manager.getNotificationChannel("exampleChanneltesting"));
        assertEquals(DashBoardActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutANotificationPartShowsNoTitleOrText() {
        Bundle message = new Bundle();
        // The message has only a data entry and no gcm.n. keys, so it has no notification part; a
        // notification is still posted, but with no title or text.
        message.putString("offer", "spring");
        Notification notification = receive(message);
        assertNull(notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE));
        assertNull(notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT));
    }
}
