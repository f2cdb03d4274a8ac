/*
 * Click handler that dismisses the dialog it was built with; the stored MainActivity reference is
 * not read when clicked.
 */
package com.bravotra.mehndidesigns;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final Dialog dialog;

    DialogCancelClickListener(MainActivity mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
