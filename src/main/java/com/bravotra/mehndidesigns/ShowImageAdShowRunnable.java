/*
 * Runnable whose only step shows ShowImage's interstitial, letting callers queue the show.
 */
package com.bravotra.mehndidesigns;

class ShowImageAdShowRunnable implements Runnable {
    final ShowImage showImage;

    ShowImageAdShowRunnable(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void run() {
        showImage.interstitialAd.show();
    }
}
