/*
 * Robolectric tests of DesignApp's category lists and of ConnectivityChecker. They reload the
 * static lists through DesignApp.loadImageLists before reading them. The image host is chosen with
 * the imageHost system property, and the network is switched with Robo.setOnline.
 */
package com.bravotra.mehndidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bravotra.mehndidesigns.drawables.ImageLists;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The rules the grids and viewers rest on: category lookup, list building, the network check. */
@RunWith(RobolectricTestRunner.class)
public class DesignAppTest {
    @Test
    public void categoryLookupIsExactAndOtherNamesGiveNoList() {
        DesignApp.loadImageLists();
        assertSame(DesignApp.tattooImages, DesignApp.getImagesForCategory("tattoo"));
        assertSame(DesignApp.arabImages, DesignApp.getImagesForCategory("arab"));
        // Lookup is by exact, case-sensitive name with no trimming. Null and the offline tab's
        // name give no list either.
        for (String other : new String[] {"Hand", " hand", "  ", null, "offline"}) {
            assertNull(DesignApp.getImagesForCategory(other));
        }
    }

    @Test
    public void listsHoldTheBundledDesignsThenTheNumberedOnlineOnes() {
        // With no imageHost property the lists use the default host, so the property is cleared
        // before reloading.
        System.clearProperty("imageHost");
        DesignApp.loadImageLists();
        ArrayList<String> feet = DesignApp.feetImages;
        // Each list puts its bundled resource entries first, then the numbered online files. Feet
        // has 65 online files, so everything before them is bundled.
        int bundled = feet.size() - 65; // online: feet0.jpg to feet64.jpg
        assertEquals("android.resource://com.bravotra.mehndidesigns/" + R.drawable.feet0,
                feet.get(0));
        assertEquals("android.resource://com.bravotra.mehndidesigns/" + R.drawable.feet9,
                feet.get(bundled - 1)); // the last bundled design is listed too
        assertEquals("http://www.design-images.example/mehndi/feet/feet0.jpg", feet.get(bundled));
        assertEquals("http://www.design-images.example/mehndi/feet/feet64.jpg",
                feet.get(feet.size() - 1));

        // Reloading after the property changes rebuilds the online entries on the new host, so the
        // host is read at load time.
        System.setProperty("imageHost", "http://localhost:1");
        DesignApp.loadImageLists();
        assertTrue(DesignApp.handImages.contains("http://localhost:1/mehndi/hand/hand293.jpg"));
    }

    @Test
    public void bundledListsFallBackToTheOfflineDesignsForOtherNames() {
        // Unlike DesignApp, ImageLists falls back to the 109 offline designs for any other name,
        // including a name in the wrong case.
        assertSame(ImageLists.handImages, ImageLists.imagesForCategory("hand"));
        assertSame(ImageLists.offlineImages, ImageLists.imagesForCategory("Hand"));
        assertEquals(109, ImageLists.imagesForCategory("offline").size());
    }

    @Test
    public void connectedOnlyWhileANetworkIsConnected() {
        Robo.setOnline(true);
        assertTrue(ConnectivityChecker.isConnected(RuntimeEnvironment.getApplication()));
        Robo.setOnline(false);
        assertFalse(ConnectivityChecker.isNetworkAvailable(RuntimeEnvironment.getApplication()));
    }
}
