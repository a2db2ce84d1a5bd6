/*
 * Watches connectivity broadcasts for a fixed time and reports only changes of the connected
 * state. The constructor records the current state, registers itself, and schedules its own
 * unregistration on the main looper. Each broadcast then re-reads the state.
 */
package com.evvolin.networkcheck.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import com.evvolin.networkcheck.Monitor;

/** Tells the listener each change of the connected state, for forMinutes minutes. */
public class DefaultMonitor extends BroadcastReceiver implements Monitor {

    private final Context context;
    private final ConnectivityListener listener;
    private boolean isConnected;

    public DefaultMonitor(Context context, ConnectivityListener listener, int forMinutes) {
        // Keeps the application context, since the receiver stays registered for minutes.
        this.context = context.getApplicationContext();
        this.listener = listener;
        // Read before registering, so a first broadcast that finds the same state is not reported.
        this.isConnected = isConnected();
        this.context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                DefaultMonitor.this.context.unregisterReceiver(DefaultMonitor.this);
            }
        }, forMinutes * DateUtils.MINUTE_IN_MILLIS);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = isConnected();
        // Only transitions reach the listener: two broadcasts that both see no network give a
        // single false call.
        if (connected != isConnected) {
            isConnected = connected;
            listener.onConnectivityChanged(connected);
        }
    }

    private boolean isConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // No active network counts as disconnected.
        return info != null && info.isConnected();
    }
}
