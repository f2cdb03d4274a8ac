/*
 * A press ignores the dialog and the button index, so calling saveImage on the held
 * ShowImageOffline is its only effect.
 */
package com.bravotra.mehndidesigns;

import android.content.DialogInterface;

/**
 * Positive-button handler for the offline viewer that forwards to
 * ShowImageOffline.saveImage.
 */
class ShowImageOfflineDialogOkListener implements DialogInterface.OnClickListener {
    final ShowImageOffline showImageOffline;

    ShowImageOfflineDialogOkListener(ShowImageOffline showImageOffline) {
        this.showImageOffline = showImageOffline;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        showImageOffline.saveImage();
    }
}
