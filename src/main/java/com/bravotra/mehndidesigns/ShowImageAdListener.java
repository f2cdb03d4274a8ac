package com.bravotra.mehndidesigns;

import com.google.android.gms.ads.AdListener;

class ShowImageAdListener extends AdListener {
    final ShowImage showImage;

    ShowImageAdListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onAdClosed() {
        // Closing the ad hands control to ShowImage.handleAdClosed; load completion is ignored.
        showImage.handleAdClosed();
    }

    @Override
    public void onAdLoaded() { }
}
