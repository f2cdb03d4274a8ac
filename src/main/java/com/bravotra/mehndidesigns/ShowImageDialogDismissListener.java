/*
 * Dismisses the dialog passed into the callback rather than a stored one; the pressed button index
 * is ignored.
 */
package com.bravotra.mehndidesigns;

import android.content.DialogInterface;

class ShowImageDialogDismissListener implements DialogInterface.OnClickListener {
    final ShowImage showImage;

    ShowImageDialogDismissListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
