/*
 * Chooses a connectivity monitor. It returns a DefaultMonitor built from the context, listener and
 * minute count when ACCESS_NETWORK_STATE is granted, and a NoopMonitor otherwise, so callers
 * always receive a Monitor without checking the permission themselves.
 */
package com.evvolin.networkcheck.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvolin.networkcheck.Monitor;
import com.evvolin.networkcheck.MonitorFactory;

public class DefaultMonitorFactory implements MonitorFactory {

    public static final String ACCESS_NETWORK_PERMISSION = "android.permission.ACCESS_NETWORK_STATE";

    @Override
    public Monitor create(@NonNull Context context, int forMinutes, @NonNull Monitor.ConnectivityListener listener) {
        return ContextCompat.checkSelfPermission(context, ACCESS_NETWORK_PERMISSION) == PackageManager.PERMISSION_GRANTED ?
                new DefaultMonitor(context, listener, forMinutes) : new NoopMonitor();
    }
}
