/*
 * Runnable whose single step shows the interstitial ad reached through the listener's SelectImage;
 * SelectImageItemClickListener hands it to runOnUiThread.
 */
package com.bravotra.mehndidesigns;

class SelectImageAdShowRunnable implements Runnable {
    final SelectImageItemClickListener selectImageListener;

    SelectImageAdShowRunnable(SelectImageItemClickListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }

    @Override
    public void run() {
        selectImageListener.selectImage.interstitialAd.show();
    }
}
