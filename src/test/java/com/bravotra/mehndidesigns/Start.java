/*
 * A runnable walkthrough rather than a check. It starts a fresh image host and launches the splash
 * screen with a launcher intent. After 3 s of main looper time it builds the home screen from the
 * intent the splash started. It prints each step and the tab titles; nothing is asserted, so it
 * fails only on an exception.
 */
package com.bravotra.mehndidesigns;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import imagehost.ImageHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The README's start: the app launched in Robolectric as by the launcher. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Unlike the other tests, it sets the imageHost property itself and stops its own host at
        // the end.
        ImageHost host = new ImageHost(0);
        System.setProperty("imageHost", host.address());
        System.out.println("image host: " + host.address());
        Activity splash = Robolectric.buildActivity(SplashScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        System.out.println("on screen: " + splash.getLocalClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity home = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        System.out.println("after 3 s, on screen: " + home.getLocalClassName()
                + (splash.isFinishing() ? " (splash finished)" : ""));
        ViewPager pager = home.findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("tab " + i + ": " + pager.getAdapter().getPageTitle(i));
        }
        host.stop();
    }
}
