package com.bravotra.mehndidesigns;

import com.google.android.gms.ads.AdListener;

class ShowImageAdListener extends AdListener {
    final ShowImage showImage;

    ShowImageAdListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onAdClosed() {
        // Closing the ad hands control to ShowImage.refreshInterstitial; load completion is
        // ignored.
        showImage.refreshInterstitial();
    }

    @Override
    public void onAdLoaded() { }
}
