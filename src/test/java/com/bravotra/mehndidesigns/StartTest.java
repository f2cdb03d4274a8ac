/*
 * Robolectric tests of the launch path. The splash screen shows an animated image and has the
 * lists loaded. After 3 s of main looper time it starts MainActivity and finishes. Leaving the
 * splash early holds that start back.
 */
package com.bravotra.mehndidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsSplashThenOpensHomeWithSixTabs() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ImageView splashImage = splash.findViewById(R.id.splashImage);
        assertNotNull(splashImage.getAnimation());
        // By the time the splash is up, the bridal list already holds online entry 109 under
        // DesignApp's bridal folder.
        assertTrue(DesignApp.bridalImages.contains(
                DesignApp.imageFolder("bridal") + "bridal109.jpg"));

        // Idling 3000 ms of looper time is enough for the splash to start the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The home screen is built from the very intent the splash started.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = home.findViewById(R.id.pager);
        assertEquals("Body/ Tattoo", pager.getAdapter().getPageTitle(3));
        assertEquals(6, pager.getAdapter().getCount());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothingUntilItIsBack() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class)
                .setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Stopped after 1 s, the splash starts nothing, even after 5 s more.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // Once the splash is back, 3 s of looper time is enough for MainActivity to be started.
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
