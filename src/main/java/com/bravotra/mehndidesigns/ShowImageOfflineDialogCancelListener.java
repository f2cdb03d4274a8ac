/*
 * Button handler that dismisses the dialog it was built with. The dialog must be passed in
 * non-null, because onClick calls dismiss on it without a check.
 */
package com.bravotra.mehndidesigns;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with; the activity reference is not read by this class.
 */
class ShowImageOfflineDialogCancelListener implements View.OnClickListener {
    final ShowImageOffline offline;
    final Dialog dialog;

    ShowImageOfflineDialogCancelListener(ShowImageOffline offline, Dialog dialog) {
        this.offline = offline;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
