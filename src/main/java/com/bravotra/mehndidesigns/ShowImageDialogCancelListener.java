/*
 * Click handler that dismisses its stored dialog; the ShowImage reference is kept but not read by
 * the click.
 */
package com.bravotra.mehndidesigns;

import android.app.Dialog;
import android.view.View;

class ShowImageDialogCancelListener implements View.OnClickListener {
    final ShowImage showImage;
    final Dialog dialog;

    ShowImageDialogCancelListener(ShowImage showImage, Dialog dialog) {
        this.showImage = showImage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
