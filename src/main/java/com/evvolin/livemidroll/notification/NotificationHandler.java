/*
 * Builds and posts a low-priority media-style notification for a live TV channel. It has one
 * play/pause action and a dismiss handler, and both are delivered as broadcasts to
 * NotificationActionServices. Each instance posts once, from its constructor, so showing a new
 * playback state means constructing a new handler with the new isPlaying value. Because the
 * notification id is always 0, the new notification replaces the old one. A static
 * MediaSessionCompat is created lazily and shared across instances to supply the session token for
 * the MediaStyle.
 */
package com.evvolin.livemidroll.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;

public class NotificationHandler {

    private Context context;
    private NotificationManager mNotificationManager;
    private String mTVChannelName;
    private Boolean isPlaying;
    // One session serves every handler, so play/pause toggles don't pile up sessions.
    private static MediaSessionCompat mediaSessionCompat;

    public NotificationHandler(Context context, NotificationManager mNotificationManager, String tvChannelName, Boolean isPlaying) {
        this.context = context;
        this.mTVChannelName = tvChannelName;
        this.isPlaying = isPlaying;
        this.mNotificationManager = mNotificationManager;
        showNotification();
    }

    private void showNotification() {

        // When isPlaying is true the button shows the pause icon, and when false it shows the play
        // icon; the action label stays "Play" either way. A null isPlaying throws on unboxing
        // here, before the try block.
        @DrawableRes int playIcon = this.isPlaying? R.drawable.ic_media_pause_light : R.drawable.ic_media_play_light;

        try {

            Bitmap tvIcon = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.ic_audiotrack_light);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), EvvolinConstants.CHANNEL_ID_EVVOLIN);
            if (mediaSessionCompat == null) {
                mediaSessionCompat = new MediaSessionCompat(context.getApplicationContext(), "Evvolin_Audio");
            }

            Intent playIntent = new Intent(context, NotificationActionServices.class).setAction(EvvolinConstants.PLAY_ACTION);
            // Request code 0 with FLAG_UPDATE_CURRENT lets every rebuild reuse one pending
            // broadcast for the play action, while request code 1 keeps the remove intent distinct
            // from it.
            PendingIntent pendingPlayIntent = PendingIntent.getBroadcast(context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Intent removeIntent = new Intent(context, NotificationActionServices.class).setAction(EvvolinConstants.REMOVE_ACTION);
            // FLAG_ONE_SHOT lets this delete broadcast be sent only once.
            PendingIntent pendingRemoveIntent = PendingIntent.getBroadcast(context, 1, removeIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            builder.setLargeIcon(tvIcon);
            builder.setSmallIcon(R.drawable.ic_audiotrack_light);
            builder.setContentTitle(this.mTVChannelName);
            builder.setContentText("Live TV");
            builder.setPriority(NotificationCompat.PRIORITY_MIN);
            builder.setShowWhen(false);
            builder.setOnlyAlertOnce(true);
            builder.addAction(playIcon, "Play", pendingPlayIntent);
            builder.setDeleteIntent(pendingRemoveIntent);
            // Index 0, the single play/pause action, is the only button shown in the compact view.
            builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                    .setShowActionsInCompactView(0)
                    .setMediaSession(mediaSessionCompat.getSessionToken()));

            // On API 26 and up, this low-importance channel is created on each call and set on the
            // builder, overriding the channel id passed to the builder's constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "Evvolin_tech_ChannelId";
                String channelName = "Evvolin Audio Channel";
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                mNotificationManager.createNotificationChannel(channel);
                builder.setChannelId(channelId);
            }
            mNotificationManager.notify(0, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
