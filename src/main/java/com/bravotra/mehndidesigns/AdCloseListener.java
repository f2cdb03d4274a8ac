/*
 * Ad callback for ShowImageOffline: it does nothing when an ad loads, and calls
 * refreshInterstitial on that screen once an ad is closed.
 */
package com.bravotra.mehndidesigns;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final ShowImageOffline offline;

    AdCloseListener(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        offline.refreshInterstitial();
    }
}
