/*
 * Each click first calls ConnectivityChecker.performConfirmAction with the held MainActivity, then
 * dismisses the dialog, so the dismiss runs only if that call returns without throwing.
 */
package com.bravotra.mehndidesigns;

import android.app.Dialog;
import android.view.View;

import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class DialogConfirmClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final Dialog dialog;

    DialogConfirmClickListener(MainActivity mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ConnectivityChecker.performConfirmAction(mainActivity);
        dialog.dismiss();
    }
}
