/*
 * Each click on the attached view calls ConnectivityChecker.performButtonAction with the held
 * MainActivity; the clicked view itself is ignored.
 */
package com.bravotra.mehndidesigns;

import android.view.View;

import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class MainButtonClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainButtonClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        ConnectivityChecker.performButtonAction(mainActivity);
    }
}
