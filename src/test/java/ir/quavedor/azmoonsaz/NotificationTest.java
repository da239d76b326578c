/*
 * Feeds RemoteMessage bundles straight into the push service and reads what the shadow
 * notification manager recorded. A message without title and body must post nothing. One with them
 * must post the notification and a group summary, both in the "ALARMS" group, and the
 * notification's tap intent must be an activity intent for SplashActivity. A second message then
 * checks that each posted notification keeps its own working intent.
 */
package ir.quavedor.azmoonsaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import ir.quavedor.azmoonsaz.service.FireBaseMessageService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Push notifications. */
public class NotificationTest extends Host {

    @Test
    public void messageWithNotificationPostsItAndTheSummaryElseNothing() throws Exception {
        FireBaseMessageService service = Robolectric.buildService(FireBaseMessageService.class).create().get();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);

        Bundle data = new Bundle();
        data.putString("key", "value");
        // The bundle has neither "title" nor "body", so nothing may be posted.
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        Bundle message = new Bundle();
        message.putString("title", "آزمون جدید");
        message.putString("body", "آزمون ۱۴۰۳ اضافه شد");
        service.onMessageReceived(new RemoteMessage(message));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Two entries: the message itself and the group summary that goes with it.
        assertEquals(2, posted.size());
        Notification shown = null, summary = null;
        for (Notification n : posted) {
            // The list order is not relied on; the summary is told apart by FLAG_GROUP_SUMMARY.
            if ((n.flags & Notification.FLAG_GROUP_SUMMARY) != 0) summary = n;
            else shown = n;
        }
        assertEquals("آزمون جدید", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("آزمون ۱۴۰۳ اضافه شد", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("ALARMS", shown.getGroup());
        assertEquals("ALARMS", summary.getGroup());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(shown.contentIntent).isActivityIntent());

        // a tap on one notification leaves the next one able to open the app
        service.onMessageReceived(new RemoteMessage(message));
        Notification second = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // The new notification is the one that is neither the summary nor, by identity, the
            // first one shown.
            if ((n.flags & Notification.FLAG_GROUP_SUMMARY) == 0 && n != shown) second = n;
        }
        shown.contentIntent.send();
        assertEquals(SplashActivity.class.getName(), awaitStart().getComponent().getClassName());
        second.contentIntent.send();
        // awaitStart takes each started intent off the queue, so this check sees only the start
        // caused by the second send.
        assertEquals(SplashActivity.class.getName(), awaitStart().getComponent().getClassName());
    }
}
