/*
 * Media scan completion callback for the offline viewer; its body is empty, so the scanned path
 * and resulting Uri are discarded.
 */
package com.bravotra.mehndidesigns;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ShowImageOfflineScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final ShowImageOffline showImageOffline;

    ShowImageOfflineScanListener(ShowImageOffline showImageOffline) {
        this.showImageOffline = showImageOffline;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) { }
}
