/*
 * Drives a monitor made by the factory with fake network changes and records every value its
 * listener hears. setNetwork swaps the shadow's active network info and sends the connectivity
 * broadcast. It then idles the main looper so the receiver runs before the next step.
 */
package com.evvolin.networkcheck;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.evvolin.networkcheck.internal.DefaultMonitorFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultMonitorFactoryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    private final List<Boolean> heard = new ArrayList<>();

    private void create() {
        new DefaultMonitorFactory().create(app, 1, new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(boolean isConnected) {
                heard.add(isConnected);
            }
        });
    }

    private void setNetwork(NetworkInfo info) {
        shadowOf(connectivity).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportsChangesForTheGivenMinutes() {
        shadowOf(app).grantPermissions(DefaultMonitorFactory.ACCESS_NETWORK_PERMISSION);
        // The shadow's default network is saved so it can later be restored as the connected
        // state.
        NetworkInfo up = connectivity.getActiveNetworkInfo();
        create();
        setNetwork(null);
        // The repeated null checks that an unchanged state is not reported twice, so the list
        // holds only false, then true.
        setNetwork(null);
        setNetwork(up);
        // After one minute the registration has ended, so the final drop to no network is not
        // heard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        setNetwork(null);
        assertEquals(Arrays.asList(false, true), heard);
    }

    @Test
    public void withoutThePermissionTheListenerHearsNothing() {
        // No permission is granted here, so the monitor must stay silent even across a real
        // change.
        create();
        setNetwork(null);
        assertEquals(0, heard.size());
    }
}
