/*
 * Media scan completion callback tied to ShowImage; the empty body receives the scan result and
 * discards it.
 */
package com.bravotra.mehndidesigns;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ShowImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final ShowImage showImage;

    ShowImageScanListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) { }
}
