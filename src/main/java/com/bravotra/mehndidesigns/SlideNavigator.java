/*
 * Swipe handler for the offline viewer. A left swipe moves to the next image and a right swipe to
 * the previous one, wrapping around ImageLists.offlineImages, and each swipe loads the image and
 * its buttons. Both directions share pressCount, and every seventh swipe triggers an interstitial
 * and resets the count. The zoom is reset after each change.
 */
package com.bravotra.mehndidesigns;

import android.content.Context;

import com.bravotra.mehndidesigns.drawables.ImageLists;
import com.bravotra.mehndidesigns.gesture.SwipeListener;

class SlideNavigator extends SwipeListener {
    final ShowImageOffline offline;

    SlideNavigator(ShowImageOffline offline, Context context) {
        super(context);
        this.offline = offline;
    }

    @Override
    public void onSwipeLeft() {
        // With 10 offline images, index 9 wraps to 0; any other index moves up by one.
        if (offline.imageIndex == ImageLists.offlineImages.size() - 1) {
            offline.imageIndex = 0;
        } else {
            offline.imageIndex = offline.imageIndex + 1;
        }
        offline.loadImageAndButtons(offline.imageIndex);
        offline.pressCount = offline.pressCount + 1;
        // show an interstitial on every 7th swipe
        if (offline.pressCount % 7 == 0) {
            // If no ad is ready, loadInterstitial is called and showInterstitial follows at once,
            // so ShowImageOffline decides what happens to an ad that has not finished loading.
            if (offline.interstitialAd != null && offline.interstitialAd.isLoaded()) {
                offline.showInterstitial();
            } else {
                offline.loadInterstitial();
                offline.showInterstitial();
            }
            // Resetting to 0 restarts the cycle, so swipes 1 to 6 show nothing and the 7th shows
            // an ad, whichever direction each swipe went.
            offline.pressCount = 0;
        }
        // Reset after the new image is loaded, so the new image starts unzoomed.
        offline.imageView.resetZoom();
    }

    @Override
    public void onSwipeRight() {
        // Index 0 wraps to the last index, size - 1; any other index moves down by one.
        if (offline.imageIndex == 0) {
            offline.imageIndex = ImageLists.offlineImages.size() - 1;
        } else {
            offline.imageIndex = offline.imageIndex - 1;
        }
        offline.loadImageAndButtons(offline.imageIndex);
        offline.pressCount = offline.pressCount + 1;
        // show an interstitial on every 7th swipe
        if (offline.pressCount % 7 == 0) {
            if (offline.interstitialAd != null && offline.interstitialAd.isLoaded()) {
                offline.showInterstitial();
            } else {
                offline.loadInterstitial();
                offline.showInterstitial();
            }
            offline.pressCount = 0;
        }
        offline.imageView.resetZoom();
    }
}
