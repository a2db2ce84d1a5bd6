/*
 * Creates a monitor for a context that reports to the given listener.
 */
package com.evvolin.networkcheck;

import android.content.Context;

import androidx.annotation.NonNull;

public interface MonitorFactory {

    Monitor create(@NonNull Context context, int forMinutes, @NonNull Monitor.ConnectivityListener listener);
}
