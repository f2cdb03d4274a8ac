package com.bravotra.mehndidesigns;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class SelectImageAdListener extends AdListener {
    final SelectImage selectImage;

    SelectImageAdListener(SelectImage selectImage) {
        this.selectImage = selectImage;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        // The chosen image opens whether the ad was closed, failed to load or loaded too late to
        // be shown for the tap, so the selection always goes on.
        selectImage.postAdLoad();

        // A new request starts right after closing, so the next click may find an ad ready.
        AdRequest adRequest = new AdRequest.Builder().build();
        selectImage.interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);

        selectImage.postAdLoad();
    }

    @Override
    public void onAdLoaded() {
        selectImage.postAdLoad();
    }
}
