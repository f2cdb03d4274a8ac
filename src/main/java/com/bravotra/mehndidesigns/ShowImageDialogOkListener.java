/*
 * Whichever button it is bound to, a press calls saveImage on the held ShowImage; the dialog and
 * button index go unused here.
 */
package com.bravotra.mehndidesigns;

import android.content.DialogInterface;

/**
 * Positive-button handler that forwards to ShowImage.saveImage.
 */
class ShowImageDialogOkListener implements DialogInterface.OnClickListener {
    final ShowImage showImage;

    ShowImageDialogOkListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        showImage.saveImage();
    }
}
