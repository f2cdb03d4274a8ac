/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad service is reached, no ad ever fills. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Each load fails: the listener hears onAdFailedToLoad on the main thread after loadAd returns. */
public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(3); // 3: no ad to fill the request
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing; in the SDK, show displays a loaded ad full screen.
     */
    public void show() {
    }
}
