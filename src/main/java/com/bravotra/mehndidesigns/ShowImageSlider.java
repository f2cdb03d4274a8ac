/*
 * Turns left and right swipes on the image viewer into wrap-around steps through the current
 * category's image list, loading the new image and its buttons, then resetting zoom. Both
 * directions bump ShowImage.pressCount and, at multiples of seven, show an interstitial, first
 * requesting a load when none is ready.
 */
package com.bravotra.mehndidesigns;

import android.content.Context;

import com.bravotra.mehndidesigns.gesture.SwipeListener;

class ShowImageSlider extends SwipeListener {
    final ShowImage showImage;

    ShowImageSlider(ShowImage showImage, Context context) {
        super(context);
        this.showImage = showImage;
    }

    @Override
    public void onSwipeLeft() {
        // Wraps forward: with 10 images in the category, index 9 goes to 0 and any other index
        // adds one.
        if (showImage.imageIndex
                == (DesignApp.getImagesForCategory(DesignApp.currentCategory).size() - 1)) {
            showImage.imageIndex = 0;
        } else {
            showImage.imageIndex = showImage.imageIndex + 1;
        }

        showImage.loadImageAndButtons(showImage.imageIndex);

        // every seventh swipe shows an interstitial ad
        showImage.pressCount++;
        if ((showImage.pressCount % 7) == 0) {
            if (showImage.interstitialAd != null && showImage.interstitialAd.isLoaded()) {
                showImage.showInterstitial();
            } else {
                showImage.loadInterstitial();
                showImage.showInterstitial();
            }
            // Resetting to 0 after the ad step restarts the count, so swipes 1 to 6 afterwards
            // show nothing and the seventh triggers again.
            showImage.pressCount = 0;
        }

        showImage.imageView.resetZoom();
    }

    @Override
    public void onSwipeRight() {
        // Wraps backward: with 10 images, index 0 goes to 9 and any other index drops by one.
        if (showImage.imageIndex == 0) {
            showImage.imageIndex =
                    DesignApp.getImagesForCategory(DesignApp.currentCategory).size() - 1;
        } else {
            showImage.imageIndex = showImage.imageIndex - 1;
        }
        showImage.loadImageAndButtons(showImage.imageIndex);

        // every seventh swipe shows an interstitial ad
        showImage.pressCount++;
        // Left and right swipes share pressCount, so any seven swipes in either direction reach
        // this point.
        if ((showImage.pressCount % 7) == 0) {
            if (showImage.interstitialAd != null && showImage.interstitialAd.isLoaded()) {
                showImage.showInterstitial();
            } else {
                showImage.loadInterstitial();
                showImage.showInterstitial();
            }
            showImage.pressCount = 0;
        }

        showImage.imageView.resetZoom();
    }
}
