/*
 * Dialog button handler that only dismisses the dialog it was clicked in; its click does not use
 * the ShowImageOffline reference it keeps.
 */
package com.bravotra.mehndidesigns;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final ShowImageOffline offline;

    DismissClickListener(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
