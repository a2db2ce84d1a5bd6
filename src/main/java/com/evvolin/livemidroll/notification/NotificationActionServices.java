/*
 * Relays the notification's play and remove actions back into the host app as broadcasts limited
 * to its own package.
 */
package com.evvolin.livemidroll.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the notification's play and remove actions. The library holds no player, so each action
 * is handed on, as a broadcast of the same action, to the app's own package.
 */
public class NotificationActionServices extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The new intent carries only the action, so any extras on the received intent are
        // dropped. setPackage keeps the relay from reaching other apps.
        context.sendBroadcast(new Intent(intent.getAction()).setPackage(context.getPackageName()));
    }
}
