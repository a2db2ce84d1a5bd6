/*
 * Marker type for connectivity monitors, plus the callback that reports state changes.
 */
package com.evvolin.networkcheck;

public interface Monitor {

    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
