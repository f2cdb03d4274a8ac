/*
 * Runnable that shows ShowImageOffline's current interstitial; interstitialAd must be non-null
 * when it runs.
 */
package com.bravotra.mehndidesigns;

class ShowAdRunnable implements Runnable {
    final ShowImageOffline offline;

    ShowAdRunnable(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void run() {
        offline.interstitialAd.show();
    }
}
