package com.bravotra.mehndidesigns;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses its stored dialog; its click does the same as
 * DialogCancelClickListener's, and the MainActivity reference goes unread.
 */
class DialogDismissClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final Dialog dialog;

    DialogDismissClickListener(MainActivity mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
