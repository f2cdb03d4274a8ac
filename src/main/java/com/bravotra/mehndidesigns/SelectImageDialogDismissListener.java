/*
 * Click handler that only dismisses the dialog it holds; the stored SelectImage reference is kept
 * but not touched by the click.
 */
package com.bravotra.mehndidesigns;

import android.app.Dialog;
import android.view.View;

class SelectImageDialogDismissListener implements View.OnClickListener {
    final SelectImage selectImage;
    final Dialog dialog;

    SelectImageDialogDismissListener(SelectImage selectImage, Dialog dialog) {
        this.selectImage = selectImage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
