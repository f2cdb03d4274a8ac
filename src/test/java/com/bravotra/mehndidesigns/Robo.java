/*
 * Static helpers shared by the Robolectric tests: one image host for the whole run, a switch for
 * the active network, and a polling wait for work that Glide finishes on other threads.
 */
package com.bravotra.mehndidesigns;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import imagehost.ImageHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

/** Shared test steps: the replacement image host, the network switch and waiting for Glide. */
final class Robo {
    private static ImageHost host;

    /** Starts the replacement image host once and points the app at it. */
    static void useImageHost() throws Exception {
        // The host is kept in a static field, so later calls reuse it and only set the property
        // again.
        if (host == null) {
            host = new ImageHost(0);
        }
        System.setProperty("imageHost", host.address());
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online installs a connected Wi-Fi network as the active one. Offline sets none, so
        // ConnectivityChecker.isConnected returns false.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper until done holds, as Glide's threads post their results to it. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of 25 ms, about 5 s, idling the main looper each round. The
        // final assert fails the test if the condition never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
