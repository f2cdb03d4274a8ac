package com.bravotra.mehndidesigns;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with; the activity reference is not read by this class.
 */
class DialogDismissClickListener2 implements View.OnClickListener {
    final ShowImageOffline offline;
    final Dialog dialog;

    DialogDismissClickListener2(ShowImageOffline offline, Dialog dialog) {
        this.offline = offline;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
