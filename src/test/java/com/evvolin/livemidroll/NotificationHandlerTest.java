/*
 * Exercises the notification handler against Robolectric's notification manager. Each post
 * constructs a handler, which must leave exactly one notification. The tests then read back its
 * channel, title, text and action icon. They also fire its action and delete intents to check that
 * each ends as a broadcast of the matching action, limited to the app's package.
 */
package com.evvolin.livemidroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.notification.NotificationHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);

    /**
     * Asserting a size of 1 after each post shows that a second post replaces the first rather
     * than adding to it, so index 0 is always the latest.
     */
    private Notification post(Boolean isPlaying) {
        new NotificationHandler(app, manager, "some channel", isPlaying);
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void postsAndReplacesTheNotification() {
        Notification playing = post(true);
        // The channel id comes from the constant, while the string passed in becomes the title.
        assertEquals("Evvolin_tech_ChannelId", playing.getChannelId());
        assertEquals("some channel", shadowOf(playing).getContentTitle());
        assertEquals("Live TV", shadowOf(playing).getContentText());
        // The first action's icon shows the opposite of the state: pause while playing, play while
        // paused.
        assertEquals(R.drawable.ic_media_pause_light, playing.actions[0].getIcon().getResId());
        assertEquals(R.drawable.ic_media_play_light, post(false).actions[0].getIcon().getResId());
    }

    @Test
    public void handsTheActionsOnToTheApp() throws Exception {
        Notification notification = post(true);
        assertHandedOn(notification.actions[0].actionIntent, EvvolinConstants.PLAY_ACTION);
        assertHandedOn(notification.deleteIntent, EvvolinConstants.REMOVE_ACTION);
    }

    private void assertHandedOn(PendingIntent pendingIntent, String action) throws Exception {
        assertTrue(shadowOf(pendingIntent).isImmutable()); // Android 12+ refuses one without a mutability flag
        pendingIntent.send();
        // Idling runs the receivers, so the broadcast the intent leads to has been sent and is the
        // last one recorded.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(action, last.getAction());
        assertEquals(app.getPackageName(), last.getPackage());
    }

    /**
     * The play state is required: passing null must throw NullPointerException.
     */
    @Test(expected = NullPointerException.class)
    public void nullIsPlayingThrows() {
        post(null);
    }
}
