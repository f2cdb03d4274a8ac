/*
 * On an item tap, stores an intent for ShowImage carrying the tapped position, then shows a loaded
 * interstitial, starts a load and queues a show, or, offline, calls postAdLoad directly.
 */
package com.bravotra.mehndidesigns;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class SelectImageItemClickListener implements AdapterView.OnItemClickListener {
    final SelectImage selectImage;

    SelectImageItemClickListener(SelectImage selectImage) {
        this.selectImage = selectImage;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            selectImage.intent = new Intent(selectImage, ShowImage.class);
            // Position is the adapter's 0-based index: tapping the third item stores 2 under
            // "IMAGESTRING".
            selectImage.intent.putExtra("IMAGESTRING", position);

            if (ConnectivityChecker.isConnected(selectImage)) {
                if (selectImage.interstitialAd.isLoaded()) {
                    selectImage.interstitialAd.show();
                } else {
                    selectImage.loadInterstitialAd();
                    selectImage.runOnUiThread(new SelectImageAdShowRunnable(this));
                }
            } else {
                // Without a connection no ad is attempted; postAdLoad runs at once.
                selectImage.postAdLoad();
            }
        } catch (Exception e) {
            // Any exception here is caught and only its message printed, so a failed tap does not
            // crash.
            System.out.println(e.getMessage());
        }
    }
}
